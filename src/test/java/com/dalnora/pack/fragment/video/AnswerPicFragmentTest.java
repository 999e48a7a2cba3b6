/*
 * Drives HomeActivity under Robolectric against a local server whose fields set the player's
 * level, score, balances and feature gates, then checks what the answer page, its dialogs and the
 * main binding show after each tap. Each test resets that server state in player(), starts the
 * activity through startHome, then uses until to step the paused main looper in 16 ms frames until
 * views or server counters reach the expected values. A create listener records every media
 * player, so played and playing can tell which sound or clip has got past setup. closeHome
 * restores the ad and failure switches, tears the activity down and calls AppServer.settle last.
 */
package com.dalnora.pack.fragment.video;

import static com.dalnora.pack.AppServer.clip;
import static com.dalnora.pack.AppServer.idleFor;
import static com.dalnora.pack.AppServer.overlay;
import static com.dalnora.pack.AppServer.tap;
import static com.dalnora.pack.AppServer.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.AppServer;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.config.RemoteConfigManager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The answer page as HomeActivity shows it, against the stand-in server: entering a level,
 * answering, the rewards that follow and the ads that double or relive.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerPicFragmentTest {
    /**
     * The four sound resources given a 500 ms length in player(), so the media player shadows can
     * prepare and play them; played() checks against these same ids.
     */
    private static final int[] SOUNDS = {R.raw.ding, R.raw.error, R.raw.start_game, R.raw.one_start_game};

    /**
     * Shared by every test, set once in startServer and reset field by field in player() and
     * closeHome(), so a field that neither resets keeps the value the previous test left.
     */
    private static StubServer server;
    /**
     * Stays null until a test calls startHome, which is why closeHome checks it before driving the
     * lifecycle down.
     */
    private ActivityController<HomeActivity> home;
    private ActivityMainBinding main;
    private FragmentAnswerPicBinding page;
    /**
     * Gets one entry for each MediaPlayer the app creates during this test, through the listener
     * registered in player(); played and playing only scan it.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.get();
    }

    /** A player at level 4 with one point, 1 yuan of fund and 2 of cash, no lucky, PK or clock-in in the way. */
    @Before
    public void player() {
        // Frames run as the clock is moved, not moving it themselves, so a flight lasts its time.
        ShadowChoreographer.setPaused(true);
        // Removes every flag, such as the start_style that one test adds, so each test starts with
        // none.
        server.flags.keySet().clear();
        server.level = 4;
        server.score = 1;
        server.finishScore = 5;
        server.questionIndex = 0;
        server.questionReward = 0.03;
        server.luckyScore = 0;
        server.luckyPending = false;
        server.finishPending = false;
        server.forceVideo = false;
        // At 100 these gates sit far above any level the tests reach (7 at most), which keeps the
        // PK and clock-in steps away from the answer flow.
        server.pvpFromLevel = 100;
        server.clockFromLevel = 100;
        server.guideStatus = 0;
        server.fund = 1;
        server.cash = 2;
        server.orderId = null;
        server.shownAds.clear();
        // The account of the previous test is still cached until this one's arrives.
        UserInfoManager.getInstance().setGuideStatus(0);
        // The clips and sounds as the host knows them: their lengths.
        for (int i = 1; i <= 12; i++) {
            // The format pads the index to two digits: i = 1 gives "/media/q01.wav", the clip the
            // level-one test expects to be playing.
            clip(server.url() + String.format("/media/q%02d.wav", i), 2000);
        }
        for (int sound : SOUNDS) {
            clip("android.resource://com.dalnora.pack/" + sound, 500);
        }
        // Registered after the clips are given their lengths, so every player the activity creates
        // from here on lands in players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void closeHome() throws Exception {
        // These are static switches that some tests turn on, so they are cleared here to keep them
        // out of later tests; 0.3 is the extract amount every test except the withdraw-guide one
        // runs with.
        AdManager.closeEarly = false;
        AdManager.noFill = false;
        server.failing.clear();
        server.fundExtractAmount = 0.3;
        if (home != null) {
            // Moves the activity through pause, stop and destroy in that order, so the next test's
            // activity starts without this one still resumed.
            home.pause().stop().destroy();
        }
        AppServer.settle();
    }

    /** Starts HomeActivity and waits for the answer page's question (or, at level 1, the start guide). */
    private void startHome() throws Exception {
        // setup() runs create, start, resume and makes the activity visible in one call.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Child 0 of the content frame is the root of the activity's own layout, which the main
        // binding needs.
        main = ActivityMainBinding.bind(((ViewGroup) home.get().findViewById(android.R.id.content)).getChildAt(0));
        // The fragment's view exists only once the fragment manager has added it, so it is polled
        // rather than read right after setup.
        until(() -> pageView() != null);
        page = FragmentAnswerPicBinding.bind(pageView());
        // The title shows fund 1, the value set in player(), only once this test's account reply
        // has replaced the cached one, so the wait keeps later checks from reading the previous
        // test's balance.
        until(() -> text(main.titleViewNew.binding.tvWxCash).equals("1"));
    }

    private View pageView() {
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AnswerPicFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * Runs the main looper a frame (16 ms of its clock) a step until the condition holds, for
     * replies and delays alike: a reply is handled after the next frame has laid the screen out.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // This deadline is wall-clock time and separate from the looper clock that idleFor moves,
        // so a condition that never holds fails after 20 real seconds.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idleFor(16);
            // Gives threads outside the main looper real time to run between frames.
            Thread.sleep(5);
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private boolean played(int sound) {
        for (ShadowMediaPlayer player : players) {
            // A player still in INITIALIZED never got past setup, and one in ERROR failed, so any
            // other state counts, including a sound that has already completed.
            if (player.getSourceResId() == sound && player.getState() != ShadowMediaPlayer.State.INITIALIZED
                    && player.getState() != ShadowMediaPlayer.State.ERROR) {
                return true;
            }
        }
        return false;
    }

    private boolean playing(String url) {
        for (ShadowMediaPlayer player : players) {
            // Only STARTED counts, so a clip that has paused or completed is no longer reported as
            // playing.
            if (DataSource.toDataSource(url).equals(player.getDataSource())
                    && player.getState() == ShadowMediaPlayer.State.STARTED) {
                return true;
            }
        }
        return false;
    }

    private static int iconOf(ImageView view) {
        // Reads the resource id the drawable was inflated from, which tests compare against
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static TextView inDialog(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private void waitQuestion(String firstAnswer) throws InterruptedException {
        // Also requiring the button to be enabled skips a question that is shown but still locked,
        // whether before the level starts or while a submission is pending.
        until(() -> text(page.tvAnswerOne).equals(firstAnswer) && page.tvAnswerOne.isEnabled());
    }

    @Test
    public void levelOneStartsWithTheGuideThenTheFirstQuestion() throws Exception {
        server.level = 1;
        server.score = 0;
        // The level's start fails at first: it is asked again until it comes
        server.failing.add("/game/start_game");
        startHome();
        // Three seconds of looper time while start_game keeps failing: the guide's start button
        // must not have appeared yet.
        idleFor(3000);
        assertEquals(null, home.get().findViewById(R.id.tv_start));
        server.failing.clear();
        until(() -> home.get().findViewById(R.id.tv_start) != null
                && home.get().findViewById(R.id.tv_start).getVisibility() == View.VISIBLE);
        assertEquals("第 1 关", text(page.tvLevel));
        // Score 0 out of finishScore 5, written with a space on each side.
        assertEquals(" 0/5 ", text(page.tvLevelTxt));
        assertEquals(5, page.levelProgress.getMax());
        assertEquals(0, page.levelProgress.getProgress());
        assertEquals(View.VISIBLE, page.tvStartGame.getVisibility());
        assertEquals("通过本关，可提现全部奖励", text(page.tvStartGame));
        assertFalse(page.tvAnswerOne.isEnabled());
        assertTrue(played(R.raw.one_start_game));
        // The bottom bar stays hidden while the level-one guide is up, unlike the other tests,
        // where it is visible at the question.
        assertEquals(View.GONE, main.rlBottom.getVisibility());

        home.get().findViewById(R.id.tv_start).performClick();
        waitQuestion("茉莉花");
        assertEquals("浏阳河", text(page.tvAnswerTwo));
        assertEquals("听歌曲片段，猜歌名", text(page.tvAnswerTitle));
        assertEquals(View.GONE, page.tvStartGame.getVisibility());
        until(() -> playing(server.url() + "/media/q01.wav"));
    }

    @Test
    public void rightAnswerScoresAndCreditsThenDoubleThroughAnAd() throws Exception {
        startHome();
        waitQuestion("茉莉花");
        assertEquals(View.VISIBLE, main.rlBottom.getVisibility());

        // An answer whose submission fails is handed back, unmarked
        server.failing.add("/game/submit_game");
        page.tvAnswerTwo.performClick();
        // The answers lock as soon as the click is handled, before any reply arrives.
        assertFalse(page.tvAnswerOne.isEnabled());
        waitQuestion("茉莉花");
        assertEquals(View.GONE, page.ivAnswerTwoType.getVisibility());
        // The score is still the 1 set in player(), since the failed submission counted for
        // nothing.
        assertEquals(" 1/5 ", text(page.tvLevelTxt));
        server.failing.clear();

        page.tvAnswerOne.performClick();
        assertEquals(View.VISIBLE, page.ivAnswerOneType.getVisibility());
        assertEquals(R.drawable.right_icon, iconOf(page.ivAnswerOneType));
        until(() -> page.rlReceiveDouble.getVisibility() == View.VISIBLE);
        assertEquals(" 2/5 ", text(page.tvLevelTxt));
        assertEquals(2, page.levelProgress.getProgress());
        assertTrue(played(R.raw.ding));
        // The right answer adds questionReward to the fund: 1 + 0.03 = 1.03.
        assertEquals(1.03, UserInfoManager.getInstance().getWxBalance(), 1e-9);
        assertEquals("翻倍领取 ", text(page.tvReceiveDouble));

        tap(page.rlReceiveDouble);
        until(() -> main.lottieWx.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.rlReceiveDouble.getVisibility());
        assertEquals(View.GONE, main.lottieRed.getVisibility());
        assertEquals("+0.03", text(main.tvWxAnimation));
        until(() -> main.rewardCashToast.getVisibility() == View.VISIBLE);
        assertEquals("+0.03元", text(main.tvWx2));
        // Doubling adds the same 0.03 again, 1.03 + 0.03 = 1.06, on both the client and the
        // server.
        assertEquals(1.06, UserInfoManager.getInstance().getWxBalance(), 1e-9);
        assertEquals(1.06, server.fund, 1e-9);
        // shownAds records each kind of ad shown, in order, so the list's text fixes both which
        // ads were shown and how many.
        assertEquals("[double]", server.shownAds.toString());
        until(() -> text(main.titleViewNew.binding.tvWxCash).equals("1.06"));
        // the next question comes (the ad asks for it again: it is not answered yet)
        waitQuestion("小星星");
    }

    @Test
    public void wrongAnswerScoresNothingAndReliveAsksTheSameQuestionAgain() throws Exception {
        startHome();
        waitQuestion("茉莉花");

        page.tvAnswerTwo.performClick();
        assertEquals(R.drawable.error_icon, iconOf(page.ivAnswerTwoType));
        until(() -> page.rlReceiveDouble.getVisibility() == View.VISIBLE);
        assertEquals(" 1/5 ", text(page.tvLevelTxt));
        assertTrue(played(R.raw.error));
        assertFalse(played(R.raw.ding));
        assertEquals("复活领奖 ", text(page.tvReceiveDouble));
        // A wrong answer credits nothing, so the balance is still the starting 1.
        assertEquals(1, UserInfoManager.getInstance().getWxBalance(), 1e-9);

        tap(page.rlReceiveDouble);
        // the next question comes first, then the relive brings the missed one back
        waitQuestion("小星星");
        waitQuestion("茉莉花");
        assertEquals("[relive]", server.shownAds.toString());
        // The relive ad pays nothing, so the server fund is unchanged at 1.
        assertEquals(1, server.fund, 1e-9);
        page.tvAnswerOne.performClick();
        // Answering the returned question right moves the score from 1 to 2.
        until(() -> text(page.tvLevelTxt).equals(" 2/5 "));
    }

    @Test
    public void adClosedEarlyPaysNothingMoreAndGoesOn() throws Exception {
        AdManager.closeEarly = true;
        startHome();
        waitQuestion("茉莉花");
        page.tvAnswerOne.performClick();
        until(() -> page.rlReceiveDouble.getVisibility() == View.VISIBLE);

        tap(page.rlReceiveDouble);
        waitQuestion("小星星");
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The configured text is HTML, so it is stripped of markup before being compared with the
        // toast.
        assertEquals(Html.fromHtml(RemoteConfigManager.getAdPassDesc()).toString(), ShadowToast.getTextOfLatestToast().toString());
        assertEquals(View.GONE, page.rlReceiveDouble.getVisibility());
        assertEquals(View.GONE, main.lottieWx.getVisibility());
        // Closing the ad early pays only the answer's own 0.03, with no doubling.
        assertEquals(1.03, UserInfoManager.getInstance().getWxBalance(), 1e-9);
        assertEquals(1.03, server.fund, 1e-9);

        // A required ad that can't be shown: the reward is credited and the game goes on
        AdManager.noFill = true;
        // With the ad required but unable to fill, the double is still recorded as shown and the
        // answer's 0.03 is credited: 1.03 + 0.03 = 1.06.
        server.forceVideo = true;
        page.tvAnswerTwo.performClick();
        waitQuestion("康定情歌");
        until(() -> UserInfoManager.getInstance().getWxBalance() == 1.06);
        assertEquals("[double, double]", server.shownAds.toString());
    }

    @Test
    public void luckyRewardClaimedThroughAnAd() throws Exception {
        server.score = 2;
        server.luckyScore = 3;
        startHome();
        waitQuestion("茉莉花");
        // A right answer raises the score from 2 to 3, equal to luckyScore, which brings up the
        // lucky dialog instead of the double bar.
        page.tvAnswerOne.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog lucky = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, inDialog(lucky, R.id.tv_lucky_title).getVisibility());
        assertEquals("0.1", text(inDialog(lucky, R.id.tv_wx_cash)));
        assertEquals("0.5", text(inDialog(lucky, R.id.tv_red_cash)));
        // no double bar and no next question while the dialog is up
        assertEquals(View.GONE, page.rlReceiveDouble.getVisibility());

        lucky.findViewById(R.id.rl_ad_receive).performClick();
        until(() -> main.lottieRed.getVisibility() == View.VISIBLE);
        assertFalse(lucky.isShowing());
        assertEquals(View.VISIBLE, main.lottieWx.getVisibility());
        waitQuestion("小星星");
        assertEquals("[lucky]", server.shownAds.toString());
        // 1 + 0.03 for the answer + 0.1 lucky = 1.13 to the fund; 2 + 0.5 = 2.5 to the red
        // balance.
        assertEquals(1.13, UserInfoManager.getInstance().getWxBalance(), 1e-9);
        assertEquals(2.5, UserInfoManager.getInstance().getRedBalance(), 1e-9);
        // Once the claim goes through, the server no longer holds a lucky reward as pending.
        assertFalse(server.luckyPending);
    }

    @Test
    public void withdrawGuideAfterALuckyRewardOutOfReachToastsThenTheGameGoesOn() throws Exception {
        server.flags.addProperty("start_style", "s1");
        server.score = 2;
        server.luckyScore = 3;
        server.fundExtractAmount = 5;
        // The last guide saw the withdrawal within reach; the fund is below it now
        SpUtils.putInt("with_status", 2);
        startHome();
        waitQuestion("茉莉花");
        page.tvAnswerOne.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView claim = inDialog(ShadowDialog.getLatestDialog(), R.id.tv_time);
        // The claim button reads 直接领取 only after its countdown ends, so the click waits for that
        // text.
        until(() -> text(claim).equals("直接领取"));
        claim.performClick();
        until(() -> overlay(home.get()).findViewById(R.id.tv_guide_tip) != null);
        // The touch goes to the overlay at the cash guide's position, as a finger would meet the
        // guide layer rather than the page.
        touch(overlay(home.get()), page.wxCashGuide);
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The fund reaches 1 + 0.03 + 0.1 = 1.13 against an extract amount of 5, which leaves 5 -
        // 1.13 = 3.87.
        assertEquals("再赚3.87元\n即可提现到微信", ShadowToast.getTextOfLatestToast().toString());
        waitQuestion("小星星");
    }

    @Test
    public void levelFinishRewardClaimedThenTheNextLevelStarts() throws Exception {
        server.level = 6;
        server.score = 4;
        startHome();
        waitQuestion("茉莉花");
        // Score 4 plus this right answer reaches finishScore 5, which ends level 6.
        page.tvAnswerOne.performClick();
        until(() -> text(page.tvLevelTxt).equals(" 5/5 "));
        until(() -> text(page.tvLevelTxt).equals("恭喜通关"));
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog finish = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, inDialog(finish, R.id.tv_over_title).getVisibility());
        assertEquals("0.2", text(inDialog(finish, R.id.tv_wx_cash)));
        assertEquals("1", text(inDialog(finish, R.id.tv_red_cash)));
        assertEquals("看视频再领0.2元", text(inDialog(finish, R.id.tv_receive)));

        TextView claim = inDialog(finish, R.id.tv_time);
        until(() -> text(claim).equals("直接领取"));
        claim.performClick();
        until(() -> main.lottieWx.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.lottieRed.getVisibility());
        assertFalse(finish.isShowing());
        until(() -> UserInfoManager.getInstance().getRedBalance() == 3);
        // Fund 1 + 0.03 + 0.2 = 1.23; red balance 2 + 1 = 3.
        assertEquals(1.23, UserInfoManager.getInstance().getWxBalance(), 1e-9);
        // Claiming directly shows no ad, so shownAds stays empty.
        assertTrue(server.shownAds.isEmpty());

        // level 7: its start banner, then its first question
        until(() -> text(page.tvLevel).equals("第 7 关"));
        assertEquals(" 0/5 ", text(page.tvLevelTxt));
        until(() -> page.tvStartGame.getVisibility() == View.VISIBLE);
        assertTrue(played(R.raw.start_game));
        waitQuestion("小星星");
        until(() -> page.tvStartGame.getVisibility() == View.GONE);
    }

    @Test
    public void earlyLevelFinishCreditsAtOnceAndAnnouncesTheRateUp() throws Exception {
        server.level = 2;
        server.score = 4;
        startHome();
        waitQuestion("茉莉花");
        page.tvAnswerOne.performClick();
        // At level 2 the finish opens two dialogs at once: the reward first, then the rate-up for
        // level 3.
        until(() -> ShadowDialog.getShownDialogs().size() == 2);
        Dialog finish = ShadowDialog.getShownDialogs().get(0);
        Dialog rateUp = ShadowDialog.getShownDialogs().get(1);
        assertEquals("0.2", text(inDialog(finish, R.id.tv_wx_cash)));
        assertEquals("第3关", text(inDialog(rateUp, R.id.tv_new_title)));
        assertEquals("10%", text(inDialog(rateUp, R.id.tv_old_rate)));
        assertEquals("30%", text(inDialog(rateUp, R.id.tv_new_rate)));
        // credited without an ad and without the flight
        until(() -> UserInfoManager.getInstance().getRedBalance() == 3);
        assertEquals(1.23, UserInfoManager.getInstance().getWxBalance(), 1e-9);
        assertEquals(View.GONE, main.lottieWx.getVisibility());
        // The early finish moves the server's guide status from 0 to 1.
        assertEquals(1, server.guideStatus);

        // Counts question requests before the dialogs close, so the later check can tell how many
        // more were made.
        int asked = server.questionRequests;
        inDialog(rateUp, R.id.tv_btn).performClick();
        inDialog(finish, R.id.tv_receive).performClick();
        until(() -> ShadowDialog.getLatestDialog() != rateUp && ShadowDialog.getLatestDialog() != finish);
        Dialog login = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.ib_wx_login_btn).performClick();
        until(() -> text(page.tvLevel).equals("第 3 关"));
        assertTrue(server.shownAds.isEmpty());
        // Level 3's question, asked for once (by the finish, not by the rate-up too)
        waitQuestion("小星星");
        idleFor(3000);
        // After three more seconds only one new request has been made, so closing the rate-up did
        // not ask for a question of its own.
        assertEquals(asked + 1, server.questionRequests);
    }
}
