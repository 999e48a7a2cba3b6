/*
 * Exercises LuckyDrawDialog the way the answer page uses it. openWheel fetches turntable_info
 * through RetrofitHttpManager, then opens the dialog with a callback that collects results and a
 * listener that counts dismissals. Time is driven by hand: choreographer frames are paused and
 * runUntil advances the main looper in 100 ms steps, so the midnight countdown and the spin move
 * only when the test moves them. StubServer's turntable fields decide which cells are open and how
 * many draws remain. openHome resets them before each test, and closeHome clears any forced
 * failures.
 */
package com.dalnora.pack.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.AppServer;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.entity.DrawInfoEntity;
import com.dalnora.pack.fragment.video.entity.DrawLuckyEntity;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.utils.AmountFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The lucky wheel in HomeActivity, opened and answered the way the answer page does it. */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawDialogTest {
    private static StubServer server;
    private ActivityController<HomeActivity> home;
    /**
     * Filled by the dialog's result callback in draw order, across every wheel a test opens.
     */
    private final List<DrawLuckyEntity> results = new ArrayList<>();
    /**
     * Counts dismissals seen by the listener that openWheel sets.
     */
    private int dismissed;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.get();
    }

    @Before
    public void openHome() {
        // Frames run as the clock is moved, not moving it themselves: the home page's animations
        // would move it on under the countdown
        ShadowChoreographer.setPaused(true);
        // The barrage switched off: its scrolling would move the test's clock on under the countdown
        SpUtils.putBoolean("key_barrage_status", false);
        // Draws used and drawn cells are reset, because the server outlives each test.
        server.turntableDraws = 0;
        Arrays.fill(server.turntableDrawn, false);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @After
    public void closeHome() throws Exception {
        server.failing.clear();
        home.pause().stop().destroy();
        AppServer.settle();
    }

    /** Posts game/turntable_info and opens the wheel with its data, setting the answer page's dismiss listener. */
    private Dialog openWheel() throws Exception {
        // A one-element array lets the anonymous callback hand the parsed reply back for runUntil
        // to poll.
        DrawInfoEntity[] info = new DrawInfoEntity[1];
        RetrofitHttpManager.post("http://api.example/game/turntable_info").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                info[0] = GsonUtils.getGson().fromJson(s, DrawInfoEntity.class);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
        runUntil(() -> info[0] != null);
        Dialog dialog = LuckyDrawDialog.showLuckyDrawDialog(home.get(), info[0].getData(), results::add);
        // Counts into dismissed. A winning spin is expected to bring it to exactly 1.
        dialog.setOnDismissListener(d -> dismissed++);
        // The first frame lays the wheel out; the countdown's first tick, queued behind it, follows
        runUntil(() -> dialog.getWindow().getDecorView().isLaidOut());
        return dialog;
    }

    /** Lets the clock run in 100 ms steps (replies arriving meanwhile) until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws Exception {
        // The ten-second limit is wall-clock time, while looper time moves 100 ms per loop. The
        // short sleep gives network threads a chance to deliver replies.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(2);
        }
    }

    /** The 8 outer cells in grid order (the center skipped). */
    private static List<View> cells(Dialog dialog) {
        List<View> cells = new ArrayList<>();
        for (int row : new int[]{R.id.lottery_ll1, R.id.lottery_ll2, R.id.lottery_ll3}) {
            ViewGroup layout = dialog.findViewById(row);
            for (int i = 0; i < layout.getChildCount(); i++) {
                // Only tagged children are counted, which leaves out the untagged center.
                if (layout.getChildAt(i).getTag() != null) {
                    cells.add(layout.getChildAt(i));
                }
            }
        }
        return cells;
    }

    private boolean lit(View cell) {
        // Compares drawable constant states: a lit cell's background shares its state with a
        // freshly loaded wheel_yellow_bg.
        return cell.getBackground().getConstantState()
                == home.get().getDrawable(R.drawable.wheel_yellow_bg).getConstantState();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static long seconds(String hhmmss) {
        String[] p = hhmmss.split(":");
        // Turns h:m:s into seconds; for example 01:02:03 gives 3600 + 120 + 3 = 3723.
        return Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60 + Long.parseLong(p[2]);
    }

    @Test
    public void wheelShowsTheServersCellsAndCountsDownToMidnight() throws Exception {
        // Cell 1 is already drawn, so cell 2 is the first open one.
        server.turntableDrawn[0] = true;
        Dialog dialog = openWheel();

        List<View> cells = cells(dialog);
        assertEquals(8, cells.size());
        for (int i = 0; i < 8; i++) {
            // Tags run from 1 to 8 in grid order and serve as the turntable ids.
            assertEquals(i + 1, cells.get(i).getTag());
            assertEquals(AmountFormatter.format(server.turntableAmounts[i]) + "元",
                    ((TextView) cells.get(i).findViewById(R.id.item_tv)).getText().toString());
        }
        // The first cell still open starts lit
        assertFalse(lit(cells.get(0)));
        assertTrue(lit(cells.get(1)));
        assertEquals("点击抽奖", text(dialog, R.id.lottery_bottom_bt));
        // Three draws are left while turntableDraws is 0.
        assertEquals("3", text(dialog, R.id.lottery_num_tv));

        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Seconds to the next local midnight. Two seconds of slack allow for the dialog having
        // computed its own value when it opened.
        long left = (midnight.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        long shown = seconds(text(dialog, R.id.lottery_time_tv));
        assertTrue(shown + " vs " + left, Math.abs(shown - left) <= 2);
        // One second of looper time moves the countdown by exactly one, because paused frames
        // leave nothing else to move the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown - 1, seconds(text(dialog, R.id.lottery_time_tv)));
    }

    @Test
    public void tapSpinsStopsOnTheDrawnCellAndReportsIt() throws Exception {
        server.cash = 1;
        // Only cells 3 and 5 (cash) are open
        Arrays.fill(server.turntableDrawn, true);
        server.turntableDrawn[2] = false;
        server.turntableDrawn[4] = false;
        Dialog dialog = openWheel();
        List<View> cells = cells(dialog);

        // A draw request that fails leaves the wheel as it was, to close or tap again
        server.failing.add("/game/play_turntable");
        dialog.findViewById(R.id.bottom_ll).performClick();
        // The close button hides as soon as the tap is made, before any reply arrives.
        assertEquals(View.GONE, dialog.findViewById(R.id.lottery_off_iv).getVisibility());
        // It comes back once the failed reply is handled, with the draw count and cancelability
        // restored.
        runUntil(() -> dialog.findViewById(R.id.lottery_off_iv).getVisibility() == View.VISIBLE);
        server.failing.clear();
        assertEquals("3", text(dialog, R.id.lottery_num_tv));
        assertTrue(shadowOf(dialog).isCancelable());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.bottom_ll).performClick();
        // The count drops on the tap itself, before the server answers.
        assertEquals("2", text(dialog, R.id.lottery_num_tv));
        assertEquals(View.GONE, dialog.findViewById(R.id.lottery_off_iv).getVisibility());
        runUntil(() -> !results.isEmpty());

        DrawLuckyEntity.DataBean won = results.get(0).getData();
        int id = won.getTurntable_id();
        // Only cells 3 and 5 were open, so the draw must land on one of them.
        assertTrue(id == 3 || id == 5);
        assertEquals("cash", won.getReward_type());
        assertEquals(server.turntableAmounts[id - 1], won.getCash(), 1e-9);
        // Cash started at 1, so the server's balance has grown by exactly the amount won.
        assertEquals(1 + won.getCash(), server.cash, 1e-9);
        assertEquals(1, server.turntableDraws);
        // The won cell alone is lit, and the dialog closes with the result
        for (View cell : cells) {
            assertEquals(cell.getTag().equals(id), lit(cell));
        }
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed);
        // Three daily draws minus this one leaves 2. The text is HTML, so its markup is stripped
        // before comparing.
        assertEquals("今日还可抽奖2次", android.text.Html.fromHtml(UserInfoManager.getInstance().getDrawPopText()).toString());
    }

    @Test
    public void noDrawsLeftTheButtonSaysSoAndCloses() throws Exception {
        // Every daily draw is already used.
        server.turntableDraws = server.turntableDrawsPerDay;
        Dialog dialog = openWheel();

        assertEquals("继续闯关", text(dialog, R.id.lottery_bottom_bt));
        assertEquals("今日3次抽奖已用完，明日再来吧", text(dialog, R.id.lottery_botom_tv));
        assertEquals(View.GONE, dialog.findViewById(R.id.lottery_num_tv).getVisibility());
        dialog.findViewById(R.id.bottom_ll).performClick();
        assertFalse(dialog.isShowing());
        // The tap only closes the dialog: no draw is made and nothing is reported.
        assertEquals(server.turntableDrawsPerDay, server.turntableDraws);
        assertTrue(results.isEmpty());
    }

    @Test
    public void extractDrawShowsTheRewardDialogAndTheNextWheelSpinsToo() throws Exception {
        // Only the extract cell (8) is open
        Arrays.fill(server.turntableDrawn, true);
        server.turntableDrawn[7] = false;
        Dialog wheel = openWheel();
        wheel.findViewById(R.id.bottom_ll).performClick();
        runUntil(() -> !results.isEmpty());
        assertEquals("extract", results.get(0).getData().getReward_type());

        // The answer page shows the extract reward with the server's text
        Dialog reward = LuckyDrawDialog.showRewardDialog(home.get(), results.get(0).getData().getExtract_dec());
        // The reward text is read only after two seconds of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("0.3元已提现到微信零钱", text(reward, R.id.tv_two));
        // The amount shown is the local wx balance, formatted the same way.
        assertEquals(AmountFormatter.format(UserInfoManager.getInstance().getWxBalance()), text(reward, R.id.tv_amount));
        reward.findViewById(R.id.btn_with).performClick();
        assertFalse(reward.isShowing());

        // A later wheel (its own dismiss listener replaced the same way) still draws
        server.turntableDrawn[0] = false;
        Dialog next = openWheel();
        next.findViewById(R.id.bottom_ll).performClick();
        runUntil(() -> results.size() == 2);
        // With one open cell the second draw must be id 1, and the server has counted two draws.
        assertEquals(1, results.get(1).getData().getTurntable_id());
        assertEquals(2, server.turntableDraws);
        assertFalse(next.isShowing());
    }
}
