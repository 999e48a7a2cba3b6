/*
 * Drives HomeActivity under Robolectric against a static StubServer, switches to the bottom bar's
 * second tab and checks the AnswerFragment: its level banner, questions and clip playback, answers
 * and rewards, ads, PK, clock-in and guides. Each test sets the server in player(), starts the
 * activity with startHome() and opens the page with openPage(), in that order, because openPage
 * waits for the bottom bar that the started activity shows. Waits go through until(), which moves
 * the main looper's clock 100 ms at a time until a view or server condition holds. A create
 * listener collects every media player into players, so a test can find a player by its clip URL
 * or sound resource. closeHome() tears the activity down and resets the static ad flags and the
 * failing paths, so they do not carry into the next test.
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
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.SpUtils;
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
    /**
     * Raw sounds the page may play; player() passes each one to clip with 500 ms, as it passes the
     * question clips with CLIP_MS, and played() looks players up by these ids.
     */
    private static final int[] SOUNDS = {R.raw.ding, R.raw.error, R.raw.start_game, R.raw.one_start_game,
            R.raw.one_start_game_v3, R.raw.with_guide};

    /**
     * Static and set once per class, so player() sets again every server field a test may change
     * before the next test runs.
     */
    private static StubServer server;
    /**
     * Set by startHome(); stays null when a test never starts it, which closeHome() checks before
     * tearing down.
     */
    private ActivityController<HomeActivity> home;
    private ActivityMainBinding main;
    /**
     * Bound by openPage() to the AnswerFragment's view and null until then.
     */
    private FragmentAnswerBinding page;
    /**
     * Every ShadowMediaPlayer created since the test began, in creation order, added by the
     * listener set in player(); tests clear it so that only players made after that point count.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.get();
    }

    /** A player at level 4 with one point, 1 yuan of fund and 2 of cash, no lucky, PK, clock-in or guide in the way. */
    @Before
    public void player() {
        // Clears every flag key, so switches such as start_style or clock_enable_flag are on only
        // in the tests that add them.
        server.flags.keySet().clear();
        server.level = 4;
        server.score = 1;
        server.finishScore = 5;
        server.questionIndex = 0;
        // Each right answer adds this to fund: 1 + 0.03 gives the 1.03 that the answer tests
        // expect.
        server.questionReward = 0.03;
        server.luckyScore = 0;
        server.luckyPending = false;
        server.finishPending = false;
        server.forceVideo = false;
        // Levels of 100 for PK and clock-in keep both out of reach unless a test lowers them.
        server.pvpFromLevel = 100;
        server.pvpSeconds = 1800;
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
        // Passes the twelve question clip URLs, q01 to q12 with two-digit numbers, to clip with
        // the CLIP_MS length.
        for (int i = 1; i <= 12; i++) {
            clip(server.url() + String.format("/media/q%02d.wav", i), CLIP_MS);
        }
        for (int sound : SOUNDS) {
            clip("android.resource://com.dalnora.pack/" + sound, 500);
        }
        // Set after the clips are registered, so each player created during the test is added to
        // players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void closeHome() throws Exception {
        // The ad flags are static, so they are reset here; otherwise an early-closed or unfilled
        // ad would carry into later tests.
        AdManager.closeEarly = false;
        AdManager.noFill = false;
        server.failing.clear();
        if (home != null) {
            home.pause().stop().destroy();
        }
        AppServer.settle();
    }

    /** Starts HomeActivity and waits for the account and the first page's level (its bottom bar from level 3). */
    private void startHome() throws Exception {
        // Formatted the way the header shows a balance, so the wait below can match the fund of 1
        // against the header text.
        String fund = AmountFormatter.format(server.fund);
        // The barrage switched off: its scrolling would move the test's clock on
        SpUtils.putBoolean("key_barrage_status", false);
        // setup() takes the activity through create, start and resume and makes it visible.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The binding is made from the content view's first child, the root of the activity's own
        // layout.
        main = ActivityMainBinding.bind(((ViewGroup) home.get().findViewById(android.R.id.content)).getChildAt(0));
        // Waits for the header balance, which shows that the account has arrived, and for the
        // first page's view, since openPage needs the bar that appears after that page loads.
        AppServer.idleUntil(() -> text(main.titleViewNew.binding.tvWxCash).equals(fund)
                && fragment(AnswerPicFragment.class) != null && fragment(AnswerPicFragment.class).getView() != null);
    }

    /** The bottom bar's second tab: the video answer page. */
    private void openPage() throws Exception {
        // The bar shows only from level 3, so at lower levels this wait times out unless
        // showBottomBar() is called, as levelOneStartGuideThenTheAnswerGuide does.
        until(() -> main.rlBottom.getVisibility() == View.VISIBLE);
        // Child 1 of the bottom navigation is the second tab; the fragment is created on this
        // first visit, which is why it was null before.
        tap(main.bottomNavigation.getChildAt(1));
        until(() -> fragment(AnswerFragment.class) != null && fragment(AnswerFragment.class).getView() != null);
        page = FragmentAnswerBinding.bind(fragment(AnswerFragment.class).getView());
    }

    /**
     * Returns the first attached fragment of the given type, or null while the manager holds none;
     * openPage and the first test rely on that null.
     */
    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** Runs the main looper 100 ms of its clock a step until the condition holds (replies and delays alike). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // The limit is 10 seconds of wall-clock time, not looper time, so a condition that never
        // holds fails the test instead of looping forever.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each pass moves the looper clock 100 ms, running due messages and delayed posts, and
            // the short real sleep lets work off the main thread go on before the next check.
            idleFor(100);
            Thread.sleep(5);
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static TextView inDialog(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private void waitQuestion(String firstAnswer) throws InterruptedException {
        // The first answer's text identifies the question, and its enabled state shows that the
        // question is open: it is false during the level banner and while a submission is pending,
        // as the tests assert.
        until(() -> text(page.tvAnswerOne).equals(firstAnswer) && page.tvAnswerOne.isEnabled());
    }

    /** The media player that has the clip at url, null when none has. */
    private ShadowMediaPlayer player(String url) {
        ShadowMediaPlayer found = null;
        // The loop does not stop at the first match, so it returns the last player created for the
        // URL; a newer player for the same clip replaces the older one, which lets the first test
        // tell the two pages' players apart.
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
            // A player still INITIALIZED was made but never moved on, and one in ERROR failed, so
            // neither counts as played.
            if (player.getSourceResId() == sound && player.getState() != ShadowMediaPlayer.State.INITIALIZED
                    && player.getState() != ShadowMediaPlayer.State.ERROR) {
                return true;
            }
        }
        return false;
    }

    private static Dialog awaitDialog(int withView) throws InterruptedException {
        // The latest dialog must be showing and must hold withView, so an older dialog still open,
        // or a new dialog of another kind, keeps the wait going.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(withView) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String toast() {
        // Returns an empty string when no toast has been shown, so equals comparisons work before
        // the first toast.
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    private static String html(String html) {
        // Turns the markup into its plain text, so expectations written with font tags or br
        // compare with the text shown, where br becomes a line break.
        return Html.fromHtml(html).toString();
    }

    @Test
    public void secondTabShowsThePageWhoseMusicFollowsIt() throws Exception {
        startHome();
        // The first page plays its question's clip
        until(() -> player(clipUrl(1)) != null && player(clipUrl(1)).getState() == ShadowMediaPlayer.State.STARTED);
        ShadowMediaPlayer first = player(clipUrl(1));
        // The answer page does not exist until its tab is opened for the first time.
        assertEquals(null, fragment(AnswerFragment.class));
        assertEquals("视频答题", text((TextView) main.bottomNavigation.getChildAt(1)));

        openPage();
        assertEquals(1, main.viewPager.getCurrentItem());
        // Moving the pager to the second page pauses the first page's clip.
        assertEquals(ShadowMediaPlayer.State.PAUSED, first.getState());
        waitQuestion("茉莉花");
        assertEquals("听歌曲片段，猜歌名", text(page.tvAnswerTitle));
        // Its own clip, on its own player
        until(() -> player(clipUrl(1)) != first && player(clipUrl(1)).getState() == ShadowMediaPlayer.State.STARTED);
        ShadowMediaPlayer video = player(clipUrl(1));
        assertEquals(ShadowMediaPlayer.State.PAUSED, first.getState());

        // Back on the first tab the two players swap: the answer page's clip pauses and the first
        // page's clip starts again.
        tap(main.bottomNavigation.getChildAt(0));
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(ShadowMediaPlayer.State.PAUSED, video.getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, first.getState());

        tap(main.bottomNavigation.getChildAt(1));
        assertEquals(ShadowMediaPlayer.State.STARTED, video.getState());
        assertEquals(ShadowMediaPlayer.State.PAUSED, first.getState());
    }

    @Test
    public void levelStartsWithItsBannerThenTheQuestionAndItsClip() throws Exception {
        // A score of 0 gives the 0/5 progress and the empty bar asserted below.
        server.score = 0;
        startHome();
        // Only this page's sounds and clips from here
        players.clear();
        // The level's start fails at first: it is asked again until it comes
        server.failing.add("/game/start_game");
        openPage();
        // Three seconds of looper time pass while the start keeps failing, and the level title
        // must not show level 4 yet.
        idleFor(3000);
        assertFalse(text(page.tvLevel).contains("4"));
        // Once the path stops failing, the next repeated request succeeds.
        server.failing.clear();
        until(() -> text(page.tvLevel).equals("第 4 关"));
        // The bar's max is finishScore 5 and its progress is score 0.
        assertEquals(" 0/5 ", text(page.tvLevelTxt));
        assertEquals(5, page.levelProgress.getMax());
        assertEquals(0, page.levelProgress.getProgress());
        assertEquals("0.2元", text(page.tvFinishGameReward));
        assertEquals(View.VISIBLE, page.tvStartGame.getVisibility());
        assertEquals("通过本关，可提现全部奖励", text(page.tvStartGame));
        // The answers stay disabled while the banner shows.
        assertFalse(page.tvAnswerOne.isEnabled());
        assertTrue(played(R.raw.start_game));

        // Another 1800 ms take the banner away; the question follows, and its clip starts on a
        // player created after players was cleared.
        idleFor(1800);
        assertEquals(View.GONE, page.tvStartGame.getVisibility());
        waitQuestion("茉莉花");
        assertEquals("浏阳河", text(page.tvAnswerTwo));
        assertEquals("听歌曲片段，猜歌名", text(page.tvAnswerTitle));
        until(() -> player(clipUrl(1)) != null && player(clipUrl(1)).getState() == ShadowMediaPlayer.State.STARTED);
    }

    @Test
    public void rightAndWrongAnswersMoveTheScoreAndCreditTheReward() throws Exception {
        startHome();
        openPage();
        waitQuestion("茉莉花");

        // An answer whose submission fails is handed back, unmarked
        server.failing.add("/game/submit_game");
        // The tap disables the answers at once, before the failed reply comes back.
        page.tvAnswerTwo.performClick();
        assertFalse(page.tvAnswerOne.isEnabled());
        waitQuestion("茉莉花");
        // The answer whose submission failed gets no right or wrong mark.
        assertEquals(View.GONE, page.ivAnswerTwoType.getVisibility());
        server.failing.clear();

        // The right answer at score 1 makes 2 of 5 and adds questionReward: fund 1 + 0.03 = 1.03
        // on the server, in UserInfoManager and in the header.
        page.tvAnswerOne.performClick();
        assertEquals(View.VISIBLE, page.ivAnswerOneType.getVisibility());
        assertEquals(R.drawable.right_icon, shadowOf(page.ivAnswerOneType.getDrawable()).getCreatedFromResId());
        until(() -> page.rlReceiveDouble.getVisibility() == View.VISIBLE);
        assertEquals(" 2/5 ", text(page.tvLevelTxt));
        assertEquals(2, page.levelProgress.getProgress());
        assertTrue(played(R.raw.ding));
        assertEquals("翻倍领取 ", text(page.tvReceiveDouble));
        assertEquals(1.03, UserInfoManager.getInstance().getWxBalance(), 1e-9);
        assertEquals(1.03, server.fund, 1e-9);
        until(() -> text(main.titleViewNew.binding.tvWxCash).equals("1.03"));

        // The next question; a wrong answer scores and credits nothing
        waitQuestion("小星星");
        // A wrong answer shows the error mark and leaves 2/5 and fund 1.03 unchanged.
        page.tvAnswerOne.performClick();
        assertEquals(R.drawable.error_icon, shadowOf(page.ivAnswerOneType.getDrawable()).getCreatedFromResId());
        until(() -> text(page.tvReceiveDouble).equals("复活领奖 "));
        assertEquals(" 2/5 ", text(page.tvLevelTxt));
        assertTrue(played(R.raw.error));
        assertEquals(1.03, server.fund, 1e-9);
        // The question after that appears without any tap.
        waitQuestion("康定情歌");
    }

    @Test
    public void levelFinishRewardClaimedThenTheNextLevelStarts() throws Exception {
        // Level 6 at score 4: one right answer reaches finishScore 5 and finishes the level.
        server.level = 6;
        server.score = 4;
        startHome();
        openPage();
        waitQuestion("茉莉花");
        page.tvAnswerOne.performClick();
        until(() -> text(page.tvLevelTxt).equals("恭喜通关"));
        Dialog finish = awaitDialog(R.id.tv_over_title);
        assertEquals(View.VISIBLE, inDialog(finish, R.id.tv_over_title).getVisibility());
        assertEquals("0.2", text(inDialog(finish, R.id.tv_wx_cash)));
        assertEquals("1", text(inDialog(finish, R.id.tv_red_cash)));
        assertEquals("看视频再领0.2元", text(inDialog(finish, R.id.tv_receive)));

        // The test waits until tv_time shows the direct-claim text before clicking it.
        TextView claim = inDialog(finish, R.id.tv_time);
        until(() -> text(claim).equals("直接领取"));
        claim.performClick();
        // The reward flies to the balances, then is credited
        until(() -> text(main.tvCash2).equals("+1元"));
        assertEquals("+0.2元", text(main.tvWx2));
        // Cash 2 + 1 = 3; fund 1 + 0.03 for the answer + 0.2 for the finish = 1.23; the direct
        // claim shows no ad.
        until(() -> UserInfoManager.getInstance().getRedBalance() == 3);
        assertEquals(1.23, UserInfoManager.getInstance().getWxBalance(), 1e-9);
        assertEquals(3, server.cash, 1e-9);
        assertTrue(server.shownAds.isEmpty());

        // The next level starts at 0/5 with the following question.
        until(() -> text(page.tvLevel).equals("第 7 关"));
        assertEquals(" 0/5 ", text(page.tvLevelTxt));
        waitQuestion("小星星");

        // Level 7 finished and claimed through the ad: the dialog goes with it, level 8 starts
        server.score = 4;
        page.tvAnswerTwo.performClick();
        Dialog second = awaitDialog(R.id.tv_over_title);
        // The request count before the ad claim, used below to check that the question is asked
        // exactly once more.
        int asked = server.questionRequests;
        second.findViewById(R.id.rl_ad_receive).performClick();
        until(() -> text(page.tvLevel).equals("第 8 关"));
        assertFalse(second.isShowing());
        // shownAds records each ad shown by its placement name, here only the finish ad.
        assertEquals("[finish]", server.shownAds.toString());
        // Level 8 opened a cash tier; its rate-up leaves asking for the question to the finish
        Dialog rateUp = awaitDialog(R.id.tv_new_rate);
        rateUp.findViewById(R.id.tv_btn).performClick();
        waitQuestion("康定情歌");
        // Three more seconds pass with no tap, and the count shows the question was requested
        // once, at asked + 1, and not again when the rate-up dialog closed.
        idleFor(3000);
        assertEquals(asked + 1, server.questionRequests);
    }

    @Test
    public void luckyRewardClaimedWithoutAnAd() throws Exception {
        // luckyScore 2 equals the score after the right answer, 1 + 1, so the lucky dialog shows
        // and the double button stays hidden.
        server.luckyScore = 2;
        startHome();
        openPage();
        waitQuestion("茉莉花");
        page.tvAnswerOne.performClick();
        Dialog lucky = awaitDialog(R.id.tv_lucky_title);
        assertEquals(View.VISIBLE, inDialog(lucky, R.id.tv_lucky_title).getVisibility());
        assertEquals("0.1", text(inDialog(lucky, R.id.tv_wx_cash)));
        assertEquals("0.5", text(inDialog(lucky, R.id.tv_red_cash)));
        assertEquals(View.GONE, page.rlReceiveDouble.getVisibility());

        TextView claim = inDialog(lucky, R.id.tv_time);
        until(() -> text(claim).equals("直接领取"));
        claim.performClick();
        assertFalse(lucky.isShowing());
        until(() -> text(main.tvCash2).equals("+0.5元"));
        assertEquals("+0.1元", text(main.tvWx2));
        // Cash 2 + 0.5 = 2.5; fund 1 + 0.03 + 0.1 = 1.13; the claim also clears luckyPending on
        // the server.
        until(() -> UserInfoManager.getInstance().getRedBalance() == 2.5);
        assertEquals(1.13, UserInfoManager.getInstance().getWxBalance(), 1e-9);
        assertFalse(server.luckyPending);
        waitQuestion("小星星");

        // A second lucky, claimed through the ad: the dialog goes with it, the game goes on
        server.luckyScore = 3;
        page.tvAnswerTwo.performClick();
        Dialog second = awaitDialog(R.id.tv_lucky_title);
        second.findViewById(R.id.rl_ad_receive).performClick();
        // The ad claim adds another 0.5 of cash, taking it from 2.5 to 3.
        until(() -> UserInfoManager.getInstance().getRedBalance() == 3);
        assertFalse(second.isShowing());
        assertEquals("[lucky]", server.shownAds.toString());
        waitQuestion("康定情歌");
    }

    @Test
    public void doubleAndReliveThroughTheAdThenAnAdClosedEarly() throws Exception {
        startHome();
        openPage();
        waitQuestion("茉莉花");

        // Right: the ad doubles the question's reward
        page.tvAnswerOne.performClick();
        until(() -> page.rlReceiveDouble.getVisibility() == View.VISIBLE);
        // The ad pays the question's 0.03 again, taking fund from 1.03 to 1.06.
        tap(page.rlReceiveDouble);
        until(() -> text(main.tvWx2).equals("+0.03元"));
        assertEquals(View.GONE, page.rlReceiveDouble.getVisibility());
        until(() -> UserInfoManager.getInstance().getWxBalance() == 1.06);
        assertEquals(1.06, server.fund, 1e-9);
        assertEquals("[double]", server.shownAds.toString());

        // Wrong: after the next question, the ad asks the missed one again
        waitQuestion("小星星");
        // After the wrong answer the relive offer stays on the button while the next question
        // comes; tapping it brings the missed question back and credits nothing.
        page.tvAnswerOne.performClick();
        until(() -> text(page.tvReceiveDouble).equals("复活领奖 "));
        waitQuestion("康定情歌");
        tap(page.rlReceiveDouble);
        waitQuestion("小星星");
        assertEquals("[double, relive]", server.shownAds.toString());
        assertEquals(1.06, server.fund, 1e-9);

        // An ad closed before its end pays nothing and the game goes on
        AdManager.closeEarly = true;
        // Answer two is right on the question that came back, and its 0.03 is credited (1.06 +
        // 0.03 = 1.09); the early-closed ad adds nothing to that.
        page.tvAnswerTwo.performClick();
        until(() -> page.rlReceiveDouble.getVisibility() == View.VISIBLE);
        tap(page.rlReceiveDouble);
        until(() -> toast().equals(html("广告中断<br>领取失败")));
        assertEquals(View.GONE, page.rlReceiveDouble.getVisibility());
        assertEquals(1.09, UserInfoManager.getInstance().getWxBalance(), 1e-9);
        assertEquals(1.09, server.fund, 1e-9);

        // A required ad that can't be shown: the reward is credited and the game goes on
        AdManager.noFill = true;
        server.forceVideo = true;
        waitQuestion("康定情歌");
        page.tvAnswerOne.performClick();
        waitQuestion("沂蒙山小调");
        // forceVideo makes the ad required and noFill keeps any ad from showing, yet the answer's
        // 0.03 still lands, taking fund from 1.09 to 1.12.
        until(() -> UserInfoManager.getInstance().getWxBalance() == 1.12);
    }

    @Test
    public void pkEnteredStartedRankedAndFinished() throws Exception {
        // PK is offered from the player's level 4 and lasts 5 seconds once started.
        server.pvpFromLevel = 4;
        server.pvpSeconds = 5;
        startHome();
        openPage();
        // An hour's offer, counting down since the server opened it
        until(() -> text(page.tvPkTime).startsWith("00:59:"));
        assertEquals(View.VISIBLE, page.rlPk.getVisibility());

        tap(page.rlPk);
        Dialog invite = awaitDialog(R.id.tv_start);
        // Accepting the invite starts the PK on the server (status 1) and shows the five-row
        // ranking.
        inDialog(invite, R.id.tv_start).performClick();
        Dialog ranking = awaitDialog(R.id.rlv_rank);
        assertEquals("PK排行榜", text(inDialog(ranking, R.id.tv_title)));
        assertEquals(5, ((RecyclerView) ranking.findViewById(R.id.rlv_rank)).getAdapter().getItemCount());
        assertEquals(1, server.pvpStatus);
        inDialog(ranking, R.id.tv_to_game).performClick();

        // While it runs, the entry shows the standings
        tap(page.rlPk);
        until(() -> ShadowDialog.getLatestDialog() != ranking && ShadowDialog.getLatestDialog().isShowing());
        Dialog standings = ShadowDialog.getLatestDialog();
        assertEquals("PK进行中", text(inDialog(standings, R.id.tv_tip)));
        inDialog(standings, R.id.tv_to_game).performClick();

        // Its clock runs out: the result, and its cash credited
        until(() -> ShadowDialog.getLatestDialog() != standings && ShadowDialog.getLatestDialog().isShowing());
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("PK结果", text(inDialog(result, R.id.tv_title)));
        // Ranked first: the 1 of cash is added on the server at once (2 + 1 = 3) and reaches
        // UserInfoManager after the result dialog is closed.
        assertEquals("第1名，获得1元", text(inDialog(result, R.id.tv_tip)));
        assertEquals(0, server.pvpStatus);
        assertEquals(3, server.cash, 1e-9);
        inDialog(result, R.id.tv_to_game).performClick();
        until(() -> UserInfoManager.getInstance().getRedBalance() == 3);
    }

    @Test
    public void clockInGreyUntilOpenThenClaimed() throws Exception {
        // The clock-in entry shows but is grey, since clockFromLevel 100 is above level 4.
        server.flags.addProperty("clock_enable_flag", "s1");
        startHome();
        // Shown once automatically before: here the player taps it
        SpUtils.putBoolean("key_clock_show", false);
        openPage();
        waitQuestion("茉莉花");
        assertEquals(View.VISIBLE, page.rlClock.getVisibility());
        assertEquals(View.VISIBLE, page.ivClockGray.getVisibility());
        assertEquals(Color.parseColor("#e5e5e5"), page.tvClockTitle.getCurrentTextColor());
        tap(page.rlClock);
        assertEquals(html("通过第99关开启每日打卡"), toast());

        // Opened at this level, and the right answers it needs are given
        server.clockFromLevel = 2;
        server.clockRights = 2;
        // The right answer's reply carries the new clock-in state, which turns the entry white and
        // active.
        page.tvAnswerOne.performClick();
        until(() -> page.ivClockGray.getVisibility() == View.GONE);
        assertEquals(html("打卡领<font color='#FF3B30'>0.5元</font>"), text(page.tvClockPop));
        assertEquals(Color.parseColor("#FFFFFF"), page.tvClockTitle.getCurrentTextColor());
        tap(page.rlClock);
        Dialog red = awaitDialog(R.id.tv_amount);
        assertEquals("0.5", text(inDialog(red, R.id.tv_amount)));
        assertEquals(View.VISIBLE, red.findViewById(R.id.rl_with_info).getVisibility());
        // Opening the red packet clocks in on the server: cash 2 + 0.5 = 2.5.
        assertTrue(server.clockedIn);
        assertEquals(2.5, server.cash, 1e-9);
    }

    @Test
    public void withdrawGuideLeadsToTheWithdrawal() throws Exception {
        // start_style s1 with guideStatus 1 brings the withdraw guide onto the activity's overlay.
        server.flags.addProperty("start_style", "s1");
        server.guideStatus = 1;
        startHome();
        openPage();
        until(() -> overlay(home.get()).findViewById(R.id.tv_guide_tip) != null);
        View guide = overlay(home.get());
        assertEquals(html("恭喜完成提现目标，<font color='#EB7400'>点击现金</font><br>全部提现到微信!"),
                text(guide.findViewById(R.id.tv_guide_tip)));
        assertTrue(played(R.raw.with_guide));

        // Touching the highlighted cash view through the overlay removes the guide from its
        // parent.
        touch(guide, page.wxCashGuide);
        assertEquals(null, guide.getParent());
        Dialog amount = awaitDialog(R.id.btn_confirm);
        assertEquals("可提现0.3元到微信", text(inDialog(amount, R.id.tv_content)));
        amount.findViewById(R.id.btn_confirm).performClick();
        until(() -> !amount.isShowing());
        assertTrue(toast().startsWith("提现成功"));
        // Withdrawing 0.3 leaves fund at 1 - 0.3 = 0.7.
        assertEquals(0.7, server.fund, 1e-9);
    }

    @Test
    public void withdrawGuideAfterARewardShowsTheWaitingOrderThenTheGameGoesOn() throws Exception {
        server.flags.addProperty("start_style", "s1");
        server.luckyScore = 2;
        // With an order waiting, the guide's tap shows that order instead of the amount dialog.
        server.orderId = "WX100001";
        server.orderTime = "2026-12-18 10:00";
        server.orderAmount = 0.3;
        startHome();
        openPage();
        waitQuestion("茉莉花");
        page.tvAnswerOne.performClick();
        Dialog lucky = awaitDialog(R.id.tv_lucky_title);
        TextView claim = inDialog(lucky, R.id.tv_time);
        until(() -> text(claim).equals("直接领取"));
        claim.performClick();
        until(() -> overlay(home.get()).findViewById(R.id.tv_guide_tip) != null);
        touch(overlay(home.get()), page.wxCashGuide);
        Dialog order = awaitDialog(R.id.btn_with);
        assertEquals("订单号：WX100001", text(inDialog(order, R.id.tv_title)));
        // Closing the order dialog returns to the game with the next question.
        order.findViewById(R.id.btn_with).performClick();
        waitQuestion("小星星");
    }

    @Test
    public void pageMadeAfterALevelsGuideStepAsksForTheWeChatLogin() throws Exception {
        // guideStatus 3 makes the page ask for the WeChat login as soon as it is made.
        server.guideStatus = 3;
        startHome();
        openPage();
        Dialog login = awaitDialog(R.id.ib_wx_login_btn);
        login.findViewById(R.id.ib_wx_login_btn).performClick();
        assertFalse(login.isShowing());
        assertEquals("s0", UserInfoManager.getInstance().getWxStatus());
        waitQuestion("茉莉花");
    }

    @Test
    public void levelOneStartGuideThenTheAnswerGuide() throws Exception {
        // start_style s1 at level 1 with score 0 brings up the start guides of both pages.
        server.flags.addProperty("start_style", "s1");
        server.level = 1;
        server.score = 0;
        startHome();
        // The pages show the bar from level 3; here it is shown at level 1 to reach this page's first guide
        home.get().showBottomBar();
        // The first page's own start guide is up
        until(() -> overlay(home.get()).findViewById(R.id.tv_start) != null);
        View firstPageGuide = overlay(home.get());
        // Cleared so that played() below sees only the answer page's sounds.
        players.clear();
        openPage();
        // A new overlay, different from the first page's, with a visible start button is the
        // answer page's own guide.
        until(() -> overlay(home.get()) != firstPageGuide && overlay(home.get()).findViewById(R.id.tv_start) != null
                && overlay(home.get()).findViewById(R.id.tv_start).getVisibility() == View.VISIBLE);
        View startGuide = overlay(home.get());
        assertTrue(startGuide.findViewById(R.id.tv_dec) != null);
        assertEquals(View.VISIBLE, page.rlStartGame.getVisibility());
        assertEquals(html("通关领<font color='#FF3B30'>0.2元</font>，可提现到微信"), text(page.tvStartDec));
        assertTrue(played(R.raw.one_start_game_v3));

        // Tapping start removes the guide, and the first question follows.
        startGuide.findViewById(R.id.tv_start).performClick();
        assertEquals(null, startGuide.getParent());
        waitQuestion("茉莉花");
        // The answer guide: a tap on it answers right
        until(() -> overlay(home.get()).findViewById(R.id.tv_desc) != null);
        View answerGuide = overlay(home.get());
        assertEquals("答对即可获得现金奖励", text(answerGuide.findViewById(R.id.tv_desc)));
        // Touching through the answer guide answers right: score goes from 0 to 1 of 5, with the
        // right mark.
        touch(answerGuide, page.tvGuideView);
        assertEquals(null, answerGuide.getParent());
        until(() -> text(page.tvLevelTxt).equals(" 1/5 "));
        assertEquals(R.drawable.right_icon, shadowOf(page.ivAnswerOneType.getDrawable()).getCreatedFromResId());
    }
}
