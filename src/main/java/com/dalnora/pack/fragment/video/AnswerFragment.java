/*
 * Runs one quiz level made of two-choice questions. It loads the level's state from the server,
 * fetches one question at a time, submits the tapped answer, and then chains reward dialogs, ad
 * videos and guide overlays before it asks for the next question. Fields such as game_level,
 * game_score, finishScore, the last SubmitAnswerEntity with its reward info, forceWaitType and
 * isPvpStart carry state from one network callback to the next, so the path that ends in
 * getQuestion depends on which dialog or ad branch was taken. The PK entry and its countdown, the
 * clock-in button, the top progress strip and the barrage view are redrawn from the bubble_info
 * blocks in most replies and from the UserInfoManager singleton. Background music and the
 * answer-time counter follow visibility and lifecycle changes, and onDestroyView undoes the
 * registrations, handler posts and timers set up in onCreateView.
 */
package com.dalnora.pack.fragment.video;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieDrawable;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.AnimationListenerAdapter;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.DimenUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.FragmentAnswerBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.fragment.video.adapter.TopGameAdapter;
import com.dalnora.pack.fragment.video.entity.ClockInfoEntity;
import com.dalnora.pack.fragment.video.entity.FinishPkEntity;
import com.dalnora.pack.fragment.video.entity.FundExtractV3Entity;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.fragment.video.entity.InfoEntity;
import com.dalnora.pack.fragment.video.entity.RankInfoBean;
import com.dalnora.pack.fragment.video.entity.StartPkEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.fragment.video.entity.TopProgressEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.track.EventTracker;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.media.BackgroundMusicPlayer;
import com.dalnora.pack.sound.SoundPlayer;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.utils.NotificationHelper;
import com.dalnora.pack.utils.TimeFormatUtils;
import com.dalnora.pack.utils.ViewAnimUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;

import com.device.fingerprint.DeviceFingerprint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the click listener for the settings, rank, clock-in and double-reward buttons, and as
 * an account listener so that account refreshes redraw the clock-in button and the top strip
 * through updateAccountInfo.
 */
public class AnswerFragment extends BaseFragment implements View.OnClickListener, UserInfoManager.AccountListener {

    /**
     * Created in onCreateView and never cleared. Only setClock and updateAccountInfo check it for
     * null; every other method assumes the view exists.
     */
    private FragmentAnswerBinding binding;
    /**
     * Created in initView. playMusic starts it once per question, submitAnswer resets it when an
     * answer comes back, and onDestroyView releases it.
     */
    private BackgroundMusicPlayer musicPlayer;

    /**
     * While this is true, setUserVisibleHint and onPause zero pausePlayTime right after they
     * update it.
     */
    private boolean isFirstStart = true;
    /**
     * playTime is the wall-clock ms at which the current visible span began, and pausePlayTime
     * adds up the earlier spans. Example: a question is shown at 10000, the page is paused at
     * 13000 (pausePlayTime 3000), it is resumed at 20000 (playTime 20000) and answered at 22000,
     * so subEvent reports 2000 + 3000 = 5000 ms.
     */
    private long playTime = 0, pausePlayTime = 0;
    /**
     * Bound to the main looper, so every delayed UI step posted on it runs on the UI thread.
     * onDestroyView drops all of its pending posts at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isLoadCasheImg = false;

    /**
     * Holds the last successful get_question reply. A non-null value also gates music in
     * setUserVisibleHint and playMusic, so nothing plays before the first question.
     */
    private GetQuestionEntity questionEntity;

    private String mQuestionId;
    /**
     * The score needed to clear the level, used as the progress bar's max. It stays 10 until the
     * first start_game reply overwrites it.
     */
    private int finishScore = 10;

    /**
     * submitAnswer clears it, and it is set again whenever a forced video, a lucky reward or a
     * level finish takes over the flow after an answer.
     */
    private boolean gameFinish = false;

    /**
     * adVideo's close handler and adReward read it: any value above 0 sends the flow to
     * showForceWaitDialog instead of straight to the next question.
     */
    private int forceWaitType = 0; //1: lucky reward pending, 2: level finish pending
    /**
     * Level info from the last submit reply. The settings dialog prefers it to the values stored
     * in UserInfoManager.
     */
    private SubmitAnswerEntity.DataBean.UserLevelInfoBean user_level_info = null;

    /**
     * answerTimer hides the double/revive offer after its seconds run out, and pkTimer drives the
     * PK countdown. Each is cancelled and nulled before it is replaced.
     */
    private CountDownTimer answerTimer, pkTimer;
    /**
     * These mirror the server's values and are set from the start_game and submit_game replies.
     * Level 1 with score 0 is what triggers the start guide and the answer guide.
     */
    private int game_score = 0, game_level = 1;
    /**
     * Preference key that makes the automatic opening of the clock-in dialog happen only once. It
     * reads true until setQuestionData writes false.
     */
    private static final String KEY_CLOCK_SHOW = "key_clock_show";

    /**
     * Set on the first call to answerGuide, so the answer overlay appears at most once per
     * fragment instance.
     */
    private boolean isShowGuide = false;
    /**
     * The UserInfoManager singleton, cached in onCreateView. Other code calls getInstance()
     * directly, so both forms reach the same object.
     */
    private UserInfoManager instance;

    /**
     * mIsVisible follows the user-visible hint and the lifecycle. onPause copies it into
     * mIsResumePlay, so onResume restarts music only if the page was visible when it paused.
     */
    private boolean mIsVisible = true;
    private boolean mIsResumePlay = true;
    /**
     * Reward info saved from the last submit reply so that showForceWaitDialog can still show the
     * lucky or finish dialog after a forced ad has played.
     */
    private SubmitAnswerEntity.DataBean.LuckyRewardInfoBean lucky_reward_info;
    private SubmitAnswerEntity.DataBean.FinishRewardInfoBean finish_reward_info;
    /**
     * Set from pop_pvp_start in the submit reply. receiveLucky and adReward clear it when they
     * open the PK start dialog, and while it is set the PK button won't open another start dialog.
     */
    private boolean isPvpStart = false;
    /**
     * Comes from the last submit reply. When it is true, the withdrawal guide is shown before the
     * next question no matter what status is stored.
     */
    private boolean isShowWithGuide = false;
    /**
     * A single list reused by every PK dialog. Each caller clears it and refills it from its own
     * entity type before it creates the dialog.
     */
    private List<RankInfoBean> rankList;
    /**
     * The last parsed submit reply. The reward dialogs and showForceWaitDialog read its PK rank
     * and finish info.
     */
    private SubmitAnswerEntity submitAnswerEntity;
    private GameConfigEntity.DataBean.VerseStaticInfoBean verseData;

    /**
     * Loaded in initView with fill-after, so the top-strip marker stays at the end position of its
     * animation. initView runs before setTopGame, so the animation is ready when setTopGame first
     * uses it.
     */
    private Animation translateAnimation;

    /**
     * These controllers are kept so that click handlers inside the overlays can remove them.
     */
    private Controller answerGuide;
    private Controller startGuide;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            playTime = System.currentTimeMillis();
        } else {
            pausePlayTime += System.currentTimeMillis() - playTime;
        }
        if (isFirstStart) {
            pausePlayTime = 0;
        }
        // musicPlayer stays null until initView runs, so a hint that arrives before the view
        // exists only updates the timing fields.
        if (musicPlayer != null && questionEntity != null) {
            if (isVisibleToUser && !isFirstEnter) {
                resumeMusic();
            } else {
                pauseMusic();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnswerBinding.inflate(getLayoutInflater());
        // Registration is what lets the two @Subscribe methods receive playback, clock and barrage
        // events. It is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        UserInfoManager.getInstance().addListener(this);
        EventTracker.track("u_enter_home", null);
        instance = UserInfoManager.getInstance();
        rankList = new ArrayList<>();
        // Must run before setTopGame, because initView loads translateAnimation, which the
        // top-strip marker starts.
        initView();
        // The reply comes later, so while the rest of this method runs game_level and game_score
        // still hold their defaults of 1 and 0.
        startGame(true);
        verseData = RemoteConfigManager.getVerseStaticInfo();
        // updateGuideStep writes 1 or 3 when a level is finished at guide status 0 or 2. A user at
        // those steps gets the withdrawal guide (start style s1) or the login dialog on entering
        // the page.
        if (instance.getGuideStatus() == 1 || instance.getGuideStatus() == 3) {
            if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {
                withGuide(null);
            } else {
                // The completion callback is empty, so nothing further runs after this dialog at
                // entry.
                DialogFactory.showWxLoginDialog(getActivity(), true, new DialogFactory.CompleteCallback() {
                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
        showPkEnter();
        showInfoPkFinish();
        setClock();
        checkNotification();
        setTopGame();
        return binding.getRoot();
    }

    private void setTopGame() {
        // The strip is shown only when the top-game flag is s1 and a non-empty progress list is
        // stored. In every other case the else branch hides all three views and stops the marker
        // animation.
        if (instance.getTopGameFlag().equals("s1") && instance.getTopProgressList() != null && instance.getTopProgressList().size() > 0) {
            List<TopProgressEntity> list = instance.getTopProgressList();
            binding.viewTopGame.setVisibility(View.VISIBLE);
            binding.rlTopGame.setVisibility(View.VISIBLE);
            binding.rlvTopGame.setVisibility(View.VISIBLE);

            // Horizontal scrolling is turned off so the row stays fixed and the index-based marker
            // offset below keeps matching the item positions.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rlvTopGame.setLayoutManager(layoutManager);
            TopGameAdapter adapter = new TopGameAdapter(getActivity(), list);
            binding.rlvTopGame.setAdapter(adapter);
            // The marker is placed only when the first entry has status 1. It goes above the first
            // later entry with status 0, at 11dp + 53dp × index. Example: index 2 gives 11 + 106 =
            // 117dp. If no later entry has status 0, the layout's margin is kept.
            if (list.get(0).getCurrent_status() == 1) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivTopGameIng.getLayoutParams();

                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).getCurrent_status() == 0) { //first entry not yet reached
                        int width = DensityUtils.toPx(getActivity(), 53);
                        params.leftMargin = DensityUtils.toPx(getActivity(), 11) + width * i;
                        break;
                    }
                }

                binding.ivTopGameIng.setLayoutParams(params);

                binding.ivTopGameIng.startAnimation(translateAnimation);
                binding.ivTopGameIng.setVisibility(View.VISIBLE);
            }
        } else {
            binding.viewTopGame.setVisibility(View.GONE);
            binding.rlTopGame.setVisibility(View.GONE);
            binding.rlvTopGame.setVisibility(View.GONE);
            binding.ivTopGameIng.clearAnimation();
            binding.ivTopGameIng.setVisibility(View.GONE);
        }
    }

    private void checkNotification() {
        // Does nothing once UserInfoManager marks the notice as shown or when the notify flag
        // isn't s1. On Android 13 and up it shows the notice at once and again 5 s later through
        // the handler, and on older versions it shows it once.
        if (!UserInfoManager.getInstance().notifyShown) {
            if (UserInfoManager.getInstance().getNotifyFlag().equals("s1")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    NotificationHelper.show(getActivity(), getNotificationDec());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NotificationHelper.show(getActivity(), getNotificationDec());
                        }
                    }, 5 * 1000);
                } else {
                    NotificationHelper.show(getActivity(), getNotificationDec());
                }
            }
        }
    }

    private String getNotificationDec() {
        // Fixed text used by all three notification calls in checkNotification.
        return "\u4f60\u67091\u6b21\u63d0\u73b0\u673a\u4f1a\uff0c\u8d76\u7d27\u53bb\u63d0\u73b0\u5427";
    }

    private void showInfoPkFinish() {
        // A stored PK finish result with rank above 0 is shown at entry. Its rank entries are
        // copied into the shared rankList as RankInfoBean, the one bean type the PK dialog takes,
        // and the dialog opens with no continuation.
        if (instance.getPvpFinishInfo() != null && instance.getPvpFinishInfo().getRank() > 0) {
            InfoEntity.DataBean.GameInfoBean.PvpFinishInfoBean info = instance.getPvpFinishInfo();
            List<InfoEntity.DataBean.GameInfoBean.PvpFinishInfoBean.RankInfoBean> rank_info = info.getRank_info();
            rankList.clear();
            for (int i = 0; i < rank_info.size(); i++) {
                InfoEntity.DataBean.GameInfoBean.PvpFinishInfoBean.RankInfoBean rb = rank_info.get(i);
                RankInfoBean r = new RankInfoBean();
                r.setGame_level(rb.getGame_level());
                r.setNeed_game_level(rb.getNeed_game_level());
                r.setCurrent_user(rb.getCurrent_user());
                r.setHead(rb.getHead());
                r.setName(rb.getName());
                r.setUser_id(rb.getUser_id());
                r.setGame_time_ts(rb.getGame_time_ts());
                rankList.add(r);
            }
            showPkFinishDialog(2, info.getRank(), info.getCash(), null);
        }
    }

    private void startGame(boolean isGetQuestion) {
        // Posts start_game with no body. A reply with code 1 updates the level fields, the header,
        // the start card text and the analytics, then runs start() at once or after the lucky
        // dialog closes. A reply with any other code stops here, while an exception or a network
        // error leads to retryStartGame.
        RetrofitHttpManager.post("http://api.example/game/start_game").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // The level is also written to RemoteConfigManager.currentLevel, which
                        // other code can read without going through this fragment.
                        RemoteConfigManager.currentLevel = data.optInt("game_level");
                        game_level = data.optInt("game_level");
                        finishScore = data.optInt("finish_score");
                        game_score = data.optInt("game_score");
                        String extract_dec = data.optString("extract_dec");
                        // Casts the host to HomeActivity, so this fragment works only inside that
                        // activity. From level 3 on, the activity's bottom bar is shown.
                        if (game_level >= 3) {
                            ((HomeActivity) getActivity()).showBottomBar();
                        }

                        double finish_reward_fund = data.optDouble("finish_fund");
                        // The finish fund is formatted by MoneyFormatUtils and followed by fixed
                        // unit text.
                        binding.tvFinishGameReward.setText(MoneyFormatUtils.format(finish_reward_fund) + "\u5143");
                        binding.tvLevel.setText(Html.fromHtml("\u7b2c " + "<font color='#FA6400'>" + game_level + "</font>" + " \u5173"));
                        // Example: score 4 and finish score 10 show " 4/10 ", and the progress bar
                        // gets max 10 and progress 4.
                        binding.tvLevelTxt.setText(" " + game_score + "/" + finishScore + " ");
                        binding.levelProgress.setMax(finishScore);
                        binding.levelProgress.setProgress(game_score);
                        if (game_level == 2) {
                            EventTracker.track("u_guide_answer_8", null);
                        } else if (game_level == 3) {
                            EventTracker.track("u_guide_answer_13", null);
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("game_level", "" + game_level);
                        EventTracker.track("u_start_level", map);

                        // On a brand-new level 1 the answer buttons stay disabled until
                        // setQuestionData enables them once the first question arrives.
                        if (game_level == 1 && game_score == 0) {
                            binding.tvAnswerOne.setEnabled(false);
                            binding.tvAnswerTwo.setEnabled(false);
                        }

                        // Start style s1 shows the server's extract_dec HTML in the start card.
                        // Other styles pick one of two fixed texts for the plain start view,
                        // depending on the start text style.
                        if (instance.getStartStyle().equals("s1")) {
                            binding.tvStartDec.setText(Html.fromHtml(extract_dec));
                        } else {
                            if (instance.getStartTextStyle().equals("s1")) {
                                binding.tvStartGame.setText("\u95ef\u5173\u5b8c\u6210\u76ee\u6807\uff0c\u53ef\u63d0\u73b0\u5168\u90e8\u5956\u52b1");
                            } else
                                binding.tvStartGame.setText("\u901a\u8fc7\u672c\u5173\uff0c\u53ef\u63d0\u73b0\u5168\u90e8\u5956\u52b1");
                        }

                        // A non-empty dec opens the lucky dialog with the fund_up data, and
                        // start() waits for that dialog to close. optString defaults to "" when
                        // the key is missing, so a missing key starts at once.
                        String dec = data.optString("dec", "");
                        JSONObject fund_up = data.optJSONObject("fund_up");
                        if (!dec.equals("")) {
                            DialogFactory.showLuckyComeDialog(getActivity(), dec, fund_up).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    start(isGetQuestion);
                                }
                            });
                        } else {
                            start(isGetQuestion);
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the block above falls here, including one thrown by a view
                    // update, so the whole reply handling can run again on the retried request.
                    retryStartGame(isGetQuestion);
                }
            }

            @Override
            public void onError(ApiException e) {
                retryStartGame(isGetQuestion);
            }
        });
    }

    /**
     * start_game got no usable reply: it is asked again in 2 s, so the level still starts. Posted on
     * the page's view, so it stops with the view.
     */
    private void retryStartGame(boolean isGetQuestion) {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                startGame(isGetQuestion);
            }
        }, 2000);
    }

    private void start(boolean isGetQuestion) {
        // Picks one of three openings. A new level 1 goes through startGuide, which fetches the
        // first question when its button is tapped. A new later level shows the animated start
        // card for 1.8 s. A level already in progress fetches at once. isGetQuestion is false when
        // the caller fetches the question itself.
        if (game_score == 0) {
            if (game_level == 1) {
                startGuide();
            } else {
                // The buttons stay disabled while the start card animates in, so no answer can be
                // sent before a question is loaded.
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);

                SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.start_game);
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                // Start style s1 uses the richer start layout and the other styles use the plain
                // text view. startGuide and the delayed step below make the same choice.
                View startView = UserInfoManager.getInstance().getStartStyle().equals("s1") ? binding.rlStartGame : binding.tvStartGame;
                startView.startAnimation(animation);
                startView.setVisibility(View.VISIBLE);

                // After 1800 ms the buttons are enabled again and the press effect is attached.
                // Under s1 the exit animation has to end before the card is hidden and the
                // question is fetched.
                startView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAnswerOne.setEnabled(true);
                        binding.tvAnswerTwo.setEnabled(true);
                        setAnswerTouch();
                        if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {
                            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_start_game_out);
                            startView.startAnimation(animation);
                            animation.setAnimationListener(new AnimationListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    super.onAnimationEnd(animation);
                                    startView.setVisibility(View.GONE);
                                    if (isGetQuestion) {
                                        getQuestion(0, null, true, 0);
                                    }
                                }
                            });
                        } else {
                            startView.setVisibility(View.GONE);
                            if (isGetQuestion) {
                                getQuestion(0, null, true, 0);
                            }
                        }
                    }
                }, 1800);
            }
        } else {
            // With a score above 0 the level is already under way, so no start card is shown and
            // only the press effect is attached before the fetch.
            setAnswerTouch();
            if (isGetQuestion) {
                getQuestion(0, null, true, 0);
            }
        }
    }

    private void initView() {
        // Loads the marker animation and the music player, then wires the buttons. Settings, rank,
        // clock-in and double-reward go through onClick, and the PK entry has its own listener.
        translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.left_right_animation);
        translateAnimation.setFillAfter(true);

        //BGM
        musicPlayer = new BackgroundMusicPlayer();

        ViewUtils.applyPressEffect(binding.ivSetting);
        binding.ivSetting.setOnClickListener(this);
        ViewUtils.applyPressEffect(binding.rlRank);
        binding.rlRank.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.rlClock);
        binding.rlClock.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.rlReceiveDouble);
        binding.rlReceiveDouble.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.rlPk);
        binding.rlPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils ignores rapid repeat taps on the same view id, so a double tap can't
                // open two dialogs.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                int state = instance.getPvpStatus();
                // Status 0 with no pending PK invitation asks the user to confirm and then calls
                // startPk. Status 1 means a PK is running, so the rank is shown instead. Other
                // statuses do nothing.
                if (state == 0 && !isPvpStart) {
                    DialogFactory.createPkStartDialog(getActivity(), new DialogFactory.ConfirmCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            startPk(new PkStartCallback() {
                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    });
                } else if (state == 1) {
                    showPkInfo();
                }
            }
        });
    }

    private void startPk(PkStartCallback callback) {
        // Posts start_pvp. A reply with code 1 is parsed twice: as StartPkEntity for the rank
        // list, and as raw JSON for bubble_info. The bubble_info refreshes the cash-out list, the
        // PK countdown and the clock-in button before the rank dialog opens. The callback runs
        // only from that dialog's dismiss listener.
        RetrofitHttpManager.post("http://api.example/game/start_pvp").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        StartPkEntity pkEntity = GsonUtils.getGson().fromJson(result, StartPkEntity.class);
                        if (pkEntity != null) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            JSONObject bubble_info = data.optJSONObject("bubble_info");
                            if (bubble_info != null) {
                                JSONArray extract = bubble_info.optJSONArray("extract");
                                instance.updateExtractList(extract);
                                JSONObject pvp = bubble_info.optJSONObject("pvp");
                                // Storing the new clock, status and required level before
                                // showPkEnter makes the countdown restart from the server's value.
                                if (pvp != null) {
                                    int ts = pvp.optInt("clock_ts");
                                    int state = pvp.optInt("status");
                                    int need_game_level = pvp.optInt("need_game_level");
                                    instance.setPvpClockTs(ts);
                                    instance.setPvpStatus(state);
                                    instance.setNeedGameLevel(need_game_level);
                                    showPkEnter();
                                }
                                // The same daily_clock handling appears in every reply that
                                // carries bubble_info: store text, status and toast, then redraw
                                // the button with setClock. A missing status is stored as -1,
                                // which shows the button greyed out.
                                JSONObject clock = bubble_info.optJSONObject("daily_clock");
                                if (clock != null) {
                                    if (instance != null) {
                                        instance.setClockDec(clock.optString("dec", ""));
                                        instance.setClockStatus(clock.optInt("status", -1));
                                        instance.setClockToast(clock.optString("toast", ""));
                                        setClock();
                                    }
                                }
                            }
                            List<StartPkEntity.DataBean.RankInfoBean> rank_info = pkEntity.getData().getRank_info();
                            rankList.clear();
                            for (int i = 0; i < rank_info.size(); i++) {
                                StartPkEntity.DataBean.RankInfoBean rb = rank_info.get(i);
                                RankInfoBean r = new RankInfoBean();
                                r.setGame_level(rb.getGame_level());
                                r.setNeed_game_level(rb.getNeed_game_level());
                                r.setCurrent_user(rb.getCurrent_user());
                                r.setHead(rb.getHead());
                                r.setName(rb.getName());
                                r.setUser_id(rb.getUser_id());
                                r.setGame_time_ts(rb.getGame_time_ts());
                                rankList.add(r);
                            }
                            // false, 0 and 0.0 ask the dialog for the plain rank view with no
                            // result, unlike the finish dialog's call with true, rank and cash.
                            DialogFactory.createPkInfoDialog(getActivity(), false, 0, 0.0, rankList).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (callback != null) {
                                        callback.onComplete();
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    private void showPkInfo() {
        // Posts pvp_rank_info for a PK that is already running, refills rankList and shows the
        // rank view. It takes no callback and leaves the stored PK state unchanged.
        RetrofitHttpManager.post("http://api.example/game/pvp_rank_info").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        StartPkEntity pkEntity = GsonUtils.getGson().fromJson(result, StartPkEntity.class);
                        if (pkEntity != null) {
                            List<StartPkEntity.DataBean.RankInfoBean> rank_info = pkEntity.getData().getRank_info();
                            rankList.clear();
                            for (int i = 0; i < rank_info.size(); i++) {
                                StartPkEntity.DataBean.RankInfoBean rb = rank_info.get(i);
                                RankInfoBean r = new RankInfoBean();
                                r.setGame_level(rb.getGame_level());
                                r.setNeed_game_level(rb.getNeed_game_level());
                                r.setCurrent_user(rb.getCurrent_user());
                                r.setHead(rb.getHead());
                                r.setName(rb.getName());
                                r.setUser_id(rb.getUser_id());
                                r.setGame_time_ts(rb.getGame_time_ts());
                                rankList.add(r);
                            }
                            DialogFactory.createPkInfoDialog(getActivity(), false, 0, 0.0, rankList);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    private void pkFinish() {
        // Called by the PK countdown's onFinish while the status is 1. It posts pvp_clock_finish,
        // refreshes the bubble state like startPk, then shows the result dialog, which credits the
        // cash won when it is dismissed.
        RetrofitHttpManager.post("http://api.example/game/pvp_clock_finish").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        FinishPkEntity pkEntity = GsonUtils.getGson().fromJson(result, FinishPkEntity.class);
                        if (pkEntity != null) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            JSONObject bubble_info = data.optJSONObject("bubble_info");
                            if (bubble_info != null) {
                                JSONArray extract = bubble_info.optJSONArray("extract");
                                instance.updateExtractList(extract);
                                JSONObject pvp = bubble_info.optJSONObject("pvp");
                                if (pvp != null) {
                                    int ts = pvp.optInt("clock_ts");
                                    int state = pvp.optInt("status");
                                    int need_game_level = pvp.optInt("need_game_level");
                                    instance.setPvpClockTs(ts);
                                    instance.setPvpStatus(state);
                                    instance.setNeedGameLevel(need_game_level);
                                    showPkEnter();
                                }

                                JSONObject clock = bubble_info.optJSONObject("daily_clock");
                                if (clock != null) {
                                    if (instance != null) {
                                        instance.setClockDec(clock.optString("dec", ""));
                                        instance.setClockStatus(clock.optInt("status", -1));
                                        instance.setClockToast(clock.optString("toast", ""));
                                        setClock();
                                    }
                                }
                            }
                            FinishPkEntity.DataBean.PvpFinishInfoBean pvp_finish_info = pkEntity.getData().getPvp_finish_info();
                            List<FinishPkEntity.DataBean.PvpFinishInfoBean.RankInfoBean> rank_info = pvp_finish_info.getRank_info();
                            rankList.clear();
                            for (int i = 0; i < rank_info.size(); i++) {
                                FinishPkEntity.DataBean.PvpFinishInfoBean.RankInfoBean rb = rank_info.get(i);
                                RankInfoBean r = new RankInfoBean();
                                r.setGame_level(rb.getGame_level());
                                r.setNeed_game_level(rb.getNeed_game_level());
                                r.setCurrent_user(rb.getCurrent_user());
                                r.setHead(rb.getHead());
                                r.setName(rb.getName());
                                r.setUser_id(rb.getUser_id());
                                r.setGame_time_ts(rb.getGame_time_ts());
                                rankList.add(r);
                            }
                            showPkFinishDialog(2, pvp_finish_info.getRank(), pvp_finish_info.getCash(), null);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * The red and right/wrong icons are hidden before the request so the last question's markers
     * don't linger. question_id and is_relive are sent only for a revive, so a plain fetch sends
     * an empty JSON object as business_data, AES-encrypted when RemoteConfigManager.encrypted is
     * set.
     */
    private void getQuestion(int isRelive, String qid, boolean isFirstAnim, long delayTime) {
        binding.ivAnswerOneRed.setVisibility(View.GONE);
        binding.ivAnswerTwoRed.setVisibility(View.GONE);
        binding.ivAnswerOneType.setVisibility(View.GONE);
        binding.ivAnswerTwoType.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        if (qid != null) {
            map.put("question_id", qid);
        }
        if (isRelive == 1) {
            map.put("is_relive", isRelive);
        }

        // The same body rule holds for every request in this class that sends business_data: the
        // JSON of the map is encrypted only while the remote flag is on.
        String body = RemoteConfigManager.encrypted ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);

        RetrofitHttpManager.post("http://api.example/game/get_question")
                .params("business_data", body).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                // questionEntity is replaced only on code 1, so a failed fetch
                                // leaves the previous question's entity, and its non-null value
                                // still allows music.
                                questionEntity = GsonUtils.getGson().fromJson(result, GetQuestionEntity.class);
                                if (questionEntity != null) {
                                    setQuestionData(questionEntity, isFirstAnim, delayTime);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    private void setQuestionData(GetQuestionEntity entity, boolean isFirstAnim, long delayTime) {
        // Resets the timing so that the answer time of this question starts now. When
        // this_question is null, nothing is shown and the buttons keep their previous state.
        pausePlayTime = 0;
        playTime = System.currentTimeMillis();
        GetQuestionEntity.DataBean dataBean = entity.getData();
        GetQuestionEntity.DataBean.GameInfoBean game_info = dataBean.getGame_info();
        GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean this_question = game_info.getThis_question();
        game_info.getNext_question();
        if (this_question != null) {
            binding.tvAnswerOne.setEnabled(true);
            binding.tvAnswerTwo.setEnabled(true);
            GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean game_data = this_question.getGame_data();
            List<GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = game_data.getAnswer();
            // Texts are filled only when there are exactly two answers. Each button's tag holds
            // that answer's is_right int, which submitAnswer and answerGuide read to find the
            // right one. The down copies get the same text for the press effect.
            if (answer != null && answer.size() == 2) {
                binding.tvAnswerOne.setText(answer.get(0).getAnswer_name());
                binding.tvAnswerOne.setTag(answer.get(0).getIs_right());
                binding.tvAnswerOne.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                binding.ivAnswerOneDown.setText(answer.get(0).getAnswer_name());
                binding.tvAnswerTwo.setText(answer.get(1).getAnswer_name());
                binding.tvAnswerTwo.setTag(answer.get(1).getIs_right());
                binding.tvAnswerTwo.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                binding.ivAnswerTwoDown.setText(answer.get(1).getAnswer_name());

                if (dataBean.getDialog_info().getShow_force_video()) { //mark the right answer with the red packet icon
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                    // Only the answer whose is_right is 1 gets the red icon, and it slides in
                    // except on a level's first question, matching the buttons below.
                    View v = answer.get(0).getIs_right() == 1 ? binding.ivAnswerOneRed : binding.ivAnswerTwoRed;
                    v.setVisibility(View.VISIBLE);
                    if (!isFirstAnim) {
                        v.setAnimation(animation);
                    }
                } else {
                    binding.ivAnswerOneRed.setVisibility(View.INVISIBLE);
                    binding.ivAnswerTwoRed.setVisibility(View.INVISIBLE);
                }
            }
            binding.tvAnswerTitle.setText(game_data.getQuestion());
            mQuestionId = game_info.getQuestion_id();

            binding.tvAnswerOne.setVisibility(View.VISIBLE);
            binding.tvAnswerTwo.setVisibility(View.VISIBLE);

            // Both buttons share one Animation instance. Skipping it when isFirstAnim is true
            // keeps the first question of a level from sliding in after the start card.
            if (!isFirstAnim) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                binding.tvAnswerOne.setAnimation(animation);
                binding.tvAnswerTwo.setAnimation(animation);
            }

            // The click listeners are bound again for every question, so each tap sends the qid
            // and subject id of the question on screen.
            toAnswerVideo(game_info.getQuestion_id(), this_question.getSubject_id());
            // After delayTime (1200 ms on the level-change paths, otherwise 0) the music starts
            // and the one-off extras run: the answer guide on a new level 1 and the automatic
            // clock-in dialog.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playMusic(this_question.getPlay_url());

                    if (game_score == 0 && game_level == 1) {
                        answerGuide(game_info.getQuestion_id(), this_question.getSubject_id());
                    }
                    // When clock-in is available (status 1), the first question ever shown taps
                    // the clock-in button once by code. The preference write comes before the
                    // click, so it doesn't happen again.
                    if (UserInfoManager.getInstance().getClockStatus() == 1) {
                        if (SpUtils.getBoolean(KEY_CLOCK_SHOW, true)) {
                            SpUtils.putBoolean(KEY_CLOCK_SHOW, false);
                            binding.rlClock.callOnClick();
                        }
                    }
                }
            }, delayTime);
        }
    }

    private void toAnswerVideo(String qid, String vid) {
        // Both listeners disable both buttons and clear the result icons before submitting, so a
        // second tap can't send another answer while the first is pending. submitAnswer's error
        // path enables them again.
        binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                binding.ivAnswerOneType.setVisibility(View.GONE);
                binding.ivAnswerTwoType.setVisibility(View.GONE);
                submitAnswer(binding.tvAnswerOne, binding.ivAnswerOneType, qid, vid, false);
            }
        });

        binding.tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                binding.ivAnswerOneType.setVisibility(View.GONE);
                binding.ivAnswerTwoType.setVisibility(View.GONE);
                submitAnswer(binding.tvAnswerTwo, binding.ivAnswerTwoType, qid, vid, false);
            }
        });
    }

    private void submitAnswer(TextView tv, ImageView ivType, String qid, String vid, boolean isGuide) {
        // Marks the tapped button and shows right or wrong at once from its tag, before the server
        // replies. It then posts submit_game with the question id, the vid and the button text as
        // user_answer.
        gameFinish = false;
        Object tag = tv.getTag();
        tv.setBackgroundResource(R.drawable.answer_down_btn_bg);
        ivType.setVisibility(View.VISIBLE);
        // The tag is the is_right int set in setQuestionData: 1 is the right answer and any other
        // value counts as wrong.
        if ((int) tag == 1) {
            ivType.setImageResource(R.drawable.right_icon);
        } else {
            ivType.setImageResource(R.drawable.error_icon);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("question_id", qid);
        map.put("vid", vid);
        map.put("user_answer", tv.getText().toString());

        String body = RemoteConfigManager.encrypted ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);

        RetrofitHttpManager.post("http://api.example/game/submit_game")
                .params("business_data", body).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                submitAnswerEntity = GsonUtils.getGson().fromJson(result, SubmitAnswerEntity.class);
                                // Taken from the reply before anything else, so every later guide
                                // decision in this answer's flow sees the new value.
                                isShowWithGuide = submitAnswerEntity.getData().isPop_v3_1_fund_info();
                                JSONObject dataJson = jsonObject.optJSONObject("data");
                                JSONObject bubble_info = dataJson.optJSONObject("bubble_info");
                                if (bubble_info != null) {
                                    JSONArray extract = bubble_info.optJSONArray("extract");
                                    instance.updateExtractList(extract);
                                    JSONObject pvp = bubble_info.optJSONObject("pvp");
                                    if (pvp != null) {
                                        int ts = pvp.optInt("clock_ts");
                                        int state = pvp.optInt("status");
                                        int need_game_level = pvp.optInt("need_game_level");
                                        instance.setPvpClockTs(ts);
                                        instance.setPvpStatus(state);
                                        instance.setNeedGameLevel(need_game_level);
                                        SubmitAnswerEntity.DataBean.PvpFinishInfo pvp_finish_info = submitAnswerEntity.getData().getPvp_finish_info();
                                        // showPkEnter is skipped while a PK invitation or a PK
                                        // result is pending, because those flows call showPkEnter
                                        // themselves when their dialogs run.
                                        if (!submitAnswerEntity.getData().isPop_pvp_start() && (pvp_finish_info == null || pvp_finish_info.getRank() <= 0)) {
                                            showPkEnter();
                                        }
                                    }

                                    JSONObject clock = bubble_info.optJSONObject("daily_clock");
                                    if (clock != null) {
                                        if (instance != null) {
                                            instance.setClockDec(clock.optString("dec", ""));
                                            instance.setClockStatus(clock.optInt("status", -1));
                                            instance.setClockToast(clock.optString("toast", ""));
                                            setClock();
                                        }
                                    }

                                    String fund_extract_v3 = bubble_info.optString("fund_extract_v3");
                                    // The cash-out status string is handed to UserInfoManager with
                                    // false. playWith passes true for the same call.
                                    UserInfoManager.getInstance().updateFundExtract(fund_extract_v3, false);
                                }
                                if (submitAnswerEntity != null) {
                                    // Stops the current question's music as soon as the answer is
                                    // accepted.
                                    musicPlayer.reset();
                                    SubmitAnswerEntity.DataBean data = submitAnswerEntity.getData();
                                    isPvpStart = data.isPop_pvp_start();

                                    // Analytics take correctness from the local tag, not from the
                                    // reply, plus the server's answer count.
                                    subEvent(qid, (int) tag == 1, data.getShow_video_count());
                                    SubmitAnswerEntity.DataBean.CashExtractUpInfoBean cash_extract_up_info = data.getCash_extract_up_info();
                                    // When the cash-out rate went up, the level-up dialog opens
                                    // after 1300 ms and its dismissal fetches the next question.
                                    // The check on cash_extract_up_info further down then skips
                                    // its own timed fetch, so only one of the two runs.
                                    if (cash_extract_up_info != null && cash_extract_up_info.getNew_rate() > 0) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                DialogFactory.showUpLevelDialog(getActivity(), cash_extract_up_info).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        // A forced ad, a lucky reward or a level finish asks for the question itself.
                                                        if (!data.getForce_video() && !data.getPop_lucky() && !data.getFinish_game()) {
                                                            getQuestion(0, null, false, 0);
                                                        }
                                                    }
                                                });
                                            }
                                        }, 1300);
                                    }

                                    // A right answer plays the ding and, 500 ms later, pulses the
                                    // cash views. A wrong one plays only the error sound.
                                    if (data.getGame_info().is_right()) {
                                        SoundPlayer.getInstance().play(getActivity(), R.raw.ding);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.game_right_anim);
                                                binding.ivWx.startAnimation(animation);
                                                binding.rlCash.startAnimation(animation);
                                            }
                                        }, 500);
                                    } else {
                                        SoundPlayer.getInstance().play(getActivity(), R.raw.error);
                                    }

                                    // The score now comes from the reply. The header keeps the
                                    // level number, because game_level changes only in startGame.
                                    game_score = data.getGame_score();
                                    binding.tvLevel.setText(Html.fromHtml("\u7b2c " + "<font color='#FA6400'>" + game_level + "</font>" + " \u5173"));
                                    binding.tvLevelTxt.setText(" " + data.getGame_score() + "/" + finishScore + " ");
                                    binding.levelProgress.setMax(finishScore);
                                    binding.levelProgress.setProgress(data.getGame_score());
                                    // Level 1 guide analytics: score 1 and 2 get their own events,
                                    // and every other score, 0 included, is logged under the
                                    // third.
                                    if (game_level == 1) {
                                        if (game_score == 1) {
                                            EventTracker.track("u_guide_answer_1", null);
                                        } else if (game_score == 2) {
                                            EventTracker.track("u_guide_answer_2", null);
                                        } else {
                                            EventTracker.track("u_guide_answer_3", null);
                                        }
                                    }


                                    // The reward info is copied into fields so that
                                    // showForceWaitDialog can still reach it after an ad.
                                    double question_reward = data.getQuestion_reward();
                                    lucky_reward_info = data.getLucky_reward_info();
                                    finish_reward_info = data.getFinish_reward_info();
                                    user_level_info = data.getUser_level_info();
                                    // A forced video with no lucky pop and no level finish plays
                                    // the ad at once. question_reward goes in as the fund, so
                                    // adReward shows and credits it together with the ad's own
                                    // fund, while the other branch credits it directly.
                                    if (data.getForce_video() && !data.getFinish_game() && !data.getPop_lucky()) { //forced video before the next question
                                        if (data.getPop_lucky()) {
                                            forceWaitType = 1;
                                        } else if (data.getFinish_game()) {
                                            forceWaitType = 2;
                                        }
                                        gameFinish = true;
                                        adVideo("double", qid, true, question_reward, null);
                                    } else {
                                        // Without a forced video, the question reward is credited
                                        // right away with animation.
                                        if (question_reward > 0) {
                                            instance.addFund(question_reward, true);
                                        }
                                        if (!data.getPop_lucky() && !data.getFinish_game()) {
                                            if (cash_extract_up_info == null || cash_extract_up_info.getNew_rate() == 0) {
                                                // The next question follows after 600 ms on levels 1
                                                // and 2 and after 1600 ms from level 3 on, so the
                                                // result animations have time to play.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        getQuestion(0, null, false, 0);
                                                    }
                                                }, game_level <= 2 ? 600 : 1600);
                                            }
                                        }

                                        // A lucky reward opens its dialog after 1600 ms, and that
                                        // dialog's close or ad path fetches the next question.
                                        if (data.getPop_lucky()) {
                                            gameFinish = true;
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showRewardDialog("lucky", lucky_reward_info.getFund(), lucky_reward_info.getCash(), data.getForce_video(), 0.0, submitAnswerEntity.getData().getPvp_rank_info(), submitAnswerEntity.getData().getPvp_finish_info());
                                                }
                                            }, 1600);
                                        }
                                        //level finished
                                        if (data.getFinish_game()) {
                                            // Moves the guide step from 0 to 1 or from 2 to 3,
                                            // which onCreateView reads when the page is entered
                                            // again.
                                            if (UserInfoManager.getInstance().getGuideStatus() == 0) {
                                                updateGuideStep(1);
                                            } else if (UserInfoManager.getInstance().getGuideStatus() == 2) {
                                                updateGuideStep(3);
                                            }
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("game_level", "" + game_level);
                                            EventTracker.track("u_finish_level", map);
                                            gameFinish = true;
                                            // After 500 ms the level label switches to fixed text
                                            // and the finish animation plays.
                                            binding.rlLevelPro.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.tvLevelTxt.setText("\u606d\u559c\u901a\u5173");
                                                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.game_over_anim);
                                                    binding.rlLevelPro.setVisibility(View.VISIBLE);
                                                    binding.rlLevelPro.startAnimation(animation);
                                                }
                                            }, 500);

                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Example: if either the start text style or the
                                                    // start style is s1, levels 1–2 are guided,
                                                    // otherwise levels 1–3. On a guided level the finish
                                                    // reward is claimed at once, with no animation and
                                                    // no follow-up fetch, and the game-over dialog
                                                    // opens. Later levels get the regular finish reward
                                                    // dialog.
                                                    int lastGuidedLevel = instance.getStartTextStyle().equals("s1") || instance.getStartStyle().equals("s1") ? 2 : 3;
                                                    if (game_level <= lastGuidedLevel) {
                                                        receiveLucky("finish", false, false, null);
                                                        DialogFactory.showGameOverReward(getActivity(), finish_reward_info.getFund()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {
                                                                    withGuide(new GuideCallback() {
                                                                        @Override
                                                                        public void onComplete() {
                                                                            // startGame(false) loads the next level's state
                                                                            // without fetching, and the fetch is delayed 1200 ms
                                                                            // so the new level's state can arrive first.
                                                                            startGame(false);
                                                                            getQuestion(0, null, false, 1200);
                                                                        }
                                                                    });
                                                                } else {
                                                                    DialogFactory.showWxLoginDialog(getActivity(), true, new DialogFactory.CompleteCallback() {
                                                                        @Override
                                                                        public void onComplete() {
                                                                            startGame(false);
                                                                            getQuestion(0, null, false, 1200);
                                                                        }
                                                                    });

                                                                }
                                                            }
                                                        });
                                                    } else {
                                                        showRewardDialog("finish", finish_reward_info.getFund(), finish_reward_info.getCash(), data.getForce_video(), finish_reward_info.getAd_fund(), data.getPvp_rank_info(), data.getPvp_finish_info());
                                                    }
                                                }
                                            }, 1000);
                                        }
                                    }

                                    // The optional double or revive offer appears only when no
                                    // other flow took over and the level is above 2. The return
                                    // leaves onSuccess, so nothing else runs for levels 1–2.
                                    if (!data.getForce_video() && !data.getPop_lucky() && !data.getFinish_game()) { //offer the optional double / revive video
                                        if (game_level <= 2) {
                                            return;
                                        }
                                        binding.tvDoubleCash.setText("100");
                                        binding.tvUnit.setText("\u5143");

                                        // A right answer styles the offer as double-the-reward and
                                        // tags ivBg with 1. A wrong one styles it as revive and
                                        // tags ivBg with 0. onClick reads that tag to choose the
                                        // ad type.
                                        if (data.getGame_info().is_right()) {
                                            binding.tvDoubleCash.textView.setTextColor(Color.parseColor("#862300"));
                                            binding.tvUnit.textView.setTextColor(Color.parseColor("#862300"));
                                            binding.ivBg.setBackgroundResource(R.drawable.right_toast_bg);
                                            binding.ivBg.setTag(1);
                                            binding.ivAdIcon.setBackgroundResource(R.drawable.right_ad_icon_bg);
                                            binding.tvReceiveDouble.setTextColor(Color.parseColor("#FDDA7B"));
                                            binding.tvReceiveDouble.setText("\u7ffb\u500d\u9886\u53d6 ");
                                            binding.ivAdHeight.setBackgroundResource(R.drawable.double_ad_height);
                                        } else {
                                            binding.tvDoubleCash.textView.setTextColor(Color.parseColor("#3C870B"));
                                            binding.tvUnit.textView.setTextColor(Color.parseColor("#3C870B"));
                                            binding.ivBg.setBackgroundResource(R.drawable.error_toast_bg);
                                            binding.ivBg.setTag(0);
                                            binding.ivAdIcon.setBackgroundResource(R.drawable.error_ad_icon_bg);
                                            binding.tvReceiveDouble.setTextColor(Color.parseColor("#C7FCA4"));
                                            binding.tvReceiveDouble.setText("\u590d\u6d3b\u9886\u5956 ");
                                            binding.ivAdHeight.setBackgroundResource(R.drawable.double_ad_live_height);
                                        }

                                        // The question id is kept on the offer so that a revive ad
                                        // can send it back to get_question with is_relive 1.
                                        binding.rlReceiveDouble.setTag(qid);
                                        binding.rlReceiveDouble.setVisibility(View.VISIBLE);
                                        // The offer hides itself after 5 s unless an ad starts
                                        // first, since onAdShow cancels the timer.
                                        startAnswerTime(5);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception anywhere in the handling above counts as a failed
                            // request, so the answer buttons become tappable again even when part
                            // of the reply has already been applied.
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The answer wasn't taken: the question can be answered again.
                        tv.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                        ivType.setVisibility(View.GONE);
                        binding.tvAnswerOne.setEnabled(true);
                        binding.tvAnswerTwo.setEnabled(true);
                    }
                });
    }

    private void showRewardDialog(String from, double fund, double cash, boolean forceVideo, double adFund, List<SubmitAnswerEntity.DataBean.RankInfoBean> list, SubmitAnswerEntity.DataBean.PvpFinishInfo info) {
        // Shows the lucky or finish reward dialog. Watching the ad hands the flow to adVideo with
        // the same type and PK finish info. Closing with choice 1 claims the reward through
        // receiveLucky, which then fetches the next question. Any other choice skips the claim and
        // goes to the next question, with the withdrawal guide first when it is due.
        DialogFactory.showLuckyReward(getActivity(), fund, cash, from, forceVideo, adFund, list, info, new DialogFactory.RewardChoiceCallback() {
            @Override
            public void onWatchAd(boolean forceVideo) {
                adVideo(from, null, forceVideo, 0, info);
            }

            @Override
            public void onClosed(int choice) {
                if (choice == 1) {
                    receiveLucky(from, true, true, info);
                } else {
                    // withGuide stores the current cash-out status under with_status, with 1 read
                    // when nothing is stored. Under start style s1 the guide therefore comes back
                    // only after that status changes, while isShowWithGuide forces it on its own.
                    if (UserInfoManager.getInstance().getFundExtract().getStatus() != SpUtils.getInt("with_status", 1) && UserInfoManager.getInstance().getStartStyle().equals("s1") || isShowWithGuide) {
                        withGuide(new GuideCallback() {
                            @Override
                            public void onComplete() {
                                getQuestion(0, null, false, 0);
                            }
                        });

                    } else {
                        getQuestion(0, null, false, 0);
                    }
                }
            }
        });

    }

    private void receiveLucky(String from, boolean isGetQuestion, boolean isAnim, SubmitAnswerEntity.DataBean.PvpFinishInfo info) {
        // Posts get_reward with reward_type lucky or finish and credits the fund and cash the
        // reply returns. After 2.5 s (animated) or 1.5 s it continues with a pending PK
        // invitation, or else with the optional withdrawal guide and the PK result. isGetQuestion
        // decides whether a next-question fetch ends the chain.
        Map<String, Object> map = new HashMap<>();
        map.put("reward_type", from);

        String body = RemoteConfigManager.encrypted ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);

        RetrofitHttpManager.post("http://api.example/game/get_reward")
                .params("business_data", body).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                JSONObject bubble_info = data.optJSONObject("bubble_info");
                                if (bubble_info != null) {
                                    JSONArray extract = bubble_info.optJSONArray("extract");
                                    instance.updateExtractList(extract);
                                    String fund_extract_v3 = bubble_info.optString("fund_extract_v3");
                                    UserInfoManager.getInstance().updateFundExtract(fund_extract_v3, false);

                                    JSONObject clock = bubble_info.optJSONObject("daily_clock");
                                    if (clock != null) {
                                        if (instance != null) {
                                            instance.setClockDec(clock.optString("dec", ""));
                                            instance.setClockStatus(clock.optInt("status", -1));
                                            instance.setClockToast(clock.optString("toast", ""));
                                            setClock();
                                        }
                                    }
                                }

                                // optDouble returns NaN when a key is missing, and that value goes
                                // on to the animation and to addFund and addCash.
                                double fund = data.optDouble("fund");
                                double cash = data.optDouble("cash");
                                if (isAnim) {
                                    showFlyRedLottie(fund, cash);
                                }
                                // Animated claims credit the balance 1000 ms later, together with
                                // the flying animation. Plain claims credit it with no delay.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        instance.addFund(fund, isAnim);
                                        instance.addCash(cash, isAnim);
                                    }
                                }, isAnim ? 1000 : 0);

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A pending PK invitation takes priority and is consumed
                                        // here, so it shows once. Both confirming and cancelling
                                        // lead on to the next question when isGetQuestion is set.
                                        if (isPvpStart) {
                                            isPvpStart = false;
                                            showPkEnter();
                                            DialogFactory.createPkStartDialog(getActivity(), new DialogFactory.ConfirmCallback() {
                                                @Override
                                                public void onCancel() {
                                                    if (isGetQuestion) {
                                                        // For a level finish, the next level's state is
                                                        // loaded first and the fetch waits 1200 ms. A lucky
                                                        // reward fetches at once.
                                                        if (from.equals("finish")) {
                                                            startGame(false);
                                                        }
                                                        getQuestion(0, null, false, from.equals("finish") ? 1200 : 0);
                                                    }
                                                }

                                                @Override
                                                public void onConfirm() {
                                                    startPk(new PkStartCallback() {
                                                        @Override
                                                        public void onComplete() {
                                                            if (isGetQuestion) {
                                                                if ((UserInfoManager.getInstance().getFundExtract().getStatus() != SpUtils.getInt("with_status", 1) && UserInfoManager.getInstance().getStartStyle().equals("s1")) || isShowWithGuide) {
                                                                    withGuide(new GuideCallback() {
                                                                        @Override
                                                                        public void onComplete() {
                                                                            if (from.equals("finish")) {
                                                                                startGame(false);
                                                                            }
                                                                            getQuestion(0, null, false, from.equals("finish") ? 1200 : 0);
                                                                        }
                                                                    });


                                                                } else {
                                                                    if (from.equals("finish")) {
                                                                        startGame(false);
                                                                    }
                                                                    getQuestion(0, null, false, from.equals("finish") ? 1200 : 0);
                                                                }
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        } else {
                                            // Without a PK invitation the guide runs only when a
                                            // follow-up fetch is wanted. toFinishPk still runs in
                                            // every case, so a pending PK result is shown even
                                            // when isGetQuestion is false.
                                            if (((UserInfoManager.getInstance().getFundExtract().getStatus() != SpUtils.getInt("with_status", 1) && UserInfoManager.getInstance().getStartStyle().equals("s1")) || isShowWithGuide) && isGetQuestion) {
                                                withGuide(new GuideCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        toFinishPk(info, new ResultCallback() {
                                                            @Override
                                                            public void onComplete() {
                                                                if (isGetQuestion) {
                                                                    if (from.equals("finish")) {
                                                                        startGame(false);
                                                                    }
                                                                    getQuestion(0, null, false, from.equals("finish") ? 1200 : 0);
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                            } else {
                                                toFinishPk(info, new ResultCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        if (isGetQuestion) {
                                                            if (from.equals("finish")) {
                                                                startGame(false);
                                                            }
                                                            getQuestion(0, null, false, from.equals("finish") ? 1200 : 0);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }, isAnim ? 2500 : 1500);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    private void startAnswerTime(int sec) {
        // Only one offer timer exists, because any earlier one is cancelled first. Example: sec 5
        // gives a 5000 ms timer whose onFinish hides the offer, and the ticks do nothing.
        cancelAnswerTime();
        answerTimer = new CountDownTimer(sec * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.rlReceiveDouble.setVisibility(View.GONE);
                cancelAnswerTime();
            }
        }.start();
    }

    private void cancelAnswerTime() {
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
    }

    /**
     * Logs one answer with its count, correctness and question id. answerTime is the current span
     * (now − playTime) plus the earlier visible spans in pausePlayTime.
     */
    private void subEvent(String qid, boolean isRight, int answerCount) {
        HashMap<String, String> map = new HashMap<>();
        map.put("questionCount", answerCount + "");
        map.put("isRight", isRight ? "1" : "0");
        map.put("questionId", qid);
        map.put("answerTime", (System.currentTimeMillis() - playTime + pausePlayTime) + "");
        EventTracker.track("b_click_answer", map);
    }

    //1: resume playback, 2: pause playback, 7: refresh clock-in state
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ControlVideoMessageEvent messageEvent) {
        // Code 1 resumes music and opens a new timing span only while the page is visible. Code 2
        // pauses and closes the span. Code 7 redraws the clock-in button, and other codes are
        // ignored.
        switch (messageEvent.messageCode) {
            case 1:
                if (mIsVisible) {
                    resumeMusic();
                    playTime = System.currentTimeMillis();
                }
                break;
            case 2:
                pauseMusic();
                pausePlayTime += System.currentTimeMillis() - playTime;
                break;
            case 7:
                setClock();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            playTime = System.currentTimeMillis();
        }
        if (mIsResumePlay) {
            mIsVisible = true;
            resumeMusic();
        }

        if (SpUtils.getBoolean("key_barrage_status", true)) {
            if (binding.barrageView.isStopped()) {
                binding.barrageView.resume();
                binding.barrageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            pausePlayTime += System.currentTimeMillis() - playTime;
        }
        mIsResumePlay = mIsVisible;
        mIsVisible = false;
        if (isFirstStart) {
            pausePlayTime = 0;
        }
        pauseMusic();

        binding.barrageView.pause();
        binding.barrageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                int level;
                double schedule;
                int limit, value;

                // Level info from the last submit reply, when one exists, is fresher than what
                // UserInfoManager holds.
                if (user_level_info != null) {
                    level = user_level_info.getLevel();
                    schedule = user_level_info.getSchedule();
                    limit = user_level_info.getLimit();
                    value = user_level_info.getValue();
                } else {
                    level = instance.getLevel();
                    schedule = instance.getSchedule();
                    limit = instance.getLimit();
                    value = instance.getValue();
                }
                // Accepting in the settings dialog turns the barrage back on and cancelling hides
                // and pauses it.
                DialogFactory.showSettingDialog(getActivity(), level, schedule, value, limit, new DialogFactory.AcceptListener() {

                    @Override
                    public void onAccept() {
                        binding.barrageView.resume();
                        binding.barrageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancel() {
                        binding.barrageView.pause();
                        binding.barrageView.setVisibility(View.INVISIBLE);
                    }
                });
                break;
            case R.id.rl_rank:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                DialogFactory.showRankDialog(getActivity(), 0);
                break;
            case R.id.rl_clock:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // Tapping stops the pulse and bounce that setClock starts for status 1. Status -1
                // only shows the disabled toast, and any other status fetches the clock-in list.
                ViewAnimUtils.stopPulse(binding.rlClock);
                ViewAnimUtils.stopBounce(binding.ivGuide);
                if (instance.getClockStatus() == -1) {
                    DialogFactory.showCenterToast(instance.getClockDisabledToast());
                } else {
                    getClockInfo();
                }
                break;
            case R.id.rl_receive_double:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // The ivBg tag is 1 or 0 as set when the offer was styled in submitAnswer. The
                // offer's own tag supplies the question id.
                if ((int) binding.ivBg.getTag() == 1) { //answered right: double the reward, otherwise revive
                    EventTracker.track("b_click_double_video", null);
                    adVideo("double", (String) binding.rlReceiveDouble.getTag(), false, 0, null);
                } else {
                    EventTracker.track("b_click_relive_video", null);
                    adVideo("relive", (String) binding.rlReceiveDouble.getTag(), false, 0, null);
                }
                break;
        }
    }

    /**
     * Tells the server an ad of this type, forced or not, is about to play. The reply and any
     * error are ignored, so the ad shows either way.
     */
    private void showAd(String adType, boolean forceVideo) {
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", adType);
        map.put("force_video", forceVideo);

        String body = RemoteConfigManager.encrypted ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);

        RetrofitHttpManager.post("http://api.example/game/show_ad").params("business_data", body).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Resumes the flow that a forced video held back: type 1 shows the lucky reward dialog, and
     * type 2 shows the level finish. Levels 1–2 get the game-over dialog and login, then the next
     * level loads and the fetch waits 1200 ms. Other levels get the finish reward dialog.
     */
    private void showForceWaitDialog() {
        if (forceWaitType == 1) {
            gameFinish = true;
            showRewardDialog("lucky", lucky_reward_info.getFund(), lucky_reward_info.getCash(), false, 0.0, submitAnswerEntity.getData().getPvp_rank_info(), submitAnswerEntity.getData().getPvp_finish_info());
        } else if (forceWaitType == 2) {
            gameFinish = true;
            if (game_level == 1 || game_level == 2) {
                DialogFactory.showGameOverReward(getActivity(), finish_reward_info.getFund()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        DialogFactory.showWxLoginDialog(getActivity(), true, new DialogFactory.CompleteCallback() {
                            @Override
                            public void onComplete() {
                                startGame(false);
                                getQuestion(0, null, false, 1200);
                            }
                        });
                    }
                });
            } else {
                showRewardDialog("finish", finish_reward_info.getFund(), finish_reward_info.getCash(), false, finish_reward_info.getAd_fund(), submitAnswerEntity.getData().getPvp_rank_info(), submitAnswerEntity.getData().getPvp_finish_info());
            }
        }
    }

    private void adVideo(String adType, String qid, boolean forceVideo, double fund, SubmitAnswerEntity.DataBean.PvpFinishInfo info) {
        // Picks one of three fixed prompts by ad type: one for relive, one for lucky or finish,
        // and one for everything else, double included.
        String adText = adType.equals("relive") ? "\u770b\u5b8c\u89c6\u9891<br><font color='#FF3737'>\u590d\u6d3b\u9886\u5956</font>" : (adType.equals("lucky") || adType.equals("finish")) ? "\u770b\u5b8c\u89c6\u9891<br><font color='#FF3737'>\u9886\u5927\u91cf\u5956\u52b1</font>" : "\u770b\u5b8c\u89c6\u9891<br><font color='#FF3737'>\u5956\u52b1\u7ffb\u500d</font>";
        // The server is told first and the music is paused before the ad plays.
        showAd(adType, forceVideo);
        pauseMusic();
        AdManager.getInstance().show(new AdManager.AdListener() {
            @Override
            public void onAdShow(String adId) {
                // Showing the ad removes the double/revive offer and its timer, so the offer can't
                // be tapped again behind the ad.
                if (binding.rlReceiveDouble != null) {
                    binding.rlReceiveDouble.setVisibility(View.GONE);
                }
                cancelAnswerTime();

                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                map.put("force_video", "" + forceVideo);
                EventTracker.track("b_ad_show", map);
            }

            @Override
            public void onAdComplete(String adId, boolean finish, String cpm, String unitId, String source, boolean isFill, boolean requestSuc) {
                Map<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                map.put("force_video", forceVideo + "");
                EventTracker.track("b_ad_complete", map);
                // A completed ad hands every detail AdManager reports to adReward, which claims
                // the ad reward on the server.
                adReward(adType, qid, cpm, unitId, source, isFill, requestSuc, fund, finish, info);
            }

            @Override
            public void onAdError(String adId) {
                // A failed ad takes the same path as a closed one.
                onAdClosed(adId);
            }

            @Override
            public void onAdClosed(String adId) {
                // After 800 ms the fund passed in (the question reward on a forced video) is
                // credited without animation and a fixed toast is shown. The flow then moves on
                // through showForceWaitDialog or a fresh question.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instance.addFund(fund, false);
                        DialogFactory.showCenterToast("\u5e7f\u544a\u4e2d\u65ad<br>\u9886\u53d6\u5931\u8d25");
                    }
                }, 800);

                if (forceWaitType > 0) {
                    showForceWaitDialog();
                } else {
                    getQuestion(0, null, false, 0);
                }
                // When a lucky or finish ad is closed, the reward is still claimed through
                // get_reward without a follow-up, and a finish also loads the next level's state.
                if (adType.equals("finish")) {
                    startGame(false);
                }
                if (adType.equals("lucky") || adType.equals("finish")) {
                    receiveLucky(adType, false, false, null);
                }
            }
        }, forceVideo ? AdManager.getForceUnitId() : AdManager.getNormalUnitId(), forceVideo, null, adText);
    }


    /**
     * Posts ad_make with the ad's details, the question id when there is one, the session values
     * from BaseApplication and a device black box. It credits the reward the reply returns and
     * then picks the next step: the held-back dialog, a revive or double fetch, or, for lucky and
     * finish, the same PK and guide chain as receiveLucky.
     */
    private void adReward(String from, String qid, String cpm, String unitId, String source, boolean isFill, boolean requestSuc, double fund, boolean adFinished, SubmitAnswerEntity.DataBean.PvpFinishInfo info) {
        Map<String, Object> map = new HashMap<>();
        if (qid != null) {
            map.put("question_id", qid);
        }
        map.put("is_finish", adFinished);
        map.put("ad_type", from);
        map.put("cpm", cpm);
        map.put("unitId", unitId);
        map.put("source", source);
        map.put("isClose", isFill);
        map.put("isApp", requestSuc);
        map.put("dev_token", BaseApplication.devToken);
        map.put("activity_date", BaseApplication.getActivityDate());
        map.put("activity_num", BaseApplication.getActivityNum(BaseApplication.getActivityDate()));
        // If DeviceFingerprint throws, the request is sent without black_box instead of failing.
        try {
            map.put("black_box", DeviceFingerprint.getBlackBox());
        } catch (Exception e) {

        }

        String body = RemoteConfigManager.encrypted ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);

        RetrofitHttpManager.post("http://api.example/game/ad_make").params("business_data", body).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        JSONObject bubble_info = data.optJSONObject("bubble_info");
                        if (bubble_info != null) {
                            JSONArray extract = bubble_info.optJSONArray("extract");
                            instance.updateExtractList(extract);
                            String fund_extract_v3 = bubble_info.optString("fund_extract_v3");
                            UserInfoManager.getInstance().updateFundExtract(fund_extract_v3, false);

                            JSONObject clock = bubble_info.optJSONObject("daily_clock");
                            if (clock != null) {
                                if (instance != null) {
                                    instance.setClockDec(clock.optString("dec", ""));
                                    instance.setClockStatus(clock.optInt("status", -1));
                                    instance.setClockToast(clock.optString("toast", ""));
                                    setClock();
                                }
                            }
                        }
                        JSONObject ad_reward = data.optJSONObject("ad_reward");
                        if (ad_reward != null) {
                            double adFund = ad_reward.optDouble("fund", 0.0);
                            double adCash = ad_reward.optDouble("cash", 0.0);
                            // The fund passed in is added to the ad's own fund. Example: a forced
                            // ad carrying a question reward of 0.3 with an ad fund of 0.6 shows
                            // and credits 0.9. Missing keys default to 0.0 here, and the balance
                            // update waits 1000 ms for the animation.
                            showFlyRedLottie(fund + adFund, adCash);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    instance.addFund(fund + adFund, true);
                                    instance.addCash(adCash, true);
                                }
                            }, 1000);
                        }
                        if (forceWaitType > 0) {
                            showForceWaitDialog();
                        } else {
                            if (from.equals("relive") || from.equals("double")) {
                                // A revive sends is_relive 1 and the question id stored on the
                                // offer, so the server returns the same question. A double fetches
                                // a new question at once.
                                getQuestion(from.equals("relive") ? 1 : 0, from.equals("relive") ? (String) binding.rlReceiveDouble.getTag() : null, false, 0);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isPvpStart) {
                                            isPvpStart = false;
                                            showPkEnter();
                                            DialogFactory.createPkStartDialog(getActivity(), new DialogFactory.ConfirmCallback() {
                                                @Override
                                                public void onCancel() {
                                                    if (from.equals("finish")) {
                                                        startGame(false);
                                                    }
                                                    getQuestion(0, null, false, from.equals("finish") ? 1200 : 0);
                                                }

                                                @Override
                                                public void onConfirm() {
                                                    startPk(new PkStartCallback() {
                                                        @Override
                                                        public void onComplete() {
                                                            if (from.equals("finish")) {
                                                                startGame(false);
                                                            }
                                                            getQuestion(0, null, false, from.equals("finish") ? 1200 : 0);
                                                        }
                                                    });
                                                }
                                            });
                                        } else {
                                            if ((UserInfoManager.getInstance().getFundExtract().getStatus() != SpUtils.getInt("with_status", 1) && UserInfoManager.getInstance().getStartStyle().equals("s1")) || isShowWithGuide) {
                                                withGuide(new GuideCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        toFinishPk(info, new ResultCallback() {
                                                            @Override
                                                            public void onComplete() {
                                                                if (from.equals("finish")) {
                                                                    startGame(false);
                                                                }
                                                                getQuestion(0, null, false, from.equals("finish") ? 1200 : 0);
                                                            }
                                                        });
                                                    }
                                                });
                                            } else {
                                                toFinishPk(info, new ResultCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        if (from.equals("finish")) {
                                                            startGame(false);
                                                        }
                                                        getQuestion(0, null, false, from.equals("finish") ? 1200 : 0);
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }, from.equals("finish") ? 2500 : 1500);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Casts the host to HomeActivity, which draws the flying reward animation over the whole
     * screen.
     */
    private void showFlyRedLottie(double fund, double cash) {
        ((HomeActivity) getActivity()).showFlyRedLottie(fund, cash);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BarrageMessageEvent event) {
        if (event.code == 1) {
            if (binding.barrageView != null) {
                binding.barrageView.addMessage(event);
            }
        }
    }

    /**
     * Overlays the first question of a new level 1 with a highlight on tvGuideView. Tapping the
     * highlight removes the overlay and submits the right answer: the first button when its tag is
     * 1, otherwise the second. The overlay can't be dismissed any other way.
     */
    private void answerGuide(String qid, String vid) {
        if (isShowGuide) {
            return;
        }
        isShowGuide = true;
        int[] guideViewLocation = new int[2];
        // The screen position is read before the overlay is built, so the tip text can be placed
        // 70dp above the highlighted view and the hand icon 10dp below the top of the first
        // answer.
        binding.tvGuideView.getLocationOnScreen(guideViewLocation);

        HighlightOptions highlightOptions = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerGuide != null) {
                            answerGuide.remove();
                        }

                        Object tag = binding.tvAnswerOne.getTag();

                        binding.tvAnswerOne.setEnabled(false);
                        binding.tvAnswerTwo.setEnabled(false);
                        submitAnswer((int) tag == 1 ? binding.tvAnswerOne : binding.tvAnswerTwo, (int) tag == 1 ? binding.ivAnswerOneType : binding.ivAnswerTwoType, qid, vid, true);
                    }
                })
                .build();


        answerGuide = NewbieGuide.with(getActivity())
                .setLabel("answerGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.tvGuideView, HighLight.Shape.ROUND_RECTANGLE, 55, 0, highlightOptions)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.answer_guide_layout, new int[0])
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tvDesc = view.findViewById(R.id.tv_desc);
                                tvDesc.setText(Html.fromHtml("\u7b54\u5bf9\u5373\u53ef\u83b7\u5f97<font color='#FF3228'>\u73b0\u91d1\u5956\u52b1</font>"));
                                tvDesc.setY(guideViewLocation[1] - DimenUtils.dpToPx(getActivity(), 70));
                                ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                int[] answerOneLocation = new int[2];
                                binding.tvAnswerOne.getLocationOnScreen(answerOneLocation);
                                ivGuide.setY(answerOneLocation[1] + DimenUtils.dpToPx(getActivity(), 10));
                                ViewAnimUtils.startBounce(ivGuide);
                            }
                        })
                )
                .show();
    }

    /**
     * Shows the start card under a highlight overlay. The tap button appears 800 ms after the card
     * slides in. Tapping it fetches the level's first question with no slide-in, hides the card
     * and removes the overlay, and on a new level 1 that tap is what starts the questions.
     */
    private void startGuide() {
        View startView = UserInfoManager.getInstance().getStartStyle().equals("s1") ?
                binding.rlStartGame : binding.tvStartGame;
        startGuide = NewbieGuide.with(getActivity())
                .setLabel("startGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(startView)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(UserInfoManager.getInstance().getStartStyle().equals("s1") ? R.layout.guide_withdraw_new : R.layout.guide_withdraw, new int[0])
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                // The intro sound and the overlay layout both follow the start
                                // style, with s1 getting its own.
                                if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {
                                    SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.one_start_game_v3);
                                } else {
                                    SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.one_start_game);
                                }

                                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                                startView.startAnimation(animation);
                                startView.setVisibility(View.VISIBLE);
                                startView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setAnswerTouch();
                                        TextView textView = view.findViewById(R.id.tv_start);
                                        ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_up_then_down);
                                        textView.setVisibility(View.VISIBLE);
                                        textView.startAnimation(animation);

                                        ViewAnimUtils.startBounce(ivGuide);

                                        ViewUtils.applyPressEffect(textView);
                                        textView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EventTracker.track("u_start_game", null);
                                                getQuestion(0, null, true, 0);
                                                ViewAnimUtils.stopBounce(ivGuide);
                                                if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {
                                                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_start_game_out);
                                                    startView.startAnimation(animation);
                                                    animation.setAnimationListener(new AnimationListenerAdapter() {
                                                        @Override
                                                        public void onAnimationEnd(Animation animation) {
                                                            super.onAnimationEnd(animation);
                                                            startView.setVisibility(View.GONE);
                                                        }
                                                    });
                                                } else {
                                                    startView.setVisibility(View.GONE);
                                                }
                                                if (startGuide != null) {
                                                    startGuide.remove();
                                                }
                                            }
                                        });
                                    }
                                }, 800);
                            }
                        })
                )
                .show();
    }

    /**
     * Kept so that the highlight's click handler can remove the withdrawal overlay it belongs to.
     */
    private Controller withGuide;

    /**
     * Saves the current cash-out status under with_status, the value the guide checks compare
     * against. It then plays the guide sound, pauses music and highlights the cash view. Tapping
     * it removes the overlay and runs clickWith with the callback, which may be null.
     */
    private void withGuide(GuideCallback callback) {
        SpUtils.putInt("with_status", UserInfoManager.getInstance().getFundExtract().getStatus());
        SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.with_guide);
        pauseMusic();
        HighlightOptions highlightOptions = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (withGuide != null) {
                            withGuide.remove();
                        }
                        clickWith(callback);
                    }
                })
                .build();


        withGuide = NewbieGuide.with(getActivity())
                .setLabel("withGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.wxCashGuide, HighLight.Shape.ROUND_RECTANGLE, 0, 0, highlightOptions)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.with_guide_layout, new int[0])
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tvGuideTip = view.findViewById(R.id.tv_guide_tip);
                                tvGuideTip.setText(Html.fromHtml("\u606d\u559c\u5b8c\u6210\u63d0\u73b0\u76ee\u6807\uff0c<font color='#EB7400'>\u70b9\u51fb\u73b0\u91d1</font><br>\u5168\u90e8\u63d0\u73b0\u5230\u5fae\u4fe1!"));
                                ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                int[] cashGuideLocation = new int[2];
                                binding.wxCashGuide.getLocationOnScreen(cashGuideLocation);
                                // The hand icon is placed 18dp in from the right edge of the cash
                                // view and 10dp below its top.
                                ivGuide.setX(cashGuideLocation[0] + binding.wxCashGuide.getWidth() - DimenUtils.dpToPx(getActivity(), 18));
                                ivGuide.setY(cashGuideLocation[1] + DimenUtils.dpToPx(getActivity(), 10));
                                ViewAnimUtils.startBounce(ivGuide);
                            }
                        })
                )
                .show();
    }

    /**
     * Runs the cash-out step the guide points to and calls the callback when that step's dialog
     * finishes. With the top-game flag s1 it always shows login. Otherwise the stored cash-out
     * status picks the dialog: 1 only toasts, 2 withdraws or starts a cash-out, 3 shows the order,
     * and any other value shows the verify dialog.
     */
    private void clickWith(GuideCallback callback) {
        if (UserInfoManager.getInstance().getTopGameFlag().equals("s1")) {
            DialogFactory.showWxLoginDialog(getActivity(), false, new DialogFactory.CompleteCallback() {
                @Override
                public void onComplete() {

                }
            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        } else {
            FundExtractV3Entity fundExtractInfo = instance.getFundExtract();
            // When no cash-out info is stored, nothing is shown and the callback isn't run.
            if (fundExtractInfo != null) {
                if (fundExtractInfo.getStatus() == 1) {
                    DialogFactory.showCenterToast(fundExtractInfo.getPlay_toast());
                    if (callback != null) {
                        callback.onComplete();
                    }
                } else if (fundExtractInfo.getStatus() == 2) {
                    if (fundExtractInfo.isCan_cash_extract()) {
                        DialogFactory.showWithdrawAmountDialog(getActivity(), fundExtractInfo.getAmount().doubleValue(), fundExtractInfo.getId(), new DialogFactory.DoneCallback() {
                            @Override
                            public void onCallback() {
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }
                        });
                    } else {
                        // The order dialog reads the entity again after playWith, because playWith
                        // stores the refreshed cash-out info before it calls back.
                        playWith(getActivity(), fundExtractInfo.getId(), new DialogFactory.DoneCallback() {
                            @Override
                            public void onCallback() {
                                FundExtractV3Entity entity = instance.getFundExtract();
                                FundExtractV3Entity.WaitingWindowInfoBean windowInfoBean = entity.getWaiting_window_info();
                                DialogFactory.showWithdrawOrderDialog(getActivity(), entity.getAmount().doubleValue(), windowInfoBean.getPlay_extract_time(), windowInfoBean.getOrder_id(), windowInfoBean.getDec(), windowInfoBean.getWaiting_info(), true, new DialogFactory.DoneCallback() {
                                    @Override
                                    public void onCallback() {
                                        if (callback != null) {
                                            callback.onComplete();
                                        }
                                    }
                                });
                            }
                        });
                    }
                } else if (fundExtractInfo.getStatus() == 3) {
                    FundExtractV3Entity.WaitingWindowInfoBean windowInfoBean = fundExtractInfo.getWaiting_window_info();
                    DialogFactory.showWithdrawOrderDialog(getActivity(), fundExtractInfo.getAmount().doubleValue(), windowInfoBean.getPlay_extract_time(), windowInfoBean.getOrder_id(), windowInfoBean.getDec(), windowInfoBean.getWaiting_info(), false, new DialogFactory.DoneCallback() {
                        @Override
                        public void onCallback() {
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    });
                } else {
                    FundExtractV3Entity.WaitingWindowInfoBean windowInfoBean = fundExtractInfo.getWaiting_window_info();
                    DialogFactory.showAccountVerifyDialog(getActivity(), fundExtractInfo.getAmount().doubleValue(), windowInfoBean.getProcess(), windowInfoBean.getDec(), true, new DialogFactory.DoneCallback() {
                        @Override
                        public void onCallback() {
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Posts play_fund_extract_v3 with the extract id. On code 1 it stores the new cash-out info
     * and clock-in state before the callback runs. An error is only logged and the callback isn't
     * called.
     */
    public void playWith(Context context, String extract_id, DialogFactory.DoneCallback confirmCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("extract_id", extract_id);

        String body = RemoteConfigManager.encrypted ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        RetrofitHttpManager.post("http://api.example/behaviors/play_fund_extract_v3").params("business_data", body).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                LogUtils.e(e);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        JSONObject bubble_info = data.optJSONObject("bubble_info");
                        if (bubble_info != null) {
                            String fund_extract_v3 = bubble_info.optString("fund_extract_v3");
                            UserInfoManager.getInstance().updateFundExtract(fund_extract_v3, true);

                            JSONObject clock = bubble_info.optJSONObject("daily_clock");
                            if (clock != null) {
                                if (instance != null) {
                                    instance.setClockDec(clock.optString("dec", ""));
                                    instance.setClockStatus(clock.optInt("status", -1));
                                    instance.setClockToast(clock.optString("toast", ""));
                                    setClock();
                                }
                            }
                        }

                        if (confirmCallback != null) {
                            confirmCallback.onCallback();
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserInfoManager.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        cancelAnswerTime();
        cancelPkTime();

        if (musicPlayer != null) {
            musicPlayer.release();
        }
    }

    @Override
    public void onWxBalanceChanged(String wxOpenId, boolean hasAnim) {

    }

    @Override
    public void onRedBalanceChanged(String redStatus, boolean hasAnim) {

    }

    @Override
    public void initImmersionBar() {
        if (getUserVisibleHint()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    @Override
    public void updateTitlePopMsg() {

    }

    @Override
    public void updateAccountInfo() {
        setClock();
        if (binding != null) {
            setTopGame();
        }
    }

    /**
     * A question that arrives while the page is hidden doesn't start its track here.
     */
    private void playMusic(String url) {
        if (musicPlayer != null) {
            if (questionEntity != null && mIsVisible) {
                musicPlayer.play(url);
            }
        }
    }

    private void stopMusic() {
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
    }

    private void pauseMusic() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    private void resumeMusic() {
        if (musicPlayer != null) {
            musicPlayer.resume();
        }
    }

    /**
     * Shows the pressed copy of each answer while a finger is down and hides it on lift. Returning
     * false lets the click still reach the button.
     */
    private void setAnswerTouch() {
        binding.tvAnswerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerOneDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerOneDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });

        binding.tvAnswerTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerTwoDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerTwoDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The step is stored locally before the request, so onCreateView sees it even if guide_update
     * fails. The reply is ignored.
     */
    private void updateGuideStep(int step) {
        UserInfoManager.getInstance().setGuideStatus(step);

        Map<String, Object> map = new HashMap<>();
        map.put("guide_step", "" + step);

        String body = RemoteConfigManager.encrypted ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        RetrofitHttpManager.post("http://api.example/game/guide_update").params("business_data", body).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * With a countdown above 0 it shows the PK entry, loops its animation and restarts the timer,
     * cancelling any earlier one first. Each tick writes the remaining whole seconds back through
     * setPvpClockTs. Example: a 90 s countdown gives a 90000 ms timer, and with 59500 ms left it
     * stores 59. At the end a running PK (status 1) is settled through pkFinish, and otherwise the
     * entry is hidden.
     */
    private void showPkEnter() {
        if (instance.getPvpCountdown() > 0) {
            binding.rlPk.setVisibility(View.VISIBLE);
            binding.lottieVs.setImageAssetsFolder("images_vs");
            binding.lottieVs.setAnimation("data_vs.json");
            binding.lottieVs.setRepeatCount(LottieDrawable.INFINITE);
            binding.lottieVs.setRepeatMode(LottieDrawable.RESTART);
            binding.lottieVs.playAnimation();

            cancelPkTime();
            pkTimer = new CountDownTimer(instance.getPvpCountdown() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    instance.setPvpClockTs((int) (millisUntilFinished / 1000));
                    binding.tvPkTime.setText(TimeFormatUtils.format(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    int state = instance.getPvpStatus();
                    if (state == 1) {
                        pkFinish();
                    } else {
                        binding.rlPk.setVisibility(View.GONE);
                        cancelPkTime();
                    }
                }
            }.start();
        } else {
            binding.rlPk.setVisibility(View.GONE);
        }
    }

    private void cancelPkTime() {
        if (pkTimer != null) {
            pkTimer.cancel();
            pkTimer = null;
        }
    }

    /**
     * The continuation startPk runs after its rank dialog is dismissed.
     */
    public interface PkStartCallback {
        void onComplete();
    }

    /**
     * A PK result with rank above 0 fills rankList and opens the result dialog, whose dismissal
     * credits the cash and then runs the callback. Without a result the callback runs at once, so
     * callers always pass one.
     */
    private void toFinishPk(SubmitAnswerEntity.DataBean.PvpFinishInfo info, ResultCallback callback) {
        if (info != null && info.getRank() > 0) {
            rankList.clear();
            List<SubmitAnswerEntity.DataBean.RankInfoBean> rank_info = info.getRank_info();
            for (int i = 0; i < rank_info.size(); i++) {
                SubmitAnswerEntity.DataBean.RankInfoBean rb = rank_info.get(i);
                RankInfoBean r = new RankInfoBean();
                r.setGame_level(rb.getGame_level());
                r.setNeed_game_level(rb.getNeed_game_level());
                r.setCurrent_user(rb.getCurrent_user());
                r.setHead(rb.getHead());
                r.setName(rb.getName());
                r.setUser_id(rb.getUser_id());
                r.setGame_time_ts(rb.getGame_time_ts());
                rankList.add(r);
            }
            showPkFinishDialog(1, info.getRank(), info.getCash(), callback);
        } else {
            callback.onComplete();
        }
    }

    /**
     * On dismissal it redraws the PK entry, credits the cash won with animation, and runs the
     * callback 1500 ms later. The callback may be null, as it is at entry and after pkFinish.
     */
    private void showPkFinishDialog(int type, int rank, double cash, ResultCallback callback) {
        DialogFactory.createPkInfoDialog(getActivity(), true, rank, cash, rankList).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showPkEnter();
                instance.addCash(cash, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                }, 1500);
            }
        });
    }

    /**
     * Returns at once before the view exists. The button is shown only when the clock-in flag is
     * s1. Status -1 shows it greyed out, 1 starts the pulse (when enabled) and the bounce, and any
     * other status stops them.
     */
    private void setClock() {
        if (binding == null) {
            return;
        }
        if (UserInfoManager.getInstance().getClockEnableFlag().equals("s1")) {
            binding.rlClock.setVisibility(View.VISIBLE);
            int status = instance.getClockStatus();

            // The pop text is server HTML. When it is null or empty the bubble is made invisible
            // but keeps its space.
            if (instance.getClockPop() != null && !instance.getClockPop().equals("")) {
                binding.tvClockPop.setVisibility(View.VISIBLE);
                binding.tvClockPop.setText(Html.fromHtml(instance.getClockPop()));
            } else {
                binding.tvClockPop.setVisibility(View.INVISIBLE);
            }

            if (status == -1) { //clock-in unavailable, show greyed out
                binding.ivClockGray.setVisibility(View.VISIBLE);
                binding.tvClockTitle.setTextColor(Color.parseColor("#e5e5e5"));
                binding.tvClockTitle.textView.setTextColor(Color.parseColor("#555555"));
            } else {
                binding.ivClockGray.setVisibility(View.GONE);
                binding.tvClockTitle.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvClockTitle.textView.setTextColor(Color.parseColor("#9E0011"));
                if (status == 1) {
                    if (ViewAnimUtils.pulseEnabled) {
                        ViewAnimUtils.startPulse(binding.rlClock);
                    }
                    ViewAnimUtils.startBounce(binding.ivGuide);
                } else {
                    ViewAnimUtils.stopPulse(binding.rlClock);
                    ViewAnimUtils.stopBounce(binding.ivGuide);
                }
            }
        } else {
            binding.rlClock.setVisibility(View.GONE);
        }
    }

    /**
     * Posts clock_info. When the third entry's status is 2 or more, only that entry's dialog
     * opens. Otherwise the full list opens and the button is redrawn when it closes. With fewer
     * than three entries get(2) throws and the catch drops the reply, so no dialog opens.
     */
    private void getClockInfo() {
        RetrofitHttpManager.post("http://api.example/game/clock_info").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        ClockInfoEntity entity = GsonUtils.getGson().fromJson(result, ClockInfoEntity.class);
                        if (entity != null) {
                            List<ClockInfoEntity.DataBean.ClockListBean> list = entity.getData().getClock_list();
                            if (list.get(2).getStatus() >= 2) {
                                DialogFactory.showOpenClockDialog(getActivity(), list.get(2), null, true, false);
                            } else {
                                DialogFactory.showClockInfoDialog(getActivity(), list).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        setClock();
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.e(e);
            }
        });
    }


    @Override
    protected String getPageId() {
        return "p_answer";
    }

    /**
     * Run after the withdrawal flow started from the guide has finished.
     */
    public interface GuideCallback {
        void onComplete();
    }

    /**
     * Run after a PK result has been shown and credited, or at once when there is no result.
     */
    public interface ResultCallback {
        void onComplete();
    }
}
