package com.dalnora.pack.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appbox.baseutils.ClickUtils;
import com.dalnora.pack.AppServer;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.databinding.FragmentAnswerBinding;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The video answer page, the second page of HomeActivity reached through its bottom bar, against
 * the stand-in server: its level, questions and clips, answers, rewards, ads, PK, clock-in and
 * the withdraw guide.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerFragmentTest {
    /** The length of the stand-in server's clips, as the host knows it. */
    private static final int CLIP_MS = 2000;
    private static final int[] SOUNDS = {R.raw.ding, R.raw.error, R.raw.start_game, R.raw.one_start_game,
            R.raw.one_start_game_v3, R.raw.with_guide};

    private static StubServer server;
    private ActivityController<HomeActivity> home;
    private ActivityMainBinding main;
    private FragmentAnswerBinding page;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.get();
    }

    /** A player at level 4 with one point, 1 yuan of fund and 2 of cash, no lucky, PK, clock-in or guide in the way. */
    @Before
    public void player() {
        server.flags.keySet().clear();
        server.level = 4;
        server.score = 1;
        server.finishScore = 5;
        server.questionIndex = 0;
        server.luckyScore = 0;
        server.luckyPending = false;
        server.finishPending = false;
        server.forceVideo = false;
        server.pvpFromLevel = 100;
        server.pvpStatus = 0;
        server.pvpEndMillis = 0;
        server.clockFromLevel = 100;
        server.clockRights = 0;
        server.clockedIn = false;
        server.guideStatus = 0;
        server.fund = 1;
        server.cash = 2;
        server.orderId = null;
        server.canCashExtract = true;
        server.shownAds.clear();
        // The account of the previous test is still cached until this one's arrives.
        UserInfoManager.getInstance().setGuideStatus(0);
        for (int i = 1; i <= 12; i++) {
            clip(server.url() + String.format("/media/q%02d.wav", i), CLIP_MS);
        }
        for (int sound : SOUNDS) {
            clip("android.resource://com.dalnora.pack/" + sound, 500);
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void closeHome() {
        AdManager.closeEarly = false;
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    private static void clip(String url, int millis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** Starts HomeActivity and waits for the account and the first page's level (its bottom bar from level 3). */
    private void startHome() throws Exception {
        String fund = AmountFormatter.format(server.fund);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        main = ActivityMainBinding.bind(((ViewGroup) home.get().findViewById(android.R.id.content)).getChildAt(0));
        AppServer.idleUntil(() -> text(main.titleViewNew.binding.tvWxCash).equals(fund)
                && fragment(AnswerPicFragment.class) != null && fragment(AnswerPicFragment.class).getView() != null);
    }

    /** The bottom bar's second tab: the video answer page. */
    private void openPage() throws Exception {
        until(() -> main.rlBottom.getVisibility() == View.VISIBLE);
        tap(main.bottomNavigation.getChildAt(1));
        until(() -> fragment(AnswerFragment.class) != null && fragment(AnswerFragment.class).getView() != null);
        page = FragmentAnswerBinding.bind(fragment(AnswerFragment.class).getView());
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper 100 ms of its clock a step until the condition holds (replies and delays alike). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idleFor(100);
            Thread.sleep(5);
        }
    }

    /** A tap on a view debounced per id: the last tap on that id (here or in an earlier test) is 600 ms back. */
    private static void tap(View view) {
        ClickUtils.isFastClick(view.getId());
        idleFor(600);
        view.performClick();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static TextView inDialog(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private void waitQuestion(String firstAnswer) throws InterruptedException {
        until(() -> text(page.tvAnswerOne).equals(firstAnswer) && page.tvAnswerOne.isEnabled());
    }

    /** The media player that has the clip at url, null when none has. */
    private ShadowMediaPlayer player(String url) {
        ShadowMediaPlayer found = null;
        for (ShadowMediaPlayer player : players) {
            if (DataSource.toDataSource(url).equals(player.getDataSource())) {
                found = player;
            }
        }
        return found;
    }

    private static String clipUrl(int question) {
        return server.url() + String.format("/media/q%02d.wav", question);
    }

    private boolean played(int sound) {
        for (ShadowMediaPlayer player : players) {
            if (player.getSourceResId() == sound && player.getState() != ShadowMediaPlayer.State.INITIALIZED
                    && player.getState() != ShadowMediaPlayer.State.ERROR) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void secondTabShowsThePageWhoseMusicFollowsIt() throws Exception {
        startHome();
        // The first page plays its question's clip
        until(() -> player(clipUrl(1)) != null && player(clipUrl(1)).getState() == ShadowMediaPlayer.State.STARTED);
        ShadowMediaPlayer first = player(clipUrl(1));
        assertEquals(null, fragment(AnswerFragment.class));
        assertEquals("视频答题", text((TextView) main.bottomNavigation.getChildAt(1)));

        openPage();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(ShadowMediaPlayer.State.PAUSED, first.getState());
        waitQuestion("茉莉花");
        assertEquals("听歌曲片段，猜歌名", text(page.tvAnswerTitle));
        // Its own clip, on its own player
        until(() -> player(clipUrl(1)) != first && player(clipUrl(1)).getState() == ShadowMediaPlayer.State.STARTED);
        ShadowMediaPlayer video = player(clipUrl(1));
        assertEquals(ShadowMediaPlayer.State.PAUSED, first.getState());

        tap(main.bottomNavigation.getChildAt(0));
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(ShadowMediaPlayer.State.PAUSED, video.getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, first.getState());

        tap(main.bottomNavigation.getChildAt(1));
        assertEquals(ShadowMediaPlayer.State.STARTED, video.getState());
        assertEquals(ShadowMediaPlayer.State.PAUSED, first.getState());
    }
}
