/*
 * Starts HomeActivity with its first answer page, AnswerPicFragment, and checks the page's extra
 * features against a static StubServer: PK, clock-in, backgrounds, song style, auto-guess, barrage
 * and settings, speed withdrawal, rank, the progress header, the reminder notification and the
 * lucky wheel. Each test sets the server in player(), then calls startHome(), which binds the page
 * and waits for the header's balance of 1, and then drives views and dialogs. Dialogs are found
 * through dialogWith() by a view id they hold, and until() moves the main looper 100 ms at a time
 * until a condition holds.
 */
package com.dalnora.pack.fragment.video;

import static com.dalnora.pack.AppServer.idleFor;
import static com.dalnora.pack.AppServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.AppServer;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.databinding.FragmentAnswerPicBinding;
import com.dalnora.pack.user.UserInfoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The answer page's extras as HomeActivity shows them, against the stand-in server: PK, clock-in,
 * backgrounds, song style, auto-guess, barrage and settings, speed withdrawal, rank, the
 * level-progress header, the reminder notification and the lucky wheel after an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerPicExtrasTest {
    /**
     * Static, so player() sets again every server field a test may change.
     */
    private static StubServer server;
    private ActivityController<HomeActivity> home;
    private ActivityMainBinding main;
    /**
     * Bound in startHome() to the AnswerPicFragment's view.
     */
    private FragmentAnswerPicBinding page;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.get();
    }

    /** A player at level 4 with one point, 1 yuan of fund and 2 of cash; no lucky, PK, clock-in or wheel in the way. */
    @Before
    public void player() {
        // Frames come with the test's clock only, so running animations (the barrage) do not move it on
        ShadowChoreographer.setPaused(true);
        // Flag keys are cleared so that each feature switch is on only in the tests that add it.
        server.flags.keySet().clear();
        server.level = 4;
        server.score = 1;
        server.finishScore = 5;
        server.questionIndex = 0;
        server.luckyScore = 0;
        server.luckyPending = false;
        server.finishPending = false;
        server.forceVideo = false;
        // Levels of 100 for PK and clock-in, together with turntableScore 0, keep PK, clock-in and
        // the wheel away unless a test changes them.
        server.pvpFromLevel = 100;
        server.pvpStatus = 0;
        server.clockFromLevel = 100;
        server.turntableScore = 0;
        server.guideStatus = 0;
        server.autoSubmit = false;
        // Background 1 is in use at the start, which the background test compares against.
        server.bgId = "1";
        server.fund = 1;
        server.cash = 2;
        server.orderId = null;
        server.shownAds.clear();
    }

    @After
    public void closeHome() throws Exception {
        if (home != null) {
            home.pause().stop().destroy();
        }
        AppServer.settle();
    }

    /** Starts HomeActivity and waits for the answer page and the account's balances. */
    private void startHome() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        main = ActivityMainBinding.bind(((ViewGroup) home.get().findViewById(android.R.id.content)).getChildAt(0));
        // The page is bound as soon as its view exists and before the balance wait.
        until(() -> pageView() != null);
        page = FragmentAnswerPicBinding.bind(pageView());
        // The header must show the fund of 1 set in player(); any other fund value would keep this
        // wait going until it times out.
        until(() -> text(main.titleViewNew.binding.tvWxCash).equals("1"));
    }

    private View pageView() {
        // Returns the view of the first AnswerPicFragment; the result is null with no such
        // fragment attached and null until its view is made.
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AnswerPicFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Runs the main looper 100 ms of its clock a step until the condition holds (replies and delays alike). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time bound the wait; each pass moves the looper clock 100 ms,
        // so the app's delays pass faster than real time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idleFor(100);
            Thread.sleep(5);
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        // Casts the found view, so the id must name a TextView in the dialog.
        return text((TextView) dialog.findViewById(id));
    }

    /** Waits for a showing dialog holding the view id, the latest one first. */
    private static Dialog dialogWith(int id) throws InterruptedException {
        // A one-element array lets the lambda keep the dialog it finds; once it is set, the loop
        // condition skips any further search.
        Dialog[] found = new Dialog[1];
        until(() -> {
            // Searches from the newest shown dialog backward, so the latest showing dialog with
            // the id wins over an older one still open.
            for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0 && found[0] == null; i--) {
                Dialog dialog = ShadowDialog.getShownDialogs().get(i);
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static int itemCount(Dialog dialog, int listId) {
        // The count comes from the adapter, so it includes rows that are not laid out.
        return ((RecyclerView) dialog.findViewById(listId)).getAdapter().getItemCount();
    }

    private static int backgroundOf(View view) {
        // The drawable resource the background was created from, compared with drawable ids below.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private void waitQuestion(String firstAnswer) throws InterruptedException {
        // The question is open when the first answer has the expected text and is enabled.
        until(() -> text(page.tvAnswerOne).equals(firstAnswer) && page.tvAnswerOne.isEnabled());
    }

    private static String latestToast() {
        // Returns null when no toast has been shown; assertEquals against a string then reports a
        // mismatch.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** The PK entry's countdown in seconds; -1 before it shows one. */
    private int pkSecondsLeft() {
        // Parses hh:mm:ss, so 00:59:30 gives 0*3600 + 59*60 + 30 = 3570; text that does not split
        // into three parts gives -1, which the waits below read as no countdown yet.
        String[] parts = text(page.tvPkTime).split(":");
        return parts.length != 3 ? -1
                : Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    @Test
    public void pkEntryStartRankingAndFinishAtCountdownEnd() throws Exception {
        // PK is offered from the player's level 4 and lasts 60 seconds once started, with no end
        // time set yet.
        server.pvpFromLevel = 4;
        server.pvpEndMillis = 0;
        server.pvpSeconds = 60;
        startHome();
        waitQuestion("茉莉花");
        // the offer's hour counts down on the entry
        assertEquals(View.VISIBLE, page.rlPk.getVisibility());
        // Between 3500 and 3600 seconds: the offer's hour, counting down.
        until(() -> pkSecondsLeft() > 3500 && pkSecondsLeft() < 3600);

        tap(page.rlPk);
        dialogWith(R.id.tv_start).findViewById(R.id.tv_start).performClick();
        Dialog ranking = dialogWith(R.id.rlv_rank);
        assertEquals("PK排行榜", text(ranking, R.id.tv_title));
        assertEquals(5, itemCount(ranking, R.id.rlv_rank));
        assertEquals(1, server.pvpStatus);
        // Once the PK starts, the countdown runs from the 60 seconds of pvpSeconds.
        until(() -> pkSecondsLeft() > 0 && pkSecondsLeft() < 60);
        ranking.findViewById(R.id.tv_to_game).performClick();

        // while it runs, the entry shows the standings
        tap(page.rlPk);
        // The standings come in a dialog other than the first ranking.
        until(() -> ShadowDialog.getLatestDialog() != ranking && ShadowDialog.getLatestDialog().isShowing());
        Dialog standings = dialogWith(R.id.rlv_rank);
        assertEquals("PK排行榜", text(standings, R.id.tv_title));
        standings.findViewById(R.id.tv_to_game).performClick();

        // the countdown ends: no level passed by anyone yet, the player is first and wins 1 yuan
        idleFor(60000);
        Dialog result = dialogWith(R.id.rlv_rank);
        assertEquals("PK结果", text(result, R.id.tv_title));
        assertEquals("第1名，获得1元", text(result, R.id.tv_tip));
        assertEquals(0, server.pvpStatus);
        assertEquals(3, server.cash, 1e-9);
        // The server's cash is 2 + 1 = 3 at once, while UserInfoManager holds 2 until the result
        // closes and the header shows 3.
        assertEquals(2, UserInfoManager.getInstance().getRedBalance(), 1e-9);
        result.findViewById(R.id.tv_to_game).performClick();
        until(() -> text(main.titleViewNew.binding.tvRedCash).equals("3"));
        // a new offer opens on the entry
        until(() -> pkSecondsLeft() > 3500);
    }

    @Test
    public void clockInPopThenItsRedPacketOpensByItself() throws Exception {
        // Clock-in open from level 2 with no right answers needed, so the entry is active at level
        // 4 from the start.
        server.flags.addProperty("clock_enable_flag", "s1");
        server.clockFromLevel = 2;
        server.clockNeedRights = 0;
        server.clockedIn = false;
        server.clockDay = 3;
        startHome();
        assertEquals(View.VISIBLE, page.rlClock.getVisibility());
        assertEquals(View.GONE, page.ivClockGray.getVisibility());
        assertEquals("打卡领0.5元", text(page.tvClockPop));

        // the first question opens the claimable clock-in once: today's red packet, credited
        waitQuestion("茉莉花");
        // The red packet dialog is found by its amount view; opening it clocked in and added 0.5
        // to the cash of 2.
        Dialog open = dialogWith(R.id.tv_amount);
        assertEquals("0.5", text(open, R.id.tv_amount));
        assertEquals(View.VISIBLE, open.findViewById(R.id.rl_with_info).getVisibility());
        assertTrue(server.clockedIn);
        assertEquals(2.5, server.cash, 1e-9);
        open.findViewById(R.id.tv_continue).performClick();
        assertFalse(open.isShowing());
    }

    @Test
    public void closedClockToastsThenTheDaysShowWhileAnsweringTowardIt() throws Exception {
        server.flags.addProperty("clock_enable_flag", "s1");
        // clockFromLevel 5 is above the player's level 4, so the entry is grey, and a tap only
        // toasts and opens no dialog.
        server.clockFromLevel = 5;
        server.clockRights = 0;
        server.clockedIn = false;
        startHome();
        waitQuestion("茉莉花");
        assertEquals(View.VISIBLE, page.ivClockGray.getVisibility());
        tap(page.rlClock);
        assertEquals("通过第4关开启每日打卡", latestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // open from level 2 now, three right answers to claim: the answer's reply says so
        server.clockFromLevel = 2;
        server.clockNeedRights = 3;
        page.tvAnswerOne.performClick();
        // The answer's reply carries the new state: three answers needed, minus the one just
        // given, leaves two.
        until(() -> text(page.tvClockPop).equals("再答对2题可打卡"));
        assertEquals(View.GONE, page.ivClockGray.getVisibility());
        tap(page.rlClock);
        // The tap now shows the seven-row days dialog without clocking in.
        Dialog days = dialogWith(R.id.rlv_red);
        assertEquals(7, itemCount(days, R.id.rlv_red));
        assertFalse(server.clockedIn);
    }

    /** The chosen background's picture, as the server serves it. */
    private int pictureOf(String bgId) throws Exception {
        // Reads the served PNG and takes its top-left pixel, the same pixel shownPixel reads from
        // the page.
        try (InputStream in = new URL(server.url() + "/media/bg" + bgId + ".png").openStream()) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    private static int shownPixel(ImageView view) {
        // Returns 0 while the view holds no BitmapDrawable.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(0, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unlockedBackgroundOfferedAtLevelFinishThenChosenFromTheList() throws Exception {
        // Native graphics mode gives decoded bitmaps real pixels; the two pictures must differ for
        // the waits below to tell them apart.
        int picture1 = pictureOf("1");
        int picture2 = pictureOf("2");
        assertNotEquals(picture1, picture2);
        // At score 4 the right answer finishes level 4.
        server.score = 4;
        startHome();
        waitQuestion("茉莉花");
        until(() -> shownPixel(page.ivPeopleBg) == picture1);

        // passing level 4 unlocks the background of level 5; claiming the reward offers it
        page.tvAnswerOne.performClick();
        Dialog finish = dialogWith(R.id.tv_over_title);
        until(() -> text(finish, R.id.tv_time).equals("直接领取"));
        finish.findViewById(R.id.tv_time).performClick();
        // After the claim comes the offer of the new background; accepting it switches both the
        // server and UserInfoManager to bgId 2.
        Dialog offer = dialogWith(R.id.iv_check);
        assertEquals("解锁新形象「星空」，是否立即使用？", text(offer, R.id.tv_tip));
        offer.findViewById(R.id.iv_check).performClick();
        until(() -> shownPixel(page.ivPeopleBg) == picture2);
        assertEquals("2", server.bgId);
        assertEquals("2", UserInfoManager.getInstance().getBgId());

        // the list: the one in use cannot be chosen, the other one can
        tap(page.rlZl);
        Dialog list = dialogWith(R.id.rlv_list);
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        // Two rows, one per background; row 1, now in use, has its button disabled.
        until(() -> rows.getChildCount() == 2);
        assertFalse(rows.getChildAt(1).findViewById(R.id.iv_btn).isEnabled());
        rows.getChildAt(0).findViewById(R.id.iv_btn).performClick();
        assertFalse(list.isShowing());
        until(() -> shownPixel(page.ivPeopleBg) == picture1);
        assertEquals("1", server.bgId);
    }

    @Test
    public void songStyleSentOnlyWhenChanged() throws Exception {
        // select_song_flag s1 at level 6 makes the style button show.
        server.flags.addProperty("select_song_flag", "s1");
        server.level = 6;
        server.contentType = 1;
        startHome();
        waitQuestion("茉莉花");
        assertEquals(View.VISIBLE, page.ivSelectSong.getVisibility());
        until(() -> UserInfoManager.getInstance().getContentType() == 1);

        // the style the app has is chosen again: nothing is sent (the server's own value stays)
        server.contentType = 2;
        tap(page.ivSelectSong);
        dialogWith(R.id.iv_two).findViewById(R.id.iv_two).performClick();
        // There is no condition to wait for, so fixed spans of looper and real time pass before
        // the server's value of 2 is checked as unchanged.
        idleFor(300);
        Thread.sleep(300);
        idleFor(300);
        assertEquals(2, server.contentType);

        tap(page.ivSelectSong);
        // Choosing the other style sends it, so the server and UserInfoManager both read 0.
        dialogWith(R.id.iv_one).findViewById(R.id.iv_one).performClick();
        until(() -> UserInfoManager.getInstance().getContentType() == 0);
        assertEquals(0, server.contentType);
    }

    @Test
    public void autoGuessSwitchedOnAnswersByItselfAndTheSpeedToggles() throws Exception {
        // the speed guide of level 3 ran before: the speed toggle shows while auto-guess is on
        SpUtils.putBoolean("key_auto_speed", true);
        startHome();
        waitQuestion("茉莉花");
        assertEquals(View.VISIBLE, page.rlAuto.getVisibility());
        assertEquals(R.drawable.auto_song_open, backgroundOf(page.ivAutoType));
        assertEquals(View.GONE, page.tvAutoIng.getVisibility());

        // Tapping turns auto-guess on at the server and swaps the icon to its close image.
        tap(page.rlAuto);
        until(() -> page.tvAutoIng.getVisibility() == View.VISIBLE);
        assertTrue(server.autoSubmit);
        assertEquals(R.drawable.auto_song_close, backgroundOf(page.ivAutoType));

        // the game config's 5 seconds pass: the right answer is given by itself
        idleFor(5100);
        // Score goes from 1 to 2 of 5, with the mark on answer one, the right answer.
        until(() -> text(page.tvLevelTxt).equals(" 2/5 "));
        assertEquals(View.VISIBLE, page.ivAnswerOneType.getVisibility());

        assertEquals(View.VISIBLE, page.ivSongSpeed.getVisibility());
        assertEquals(R.drawable.auto_speed_close, backgroundOf(page.ivSongSpeed));
        // Each tap flips both the icon and the stored key_auto_speed_type.
        page.ivSongSpeed.performClick();
        assertEquals(R.drawable.auto_speed_open, backgroundOf(page.ivSongSpeed));
        assertTrue(SpUtils.getBoolean("key_auto_speed_type", false));
        page.ivSongSpeed.performClick();
        assertEquals(R.drawable.auto_speed_close, backgroundOf(page.ivSongSpeed));
        assertFalse(SpUtils.getBoolean("key_auto_speed_type", true));
    }

    @Test
    public void autoGuessLockedUpToLevelTwo() throws Exception {
        // At level 2 auto-guess is locked: the tap only toasts and sends nothing within the next
        // 300 ms.
        server.level = 2;
        startHome();
        waitQuestion("茉莉花");
        assertEquals(R.drawable.auto_song_lock, backgroundOf(page.ivAutoType));
        tap(page.rlAuto);
        assertEquals("通过第二关解锁自动猜歌", latestToast());
        idleFor(300);
        assertFalse(server.autoSubmit);
    }

    /** The message that entered the barrage last, or null while none scrolls. */
    private TextView barrageItem() {
        // The last child is the newest message; returns null while there are no children.
        int count = page.barrageView.getChildCount();
        return count == 0 ? null : (TextView) page.barrageView.getChildAt(count - 1);
    }

    @Test
    public void barrageScrollsTheServersMessagesOnceSwitchedOnAndPausesWhenOff() throws Exception {
        // switched off in the settings before: the messages wait
        SpUtils.putBoolean("key_barrage_status", false);
        startHome();
        waitQuestion("茉莉花");
        assertTrue(page.barrageView.isStopped());
        assertEquals(0, page.barrageView.getChildCount());

        tap(page.ivSetting);
        Dialog settings = dialogWith(R.id.switch_barrage);
        // The settings dialog shows level 4 and a score of 1 out of finishScore 5.
        assertEquals("等级 Lv4", text(settings, R.id.tv_level));
        assertEquals("1/5", text(settings, R.id.tv_progress));
        Switch barrage = settings.findViewById(R.id.switch_barrage);
        assertFalse(barrage.isChecked());
        barrage.performClick();
        assertTrue(SpUtils.getBoolean("key_barrage_status", false));
        assertEquals(View.VISIBLE, page.barrageView.getVisibility());
        until(() -> barrageItem() != null);
        TextView item = barrageItem();
        // the server's messages: levels passed near the player's, and its withdrawal amount
        assertTrue(text(item), text(item).matches(".+ (闯过了第[4-8]关|刚刚提现了0.3元)"));
        // The item's x falls as it scrolls left; the checks below compare x before and after
        // looper time passes.
        float start = item.getTranslationX();
        until(() -> item.getTranslationX() < start);

        // Switched off, the barrage turns invisible and its item does not move over 500 ms.
        barrage.performClick();
        assertFalse(SpUtils.getBoolean("key_barrage_status", true));
        assertEquals(View.INVISIBLE, page.barrageView.getVisibility());
        float x = item.getTranslationX();
        idleFor(500);
        assertEquals(x, item.getTranslationX(), 0.01);
        // switched off, coming back to the page leaves it off
        home.pause().resume();
        idleFor(500);
        assertEquals(View.INVISIBLE, page.barrageView.getVisibility());
        assertEquals(x, item.getTranslationX(), 0.01);

        // Switched back on, the same item moves on from where it stopped.
        barrage.performClick();
        assertEquals(View.VISIBLE, page.barrageView.getVisibility());
        until(() -> item.getTranslationX() < x);
    }

    @Test
    public void speedWithdrawalThroughAnAdPaysTheWaitingOrder() throws Exception {
        // speed_flag s1 with three uses and a waiting order of 0.3 that needs no verification.
        server.flags.addProperty("speed_flag", "s1");
        server.speedExtractCount = 3;
        server.orderId = "WX100001";
        server.orderTime = "2026-01-01 10:00";
        server.orderAmount = 0.3;
        server.orderNeedsVerify = false;
        startHome();
        waitQuestion("茉莉花");
        assertEquals(View.VISIBLE, page.rlSpeed.getVisibility());
        assertEquals("3", text(page.tvSpeedCount));

        tap(page.rlSpeed);
        Dialog offer = dialogWith(R.id.tv_confirm);
        // Confirming shows the speed_extract ad, pays and clears the order, and uses one of the
        // three uses, leaving 2.
        offer.findViewById(R.id.tv_confirm).performClick();
        until(() -> text(page.tvSpeedCount).equals("2"));
        assertEquals("[speed_extract]", server.shownAds.toString());
        assertEquals(null, server.orderId);
        Dialog paid = dialogWith(R.id.tv_reward);
        assertEquals("0.3", text(paid, R.id.tv_reward));
        paid.findViewById(R.id.tv_btn).performClick();
        idleFor(2000);
        // the game goes on with the question still open
        waitQuestion("茉莉花");
    }

    @Test
    public void rankListsThePlayerAmongTheOthers() throws Exception {
        startHome();
        tap(page.rlRank);
        Dialog rank = dialogWith(R.id.rlv_rank);
        RecyclerView rows = rank.findViewById(R.id.rlv_rank);
        // Ten rows, with the player last at position 9, shown with rank 10 and level 4.
        assertEquals(10, rows.getAdapter().getItemCount());
        // Scrolling lays out the row for position 9, so its view holder exists.
        rows.scrollToPosition(9);
        until(() -> rows.findViewHolderForAdapterPosition(9) != null);
        View me = rows.findViewHolderForAdapterPosition(9).itemView;
        assertEquals("10", text((TextView) me.findViewById(R.id.tv_rank)));
        assertEquals("答题达人", text((TextView) me.findViewById(R.id.tv_name)));
        assertEquals("第4关", text((TextView) me.findViewById(R.id.tv_level)));
    }

    @Test
    public void levelProgressHeaderMarksTheLevel() throws Exception {
        server.flags.addProperty("top_game_new_flag", "s1");
        startHome();
        until(() -> page.tvTopGame.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.rlNewTop.getVisibility());
        // levels 1 and 2 passed; the third slot runs from level 3 to 10
        assertEquals("", text(page.tvTopOne));
        assertEquals("", text(page.tvTopTwo));
        assertEquals(View.GONE, page.tvAllTwo.getVisibility());
        assertEquals("10关", text(page.tvTopThree));
        assertEquals(View.VISIBLE, page.tvAllThree.getVisibility());
        // The slot covers 10 - 3 + 1 = 8 levels, which gives a max of 8 and a progress of 1 at
        // level 4.
        assertEquals(8, page.progressThree.getMax());
        assertEquals(1, page.progressThree.getProgress());
        assertEquals("第4关", text(page.tvTopGame));
        assertEquals(View.GONE, page.ivOneIng.getVisibility());
        assertEquals(View.GONE, page.ivTwoIng.getVisibility());
    }

    @Test
    public void withdrawReminderPostedOnEntry() throws Exception {
        server.flags.addProperty("notify_flag", "s1");
        // Shown once a run: an earlier test's page may have shown it in this process
        UserInfoManager.getInstance().notifyShown = false;
        // Granted so that the page is allowed to post the notification.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        startHome();
        NotificationManager manager = (NotificationManager) home.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted is the reminder.
        until(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("你有1次提现机会，赶紧去提现吧", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void luckyWheelOfferedAfterAnAnswerThenTheNextQuestion() throws Exception {
        // Score 3 and turntableScore 4: the right answer reaches 4 and offers the wheel.
        server.score = 3;
        server.turntableScore = 4;
        server.turntableDraws = 0;
        // Every cell is marked drawn except cell 0, which stays the only undrawn one.
        Arrays.fill(server.turntableDrawn, true);
        server.turntableDrawn[0] = false;
        startHome();
        waitQuestion("茉莉花");
        page.tvAnswerOne.performClick();
        until(() -> text(page.tvLevelTxt).equals(" 4/5 "));
        assertEquals("今日还可抽奖3次", text(page.tvDrawPop));

        Dialog wheel = dialogWith(R.id.bottom_ll);
        assertEquals("3", text(wheel, R.id.lottery_num_tv));
        // The request count before the draw, checked below to grow by exactly one.
        int asked = server.questionRequests;
        wheel.findViewById(R.id.bottom_ll).performClick();
        // the only open cell pays 0.5 yuan of cash
        until(() -> UserInfoManager.getInstance().getRedBalance() == 2.5);
        assertEquals(2.5, server.cash, 1e-9);
        waitQuestion("小星星");
        // asked for once, after the reward, not again as the wheel closed
        idleFor(3000);
        assertEquals(asked + 1, server.questionRequests);
    }
}
