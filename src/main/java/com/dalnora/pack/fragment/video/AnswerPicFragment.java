/*
 * Runs a two-answer guessing screen. It loads the player's level, fetches one question at a time,
 * plays the question's audio through a shared player and submits the tapped answer. It then chains
 * reward, ad, PK-ranking, withdrawal-guide and background dialogs before asking for the next
 * question. Control runs from onCreateView through startGame, start, getQuestion and
 * setQuestionData to submitAnswer, and dialog callbacks lead back to getQuestion, with
 * startGame(false) after a finished level. Fields keep the last submit reply and listening-time
 * counters, and most replies refresh the UserInfoManager singleton from a bubble_info object.
 */
package com.dalnora.pack.fragment.video;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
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
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ScreenUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.device.fingerprint.DeviceFingerprint;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.FragmentAnswerPicBinding;
import com.dalnora.pack.dialog.CashExtractDialogs;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.dialog.LuckyDrawDialog;
import com.dalnora.pack.fragment.video.adapter.TopGameAdapter;
import com.dalnora.pack.fragment.video.entity.ClockInfoEntity;
import com.dalnora.pack.fragment.video.entity.DrawInfoEntity;
import com.dalnora.pack.fragment.video.entity.DrawLuckyEntity;
import com.dalnora.pack.fragment.video.entity.FinishPkEntity;
import com.dalnora.pack.fragment.video.entity.FundExtractV3Entity;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.fragment.video.entity.InfoEntity;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;
import com.dalnora.pack.fragment.video.entity.RankInfoBean;
import com.dalnora.pack.fragment.video.entity.StartPkEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.fragment.video.entity.TopProgressEntity;
import com.dalnora.pack.fragment.video.entity.TopProgressNewEntity;
import com.dalnora.pack.media.BackgroundMusicPlayer;
import com.dalnora.pack.sound.SoundPlayer;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.track.EventTracker;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.utils.NotificationHelper;
import com.dalnora.pack.utils.TimeFormatUtils;
import com.dalnora.pack.utils.ViewAnimUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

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
 * Handles clicks for the views wired in initView and account changes from UserInfoManager. It
 * joins that listener list and the default EventBus in onCreateView and leaves both in
 * onDestroyView, so those callbacks arrive only between the two calls.
 */
public class AnswerPicFragment extends BaseFragment implements View.OnClickListener, UserInfoManager.AccountListener {

    /**
     * Created in onCreateView and used by nearly every method. setPeopleBg, setClock and
     * updateAccountInfo are the only ones that guard against a null binding; the rest use it
     * directly.
     */
    private FragmentAnswerPicBinding binding;
    /**
     * Set in onCreateView before initView and startGame run, so later reads and the click handlers
     * wired in initView find it assigned.
     */
    private UserInfoManager instance;
    /**
     * Only read in this class. While it is true, setUserVisibleHint and onPause clear
     * pausePlayTime right after updating it.
     */
    private boolean isFirstStart = true;
    /**
     * Wall-clock start of the current listening span, in milliseconds. It is reset when the page
     * becomes visible, in onResume, on a resume event and whenever setQuestionData shows a new
     * question.
     */
    private long playTime = 0;
    /**
     * Milliseconds listened before the latest pause; subEvent reports now minus playTime plus this
     * value as answerTime. Example: a pause event 4000 ms after the question appeared stores 4000,
     * a resume event at 10000 moves playTime there, and an answer at 13000 reports 3000 + 4000 =
     * 7000.
     */
    private long pausePlayTime = 0;
    /**
     * Bound to the main looper, so the steps posted on it touch views on the UI thread.
     * onDestroyView drops every pending task with removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isLoadCasheImg = false;
    private String mQuestionId;
    /**
     * Points needed to finish the level. It stays 10 until start_game replaces it with
     * finish_score, and it serves as the progress bar's maximum and as the right side of the score
     * label.
     */
    private int finishScore = 10;
    private boolean gameFinish = false;
    /**
     * Selects what showForceWaitDialog opens after a forced ad: 1 opens the lucky reward dialog
     * and 2 the level-finish flow. At 0, adVideo's close handler fetches the next question and
     * adReward continues through adRewardNext instead.
     */
    private int forceWaitType = 0;
    /**
     * Lucky and finish reward details from the latest submit_game reply. The reward dialogs read
     * them later, after their postDelayed delays, so a newer submit before then replaces what they
     * show.
     */
    private SubmitAnswerEntity.DataBean.LuckyRewardInfoBean lucky_reward_info;
    private SubmitAnswerEntity.DataBean.FinishRewardInfoBean finish_reward_info;
    /**
     * Null until the first answer is submitted. The settings dialog shows these level numbers when
     * present and otherwise falls back to the values stored in UserInfoManager.
     */
    private SubmitAnswerEntity.DataBean.UserLevelInfoBean user_level_info = null;
    /**
     * Current score and level. Both come first from start_game, and game_score is then updated by
     * each submit; start(), the progress markers and the finish branch in submitAnswer all branch
     * on them.
     */
    private int game_score = 0;
    private int game_level = 1;
    /**
     * Set on the first answerGuide call, so the answer guide appears at most once per fragment
     * instance.
     */
    private boolean isShowGuide = false;
    /**
     * Whether the page counts as shown. playMusic plays nothing while it is false, and the resume
     * event only restarts audio while it is true.
     */
    private boolean mIsVisible = true;
    /**
     * Copy of mIsVisible saved in onPause, so onResume marks the page visible again only if it was
     * visible when paused.
     */
    private boolean mIsResumePlay = true;
    /**
     * Last dialog built by showRewardDialog. The ad callbacks dismiss it once an ad completes or
     * closes, so it does not stay open after the ad.
     */
    private Dialog rewardDialog;
    /**
     * False while the background list dialog from showPeopleInfo is open and true again on its
     * dismissal; onResume resumes audio only while it is true.
     */
    private boolean isPlay = true;
    /**
     * Count-down behind the PK entry badge. It is replaced in showPkEnter and cancelled by
     * cancelPkTime.
     */
    private CountDownTimer pkTimer;
    /**
     * Copied from pop_pvp_start in each submit reply. receiveLucky and adRewardNext consume it
     * once, clearing it before offering the PK start dialog, and the PK entry click only offers a
     * start while it is false.
     */
    private boolean isPvpStart = false;
    /**
     * One list handed to every PK dialog. Each path clears it and refills it from its own reply
     * type before opening a dialog, so it holds only the most recent ranking.
     */
    private List<RankInfoBean> rankList;
    /**
     * Guide controllers kept in fields so each guide's highlight click handler can remove its own
     * overlay.
     */
    private Controller startGuide;
    private Controller withGuide;
    private Controller selectSongGuide;
    /**
     * Taken from pop_v3_1_fund_info of the latest submit. While it is true, the post-reward paths
     * show the withdrawal guide even when the stored with_status matches the current extract
     * status.
     */
    private boolean isShowWithGuide = false;
    /**
     * Latest submit_game reply and its data. Callbacks that run after later dialogs read data for
     * the background unlock id and for the force, lucky and finish flags.
     */
    private SubmitAnswerEntity submitAnswerEntity;
    private SubmitAnswerEntity.DataBean data;
    /**
     * Loaded in initView with fillAfter set, so views keep the last animation frame.
     * topPopAnimation is shared by all three unfinished step labels in setTopGameNew.
     */
    private Animation translateAnimation;
    private Animation topPopAnimation;
    /**
     * Set to 1 by autoCall just before it clicks an answer. subEvent reports it as is_auto and
     * resets it to 0 for the next answer.
     */
    private int autoSubmit = 0;
    private Controller answerGuide;
    /**
     * Remaining auto-submit time in milliseconds. Each tick stores what is left, so after a pause
     * startAutoTimer continues from the remainder, while finishing or turning auto-submit on
     * resets it to the configured seconds times 1000. Example: an 8 s clock paused after about
     * three ticks resumes with about 5000 ms.
     */
    private long timeLeftInMillis;
    /**
     * One-shot timer that hides the double/relive button after the given seconds. It is cancelled
     * when an ad is shown and in onDestroyView.
     */
    private CountDownTimer answerTimer;
    /**
     * Last question reply. playMusic and the visibility handler only touch audio once it is
     * non-null.
     */
    private GetQuestionEntity questionEntity;
    /**
     * Player taken from BackgroundMusicPlayer.getInstance() in initView and released in
     * onDestroyView.
     */
    private BackgroundMusicPlayer musicPlayer;
    /**
     * False from getQuestion until submitAnswer starts. autoCall checks it, so an answer already
     * being submitted is not submitted again by the timer.
     */
    private boolean isAutoSub = false;
    private boolean isSetSpeed = true;
    private Controller autoGuide;
    private Controller autoSpeedGuide;
    /**
     * Round and match suffix from getAppend, for example "第2轮 第3场", and empty when start_game gave
     * neither. setTopGameNew uses its length to pick between two label layouts.
     */
    private String gameAppend = "";
    private GameConfigEntity.DataBean.VerseStaticInfoBean verseData;
    /**
     * Auto-submit count-down started by startAutoTimer and stopped by pauseMusic and
     * requestAutoSubmit; onDestroyView stops it through pauseMusic.
     */
    private CountDownTimer countDownTimer;

    /**
     * The host reports visibility here. Becoming visible starts a new listening span, and becoming
     * hidden adds the span just ended to pausePlayTime. Audio is changed only once a question is
     * loaded: it resumes when the page is visible and isFirstEnter is false, and pauses in every
     * other case.
     */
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
        if (musicPlayer != null) {
            if (questionEntity != null) {
                if (isVisibleToUser && !isFirstEnter) {
                    resumeMusic();
                } else {
                    pauseMusic();
                }
            }
        }
    }

    /**
     * Inflates the layout and wires everything before returning the root. timeLeftInMillis is set
     * before startGame(true), so the first question's auto-submit timer gets a full period, and
     * startGame(true) fetches the first question in the end. Guide status 1 or 3, the values
     * updateGuideStep writes after a finished level, reopens the withdrawal guide under start
     * style s1 or otherwise the login dialog. The entry widgets are then drawn from stored state.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentAnswerPicBinding.inflate(getLayoutInflater());
        // Registered before any request is sent, so the ControlVideoMessageEvent and
        // BarrageMessageEvent handlers below receive events for the whole life of the view. The
        // matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        UserInfoManager.getInstance().addListener(this);
        EventTracker.track("u_enter_home", null);
        instance = UserInfoManager.getInstance();
        rankList = new ArrayList<>();
        // getAutoSubmitClock is read as seconds and scaled for the timer: a value of 8 gives an
        // 8000 ms auto-submit period.
        timeLeftInMillis = RemoteConfigManager.getAutoSubmitClock() * 1000;
        initView();
        startGame(true);
        verseData = RemoteConfigManager.getVerseStaticInfo();
        if (instance.getGuideStatus() == 1 || instance.getGuideStatus() == 3) {
            if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {
                withGuide(null);
            } else {
                // The completion callback is empty, so this branch only shows the dialog and the
                // level continues through startGame as usual.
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
        setDraw();
        setSpeed();
        // vhoBg and rlZl exchange places. Once the background unlock is done, vhoBg shows and rlZl
        // keeps its space but is hidden (INVISIBLE, not GONE).
        if (instance.bgUnlockDone) {
            binding.vhoBg.setVisibility(View.VISIBLE);
            binding.rlZl.setVisibility(View.INVISIBLE);
        } else {
            binding.vhoBg.setVisibility(View.GONE);
            binding.rlZl.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    /**
     * Shows the speed-withdrawal entry with its remaining count only when the speed flag is s1 and
     * the count is above 0. adReward calls it again right after storing day_speed_extract_count.
     * The local instance shadows the field of the same name.
     */
    private void setSpeed() {
        UserInfoManager instance = UserInfoManager.getInstance();
        if (instance.getSpeedFlag().equals("s1")) {
            if (instance.getSpeedCount() > 0) {
                binding.rlSpeed.setVisibility(View.VISIBLE);
                binding.tvSpeedCount.setText(instance.getSpeedCount() + "");
            } else {
                binding.rlSpeed.setVisibility(View.GONE);
            }
        } else {
            binding.rlSpeed.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the turntable pop text: under draw flag s1 a non-empty pop text is shown as HTML,
     * and otherwise it is hidden. Called again after a submit reply updates the turntable and
     * after a draw result.
     */
    private void setDraw() {
        if (instance.getDrawFlag().equals("s1")) {
            binding.rlDraw.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(instance.getDrawPopText())) {
                binding.tvDrawPop.setVisibility(View.VISIBLE);
                binding.tvDrawPop.setText(Html.fromHtml(instance.getDrawPopText()));
            } else {
                binding.tvDrawPop.setVisibility(View.GONE);
            }
        } else {
            binding.rlDraw.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the three-step target progress strip from the stored list. It needs flag s1 and at
     * least three entries, draws only the first three and hides the strip in every other case.
     * Each step shows the finished background, or the green one with its game_main level and the
     * pop animation, over a bar filled value out of limit. A marker then shows the player's place:
     * the first or second step icon for levels 1 and 2, or a floating level label over the third
     * bar for higher levels.
     */
    private void setTopGameNew() {
        if (instance.getTopGameNewFlag().equals("s1")
                && instance.getTopProgressNewList() != null
                && instance.getTopProgressNewList().size() > 2) {
            List<TopProgressNewEntity> list = instance.getTopProgressNewList();
            binding.viewTopGame.setVisibility(View.VISIBLE);
            binding.rlNewTop.setVisibility(View.VISIBLE);
            // Under level style s1 the compact suffix labels replace notGoneLevel. A gameAppend
            // longer than 7 characters uses rlGameGone and a shorter one rlGameGone2: "第12轮 第3场"
            // has 8 characters and takes rlGameGone, while "第2轮 第3场" has 7 and takes rlGameGone2.
            if (UserInfoManager.getInstance().getLevelStyleFlag().equals("s1")) {
                binding.notGoneLevel.setVisibility(View.GONE);
                if (gameAppend.equals("")) {
                    binding.rlGameGone.setVisibility(View.GONE);
                    binding.rlGameGone2.setVisibility(View.GONE);
                } else {
                    if (gameAppend.length() > 7) {
                        binding.rlGameGone.setVisibility(View.VISIBLE);
                        binding.rlGameGone2.setVisibility(View.GONE);
                    } else {
                        binding.rlGameGone.setVisibility(View.GONE);
                        binding.rlGameGone2.setVisibility(View.VISIBLE);
                    }
                    binding.tvGameGone.setText(gameAppend);
                    binding.tvGameGone2.setText(gameAppend);
                }
            } else {
                binding.notGoneLevel.setVisibility(View.VISIBLE);
            }
            // Status 1 marks a finished step: its label is emptied and its animation cleared, so
            // the shared topPopAnimation keeps running only on unfinished steps.
            TopProgressNewEntity topProgressNewEntity1 = list.get(0);
            if (topProgressNewEntity1.getCurrent_status() == 1) {
                binding.rlTopOne.setBackgroundResource(R.drawable.new_top_finish);
                binding.tvTopOne.setText("");
                binding.tvAllOne.setVisibility(View.GONE);
                binding.tvAllOne.clearAnimation();
            } else {
                binding.rlTopOne.setBackgroundResource(R.drawable.new_top_green);
                binding.tvTopOne.setText(topProgressNewEntity1.getGame_main() + "关");
                binding.tvAllOne.setVisibility(View.VISIBLE);
                binding.tvAllOne.startAnimation(topPopAnimation);
            }
            binding.progressOne.setMax(topProgressNewEntity1.getLimit());
            binding.progressOne.setProgress(topProgressNewEntity1.getValue());

            TopProgressNewEntity topProgressNewEntity2 = list.get(1);
            if (topProgressNewEntity2.getCurrent_status() == 1) {
                binding.rlTopTwo.setBackgroundResource(R.drawable.new_top_finish);
                binding.tvTopTwo.setText("");
                binding.tvAllTwo.setVisibility(View.GONE);
                binding.tvAllTwo.clearAnimation();
            } else {
                binding.rlTopTwo.setBackgroundResource(R.drawable.new_top_green);
                binding.tvTopTwo.setText(topProgressNewEntity2.getGame_main() + "关");
                binding.tvAllTwo.setVisibility(View.VISIBLE);
                binding.tvAllTwo.startAnimation(topPopAnimation);
            }
            binding.progressTwo.setMax(topProgressNewEntity2.getLimit());
            binding.progressTwo.setProgress(topProgressNewEntity2.getValue());

            TopProgressNewEntity topProgressNewEntity3 = list.get(2);
            if (topProgressNewEntity3.getCurrent_status() == 1) {
                binding.rlTopThree.setBackgroundResource(R.drawable.new_top_finish);
                binding.tvTopThree.setText("");
                binding.tvAllThree.setVisibility(View.GONE);
                binding.tvAllThree.clearAnimation();
            } else {
                binding.rlTopThree.setBackgroundResource(R.drawable.new_top_green);
                binding.tvTopThree.setText(topProgressNewEntity3.getGame_main() + "关");
                binding.tvAllThree.setVisibility(View.VISIBLE);
                binding.tvAllThree.startAnimation(topPopAnimation);
            }
            binding.progressThree.setMax(topProgressNewEntity3.getLimit());
            binding.progressThree.setProgress(topProgressNewEntity3.getValue());
            // All marker views are hidden first, so only the one chosen below for game_level stays
            // visible.
            binding.ivOneIng.setVisibility(View.GONE);
            binding.ivTwoIng.setVisibility(View.GONE);
            binding.tvTopGame.setVisibility(View.GONE);
            binding.ivProProgress.setVisibility(View.GONE);
            // Levels from 3 up to one below this bound get the floating label: below 10 normally
            // and below 6 under level style s1. So at level 7 with s1 no marker is shown at all.
            int markerLevelBound = 10;
            if (instance.getLevelStyleFlag().equals("s1")) {
                markerLevelBound = 6;
            }
            if (instance.getLevelStyleFlag().equals("s1")) {

            }
            if (game_level == 1) {
                binding.ivOneIng.setVisibility(View.VISIBLE);
            } else if (game_level == 2) {
                binding.ivTwoIng.setVisibility(View.VISIBLE);
            } else if (game_level > 2 && game_level < markerLevelBound) {
                binding.tvTopGame.setVisibility(View.VISIBLE);
                binding.tvTopGame.setText("第" + game_level + "关");
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvTopGame.getLayoutParams();
                // The label is placed over the third bar in proportion to value out of limit and
                // then shifted left by 9 dp; ivProProgress below uses a 1 dp shift. Example: a 300
                // px bar with limit 10 and value 5 gives 300 / 10 * 5 = 150 px before the shift.
                // The width is read from the bar as laid out at this moment.
                layoutParams.leftMargin = (binding.progressThree.getWidth() / topProgressNewEntity3.getLimit() * topProgressNewEntity3.getValue()) - DensityUtils.toPx(getActivity(), 9);
                binding.tvTopGame.setLayoutParams(layoutParams);

                binding.ivProProgress.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.ivProProgress.getLayoutParams();
                layoutParams2.leftMargin = (binding.progressThree.getWidth() / topProgressNewEntity3.getLimit() * topProgressNewEntity3.getValue()) - DensityUtils.toPx(getActivity(), 1);
                binding.ivProProgress.setLayoutParams(layoutParams2);
            }
        } else {
            binding.viewTopGame.setVisibility(View.GONE);
            binding.rlNewTop.setVisibility(View.GONE);
        }
    }

    private void setTopGame() {
        if (instance.getTopGameFlag().equals("s1")
                && instance.getTopProgressList() != null
                && instance.getTopProgressList().size() > 0) {
            List<TopProgressEntity> list = instance.getTopProgressList();
            binding.viewTopGame.setVisibility(View.VISIBLE);
            binding.rlTopGame.setVisibility(View.VISIBLE);
            binding.rlvTopGame.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollHorizontally() {
                    return false; //禁止滑动
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rlvTopGame.setLayoutManager(layoutManager);
            TopGameAdapter adapter = new TopGameAdapter(getActivity(), list);
            binding.rlvTopGame.setAdapter(adapter);
            int current_status = list.get(0).getCurrent_status();
            if (current_status == 1) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivTopGameIng.getLayoutParams();
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).getCurrent_status() == 0) {
                        layoutParams.leftMargin = DensityUtils.toPx(getActivity(), 11) + DensityUtils.toPx(getActivity(), 53) * i;
                        break;
                    }
                }
                binding.ivTopGameIng.setLayoutParams(layoutParams);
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

    /**
     * Shows the local withdrawal-chance notification when notifyShown is false and the notify flag
     * is s1. On API 33 and above it is shown now and again 5 s later through handler, so the
     * second one is dropped if the view is destroyed first. This class does not set notifyShown.
     */
    private void checkNotification() {
        if (!UserInfoManager.getInstance().notifyShown) {
            if (UserInfoManager.getInstance().getNotifyFlag().equals("s1")) {
                // 显示通知
                if (Build.VERSION.SDK_INT >= 33) {
                    NotificationHelper.show(getActivity(), getNotificationDec());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NotificationHelper.show(getActivity(), getNotificationDec());
                        }
                    }, 5000);
                } else {
                    NotificationHelper.show(getActivity(), getNotificationDec());
                }
            }
        }
    }

    /**
     * Loads the image of the chosen background into ivPeopleBg, looking up its config by the
     * stored bg id. Called 200 ms after start_game succeeds, after checkPeople stores a new
     * choice, and on account updates.
     */
    private void setPeopleBg() {
        if (binding != null) {
            GameConfigEntity.DataBean.BgImgCfgBean bgImgCfgBean = RemoteConfigManager.getBgImgCfgById(instance.getBgId());
            if (bgImgCfgBean.getBg() != null) {
                ImageLoader.load(binding.ivPeopleBg, bgImgCfgBean.getBg());
            }
        }
    }

    /**
     * Replays a stored PK result. When the saved finish info has a rank above 0, its rows are
     * copied into rankList and the result dialog opens with no follow-up callback. Called only
     * from onCreateView.
     */
    private void showInfoPkFinish() {
        if (instance.getPvpFinishInfo() != null && instance.getPvpFinishInfo().getRank() > 0) {
            InfoEntity.DataBean.GameInfoBean.PvpFinishInfoBean pvpFinishInfo = instance.getPvpFinishInfo();
            List<InfoEntity.DataBean.GameInfoBean.PvpFinishInfoBean.RankInfoBean> rank_info = pvpFinishInfo.getRank_info();
            rankList.clear();
            // Rows are copied field by field into RankInfoBean, the row type the PK dialogs take.
            // startPk, showPkInfo, pkFinish and toFinishPk repeat the same copy for their own
            // reply types.
            for (int i = 0; i < rank_info.size(); i++) {
                InfoEntity.DataBean.GameInfoBean.PvpFinishInfoBean.RankInfoBean rankInfoBean = rank_info.get(i);
                RankInfoBean entity = new RankInfoBean();
                entity.setGame_level(rankInfoBean.getGame_level());
                entity.setNeed_game_level(rankInfoBean.getNeed_game_level());
                entity.setCurrent_user(rankInfoBean.getCurrent_user());
                entity.setHead(rankInfoBean.getHead());
                entity.setName(rankInfoBean.getName());
                entity.setUser_id(rankInfoBean.getUser_id());
                entity.setGame_time_ts(rankInfoBean.getGame_time_ts());
                rankList.add(entity);
            }
            showPkFinishDialog(2, pvpFinishInfo.getRank(), pvpFinishInfo.getCash(), null);
        }
    }

    // 开始答题
    private void startGame(boolean getQuestion) {
        // Loads the level state. A network error or an exception in the handler asks again
        // (retryStartGame); codes other than 1 are ignored, so start() does not run.
        RetrofitHttpManager.post("http://api.example/game/start_game")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        retryStartGame(getQuestion);
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // The whole reply is handled inside this try, so any exception thrown
                        // while applying it sends the level back to retryStartGame.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                // The background image is applied 200 ms later through handler, so
                                // it is skipped if the view is destroyed first.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setPeopleBg();
                                    }
                                }, 200);
                                // A code-1 reply without a data object throws on the next line and
                                // is retried like a failed request.
                                JSONObject data = jsonObject.optJSONObject("data");
                                // currentLevel is static. setAutoType and the guide checks in
                                // setQuestionData read it.
                                RemoteConfigManager.currentLevel = data.optInt("game_level");
                                game_level = data.optInt("game_level");
                                // The song-style picker button is offered from level 5 on under
                                // the select-song flag s1; setQuestionData opens its guide once at
                                // level 5.
                                if (UserInfoManager.getInstance().getSelectSongFlag().equals("s1")
                                        && game_level >= 5) {
                                    binding.ivSelectSong.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivSelectSong.setVisibility(View.GONE);
                                }
                                finishScore = data.optInt("finish_score");
                                game_score = data.optInt("game_score");
                                String extract_dec = data.optString("extract_dec");
                                if (game_level >= 3) {
                                    // The host must be HomeActivity. Any other host throws
                                    // ClassCastException, which the catch meets by asking again,
                                    // skipping the rest of this setup.
                                    HomeActivity activity = (HomeActivity) getActivity();
                                    activity.showBottomBar();
                                }
                                double finishReward = data.optDouble("finish_fund");
                                binding.tvFinishGameReward.setText(MoneyFormatUtils.format(finishReward) + "元");
                                binding.tvLevel.setText(Html.fromHtml("第 <font color='#FFE400'>" + game_level + "</font> 关"));
                                String gameLevelOne = data.optString("game_level_1_process", "");
                                String gameLevelTwo = data.optString("game_level_2_process", "");
                                // Built before setTopGameNew runs below, which reads it to pick
                                // the label layout.
                                gameAppend = getAppend(gameLevelOne, gameLevelTwo);
                                if (gameAppend.equals("")) {
                                    binding.tvGoneLevel.setText(Html.fromHtml("第<font color='#FFF000'>" + game_level + "</font>关"));
                                } else {
                                    binding.tvGoneLevel.setText(Html.fromHtml("第<font color='#FFF000'>" + game_level + "</font>关（" + gameAppend + "）"));
                                }
                                // The label and the bar share finishScore as maximum: a score of 3
                                // out of 10 reads " 3/10 " with a space on each side.
                                binding.tvLevelTxt.setText(" " + game_score + "/" + finishScore + " ");
                                binding.levelProgress.setMax(finishScore);
                                binding.levelProgress.setProgress(game_score);
                                // Starts of levels 2 and 3 also log u_guide_answer_8 and
                                // u_guide_answer_13, and every start logs u_start_level with the
                                // level number.
                                if (game_level == 2) {
                                    EventTracker.track("u_guide_answer_8", null);
                                } else if (game_level == 3) {
                                    EventTracker.track("u_guide_answer_13", null);
                                }
                                Map<String, String> params = new HashMap<>();
                                params.put("game_level", game_level + "");
                                EventTracker.track("u_start_level", params);
                                // A new player on level 1 cannot tap either answer until the first
                                // question arrives, because setQuestionData is where both buttons
                                // are enabled again.
                                if (game_level == 1 && game_score == 0) {
                                    binding.tvAnswerOne.setEnabled(false);
                                    binding.tvAnswerTwo.setEnabled(false);
                                }
                                // Start style s1 shows the server's extract_dec as HTML in the
                                // start card; otherwise the plain start banner gets one of two
                                // fixed texts, chosen by the start-text flag.
                                if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {
                                    binding.tvStartDec.setText(Html.fromHtml(extract_dec));
                                } else if (UserInfoManager.getInstance().getStartTextStyle().equals("s1")) {
                                    binding.tvStartGame.setText("闯关完成目标，可提现全部奖励");
                                } else {
                                    binding.tvStartGame.setText("通过本关，可提现全部奖励");
                                }
                                // Both helpers read state set just above: setTopGameNew uses
                                // game_level and gameAppend, and setAutoType uses
                                // RemoteConfigManager.currentLevel.
                                setTopGameNew();
                                setAutoType();
                                String dec = data.optString("dec", "");
                                JSONObject fundUp = data.optJSONObject("fund_up");
                                // A non-empty dec opens the lucky dialog first, and start() runs
                                // only when that dialog is dismissed; with no dec, start() runs at
                                // once. getQuestion is passed through unchanged, so a refresh
                                // after a finished level (false) never fetches a question here.
                                if (!dec.equals("")) {
                                    DialogFactory.showLuckyComeDialog(getActivity(), dec, fundUp).setOnDismissListener(
                                            new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    start(getQuestion);
                                                }
                                            });
                                } else {
                                    start(getQuestion);
                                }
                            }
                        } catch (Exception e) {
                            retryStartGame(getQuestion);
                        }
                    }
                });
    }

    /**
     * start_game got no usable reply: it is asked again in 2 s, so the level still starts. Posted on
     * the page's view, so it stops with the view.
     */
    private void retryStartGame(boolean getQuestion) {
        // No attempt count is kept: each failure schedules one more try 2 s later with the same
        // getQuestion flag.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                startGame(getQuestion);
            }
        }, 2000);
    }

    /**
     * Builds the round/match suffix for the level label. ("2", "3") gives "第2轮 第3场", ("", "3")
     * gives " 第3场" with its leading space, and two empty strings give "", which callers treat as
     * no suffix.
     */
    private String getAppend(String gameLevelOne, String gameLevelTwo) {
        StringBuilder builder = new StringBuilder("");
        if (!gameLevelOne.equals("")) {
            builder.append("第");
            builder.append(gameLevelOne);
            builder.append("轮");
        }
        if (!gameLevelTwo.equals("")) {
            builder.append(" 第");
            builder.append(gameLevelTwo);
            builder.append("场");
        }
        if (builder.length() > 1) {
            builder.append("");
        }
        return builder.toString();
    }

    /**
     * Draws the auto-submit switch and wires its click. Flag s1 hides it. Otherwise levels up to 2
     * show the locked icon and the click only toasts, while from level 3 the icon shows the
     * current state and the click toggles it on the server through requestAutoSubmit, which calls
     * back here to redraw.
     */
    private void setAutoType() {
        if (UserInfoManager.getInstance().getAutoTypeFlag().equals("s1")) {
            // 不显示
            binding.rlAuto.setVisibility(View.GONE);
        } else {
            // 显示
            binding.rlAuto.setVisibility(View.VISIBLE);
            // Hidden first. An active auto-submit may show it just below, but the key_auto_speed
            // block at the end decides its final visibility.
            binding.ivSongSpeed.setVisibility(View.GONE);
            ViewUtils.applyPressEffect(binding.rlAuto);
            if (RemoteConfigManager.currentLevel <= 2) {
                binding.ivAutoType.setBackgroundResource(R.drawable.auto_song_lock);
                binding.tvAutoIng.setVisibility(View.GONE);
            } else {
                if (UserInfoManager.getInstance().isAutoSubmit()) {
                    binding.ivAutoType.setBackgroundResource(R.drawable.auto_song_close);
                    binding.tvAutoIng.setVisibility(View.VISIBLE);
                    binding.ivSongSpeed.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAutoType.setBackgroundResource(R.drawable.auto_song_open);
                    binding.tvAutoIng.setVisibility(View.GONE);
                }
            }
            binding.rlAuto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick(v.getId())) return;
                    if (RemoteConfigManager.currentLevel <= 2) {
                        DialogFactory.showCenterToast("通过第二关解锁自动猜歌");
                        return;
                    }
                    requestAutoSubmit(null);
                }
            });
            // The speed button shows only when the speed guide has stored key_auto_speed and
            // auto-submit is on. key_auto_speed_type then picks 1.5× or normal playback, applied
            // directly to the player.
            if (SpUtils.getBoolean("key_auto_speed", false) && UserInfoManager.getInstance().isAutoSubmit()) {
                binding.ivSongSpeed.setVisibility(View.VISIBLE);
                boolean speedType = SpUtils.getBoolean("key_auto_speed_type", false);
                if (speedType) {
                    binding.ivSongSpeed.setBackgroundResource(R.drawable.auto_speed_open);
                    if (musicPlayer != null) {
                        musicPlayer.setSpeed(1.5f);
                    }
                } else {
                    binding.ivSongSpeed.setBackgroundResource(R.drawable.auto_speed_close);
                    if (musicPlayer != null) {
                        musicPlayer.setSpeed(1f);
                    }
                }
            } else {
                binding.ivSongSpeed.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Begins a level once start_game has been applied. Score 0 on level 1 hands over to
     * startGuide, whose button fetches the first question. Score 0 on a later level shows the
     * start card for 1800 ms with both answers disabled, then enables them and fetches the
     * question after the card leaves. A level already in progress only arms the press overlays and
     * fetches. With getQuestion false nothing is requested, since the level-finish paths call
     * getQuestion themselves.
     */
    private void start(boolean getQuestion) {
        if (game_score == 0) {
            if (game_level == 1) {
                // 引导
                startGuide();
            } else {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.start_game);
                Animation slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                View startView = UserInfoManager.getInstance().getStartStyle().equals("s1")
                        ? binding.rlStartGame : binding.tvStartGame;
                startView.startAnimation(slideInAnimation);
                startView.setVisibility(View.VISIBLE);
                startView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAnswerOne.setEnabled(true);
                        binding.tvAnswerTwo.setEnabled(true);
                        setAnswerTouch();
                        // Under start style s1 the card leaves with an out animation and the
                        // question is fetched when that animation ends; otherwise the card is
                        // hidden and the question is fetched at once.
                        if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {
                            Animation startOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_start_game_out);
                            startView.startAnimation(startOutAnimation);
                            startOutAnimation.setAnimationListener(new AnimationListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    super.onAnimationEnd(animation);
                                    startView.setVisibility(View.GONE);
                                    if (getQuestion) {
                                        getQuestion(0, null, true, 0);
                                    }
                                }
                            });
                        } else {
                            startView.setVisibility(View.GONE);
                            if (getQuestion) {
                                getQuestion(0, null, true, 0);
                            }
                        }
                    }
                }, 1800);
            }
        } else {
            // Only the press overlays are armed here; the answer buttons keep the state they
            // already have until setQuestionData runs.
            setAnswerTouch();
            if (getQuestion) {
                getQuestion(0, null, true, 0);
            }
        }
    }

    /**
     * Loads the shared animations, takes the music player and wires the click handlers. Every
     * press-effect view except rlPk reports to this fragment's onClick. Level style s1 swaps which
     * level and title views are visible.
     */
    private void initView() {
        translateAnimation =
                AnimationUtils.loadAnimation(getActivity(), R.anim.left_right_animation);
        translateAnimation.setFillAfter(true);

        topPopAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.poo_animation);
        topPopAnimation.setFillAfter(true);

        // playMusic, pauseMusic, resumeMusic and the speed buttons all go through this one player.
        musicPlayer = BackgroundMusicPlayer.getInstance();

        ViewUtils.applyPressEffect(binding.ivSetting);
        binding.ivSetting.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.rlRank);
        binding.rlRank.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.rlZl);
        binding.rlZl.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.rlClock);
        binding.rlClock.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.rlReceiveDouble);
        binding.rlReceiveDouble.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.rlDraw);
        binding.rlDraw.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.rlSpeed);
        binding.rlSpeed.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.ivSongSpeed);
        binding.ivSongSpeed.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.ivSelectSong);
        binding.ivSelectSong.setOnClickListener(this);

        ViewUtils.applyPressEffect(binding.rlPk);
        binding.rlPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) return;
                // PvP status 0 with no start pending offers the start dialog, status 1 shows the
                // live ranking, and any other status does nothing. The start callback here is
                // empty, so confirming only starts the PK and no question step waits on it.
                int pvp_status = instance.getPvpStatus();
                if (pvp_status == 0 && !isPvpStart) {
                    // 开始pk
                    DialogFactory.createPkStartDialog(getActivity(), new DialogFactory.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            startPk(new PkStartCallback() {
                                @Override
                                public void onDone() {
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else if (pvp_status == 1) {
                    // 显示pk排名信息
                    showPkInfo();
                }
            }
        });

        if (UserInfoManager.getInstance().getLevelStyleFlag().equals("s1")) {
            binding.tvGoneLevel.setVisibility(View.VISIBLE);
            binding.tvGuessTitle.setVisibility(View.VISIBLE);
            binding.tvLevel.setVisibility(View.INVISIBLE);
            binding.tvAnswerTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGoneLevel.setVisibility(View.INVISIBLE);
            binding.tvGuessTitle.setVisibility(View.INVISIBLE);
            binding.tvLevel.setVisibility(View.VISIBLE);
            binding.tvAnswerTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a PK round on the server. On code 1 it refreshes the extract list, the PK entry and
     * the daily clock from bubble_info, copies the returned ranking into rankList and opens the
     * ranking dialog. callback runs only from that dialog's dismissal, so it does not run when the
     * request fails, returns another code or throws while parsing.
     */
    private void startPk(PkStartCallback callback) {
        RetrofitHttpManager.post("http://api.example/game/start_pvp")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            final JSONObject json = new JSONObject(s);
                            final int code = json.optInt("code");
                            if (code == 1) {
                                // The reply is read twice: Gson gives the ranking rows and
                                // org.json gives the bubble_info fields.
                                StartPkEntity startPkEntity = GsonUtils.getGson().fromJson(s, StartPkEntity.class);
                                if (startPkEntity != null) {
                                    JSONObject data = json.optJSONObject("data");
                                    JSONObject bubbleInfo = data.optJSONObject("bubble_info");
                                    if (bubbleInfo != null) {
                                        JSONArray extractArray = bubbleInfo.optJSONArray("extract");
                                        instance.updateExtractList(extractArray);

                                        // pvp
                                        JSONObject pvp = bubbleInfo.optJSONObject("pvp");
                                        if (pvp != null) {
                                            int clock_ts = pvp.optInt("clock_ts", 0);
                                            int status = pvp.optInt("status", 0);
                                            int need_game_level = pvp.optInt("need_game_level", 0);
                                            instance.setPvpClockTs(clock_ts);
                                            instance.setPvpStatus(status);
                                            instance.setNeedGameLevel(need_game_level);
                                            showPkEnter(); // 刷新pk入口状态
                                        }

                                        // 每日闹钟
                                        JSONObject clock = bubbleInfo.optJSONObject("daily_clock");
                                        if (clock != null && instance != null) {
                                            instance.setClockDec(clock.optString("dec", ""));
                                            // A missing clock status defaults to -1, which
                                            // setClock draws grey and which the clock click
                                            // answers with the disabled toast.
                                            instance.setClockStatus(clock.optInt("status", -1));
                                            instance.setClockToast(clock.optString("toast", ""));
                                            setClock();
                                        }
                                    }

                                    // getData() is used without a check; a null would throw inside
                                    // the try, so no dialog opens and callback does not run.
                                    List<StartPkEntity.DataBean.RankInfoBean> rankInfoBeanList =
                                            startPkEntity.getData().getRank_info();
                                    rankList.clear();
                                    for (int i = 0; i < rankInfoBeanList.size(); i++) {
                                        StartPkEntity.DataBean.RankInfoBean bean = rankInfoBeanList.get(i);
                                        RankInfoBean entity = new RankInfoBean();
                                        entity.setGame_level(bean.getGame_level());
                                        entity.setNeed_game_level(bean.getNeed_game_level());
                                        entity.setCurrent_user(bean.getCurrent_user());
                                        entity.setHead(bean.getHead());
                                        entity.setName(bean.getName());
                                        entity.setUser_id(bean.getUser_id());
                                        entity.setGame_time_ts(bean.getGame_time_ts());
                                        rankList.add(entity);
                                    }
                                    // 显示dialog
                                    DialogFactory.createPkInfoDialog(getActivity(), false, 0, 0, rankList).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            if (callback != null) {
                                                callback.onDone();
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Fetches the live PK ranking and opens the ranking dialog with it. Failures and other codes
     * show nothing.
     */
    private void showPkInfo() {
        RetrofitHttpManager.post("http://api.example/game/pvp_rank_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            final JSONObject json = new JSONObject(s);
                            final int code = json.optInt("code");
                            if (code == 1) {
                                StartPkEntity startPkEntity = GsonUtils.getGson().fromJson(s, StartPkEntity.class);
                                if (startPkEntity != null) {
                                    List<StartPkEntity.DataBean.RankInfoBean> rankInfoBeanList =
                                            startPkEntity.getData().getRank_info();
                                    rankList.clear();
                                    for (int i = 0; i < rankInfoBeanList.size(); i++) {
                                        StartPkEntity.DataBean.RankInfoBean bean = rankInfoBeanList.get(i);
                                        RankInfoBean entity = new RankInfoBean();
                                        entity.setGame_level(bean.getGame_level());
                                        entity.setNeed_game_level(bean.getNeed_game_level());
                                        entity.setCurrent_user(bean.getCurrent_user());
                                        entity.setHead(bean.getHead());
                                        entity.setName(bean.getName());
                                        entity.setUser_id(bean.getUser_id());
                                        entity.setGame_time_ts(bean.getGame_time_ts());
                                        rankList.add(entity);
                                    }
                                    // 显示dialog
                                    DialogFactory.createPkInfoDialog(getActivity(), false, 0, 0, rankList);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Called only when the PK count-down ends while status is 1. It refreshes the bubble_info
     * state as startPk does, copies the finished ranking and opens the result dialog with no
     * callback; that dialog's dismissal credits the PK cash.
     */
    private void pkFinish() {
        RetrofitHttpManager.post("http://api.example/game/pvp_clock_finish")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            final JSONObject json = new JSONObject(s);
                            final int code = json.optInt("code");
                            if (code == 1) {
                                FinishPkEntity pkEntity = GsonUtils.getGson().fromJson(s, FinishPkEntity.class);
                                if (pkEntity != null) {
                                    JSONObject data = json.optJSONObject("data");
                                    JSONObject bubbleInfo = data.optJSONObject("bubble_info");
                                    if (bubbleInfo != null) {
                                        JSONArray extractArray = bubbleInfo.optJSONArray("extract");
                                        instance.updateExtractList(extractArray);

                                        // pvp
                                        JSONObject pvp = bubbleInfo.optJSONObject("pvp");
                                        if (pvp != null) {
                                            int clock_ts = pvp.optInt("clock_ts", 0);
                                            int status = pvp.optInt("status", 0);
                                            int need_game_level = pvp.optInt("need_game_level", 0);
                                            instance.setPvpClockTs(clock_ts);
                                            instance.setPvpStatus(status);
                                            instance.setNeedGameLevel(need_game_level);
                                            showPkEnter(); // 刷新pk入口状态
                                        }

                                        // 每日闹钟
                                        JSONObject clock = bubbleInfo.optJSONObject("daily_clock");
                                        if (clock != null && instance != null) {
                                            instance.setClockDec(clock.optString("dec", ""));
                                            instance.setClockStatus(clock.optInt("status", -1));
                                            instance.setClockToast(clock.optString("toast", ""));
                                            setClock();
                                        }
                                    }
                                    // A reply without pvp_finish_info throws here, and the catch
                                    // ends the flow without a dialog.
                                    FinishPkEntity.DataBean.PvpFinishInfoBean pvpFinishInfo = pkEntity.getData().getPvp_finish_info();
                                    List<FinishPkEntity.DataBean.PvpFinishInfoBean.RankInfoBean> rankInfoBeanList =
                                            pvpFinishInfo.getRank_info();
                                    rankList.clear();
                                    for (int i = 0; i < rankInfoBeanList.size(); i++) {
                                        FinishPkEntity.DataBean.PvpFinishInfoBean.RankInfoBean bean = rankInfoBeanList.get(i);
                                        RankInfoBean entity = new RankInfoBean();
                                        entity.setGame_level(bean.getGame_level());
                                        entity.setNeed_game_level(bean.getNeed_game_level());
                                        entity.setCurrent_user(bean.getCurrent_user());
                                        entity.setHead(bean.getHead());
                                        entity.setName(bean.getName());
                                        entity.setUser_id(bean.getUser_id());
                                        entity.setGame_time_ts(bean.getGame_time_ts());
                                        rankList.add(entity);
                                    }
                                    showPkFinishDialog(2, pvpFinishInfo.getRank(), pvpFinishInfo.getCash(), null);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    // 获取题目
    private void getQuestion(int isRelive, String questionId, boolean isFirst, long delayed) {
        isAutoSub = false;
        binding.ivAnswerOneRed.setVisibility(View.GONE);
        binding.ivAnswerTwoRed.setVisibility(View.GONE);

        binding.ivAnswerOneType.setVisibility(View.GONE);
        binding.ivAnswerTwoType.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        if (questionId != null) {
            params.put("question_id", questionId);
        }
        // Only non-default values are sent, so a plain next question posts an empty JSON object as
        // business_data.
        if (isRelive == 1) {
            params.put("is_relive", isRelive);
        }
        String json = "";
        // The same business_data packing is used by every request here that has parameters: the
        // map becomes Gson JSON and is encrypted through AesUtils when
        // RemoteConfigManager.encrypted is set.
        if (RemoteConfigManager.encrypted) {
            json = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            json = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/game/get_question")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    // A failed request leaves the screen without a new question, and nothing here
                    // retries it.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("code");
                            if (code == 1) {
                                // Kept in the field, so playMusic and the visibility handler know
                                // a question is loaded.
                                questionEntity = GsonUtils.getGson().fromJson(s, GetQuestionEntity.class);
                                if (questionEntity != null) {
                                    setQuestionData(questionEntity, isFirst, delayed);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Shows a question and schedules what follows. Listening time restarts here, and answers are
     * filled only when exactly two are returned, each button's tag holding its is_right value.
     * After delayed ms the answer guide (new player) and a one-time clock dialog may open, and
     * then exactly one of the level-3 auto-submit guide, the level-5 song-style guide or the audio
     * starts. Both guides start the audio from their own click handlers through playMusic.
     */
    private void setQuestionData(GetQuestionEntity entity, boolean isFirst, long delayed) {
        pausePlayTime = 0;
        playTime = System.currentTimeMillis();
        GetQuestionEntity.DataBean data = entity.getData();
        GetQuestionEntity.DataBean.GameInfoBean game_info = data.getGame_info();
        GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean this_question = game_info.getThis_question();
        game_info.getNext_question();
        // A reply without this_question changes nothing: the buttons keep their state and no guide
        // or audio is scheduled.
        if (this_question != null) {
            binding.tvAnswerOne.setEnabled(true);
            binding.tvAnswerTwo.setEnabled(true);
            GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean game_data = this_question.getGame_data();
            List<GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = game_data.getAnswer();
            if (answer != null && answer.size() == 2) {
                binding.tvAnswerOne.setText(answer.get(0).getAnswer_name());
                binding.tvAnswerOne.setTag(answer.get(0).getIs_right());
                binding.tvAnswerOne.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                binding.ivAnswerOneDown.setText(answer.get(0).getAnswer_name());
                binding.tvAnswerTwo.setText(answer.get(1).getAnswer_name());
                binding.tvAnswerTwo.setTag(answer.get(1).getIs_right());
                binding.tvAnswerTwo.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                binding.ivAnswerTwoDown.setText(answer.get(1).getAnswer_name());
                // show_force_video marks the correct answer with the red icon. Only the first
                // answer's is_right is checked, so the second is marked whenever the first is not
                // right.
                boolean show_force_video = data.getDialog_info().getShow_force_video();
                if (show_force_video) {
                    Animation itemAnimationFromRight =
                            AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                    if (answer.get(0).getIs_right() == 1) {
                        binding.ivAnswerOneRed.setVisibility(View.VISIBLE);
                        if (!isFirst) {
                            binding.ivAnswerOneRed.setAnimation(itemAnimationFromRight);
                        }
                    } else {
                        binding.ivAnswerTwoRed.setVisibility(View.VISIBLE);
                        if (!isFirst) {
                            binding.ivAnswerTwoRed.setAnimation(itemAnimationFromRight);
                        }
                    }
                } else {
                    binding.ivAnswerOneRed.setVisibility(View.INVISIBLE);
                    binding.ivAnswerTwoRed.setVisibility(View.INVISIBLE);
                }
            }
            // The question text and id are applied even when the answer list does not have exactly
            // two entries; the buttons then keep their previous text and tags.
            binding.tvAnswerTitle.setText(game_data.getQuestion());
            mQuestionId = game_info.getQuestion_id();
            binding.tvAnswerOne.setVisibility(View.VISIBLE);
            binding.tvAnswerTwo.setVisibility(View.VISIBLE);
            // Later questions slide in from the right; the first one of a start appears without
            // animation.
            if (!isFirst) {
                Animation itemAnimationFromRight =
                        AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                binding.tvAnswerOne.setAnimation(itemAnimationFromRight);
                binding.tvAnswerTwo.setAnimation(itemAnimationFromRight);
            }
            toAnswerVideo(game_info.getQuestion_id(), this_question.getSubject_id());
            // Scheduled on handler, so the guides and audio are dropped if the view is destroyed
            // before delayed ms pass.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (game_score == 0 && game_level == 1) {
                        answerGuide(game_info.getQuestion_id(), game_info.getThis_question().getSubject_id());
                    }
                    // Clock status 1 opens the clock panel by simulating its click, once:
                    // key_clock_show is stored as false before the click.
                    if (UserInfoManager.getInstance().getClockStatus() == 1) {
                        if (SpUtils.getBoolean("key_clock_show", true)) {
                            SpUtils.putBoolean("key_clock_show", false);
                            binding.rlClock.callOnClick();
                        }
                    }
                    // Each one-time guide stores its preference as false before posting itself, so
                    // it is shown once even if the fragment is recreated, and its 1100 ms delay
                    // comes on top of delayed. The auto guide needs the auto-type flag to equal
                    // s0, not merely to differ from s1.
                    if (RemoteConfigManager.currentLevel == 3 && SpUtils.getBoolean("key_auto_submit", true)
                            && UserInfoManager.getInstance().getAutoTypeFlag().equals("s0")) {
                        SpUtils.putBoolean("key_auto_submit", false);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                autoGuide(this_question.getPlay_url());
                            }
                        }, 1100);

                    } else if (UserInfoManager.getInstance().getSelectSongFlag().equals("s1")
                            && RemoteConfigManager.currentLevel == 5 && SpUtils.getBoolean("key_select_song", true)) {
                        SpUtils.putBoolean("key_select_song", false);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.ivSelectSong.setVisibility(View.VISIBLE);
                                selectSongGuide(this_question.getPlay_url());
                            }
                        }, 1100);
                    } else {
                        playMusic(this_question.getPlay_url());
                    }
                }
            }, delayed);
        }
    }

    /**
     * Replaces both answer listeners for each question, so a click submits with the current
     * question and subject ids. Both buttons are disabled first, so a second tap cannot start
     * another submit before the reply.
     */
    private void toAnswerVideo(String questionId, String videoId) {
        binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                binding.ivAnswerOneType.setVisibility(View.GONE);
                binding.ivAnswerTwoType.setVisibility(View.GONE);
                submitAnswer(binding.tvAnswerOne, binding.ivAnswerOneType, questionId, videoId, false);
            }
        });

        binding.tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                binding.ivAnswerOneType.setVisibility(View.GONE);
                binding.ivAnswerTwoType.setVisibility(View.GONE);
                submitAnswer(binding.tvAnswerTwo, binding.ivAnswerTwoType, questionId, videoId, false);
            }
        });
    }

    /**
     * Submits the tapped answer. The button is pressed and the right/wrong icon drawn from the
     * local tag before the server answers, and isAutoSub is set so the auto timer does not submit
     * too. On success bubble_info refreshes the shared state, the score is redrawn, and the
     * reply's flags choose what follows: a forced ad, a lucky dialog, the level-finish flow, a
     * turntable then the next question, or the next question alone, with the double/relive button
     * from level 3.
     */
    private void submitAnswer(TextView tvAnswer, ImageView ivRight, String questionId, String videoId, boolean isGuide) {
        isAutoSub = true;
        gameFinish = false;
        Object tag = tvAnswer.getTag();
        tvAnswer.setBackgroundResource(R.drawable.answer_down_btn_bg);
        ivRight.setVisibility(View.VISIBLE);
        // The tag is the server's is_right, 1 for right. Only the icon depends on it here; the
        // sound below follows is_right from the reply.
        if ((int) tag == 1) {
            ivRight.setImageResource(R.drawable.right_icon);
        } else {
            ivRight.setImageResource(R.drawable.error_icon);
        }
        // user_answer is the button's visible text, not an index.
        Map<String, Object> params = new HashMap<>();
        params.put("question_id", questionId);
        params.put("vid", videoId);
        params.put("user_answer", tvAnswer.getText().toString());
        String json = "";
        if (RemoteConfigManager.encrypted) {
            json = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            json = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/game/submit_game")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The answer wasn't taken: the question can be answered again.
                        tvAnswer.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                        ivRight.setVisibility(View.GONE);
                        binding.tvAnswerOne.setEnabled(true);
                        binding.tvAnswerTwo.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("code");
                            if (code == 1) {
                                submitAnswerEntity = GsonUtils.getGson().fromJson(s, SubmitAnswerEntity.class);
                                // Refreshed from every successful submit, so a later reply with
                                // false turns the forced withdrawal guide off again.
                                isShowWithGuide =
                                        submitAnswerEntity.getData().isPop_v3_1_fund_info();
                                // A response without a data object throws on the chained call. The
                                // outer catch then hands the answer back as for a failed request.
                                JSONObject bubbleInfo = json.optJSONObject("data").optJSONObject("bubble_info");
                                if (bubbleInfo != null) {
                                    // 提现模块信息
                                    JSONArray extractArray = bubbleInfo.optJSONArray("extract");
                                    instance.updateExtractList(extractArray);

                                    // pvp
                                    JSONObject pvp = bubbleInfo.optJSONObject("pvp");
                                    if (pvp != null) {
                                        int clock_ts = pvp.optInt("clock_ts", 0);
                                        int status = pvp.optInt("status", 0);
                                        int need_game_level = pvp.optInt("need_game_level", 0);
                                        instance.setPvpClockTs(clock_ts);
                                        instance.setPvpStatus(status);
                                        instance.setNeedGameLevel(need_game_level);
                                        SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo = submitAnswerEntity.getData().getPvp_finish_info();
                                        // The entry is redrawn here only when no PK start popup
                                        // and no finished ranking are pending; otherwise the PK
                                        // dialogs later in the flow call showPkEnter themselves.
                                        if (!submitAnswerEntity.getData().isPop_pvp_start()
                                                && (pvpFinishInfo == null
                                                || pvpFinishInfo.getRank() <= 0)) {
                                            showPkEnter(); // 刷新pk入口状态
                                        }
                                    }

                                    // 每日闹钟
                                    JSONObject clock = bubbleInfo.optJSONObject("daily_clock");
                                    if (clock != null && instance != null) {
                                        instance.setClockDec(clock.optString("dec", ""));
                                        instance.setClockStatus(clock.optInt("status", -1));
                                        instance.setClockToast(clock.optString("toast", ""));
                                        setClock();
                                    }

                                    // 极速提现
                                    String fundExtractV3 = bubbleInfo.optString("fund_extract_v3");
                                    UserInfoManager.getInstance().updateFundExtract(fundExtractV3, false);

                                    // 闯关进度，新
                                    JSONArray topProgress = bubbleInfo.optJSONArray("target_progress_list");
                                    // The strip is redrawn from the new list at once.
                                    // setTopGameNew also places the level marker from game_level,
                                    // which only start_game changes.
                                    instance.setTargetProgressList(topProgress);
                                    setTopGameNew();

                                    // 转盘
                                    instance.updateTurntable(bubbleInfo.optString("turntable"));
                                    setDraw();
                                }
                                if (submitAnswerEntity != null) {
                                    // Stops the current track before any dialog or the next
                                    // question starts its own audio.
                                    musicPlayer.reset();
                                    data = submitAnswerEntity.getData();
                                    // When the background unlock is already done, the unlock id is
                                    // blanked, so every later check for a non-empty id skips the
                                    // background choice dialog.
                                    if (UserInfoManager.getInstance().bgUnlockDone) {
                                        data.setBg_unlock_id("");
                                    }
                                    isPvpStart = data.isPop_pvp_start();
                                    // Analytics takes correctness from the local tag and the
                                    // elapsed listening time; the call also resets autoSubmit.
                                    subEvent(videoId, (int) tag == 1, data.getShow_video_count());
                                    SubmitAnswerEntity.DataBean.CashExtractUpInfoBean cash_extract_up_info =
                                            data.getCash_extract_up_info();
                                    // The rate-up dialog opens after 1300 ms, and its dismissal
                                    // loads the next question unless a forced ad, a lucky reward
                                    // or a level finish does. The branch below skips its own
                                    // fetch when new_rate is above 0.
                                    if (cash_extract_up_info != null && cash_extract_up_info.getNew_rate() > 0) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                DialogFactory.showUpLevelDialog(getActivity(), cash_extract_up_info).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                if (!data.getForce_video() && !data.getPop_lucky() && !data.getFinish_game()) {
                                                                    getQuestion(0, null, false, 0);
                                                                }
                                                            }
                                                        }
                                                );
                                            }
                                        }, 1300);
                                    }
                                    if (data.getGame_info().is_right()) {
                                        SoundPlayer.getInstance().play(getActivity(), R.raw.ding);
                                    } else {
                                        SoundPlayer.getInstance().play(getActivity(), R.raw.error);
                                    }
                                    // game_score takes the server's score, while the level label
                                    // is redrawn with the unchanged game_level.
                                    game_score = data.getGame_score();
                                    binding.tvLevel.setText(Html.fromHtml("第 <font color='#FFE400'>" + game_level + "</font> 关"));
                                    binding.tvLevelTxt.setText(" " + data.getGame_score() + "/" + finishScore + " ");
                                    binding.levelProgress.setMax(finishScore);
                                    binding.levelProgress.setProgress(data.getGame_score());
                                    // Level 1 logs one event per score: scores 1 and 2 each have
                                    // their own, and every other score logs u_guide_answer_3.
                                    if (game_level == 1) {
                                        if (game_score == 1) {
                                            EventTracker.track("u_guide_answer_1", null);
                                        } else if (game_score == 2) {
                                            EventTracker.track("u_guide_answer_2", null);
                                        } else {
                                            EventTracker.track("u_guide_answer_3", null);
                                        }
                                    }
                                    // This answer's reward: credited in the plain branch below, or
                                    // carried into the forced ad.
                                    double questionReward = data.getQuestion_reward();
                                    lucky_reward_info = data.getLucky_reward_info();
                                    finish_reward_info = data.getFinish_reward_info();
                                    user_level_info = data.getUser_level_info();
                                    // Forced-ad branch. The question reward is not credited here:
                                    // adVideo carries it as lucky, and it is added either in
                                    // onAdClosed or together with ad_reward's fund in adReward.
                                    if (data.getForce_video() && !data.getFinish_game()
                                            && !data.getPop_lucky()) {
                                        if (data.getPop_lucky()) {
                                            forceWaitType = 1;
                                        } else if (data.getFinish_game()) {
                                            forceWaitType = 2;
                                        }
                                        gameFinish = true;
                                        adVideo("double", questionId, true, questionReward, null);
                                    } else {
                                        // 下一题 或者 直接领取大奖
                                        if (questionReward > 0) {
                                            instance.addFund(questionReward, true);
                                        }
                                        // The next question is scheduled here only when no lucky
                                        // dialog, level finish or rate-up dialog is pending, since
                                        // each of those fetches it from its own path. The delay is
                                        // 600 ms on levels 1 and 2 and 1600 ms later on.
                                        if (!data.getPop_lucky() && !data.getFinish_game()
                                                && (cash_extract_up_info == null || cash_extract_up_info.getNew_rate() == 0)) {
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // pop_turntable opens the turntable first and
                                                    // DrawDismissCallback then fetches the question,
                                                    // whether a prize was drawn or the dialog closed. If
                                                    // turntable_info fails, that callback never runs and
                                                    // no question is fetched.
                                                    if (data.isPop_turntable()) {
                                                        showDrawInfo(new DrawDismissCallback() {
                                                            @Override
                                                            public void onDone() {
                                                                getQuestion(0, null, false, 0);
                                                            }
                                                        });
                                                    } else {
                                                        getQuestion(0, null, false, 0);
                                                    }
                                                }
                                            }, game_level <= 2 ? 600 : 1600);
                                        }
                                        // Lucky and finish are checked separately, so a reply with
                                        // both starts the finish flow at 1000 ms and opens the
                                        // lucky dialog at 1600 ms.
                                        if (data.getPop_lucky()) {
                                            gameFinish = true;
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showRewardDialog("lucky", lucky_reward_info.getFund(),
                                                            lucky_reward_info.getCash(), data.getForce_video(), 0,
                                                            submitAnswerEntity.getData().getPvp_rank_info(),
                                                            submitAnswerEntity.getData().getPvp_finish_info()
                                                    );
                                                }
                                            }, 1600);
                                        }
                                        if (data.getFinish_game()) {
                                            // A finished level moves the guide status from 0 to 1
                                            // or from 2 to 3; these are the values onCreateView
                                            // checks to reopen the withdrawal guide.
                                            if (UserInfoManager.getInstance().getGuideStatus() == 0) {
                                                updateGuideStep(1);
                                            } else if (UserInfoManager.getInstance().getGuideStatus() == 2) {
                                                updateGuideStep(3);
                                            }
                                            Map<String, String> params = new HashMap<>();
                                            params.put("game_level", game_level + "");
                                            EventTracker.track("u_finish_level", params);
                                            gameFinish = true;
                                            // The finish text and animation on rlLevelPro start
                                            // 500 ms in, before the reward step at 1000 ms.
                                            binding.rlLevelPro.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.tvLevelTxt.setText("恭喜通关");
                                                    Animation gameOverAnimation =
                                                            AnimationUtils.loadAnimation(getActivity(), R.anim.game_over_anim);
                                                    binding.rlLevelPro.setVisibility(View.VISIBLE);
                                                    binding.rlLevelPro.startAnimation(gameOverAnimation);
                                                }
                                            }, 500);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Early levels claim the finish reward directly: up
                                                    // to level 3, or up to level 2 when either start
                                                    // flag is s1. Example: start style s1 on level 3
                                                    // gives 3 > 2, so the reward dialog opens instead.
                                                    int lastDirectClaimLevel = 3;
                                                    if (instance.getStartTextStyle().equals("s1")
                                                            || instance.getStartStyle().equals("s1")) {
                                                        lastDirectClaimLevel = 2;
                                                    }
                                                    if (game_level <= lastDirectClaimLevel) {
                                                        // next is false, so receiveLucky only credits; the
                                                        // dismiss chain below reloads the level and fetches
                                                        // its first question itself.
                                                        receiveLucky("finish", false, false, null);
                                                        DialogFactory.showGameOverReward(getActivity(), finish_reward_info.getFund())
                                                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialog) {
                                                                        // Under start style s1 the withdrawal guide comes
                                                                        // first, otherwise the login dialog. Either then
                                                                        // offers the unlocked background when there is one,
                                                                        // and finally reloads the level and fetches its
                                                                        // first question.
                                                                        if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {
                                                                            withGuide(new GuideCallback() {
                                                                                @Override
                                                                                public void onDone() {
                                                                                    if (data.getBg_unlock_id() != null
                                                                                            && !data.getBg_unlock_id().equals("")) {
                                                                                        DialogFactory.showCheckPeopleDialog(getActivity(),
                                                                                                data.getBg_unlock_id(),
                                                                                                new DialogFactory.BooleanListener() {
                                                                                                    @Override
                                                                                                    public void onConfirmed(boolean check) {
                                                                                                        if (check) {
                                                                                                            checkPeople(data.getBg_unlock_id());
                                                                                                        }
                                                                                                        startGame(false);
                                                                                                        // startGame(false) reloads the new level's state
                                                                                                        // without fetching, and getQuestion's request goes
                                                                                                        // out at once; only the guides and audio wait 1200
                                                                                                        // ms.
                                                                                                        getQuestion(0, null, false, 1200);
                                                                                                    }
                                                                                                });
                                                                                    } else {
                                                                                        startGame(false);
                                                                                        getQuestion(0, null, false, 1200);
                                                                                    }
                                                                                }
                                                                            });
                                                                        } else {
                                                                            DialogFactory.showWxLoginDialog(getActivity(), true, new DialogFactory.CompleteCallback() {
                                                                                @Override
                                                                                public void onComplete() {
                                                                                    if (data.getBg_unlock_id() != null
                                                                                            && !data.getBg_unlock_id().equals("")) {
                                                                                        DialogFactory.showCheckPeopleDialog(getActivity(),
                                                                                                data.getBg_unlock_id(),
                                                                                                new DialogFactory.BooleanListener() {
                                                                                                    @Override
                                                                                                    public void onConfirmed(boolean check) {
                                                                                                        if (check) {
                                                                                                            checkPeople(data.getBg_unlock_id());
                                                                                                        }
                                                                                                        startGame(false);
                                                                                                        getQuestion(0, null, false, 1200);
                                                                                                    }
                                                                                                });
                                                                                    } else {
                                                                                        startGame(false);
                                                                                        getQuestion(0, null, false, 1200);
                                                                                    }
                                                                                }
                                                                            });
                                                                        }
                                                                    }
                                                                });
                                                    } else {
                                                        showRewardDialog("finish",
                                                                finish_reward_info.getFund(), finish_reward_info.getCash(), data.getForce_video(), finish_reward_info.getAd_fund(),
                                                                data.getPvp_rank_info(),
                                                                data.getPvp_finish_info());
                                                    }
                                                }
                                            }, 1000);
                                        }
                                    }
                                    // Plain answers show the double/relive button from level 3 on.
                                    // The early return also skips the balance sync below, so for a
                                    // plain answer on levels 1 and 2 the reply's cash balance is
                                    // not stored.
                                    if (!data.getForce_video() && !data.getPop_lucky() && !data.getFinish_game()) {
                                        if (game_level <= 2) {
                                            return;
                                        }
                                        // Right answers get the double style with ivBg tagged 1,
                                        // wrong ones the relive style tagged 0. onClick reads that
                                        // tag to pick the ad type and rlReceiveDouble's tag for
                                        // the question id, and the button hides after 5 s.
                                        binding.tvDoubleCash.setText("100");
                                        binding.tvUnit.setText("元");
                                        if (data.getGame_info().is_right()) {
                                            binding.tvDoubleCash.textView.setTextColor(Color.parseColor("#862300"));
                                            binding.tvUnit.textView.setTextColor(Color.parseColor("#862300"));
                                            binding.ivBg.setBackgroundResource(R.drawable.right_toast_bg);
                                            binding.ivBg.setTag(1);
                                            binding.ivAdIcon.setBackgroundResource(R.drawable.right_ad_icon_bg);
                                            binding.tvReceiveDouble.setTextColor(Color.parseColor("#FDDA7B"));
                                            binding.tvReceiveDouble.setText("翻倍领取 ");
                                            binding.ivAdHeight.setBackgroundResource(R.drawable.double_ad_height);
                                        } else {
                                            binding.tvDoubleCash.textView.setTextColor(Color.parseColor("#3C870B"));
                                            binding.tvUnit.textView.setTextColor(Color.parseColor("#3C870B"));
                                            binding.ivBg.setBackgroundResource(R.drawable.error_toast_bg);
                                            binding.ivBg.setTag(0);
                                            binding.ivAdIcon.setBackgroundResource(R.drawable.error_ad_icon_bg);
                                            binding.tvReceiveDouble.setTextColor(Color.parseColor("#C7FCA4"));
                                            binding.tvReceiveDouble.setText("复活领奖 ");
                                            binding.ivAdHeight.setBackgroundResource(R.drawable.double_ad_live_height);
                                        }
                                        binding.rlReceiveDouble.setTag(questionId);
                                        binding.rlReceiveDouble.setVisibility(View.VISIBLE);
                                        startAnswerTime(5);
                                    }
                                    // The stored balance is written only when it differs from the
                                    // reply's cash_balance.
                                    if (UserInfoManager.getInstance().getRedBalance() != data.getCash_balance()) {
                                        UserInfoManager.getInstance().setCashBalance(data.getCash_balance());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while applying the reply, even after some views have
                            // changed, restores the buttons as if the request had failed.
                            onError(null);
                        }
                    }
                });
    }

    /**
     * Opens the lucky or finish reward dialog. Watching the ad can go through a confirmation, and
     * closing with choice 1 claims and continues. Any other close claims nothing and runs the
     * withdrawal guide when due, then the background choice for an unlocked id, then the next
     * question.
     */
    private void showRewardDialog(String type, double lucky, double cash,
                                  boolean forceVideo, double adFund,
                                  List<SubmitAnswerEntity.DataBean.RankInfoBean> rankInfoBeanList,
                                  SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo) {
        rewardDialog = DialogFactory.showLuckyReward(getActivity(), lucky,
                cash, type, forceVideo, adFund, rankInfoBeanList, pvpFinishInfo,
                new DialogFactory.RewardChoiceCallback() {
                    @Override
                    public void onWatchAd(boolean forceVideo) {
                        // adConfirmEnabled inserts a confirmation before the ad; cancelling it
                        // claims the plain reward and continues as choice 1 does.
                        if (UserInfoManager.getInstance().adConfirmEnabled) {
                            DialogFactory.createAdConfirmDialog(getActivity(),
                                    new DialogFactory.AdConfirmListener() {
                                        @Override
                                        public void onCancel() {
                                            receiveLucky(type, true, true, pvpFinishInfo);
                                        }

                                        @Override
                                        public void onConfirm() {
                                            adVideo(type, null, forceVideo, 0, pvpFinishInfo);
                                        }
                                    });
                        } else {
                            adVideo(type, null, forceVideo, 0, pvpFinishInfo);
                        }
                    }

                    @Override
                    public void onClosed(int choice) {
                        // Choice 1 claims the reward and continues. Any other choice closes the
                        // dialog.
                        if (choice == 1) {
                            receiveLucky(type, true, true, pvpFinishInfo);
                        } else {
                            // 关闭
                            if ((instance.getFundExtract().getStatus() != SpUtils.getInt("with_status", 1)
                                    && instance.getStartStyle().equals("s1"))
                                    || isShowWithGuide) {
                                // Shown under the same rule as in adRewardNext: the extract status
                                // changed under start style s1, or the submit reply asked for it.
                                withGuide(new GuideCallback() {
                                    @Override
                                    public void onDone() {
                                        if (data.getBg_unlock_id() != null
                                                && !data.getBg_unlock_id().equals("")) {
                                            DialogFactory.showCheckPeopleDialog(getActivity(),
                                                    data.getBg_unlock_id(),
                                                    new DialogFactory.BooleanListener() {
                                                        @Override
                                                        public void onConfirmed(boolean check) {
                                                            if (check) {
                                                                checkPeople(data.getBg_unlock_id());
                                                            }
                                                            getQuestion(0, null, false, 0);
                                                        }
                                                    });
                                        } else {
                                            getQuestion(0, null, false, 0);
                                        }
                                    }
                                });
                            } else {
                                if (data.getBg_unlock_id() != null
                                        && !data.getBg_unlock_id().equals("")) {
                                    DialogFactory.showCheckPeopleDialog(getActivity(),
                                            data.getBg_unlock_id(),
                                            new DialogFactory.BooleanListener() {
                                                @Override
                                                public void onConfirmed(boolean check) {
                                                    if (check) {
                                                        checkPeople(data.getBg_unlock_id());
                                                    }
                                                    getQuestion(0, null, false, 0);
                                                }
                                            });
                                } else {
                                    getQuestion(0, null, false, 0);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Claims a lucky or finish reward on the server. On success bubble_info refreshes state and
     * fund and cash are credited. After 2.5 s (ad) or 1.5 s, a pending PK start is offered;
     * otherwise the withdrawal guide, the finished PK ranking and the background choice run in
     * turn. It continues to the next question only when next is true, reloading the level first
     * for "finish". A failed request stops the flow here.
     */
    private void receiveLucky(String type, boolean next, boolean isAd,
                              SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("reward_type", type);
        String json = "";
        if (RemoteConfigManager.encrypted) {
            json = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            json = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/game/get_reward")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("code");
                            if (code == 1) {
                                JSONObject dataObject = json.optJSONObject("data");
                                // A code-1 reply without a data object throws on this call, and
                                // the flow stops with nothing credited.
                                JSONObject bubbleInfo = dataObject.optJSONObject("bubble_info");
                                if (bubbleInfo != null) {
                                    // 提现模块信息
                                    JSONArray extractArray = bubbleInfo.optJSONArray("extract");
                                    instance.updateExtractList(extractArray);

                                    // 极速提现
                                    String fundExtractV3 = bubbleInfo.optString("fund_extract_v3");
                                    UserInfoManager.getInstance().updateFundExtract(fundExtractV3, false);

                                    // 每日闹钟
                                    JSONObject clock = bubbleInfo.optJSONObject("daily_clock");
                                    if (clock != null && instance != null) {
                                        instance.setClockDec(clock.optString("dec", ""));
                                        instance.setClockStatus(clock.optInt("status", -1));
                                        instance.setClockToast(clock.optString("toast", ""));
                                        setClock();
                                    }
                                }
                                double fund = dataObject.optDouble("fund");
                                double cash = dataObject.optDouble("cash");

                                if (isAd) {
                                    // 看完激励视频领取奖励
                                    showFlyRedLottie(fund, cash);
                                }
                                // With an ad the credit waits 1 s for the flying animation;
                                // otherwise it is posted with 0 ms and runs on the next handler
                                // pass.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        instance.addFund(fund, isAd);
                                        instance.addCash(cash, isAd);
                                    }
                                }, isAd ? 1000 : 0);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The pending PK start is consumed here, and showPkEnter
                                        // shows the entry before the start dialog opens.
                                        if (isPvpStart) {
                                            isPvpStart = false;
                                            showPkEnter();
                                            DialogFactory.createPkStartDialog(getActivity(), new DialogFactory.ConfirmCallback() {
                                                @Override
                                                public void onConfirm() {
                                                    startPk(new PkStartCallback() {
                                                        @Override
                                                        public void onDone() {
                                                            if (next) {
                                                                // After a confirmed PK start the flow continues only
                                                                // when next is true, and this path skips the
                                                                // finished ranking and the background choice.
                                                                if ((instance.getFundExtract().getStatus() != SpUtils.getInt("with_status", 1)
                                                                        && instance.getStartStyle().equals("s1"))
                                                                        || isShowWithGuide) {
                                                                    if (next) {
                                                                        withGuide(new GuideCallback() {
                                                                            @Override
                                                                            public void onDone() {
                                                                                if (type.equals("finish")) {
                                                                                    startGame(false);
                                                                                }
                                                                                getQuestion(0, null, false, type.equals("finish") ? 1200 : 0);
                                                                            }
                                                                        });
                                                                    }
                                                                } else {
                                                                    if (type.equals("finish")) {
                                                                        startGame(false);
                                                                    }
                                                                    getQuestion(0, null, false, type.equals("finish") ? 1200 : 0);
                                                                }
                                                            }
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onCancel() {
                                                    // Declining the PK still continues to the next
                                                    // question when next is true, again without the
                                                    // finished ranking or the background choice.
                                                    if (next) {
                                                        if (type.equals("finish")) {
                                                            startGame(false);
                                                        }
                                                        getQuestion(0, null, false, type.equals("finish") ? 1200 : 0);
                                                    }
                                                }
                                            });
                                        } else {
                                            // With no pending PK start: the withdrawal guide when
                                            // due and next is true, then toFinishPk shows a
                                            // finished ranking when one exists, then the
                                            // background choice, and finally the next question
                                            // when next is true.
                                            if (((instance.getFundExtract().getStatus() != SpUtils.getInt("with_status", 1)
                                                    && instance.getStartStyle().equals("s1"))
                                                    || isShowWithGuide) && next) {
                                                withGuide(new GuideCallback() {
                                                    @Override
                                                    public void onDone() {
                                                        toFinishPk(pvpFinishInfo, new PkFinishCallback() {
                                                            @Override
                                                            public void onDone() {
                                                                if (data.getBg_unlock_id() != null
                                                                        && !data.getBg_unlock_id().equals("") && next) {
                                                                    DialogFactory.showCheckPeopleDialog(getActivity(),
                                                                            data.getBg_unlock_id(),
                                                                            new DialogFactory.BooleanListener() {
                                                                                @Override
                                                                                public void onConfirmed(boolean check) {
                                                                                    if (check) {
                                                                                        checkPeople(data.getBg_unlock_id());
                                                                                    }
                                                                                    if (next) {
                                                                                        if (type.equals("finish")) {
                                                                                            startGame(false);
                                                                                        }
                                                                                        getQuestion(0, null, false, type.equals("finish") ? 1200 : 0);
                                                                                    }
                                                                                }
                                                                            });
                                                                } else {
                                                                    if (next) {
                                                                        if (type.equals("finish")) {
                                                                            startGame(false);
                                                                        }
                                                                        getQuestion(0, null, false, type.equals("finish") ? 1200 : 0);
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                            } else {
                                                toFinishPk(pvpFinishInfo, new PkFinishCallback() {
                                                    @Override
                                                    public void onDone() {
                                                        if (data.getBg_unlock_id() != null
                                                                && !data.getBg_unlock_id().equals("") && next) {
                                                            DialogFactory.showCheckPeopleDialog(getActivity(),
                                                                    data.getBg_unlock_id(),
                                                                    new DialogFactory.BooleanListener() {
                                                                        @Override
                                                                        public void onConfirmed(boolean check) {
                                                                            if (check) {
                                                                                checkPeople(data.getBg_unlock_id());
                                                                            }
                                                                            if (next) {
                                                                                if (type.equals("finish")) {
                                                                                    startGame(false);
                                                                                }
                                                                                getQuestion(0, null, false, type.equals("finish") ? 1200 : 0);
                                                                            }
                                                                        }
                                                                    });
                                                        } else {
                                                            if (next) {
                                                                if (type.equals("finish")) {
                                                                    startGame(false);
                                                                }
                                                                getQuestion(0, null, false, type.equals("finish") ? 1200 : 0);
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }, isAd ? 2500 : 1500);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Starts a one-shot timer that hides the double/relive button after timeOut seconds. Any
     * previous timer is cancelled first, so only one runs, and onTick does nothing.
     */
    private void startAnswerTime(int timeOut) {
        cancelAnswerTime();
        answerTimer = new CountDownTimer(timeOut * 1000, 1000) {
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
     * Reports one answer: questionCount, correctness, the video id and answerTime, plus whether
     * autoCall submitted it. autoSubmit is reset so a later manual answer reports 0.
     */
    private void subEvent(String videoId, boolean isRight, int showVideoCount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("questionCount", showVideoCount + "");
        params.put("isRight", (isRight ? "1" : "0"));
        params.put("questionId", videoId);
        params.put("answerTime", (System.currentTimeMillis() - playTime + pausePlayTime) + "");
        params.put("is_auto", autoSubmit + "");
        autoSubmit = 0;
        EventTracker.track("b_click_answer", params);
    }

    /**
     * Playback control events: 1 resumes audio and starts a new span only while the page is
     * visible, 2 pauses and adds the span to pausePlayTime, 7 redraws the clock entry. Other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ControlVideoMessageEvent event) {
        switch (event.messageCode) {
            case 1:
                if (mIsVisible) {
                    resumeMusic();
                    playTime = System.currentTimeMillis();
                }
                break;
            case 2:
                pauseMusic();
                pausePlayTime = System.currentTimeMillis() - playTime + pausePlayTime;
                break;
            case 7:
                setClock();
                break;
            default:
                break;
        }
    }

    /**
     * Starts a new listening span when visible and restores the visibility saved in onPause. Audio
     * resumes only when the page was visible and the background list dialog is not open.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            playTime = System.currentTimeMillis();
        }
        if (mIsResumePlay) {
            mIsVisible = true;
            if (isPlay) {
                resumeMusic();
            }
        }
        if (SpUtils.getBoolean("key_barrage_status", true)) {
            // The barrage resumes only when its preference is on and it is currently stopped.
            if (binding.barrageView.isStopped()) {
                binding.barrageView.resume();
                binding.barrageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Banks the listening time, saves visibility for onResume, then marks the page hidden so
     * playMusic will not start audio. pauseMusic also stops the auto-submit timer while
     * timeLeftInMillis keeps the remainder.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            pausePlayTime = System.currentTimeMillis() - playTime + pausePlayTime;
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

    /**
     * Shared handler for the views wired in initView; every case except the speed button ignores
     * fast repeated taps through ClickUtils.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_zl:
                if (ClickUtils.isFastClick(v.getId())) return;
                showPeopleInfo();
                break;

            case R.id.iv_setting:
                if (ClickUtils.isFastClick(v.getId())) return;
                int level;
                double progress;
                int maxProgress;
                int curProgress;
                // The settings dialog gets the level numbers from the latest submit when there is
                // one, otherwise from UserInfoManager. Accepting shows the barrage and cancelling
                // hides it.
                if (user_level_info != null) {
                    level = user_level_info.getLevel();
                    progress = user_level_info.getSchedule();
                    maxProgress = user_level_info.getLimit();
                    curProgress = user_level_info.getValue();
                } else {
                    level = instance.getLevel();
                    progress = instance.getSchedule();
                    maxProgress = instance.getLimit();
                    curProgress = instance.getValue();
                }
                DialogFactory.showSettingDialog(getActivity(), level, progress,
                        curProgress, maxProgress, new DialogFactory.AcceptListener() {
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

            case R.id.iv_song_speed:
                // Toggles playback between 1.5× and normal and stores the choice in
                // key_auto_speed_type, which setAutoType reads back.
                boolean speedType = SpUtils.getBoolean("key_auto_speed_type", false);
                if (speedType) {
                    SpUtils.putBoolean("key_auto_speed_type", false);
                    binding.ivSongSpeed.setBackgroundResource(R.drawable.auto_speed_close);
                    musicPlayer.setSpeed(1f);
                } else {
                    SpUtils.putBoolean("key_auto_speed_type", true);
                    binding.ivSongSpeed.setBackgroundResource(R.drawable.auto_speed_open);
                    musicPlayer.setSpeed(1.5f);
                }
                break;

            case R.id.iv_select_song:
                if (ClickUtils.isFastClick(v.getId())) return;
                DialogFactory.createSelectSongDialog(getActivity(), new DialogFactory.IndexListener() {
                    @Override
                    public void onSelected(int index) {
                        // A change request is sent only when the chosen index differs from the
                        // current content type.
                        if (UserInfoManager.getInstance().getContentType() != index) {
                            selectSong(index);
                        }
                    }
                });
                break;
            case R.id.rl_rank:
                if (ClickUtils.isFastClick(v.getId())) return;
                DialogFactory.showRankDialog(getActivity(), 0);
                break;

            case R.id.rl_clock:
                if (ClickUtils.isFastClick(v.getId())) return;
                ViewAnimUtils.stopPulse(binding.rlClock);
                ViewAnimUtils.stopBounce(binding.ivGuide);
                // The pulse and bounce stop on any tap; status -1 then answers with the disabled
                // toast and skips the request.
                if (instance.getClockStatus() == -1) {
                    DialogFactory.showCenterToast(instance.getClockDisabledToast());
                    return;
                }
                getClockInfo();
                break;

            case R.id.rl_speed:
                if (ClickUtils.isFastClick(v.getId())) return;
                // The speed reward dialog leads to a non-forced speed_extract ad, and adReward
                // later refreshes the speed count.
                DialogFactory.showSpeedRewardDialog(getActivity(), new DialogFactory.DoneListener() {
                    @Override
                    public void onDone() {
                        adVideo("speed_extract", null, false, 0, null);
                    }
                });
                break;

            case R.id.rl_draw:
                if (ClickUtils.isFastClick(v.getId())) return;
                // Opened from the entry with no callback, so closing the turntable does not fetch
                // a question.
                showDrawInfo(null);
                break;

            case R.id.rl_receive_double:
                if (ClickUtils.isFastClick(v.getId())) return;
                // ivBg's tag, set in submitAnswer, picks the ad: 1 gives a double-reward ad and
                // anything else a relive ad, both with the question id stored on rlReceiveDouble.
                // Cancelling the confirmation does nothing, leaving the button until its timer
                // hides it.
                if ((int) binding.ivBg.getTag() == 1) {
                    EventTracker.track("b_click_double_video", null);
                    if (UserInfoManager.getInstance().adConfirmEnabled) {
                        DialogFactory.createAdConfirmDialog(getActivity(),
                                new DialogFactory.AdConfirmListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onConfirm() {
                                        adVideo("double", (String) binding.rlReceiveDouble.getTag(),
                                                false, 0, null);
                                    }
                                });
                    } else {
                        adVideo("double", (String) binding.rlReceiveDouble.getTag(),
                                false, 0, null);
                    }
                } else {
                    EventTracker.track("b_click_relive_video", null);
                    if (UserInfoManager.getInstance().adConfirmEnabled) {
                        DialogFactory.createAdConfirmDialog(getActivity(),
                                new DialogFactory.AdConfirmListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onConfirm() {
                                        adVideo("relive", (String) binding.rlReceiveDouble.getTag(),
                                                false, 0, null);
                                    }
                                });
                    } else {
                        adVideo("relive", (String) binding.rlReceiveDouble.getTag(),
                                false, 0, null);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tells the server which ad type is about to play and whether it is forced. The reply and any
     * error are ignored, so the ad shows either way.
     */
    private void showAd(String style, boolean forceVideo) {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_type", style);
        params.put("force_video", forceVideo);
        String json = "";
        if (RemoteConfigManager.encrypted) {
            json = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            json = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/game/show_ad")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                    }
                });
    }

    /**
     * Continues after a forced ad. Type 1 opens the lucky reward dialog. Type 2 finishes the
     * level: levels 1 and 2 show the finish reward and then the login dialog, whose completion
     * reloads the level and fetches a question with a 1200 ms start delay, while later levels open
     * the finish reward dialog. Both dialogs are built with forceVideo false.
     */
    private void showForceWaitDialog() {
        // 显示强制看视频后等待的弹窗
        if (forceWaitType == 1) {
            gameFinish = true;
            showRewardDialog("lucky",
                    lucky_reward_info.getFund(), lucky_reward_info.getCash(), false, 0,
                    submitAnswerEntity.getData().getPvp_rank_info(),
                    submitAnswerEntity.getData().getPvp_finish_info());
        } else if (forceWaitType == 2) {
            // 游戏结束
            gameFinish = true;
            if (game_level == 1 || game_level == 2) {
                DialogFactory.showGameOverReward(getActivity(), finish_reward_info.getFund())
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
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
                showRewardDialog("finish", finish_reward_info.getFund(),
                        finish_reward_info.getCash(), false, finish_reward_info.getAd_fund(),
                        submitAnswerEntity.getData().getPvp_rank_info(),
                        submitAnswerEntity.getData().getPvp_finish_info());
            }
        }
    }

    /**
     * Plays a rewarded ad for the given type. The text shown with it depends on the type: relive,
     * the reward types lucky/finish/double, speed_extract, or a default. Audio pauses first, which
     * also stops the auto-submit timer. lucky is credited on an early close, and in adReward only
     * when the reply holds an ad_reward object.
     */
    private void adVideo(final String type, final String questionId, final boolean forceVideo,
                         double lucky, SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo) {
        String desc = "";
        if (type.equals("relive")) {
            desc = "看完视频<br><font color='#FF3737'>复活领奖</font>";
        } else if (type.equals("lucky") || type.equals("finish")
                || type.equals("double")) {
            desc = "看完视频<br><font color='#FF3737'>领大量奖励</font>";
        } else if (type.equals("speed_extract")) {
            desc = "看完视频<br><font color='#FF3737'>加速提现</font>";
        } else {
            desc = "看完视频<br><font color='#FF3737'>奖励翻倍</font>";
        }
        // The report is sent before the ad is requested and does not wait for its reply.
        showAd(type, forceVideo);
        pauseMusic();
        // forceVideo selects the forced ad unit, otherwise the normal unit.
        AdManager.getInstance().show(new AdManager.AdListener() {
            @Override
            public void onAdShow(String positionId) {
                // Once the ad is on screen, the double/relive button is hidden and its hide timer
                // cancelled.
                if (binding.rlReceiveDouble != null) {
                    binding.rlReceiveDouble.setVisibility(View.GONE);
                }
                cancelAnswerTime();
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", type);
                params.put("force_video", forceVideo + "");
                EventTracker.track("b_ad_show", params);
            }

            @Override
            public void onAdError(String positionId) {
                // No ad could be shown: the player goes on as after an ad closed early.
                onAdClosed(positionId);
            }

            @Override
            public void onAdComplete(String positionId, boolean success, String cpm, String unitId,
                                     String source, boolean isClose, boolean isApp) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", type);
                params.put("force_video", forceVideo + "");
                EventTracker.track("b_ad_complete", params);
                // After completion the reward dialog closes. A failed completion shows the
                // pass-description toast after 500 ms, and adReward runs at once on success or
                // after 2.5 s on failure, reporting is_finish false.
                if (rewardDialog != null) {
                    rewardDialog.dismiss();
                }
                if (!success) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogFactory.showCenterToast(RemoteConfigManager.getAdPassDesc());
                        }
                    }, 500);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adReward(type, questionId, cpm, unitId, source, isClose, isApp, lucky, success, pvpFinishInfo, forceVideo);
                    }
                }, success ? 0 : 2500);
            }

            @Override
            public void onAdClosed(String positionId) {
                // Early close: lucky is credited and the pass toast shown 800 ms later. A
                // forced-wait dialog or the next question follows, and a finish also reloads the
                // level state.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instance.addFund(lucky, false);
                        DialogFactory.showCenterToast(RemoteConfigManager.getAdPassDesc());
                    }
                }, 800);
                if (forceWaitType > 0) {
                    showForceWaitDialog();
                } else {
                    getQuestion(0, null, false, 0);
                }
                if (type.equals("finish")) {
                    startGame(false);
                }
                // lucky and finish rewards are then claimed with next false, so receiveLucky does
                // not fetch a second question.
                if (type.equals("lucky") || type.equals("finish")) {
                    receiveLucky(type, false, false, null);
                }
                if (rewardDialog != null) {
                    rewardDialog.dismiss();
                }
            }
        }, forceVideo ? AdManager.getForceUnitId() : AdManager.getNormalUnitId(), forceVideo, null, desc);
    }

    /**
     * Reports the ad result with its metadata: question id for relive and double, force flag,
     * completion, cpm, unit, source, close and app flags, device token, activity date and count,
     * and a fingerprint when available. On success it refreshes the speed count and bubble_info
     * and credits ad_reward plus lucky. It then continues through showForceWaitDialog or, 2.5 s
     * later, an optional withdraw-success dialog and adRewardNext. Errors end the flow here.
     */
    private void adReward(String style, String questionId, String cpm, String unitId, String source,
                          boolean close, boolean isApp, double lucky, boolean success,
                          SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo,
                          boolean forceVideo) {
        Map<String, Object> params = new HashMap<>();
        if (questionId != null) {
            params.put("question_id", questionId);
        }
        params.put("force_video", forceVideo);
        params.put("is_finish", success);
        params.put("ad_type", style);
        params.put("cpm", cpm);
        params.put("unitId", unitId);
        params.put("source", source);
        params.put("isClose", close);
        params.put("isApp", isApp);
        params.put("dev_token", BaseApplication.devToken);
        params.put("activity_date", BaseApplication.getActivityDate());
        params.put("activity_num", BaseApplication.getActivityNum(BaseApplication.getActivityDate()));
        // If the fingerprint call throws, black_box is left out and the report is still sent.
        try {
            params.put("black_box", DeviceFingerprint.getBlackBox());
        } catch (Exception e) {
        }
        String json = "";
        if (RemoteConfigManager.encrypted) {
            json = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            json = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/game/ad_make")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("code");
                            if (code == 1) {
                                JSONObject data = json.optJSONObject("data");
                                // The daily speed count is stored before setSpeed redraws the
                                // entry from it.
                                instance.setDaySpeedExtractCount(data.optInt("day_speed_extract_count"));
                                setSpeed();
                                JSONObject bubbleInfo = data.optJSONObject("bubble_info");
                                if (bubbleInfo != null) {
                                    // 提现模块信息
                                    JSONArray extractArray = bubbleInfo.optJSONArray("extract");
                                    instance.updateExtractList(extractArray);

                                    // 极速提现
                                    String fundExtractV3 = bubbleInfo.optString("fund_extract_v3");
                                    UserInfoManager.getInstance().updateFundExtract(fundExtractV3, false);

                                    // 每日闹钟
                                    JSONObject clock = bubbleInfo.optJSONObject("daily_clock");
                                    if (clock != null && instance != null) {
                                        instance.setClockDec(clock.optString("dec", ""));
                                        instance.setClockStatus(clock.optInt("status", -1));
                                        instance.setClockToast(clock.optString("toast", ""));
                                        setClock();
                                    }
                                }
                                JSONObject adReward = data.optJSONObject("ad_reward");
                                if (adReward != null) {
                                    double fund = adReward.optDouble("fund", 0);
                                    double cash = adReward.optDouble("cash", 0);
                                    // lucky is added to ad_reward's fund, so lucky 0.3 with fund
                                    // 0.5 flies and credits 0.8. Without an ad_reward object
                                    // nothing is credited here, lucky included.
                                    showFlyRedLottie(lucky + fund, cash);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            instance.addFund(lucky + fund, true);
                                            instance.addCash(cash, true);
                                        }
                                    }, 1000);
                                }
                                if (forceWaitType > 0) {
                                    showForceWaitDialog();
                                } else {
                                    // block_extract_cash above 0 first shows the withdraw-success
                                    // dialog for that amount and its creation time, and
                                    // adRewardNext runs when it is dismissed.
                                    double block_extract_cash = data.optDouble("block_extract_cash");
                                    String block_create_time = data.optString("block_create_time", "");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (block_extract_cash > 0) {
                                                CashExtractDialogs.buildWithdrawSuccessDialog(getActivity(),
                                                        block_extract_cash, block_create_time).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        adRewardNext(style, pvpFinishInfo);
                                                    }
                                                });
                                            } else {
                                                adRewardNext(style, pvpFinishInfo);
                                            }
                                        }
                                    }, 2500);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Picks the step after a rewarded ad. A relive ad asks again for the question stored on
     * rlReceiveDouble and a double ad fetches the next one. Every other type, speed_extract
     * included, offers a pending PK start or runs the withdrawal guide, the finished PK ranking
     * and the background choice before fetching, reloading the level first for "finish".
     */
    private void adRewardNext(String style, SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo) {
        if (style.equals("relive")) {
            // The question id comes from rlReceiveDouble's tag, set in submitAnswer, and
            // getQuestion sends it with is_relive 1.
            getQuestion(1, (String) binding.rlReceiveDouble.getTag(), false, 0);
        } else if (style.equals("double")) {
            getQuestion(0, null, false, 0);
        } else {
            if (isPvpStart) {
                isPvpStart = false;
                showPkEnter();
                DialogFactory.createPkStartDialog(getActivity(), new DialogFactory.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        startPk(new PkStartCallback() {
                            @Override
                            public void onDone() {
                                if (style.equals("finish")) {
                                    startGame(false);
                                }
                                getQuestion(0, null, false, style.equals("finish") ? 1200 : 0);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        if (style.equals("finish")) {
                            startGame(false);
                        }
                        getQuestion(0, null, false, style.equals("finish") ? 1200 : 0);
                    }
                });
            } else {
                // The withdrawal guide is due when the extract status differs from the one
                // withGuide last stored (default 1) under start style s1, or when the submit reply
                // asked for it. Example: stored 1 and status now 2 under s1 shows it, and
                // withGuide then stores 2.
                if ((instance.getFundExtract().getStatus() != SpUtils.getInt("with_status", 1)
                        && instance.getStartStyle().equals("s1"))
                        || isShowWithGuide) {
                    withGuide(new GuideCallback() {
                        @Override
                        public void onDone() {
                            toFinishPk(pvpFinishInfo, new PkFinishCallback() {
                                @Override
                                public void onDone() {
                                    // data is null until the first submit, and a speed_extract ad
                                    // can reach this point before that.
                                    if (data != null && data.getBg_unlock_id() != null
                                            && !data.getBg_unlock_id().equals("")) {
                                        DialogFactory.showCheckPeopleDialog(getActivity(),
                                                data.getBg_unlock_id(),
                                                new DialogFactory.BooleanListener() {
                                                    @Override
                                                    public void onConfirmed(boolean check) {
                                                        if (check) {
                                                            checkPeople(data.getBg_unlock_id());
                                                        }
                                                        if (style.equals("finish")) {
                                                            startGame(false);
                                                        }
                                                        getQuestion(0, null, false, style.equals("finish") ? 1200 : 0);
                                                    }
                                                });
                                    } else {
                                        if (style.equals("finish")) {
                                            startGame(false);
                                        }
                                        getQuestion(0, null, false, style.equals("finish") ? 1200 : 0);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    toFinishPk(pvpFinishInfo, new PkFinishCallback() {
                        @Override
                        public void onDone() {
                            if (data != null && data.getBg_unlock_id() != null
                                    && !data.getBg_unlock_id().equals("")) {
                                DialogFactory.showCheckPeopleDialog(getActivity(),
                                        data.getBg_unlock_id(),
                                        new DialogFactory.BooleanListener() {
                                            @Override
                                            public void onConfirmed(boolean check) {
                                                if (check) {
                                                    checkPeople(data.getBg_unlock_id());
                                                }
                                                if (style.equals("finish")) {
                                                    startGame(false);
                                                }
                                                getQuestion(0, null, false, style.equals("finish") ? 1200 : 0);
                                            }
                                        });
                            } else {
                                if (style.equals("finish")) {
                                    startGame(false);
                                }
                                getQuestion(0, null, false, style.equals("finish") ? 1200 : 0);
                            }
                        }
                    });
                }
            }
        }
    }

    private void showFlyRedLottie(double fund, double cash) {
        // Delegates to the host's showFlyRedLottie; the cast requires the host to be HomeActivity.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.showFlyRedLottie(fund, cash);
    }


    /**
     * Only barrage events with code 1 are added to the barrage view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BarrageMessageEvent event) {
        if (event.code == 1) {
            if (binding.barrageView != null) {
                binding.barrageView.addMessage(event);
            }
        }
    }

    /**
     * One-time level-3 guide over the auto-submit switch. Tapping the highlight removes the guide
     * and toggles auto-submit on the server. On success the speed button appears and
     * autoSpeedGuide follows, carrying the question url so that guide can start the audio. If the
     * toggle request fails, neither follow-up runs and the audio stays off.
     */
    private void autoGuide(String url) {
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (autoGuide != null) {
                            autoGuide.remove();
                        }
                        requestAutoSubmit(new GuideCallback() {
                            @Override
                            public void onDone() {
                                binding.ivSongSpeed.setVisibility(View.VISIBLE);
                                autoSpeedGuide(url);
                            }
                        });
                    }
                })
                .build();
        autoGuide = NewbieGuide.with(getActivity())
                .setLabel("autoGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.rlAuto, HighLight.Shape.ROUND_RECTANGLE, 0, 3, options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.auto_guide_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.auto_submit);
                                int[] location = new int[2];
                                binding.rlAuto.getLocationOnScreen(location);
                                RelativeLayout rlTip = view.findViewById(R.id.rl_tip);
                                TextView tvTip = view.findViewById(R.id.tv_tip);
                                String desc = "为了让你更轻松<font color='#FF2A00'>提现</font>，特别为你" +
                                        "开放了<font color='#FF2A00'>自动猜歌功能</font>，帮你解放双手";
                                tvTip.setText(Html.fromHtml(desc));
                                // The tip sits 110 dp and the hand 11 dp below the highlighted
                                // view's top, measured in screen coordinates when the guide layout
                                // is inflated.
                                rlTip.setY(location[1] + ScreenUtils.toPx(getActivity(), 110));
                                ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                ivGuide.setY(location[1] + ScreenUtils.toPx(getActivity(), 11));
                                ViewAnimUtils.startBounce(ivGuide);
                            }
                        })).show();
    }

    /**
     * Follows autoGuide over the speed button. Tapping it removes the guide, starts the question
     * audio and turns fast playback on, storing both key_auto_speed and key_auto_speed_type, so
     * setAutoType shows the button at 1.5× from then on.
     */
    private void autoSpeedGuide(String url) {
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (autoSpeedGuide != null) {
                            autoSpeedGuide.remove();
                        }
                        playMusic(url);
                        SpUtils.putBoolean("key_auto_speed", true);
                        SpUtils.putBoolean("key_auto_speed_type", true);
                        binding.ivSongSpeed.setBackgroundResource(R.drawable.auto_speed_open);
                        musicPlayer.setSpeed(1.5f);
                    }
                })
                .build();
        autoSpeedGuide = NewbieGuide.with(getActivity())
                .setLabel("autoSpeedGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.ivSongSpeed, HighLight.Shape.ROUND_RECTANGLE, 0, 3, options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.auto_guide_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.auto_speed);
                                int[] location = new int[2];
                                binding.ivSongSpeed.getLocationOnScreen(location);
                                RelativeLayout rlTip = view.findViewById(R.id.rl_tip);
                                TextView tvTip = view.findViewById(R.id.tv_tip);
                                String desc = "可开启<font color='#FF2A00'>加速赚钱</font>，更快获得奖励";
                                tvTip.setText(Html.fromHtml(desc));
                                rlTip.setY(location[1] + ScreenUtils.toPx(getActivity(), 110));
                                ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                ivGuide.setY(location[1] + ScreenUtils.toPx(getActivity(), 11));
                                ViewAnimUtils.startBounce(ivGuide);
                            }
                        })).show();
    }

    /**
     * Guide for a new player's first question. It highlights the answer area, and a tap submits
     * the first button when its tag is 1 and the second otherwise, the same rule autoCall uses.
     * The guide view's screen position is read when this runs and reused when the layout inflates.
     */
    private void answerGuide(String questionId, String videoId) {
        if (isShowGuide) {
            return;
        }
        isShowGuide = true;
        int[] location = new int[2];
        binding.tvGuideView.getLocationOnScreen(location);
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answerGuide != null) {
                            answerGuide.remove();
                        }
                        Object tag = binding.tvAnswerOne.getTag();
                        binding.tvAnswerOne.setEnabled(false);
                        binding.tvAnswerTwo.setEnabled(false);
                        submitAnswer((int) tag == 1 ? binding.tvAnswerOne : binding.tvAnswerTwo
                                , (int) tag == 1 ? binding.ivAnswerOneType : binding.ivAnswerTwoType, questionId, videoId, true);
                    }
                })
                .build();
        answerGuide = NewbieGuide.with(getActivity())
                .setLabel("answerGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.tvGuideView, HighLight.Shape.ROUND_RECTANGLE, 55, 0, options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.answer_guide_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tvGuide = view.findViewById(R.id.tv_desc);
                                String desc = "答对即可获得<font color='#FF3228'>现金奖励</font>";
                                tvGuide.setText(Html.fromHtml(desc));
                                // The description sits 70 dp above the guide view's top, and the
                                // hand 10 dp below the first answer's top.
                                tvGuide.setY(location[1] - ScreenUtils.toPx(getActivity(), 70));
                                ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                int[] answerLocation = new int[2];
                                binding.tvAnswerOne.getLocationOnScreen(answerLocation);
                                ivGuide.setY(answerLocation[1] + ScreenUtils.toPx(getActivity(), 10));
                                ViewAnimUtils.startBounce(ivGuide);
                            }
                        })).show();
    }

    /**
     * Level-1 start guide over the start card. The card slides in, and 800 ms later the start
     * button appears with the press overlays armed. Tapping it logs u_start_game, fetches the
     * first question, hides the card (animated under start style s1) and removes the guide.
     */
    private void startGuide() {
        View startView = UserInfoManager.getInstance().getStartStyle().equals("s1")
                ? binding.rlStartGame : binding.tvStartGame;
        startGuide = NewbieGuide.with(getActivity())
                .setLabel("startGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(startView)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(UserInfoManager.getInstance().getStartStyle().equals("s1") ? R.layout.guide_withdraw_new : R.layout.guide_withdraw)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {
                                    SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.one_start_game_v3);
                                } else {
                                    SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.one_start_game);
                                }
                                Animation slideInAnimation =
                                        AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                                startView.startAnimation(slideInAnimation);
                                startView.setVisibility(View.VISIBLE);
                                // Posted on the start card view, not on handler, 800 ms after the
                                // slide-in begins.
                                startView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setAnswerTouch();
                                        TextView tvStart = view.findViewById(R.id.tv_start);
                                        ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                        Animation scaleAnimation =
                                                AnimationUtils.loadAnimation(getActivity(), R.anim.scale_up_then_down);
                                        tvStart.setVisibility(View.VISIBLE);
                                        tvStart.startAnimation(scaleAnimation);
                                        ViewAnimUtils.startBounce(ivGuide);
                                        ViewUtils.applyPressEffect(tvStart);
                                        tvStart.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EventTracker.track("u_start_game", null);
                                                // isFirst true shows the first question without the
                                                // slide-in animation.
                                                getQuestion(0, null, true, 0);
                                                ViewAnimUtils.stopBounce(ivGuide);
                                                if (UserInfoManager.getInstance().getStartStyle().equals("s1")) {

                                                    Animation startOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_start_game_out);
                                                    startView.startAnimation(startOutAnimation);
                                                    startOutAnimation.setAnimationListener(new AnimationListenerAdapter() {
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
                        })).show();
    }

    /**
     * Shows the withdrawal guide over the cash view. It first stores the current extract status as
     * with_status, the value the checks for a due guide compare against, and pauses audio. Tapping
     * the highlight removes the guide and hands callback to clickWith.
     */
    private void withGuide(GuideCallback callback) {
        SpUtils.putInt("with_status", UserInfoManager.getInstance().getFundExtract().getStatus());
        SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.with_guide);
        pauseMusic();
        HighlightOptions options = new HighlightOptions.Builder()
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
                        .addHighLight(binding.wxCashGuide, HighLight.Shape.ROUND_RECTANGLE, 0, 0, options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.with_guide_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tvGuideTip = view.findViewById(R.id.tv_guide_tip);
                                String desc = "恭喜完成提现目标，<font color='#EB7400'>点击现金</font><br>全部提现到微信!";
                                tvGuideTip.setText(Html.fromHtml(desc));
                                ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                int[] cashGuideLocation = new int[2];
                                binding.wxCashGuide.getLocationOnScreen(cashGuideLocation);
                                // The hand is placed at the cash view's right edge minus 18 dp and
                                // 10 dp below its top.
                                ivGuide.setX(cashGuideLocation[0] + binding.wxCashGuide.getWidth() - ScreenUtils.toPx(getActivity(), 18));
                                ivGuide.setY(cashGuideLocation[1] + ScreenUtils.toPx(getActivity(), 10));
                                ViewAnimUtils.startBounce(ivGuide);
                            }
                        })).show();
    }

    /**
     * Runs the withdrawal step behind the guide and then callback. When getFundExtract() returns
     * null, no branch calls callback, so the flow that waited on the guide stops there.
     */
    private void clickWith(GuideCallback callback) {
        // With the top game flag or the click-with flag at s1, the callback runs when the
        // showWxLoginDialog dialog is dismissed.
        if (UserInfoManager.getInstance().getTopGameFlag().equals("s1")
                || UserInfoManager.getInstance().getClickWithFlag().equals("s1")) {
            DialogFactory.showWxLoginDialog(getActivity(), false, new DialogFactory.CompleteCallback() {
                @Override
                public void onComplete() {

                }
            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (callback != null) {
                        callback.onDone();
                    }
                }
            });
        } else {
            FundExtractV3Entity extractV3Entity = instance.getFundExtract();
            if (extractV3Entity != null) {
                // Status 1 calls the callback after its toast; the other statuses call it after
                // their dialog.
                if (extractV3Entity.getStatus() == 1) {
                    DialogFactory.showCenterToast(extractV3Entity.getPlay_toast());
                    if (callback != null) {
                        callback.onDone();
                    }
                } else if (extractV3Entity.getStatus() == 2) {
                    if (extractV3Entity.isCan_cash_extract()) {
                        DialogFactory.showWithdrawAmountDialog(getActivity(), extractV3Entity.getAmount(), extractV3Entity.getId(), new DialogFactory.DoneCallback() {
                            @Override
                            public void onCallback() {
                                if (callback != null) {
                                    callback.onDone();
                                }
                            }
                        });
                    } else {
                        // Withdrawal not yet allowed: play_fund_extract_v3 is posted and, on
                        // success, the order dialog is built from the extract data re-read after
                        // that reply updated it.
                        playWith(getActivity(), extractV3Entity.getId(), new DialogFactory.DoneCallback() {
                            @Override
                            public void onCallback() {
                                FundExtractV3Entity refreshedExtract =
                                        instance.getFundExtract();
                                FundExtractV3Entity.WaitingWindowInfoBean waitingWindowInfoBean =
                                        refreshedExtract.getWaiting_window_info();
                                DialogFactory.showWithdrawOrderDialog(getActivity(), refreshedExtract.getAmount(),
                                        waitingWindowInfoBean.getPlay_extract_time(), waitingWindowInfoBean.getOrder_id(),
                                        waitingWindowInfoBean.getDec(), waitingWindowInfoBean.getWaiting_info(),
                                        true, new DialogFactory.DoneCallback() {
                                            @Override
                                            public void onCallback() {
                                                if (callback != null) {
                                                    callback.onDone();
                                                }
                                            }
                                        });
                            }
                        });
                    }
                } else if (extractV3Entity.getStatus() == 3) {
                    FundExtractV3Entity.WaitingWindowInfoBean waitingWindowInfoBean =
                            extractV3Entity.getWaiting_window_info();
                    DialogFactory.showWithdrawOrderDialog(getActivity(), extractV3Entity.getAmount(),
                            waitingWindowInfoBean.getPlay_extract_time(), waitingWindowInfoBean.getOrder_id(),
                            waitingWindowInfoBean.getDec(), waitingWindowInfoBean.getWaiting_info(),
                            false, new DialogFactory.DoneCallback() {
                                @Override
                                public void onCallback() {
                                    if (callback != null) {
                                        callback.onDone();
                                    }
                                }
                            });
                } else {
                    FundExtractV3Entity.WaitingWindowInfoBean waitingWindowInfoBean =
                            extractV3Entity.getWaiting_window_info();
                    // Any status other than 1, 2 and 3 opens the account check dialog with the
                    // waiting window's process and description.
                    DialogFactory.showAccountVerifyDialog(getActivity(), extractV3Entity.getAmount(),
                            waitingWindowInfoBean.getProcess(), waitingWindowInfoBean.getDec(), true,
                            new DialogFactory.DoneCallback() {
                                @Override
                                public void onCallback() {
                                    if (callback != null) {
                                        callback.onDone();
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Posts the extract id to play_fund_extract_v3. On code 1 it refreshes the extract list,
     * fast-withdraw data, clock and target progress from bubble_info and then calls callback.
     * Errors are logged and callback does not run.
     */
    public void playWith(Context context, String id, DialogFactory.DoneCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("extract_id", id);
        String json = "";
        if (RemoteConfigManager.encrypted) {
            json = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            json = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/behaviors/play_fund_extract_v3")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.e(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("code");
                            if (code == 1) {
                                JSONObject data = json.optJSONObject("data");
                                JSONObject bubbleInfo = data.optJSONObject("bubble_info");
                                if (bubbleInfo != null) {
                                    // 提现模块信息
                                    JSONArray extractArray = bubbleInfo.optJSONArray("extract");
                                    instance.updateExtractList(extractArray);

                                    // 极速提现
                                    String fundExtractV3 = bubbleInfo.optString("fund_extract_v3");
                                    UserInfoManager.getInstance().updateFundExtract(fundExtractV3, true);

                                    // 每日闹钟
                                    JSONObject clock = bubbleInfo.optJSONObject("daily_clock");
                                    if (clock != null && instance != null) {
                                        instance.setClockDec(clock.optString("dec", ""));
                                        instance.setClockStatus(clock.optInt("status", -1));
                                        instance.setClockToast(clock.optString("toast", ""));
                                        setClock();
                                    }

                                    // 闯关进度，新
                                    JSONArray topProgress = bubbleInfo.optJSONArray("target_progress_list");
                                    instance.setTargetProgressList(topProgress);
                                    setTopGameNew();
                                }
                                // callback runs after the state refresh, so clickWith reads the
                                // updated extract data.
                                if (callback != null) {
                                    callback.onCallback();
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
        // Timers and posted tasks stop with the view.
        handler.removeCallbacksAndMessages(null);
        cancelAnswerTime();
        cancelPkTime();
        // pauseMusic also cancels the auto-submit timer, so all three timers are stopped before
        // the player is released.
        pauseMusic();
        if (musicPlayer != null) {
            musicPlayer.release();
        }
    }

    /**
     * Sets dark status-bar text only while the page is the one shown.
     */
    @Override
    public void initImmersionBar() {
        if (getUserVisibleHint()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    @Override
    public void onRedBalanceChanged(String redStatus, boolean hasAnim) {
    }

    @Override
    public void onWxBalanceChanged(String wxOpenId, boolean hasAnim) {
    }

    @Override
    public void updateTitlePopMsg() {
    }

    /**
     * Account changes redraw the background, the clock entry and, once the view exists, the target
     * progress strip.
     */
    @Override
    public void updateAccountInfo() {
        setPeopleBg();
        setClock();
        if (binding != null) {
            setTopGameNew();
        }
    }

    /**
     * Starts the question audio only with a player, a loaded question and a visible page, and
     * starts the auto-submit timer with it from the time that remains.
     */
    private void playMusic(String url) {
        if (musicPlayer != null && questionEntity != null && mIsVisible) {
            musicPlayer.play(url);
            startAutoTimer();
        }
    }

    /**
     * Restarts the auto-submit count-down from timeLeftInMillis with 1 s ticks. On finish the time
     * resets to the full configured period and autoCall decides whether to answer. Example: a 10 s
     * clock runs 10000 ms and then resets to 10000 for the next start.
     */
    private void startAutoTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                timeLeftInMillis = RemoteConfigManager.getAutoSubmitClock() * 1000;
                autoCall();
            }
        }.start();
    }

    /**
     * Answers for the player when auto-submit is on. Audio pauses, and a task queued on the answer
     * view clicks the button tagged 1, or the second when the first is not, marking autoSubmit 1
     * for analytics. isAutoSub stops it when the player's own tap already started a submit.
     */
    private void autoCall() {
        if (UserInfoManager.getInstance().isAutoSubmit()) {
            pauseMusic();
            binding.tvAnswerOne.post(new Runnable() {
                @Override
                public void run() {
                    if (!isAutoSub) {
                        autoSubmit = 1;
                        if ((int) binding.tvAnswerOne.getTag() == 1) {
                            binding.tvAnswerOne.callOnClick();
                        } else {
                            binding.tvAnswerTwo.callOnClick();
                        }
                    }
                }
            });
        }
    }

    private void stopMusic() {
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
    }

    /**
     * Pausing also cancels the auto-submit timer, while timeLeftInMillis keeps the remainder for
     * startAutoTimer.
     */
    private void pauseMusic() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The timer restarts from the remaining time even when there is no player.
     */
    private void resumeMusic() {
        if (musicPlayer != null) {
            musicPlayer.resume();
        }
        startAutoTimer();
    }

    /**
     * Shows each button's pressed overlay on ACTION_DOWN and hides it on ACTION_UP; returning
     * false lets the normal click still fire.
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
     * Called when a guide flow has finished and the caller may continue.
     */
    public interface GuideCallback {
        void onDone();
    }

    /**
     * Stores the guide step locally first, then reports it. The reply is ignored, so the local
     * value holds even if the report fails.
     */
    private void updateGuideStep(int updateStep) {
        UserInfoManager.getInstance().setGuideStatus(updateStep);
        Map<String, Object> params = new HashMap<>();
        params.put("guide_step", updateStep + "");
        String json = "";
        if (RemoteConfigManager.encrypted) {
            json = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            json = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/game/guide_update")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                    }
                });
    }

    /**
     * Sends the chosen song style; the local content type changes only on a successful reply.
     */
    private void selectSong(int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_type", index + "");
        String json = "";
        if (RemoteConfigManager.encrypted) {
            json = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            json = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/game/change_content_type")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        UserInfoManager.getInstance().setContentType(index);
                    }
                });
    }

    /**
     * Shows the PK entry with its looping animation while getPvpCountdown() is above 0. The
     * count-down restarts from that value, writing the seconds left back with setPvpClockTs and
     * showing them on the badge: 89500 ms left stores 89. When it ends, status 1 fetches the
     * result and any other status hides the entry.
     */
    private void showPkEnter() {
        int pvp_countdown = instance.getPvpCountdown();
        if (pvp_countdown > 0) {
            binding.rlPk.setVisibility(View.VISIBLE);
            binding.lottieVs.setImageAssetsFolder("images_vs");
            binding.lottieVs.setAnimation("data_vs.json");
            binding.lottieVs.setRepeatCount(LottieDrawable.INFINITE);
            binding.lottieVs.setRepeatMode(LottieDrawable.RESTART);
            binding.lottieVs.playAnimation();
            // 倒计时
            cancelPkTime();
            pkTimer = new CountDownTimer(instance.getPvpCountdown() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    instance.setPvpClockTs((int) (millisUntilFinished / 1000));
                    binding.tvPkTime.setText(TimeFormatUtils.format(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    if (instance.getPvpStatus() == 1) {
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
     * Runs when the PK ranking dialog opened by startPk is dismissed.
     */
    public interface PkStartCallback {
        void onDone();
    }

    /**
     * Runs 1.5 s after the PK result dialog is dismissed, or at once when there is no result to
     * show.
     */
    public interface PkFinishCallback {
        void onDone();
    }

    /**
     * Shows the finished PK ranking from a submit reply when its rank is above 0 and calls back
     * after that dialog; with no result it calls back straight away.
     */
    private void toFinishPk(SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo, PkFinishCallback callback) {
        if (pvpFinishInfo != null && pvpFinishInfo.getRank() > 0) {
            rankList.clear();
            List<SubmitAnswerEntity.DataBean.RankInfoBean> rankInfoBeanList =
                    pvpFinishInfo.getRank_info();
            for (int i = 0; i < rankInfoBeanList.size(); i++) {
                SubmitAnswerEntity.DataBean.RankInfoBean bean = rankInfoBeanList.get(i);
                RankInfoBean entity = new RankInfoBean();
                entity.setGame_level(bean.getGame_level());
                entity.setNeed_game_level(bean.getNeed_game_level());
                entity.setCurrent_user(bean.getCurrent_user());
                entity.setHead(bean.getHead());
                entity.setName(bean.getName());
                entity.setUser_id(bean.getUser_id());
                entity.setGame_time_ts(bean.getGame_time_ts());
                rankList.add(entity);
            }
            showPkFinishDialog(1, pvpFinishInfo.getRank(), pvpFinishInfo.getCash(), callback);
        } else {
            callback.onDone();
        }
    }

    /**
     * Opens the result ranking with rank and cash. On dismissal the PK entry is redrawn and the
     * cash credited, and callback runs 1.5 s later.
     */
    private void showPkFinishDialog(int style, int rank, double cash, PkFinishCallback callback) {
        DialogFactory.createPkInfoDialog(getActivity(), true, rank, cash, rankList).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showPkEnter();
                instance.addCash(cash, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onDone();
                        }
                    }
                }, 1500);
            }
        });
    }

    /**
     * Saves the chosen background on the server, then stores the id the server returns, not the
     * requested one, before reloading the image.
     */
    private void checkPeople(String choiceBgId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bg_id", choiceBgId);
        String json = "";
        if (RemoteConfigManager.encrypted) {
            json = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            json = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/game/choice_bg")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("code");
                            if (code == 1) {
                                JSONObject data = json.optJSONObject("data");
                                if (data != null) {
                                    String savedBgId = data.optString("choice_bg_id");
                                    UserInfoManager.getInstance().setChoiceBgId(savedBgId);
                                    setPeopleBg();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Runs once the turntable flow ends: after a prize dialog, or when the turntable closes
     * without a draw.
     */
    public interface DrawDismissCallback {
        void onDone();
    }

    /**
     * Fetches turntable info and opens the draw dialog. A draw result redraws the turntable entry.
     * An extract prize opens its own dialog and calls back when it closes, while a cash prize
     * flies, is credited after 1 s and calls back after 2.5 s. drawn is a one-element array
     * because the anonymous listeners can only capture effectively final locals. If the request
     * fails or the reply is unusable, no dialog opens and callback never runs.
     */
    private void showDrawInfo(DrawDismissCallback callback) {
        RetrofitHttpManager.post("http://api.example/game/turntable_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("code");
                            if (code == 1) {
                                JSONObject data = json.optJSONObject("data");
                                if (data != null) {
                                    DrawInfoEntity drawInfoEntity = GsonUtils.getGson().fromJson(s, DrawInfoEntity.class);
                                    if (drawInfoEntity != null) {
                                        DrawInfoEntity.DataBean dataBean = drawInfoEntity.getData();
                                        final boolean[] drawn = new boolean[1];
                                        LuckyDrawDialog.showLuckyDrawDialog(getActivity(), dataBean, new LuckyDrawDialog.OnLuckyResultListener() {
                                            @Override
                                            public void onResult(DrawLuckyEntity result) {
                                                drawn[0] = true;
                                                setDraw();
                                                DrawLuckyEntity.DataBean rewardData = result.getData();
                                                if (rewardData.getReward_type().equals("extract")) {
                                                    // 提现
                                                    LuckyDrawDialog.showRewardDialog(getActivity(), rewardData.getExtract_dec()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            if (callback != null) {
                                                                callback.onDone();
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    // 现金
                                                    double fund = rewardData.getFund();
                                                    double cash = rewardData.getCash();
                                                    showFlyRedLottie(fund, cash);
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            instance.addFund(fund, true);
                                                            instance.addCash(cash, true);
                                                        }
                                                    }, 1000);
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (callback != null) {
                                                                callback.onDone();
                                                            }
                                                        }
                                                    }, 2500);
                                                }
                                            }
                                        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            // Dismissing the draw dialog without a draw calls callback.
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                if (callback != null && !drawn[0]) {
                                                    callback.onDone();
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Lists the backgrounds, and choosing one posts checkPeople. isPlay is false while the list is
     * open, so onResume does not resume audio behind it.
     */
    private void showPeopleInfo() {
        RetrofitHttpManager.post("http://api.example/game/bg_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("code");
                            if (code == 1) {
                                JSONObject data = json.optJSONObject("data");
                                if (data != null) {
                                    PeopleInfoEntity peopleInfoEntity = GsonUtils.getGson().fromJson(s, PeopleInfoEntity.class);
                                    if (peopleInfoEntity != null) {
                                        List<PeopleInfoEntity.DataBean.BgListBean> bgListBeanList =
                                                peopleInfoEntity.getData().getBg_list();
                                        isPlay = false;
                                        DialogFactory.showPeopleListDialog(getActivity(), bgListBeanList, new DialogFactory.StringCallback() {
                                                    @Override
                                                    public void onBgIdSelected(String choiceBgId) {
                                                        checkPeople(choiceBgId);
                                                    }
                                                })
                                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        isPlay = true;
                                                    }
                                                });
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected String getPageId() {
        return "p_answer";
    }

    /**
     * Draws the clock entry when the clock flag is s1: pop text as HTML when present and grey
     * styling for status -1. Status 1 starts a bounce on the hand and a pulse when ViewAnimUtils
     * allows it; other statuses stop both animations.
     */
    private void setClock() {
        if (binding == null) {
            return;
        }
        if (UserInfoManager.getInstance().getClockEnableFlag().equals("s1")) {
            binding.rlClock.setVisibility(View.VISIBLE);
            int status = instance.getClockStatus();
            String clockPop = instance.getClockPop();
            if (clockPop != null && !clockPop.equals("")) {
                binding.tvClockPop.setVisibility(View.VISIBLE);
                binding.tvClockPop.setText(Html.fromHtml(clockPop));
            } else {
                binding.tvClockPop.setVisibility(View.INVISIBLE);
            }
            if (status == -1) {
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
     * Fetches the clock list and uses its third entry: a status of 2 or more opens that entry's
     * dialog, and lower ones open the full list, whose dismissal redraws the entry. A list with
     * fewer than three entries throws inside the try, and nothing opens.
     */
    private void getClockInfo() {
        RetrofitHttpManager.post("http://api.example/game/clock_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.e(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                ClockInfoEntity entity = GsonUtils.getGson().fromJson(s,
                                        ClockInfoEntity.class);
                                if (entity != null) {
                                    List<ClockInfoEntity.DataBean.ClockListBean> clockList =
                                            entity.getData().getClock_list();
                                    int status = clockList.get(2).getStatus();
                                    if (status >= 2) {
                                        ClockInfoEntity.DataBean.ClockListBean clockListBean = clockList.get(2);
                                        DialogFactory.showOpenClockDialog(getActivity(), clockListBean, null, true, false);
                                    } else {
                                        DialogFactory.showClockInfoDialog(getActivity(), clockList).setOnDismissListener(new DialogInterface.OnDismissListener() {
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
                });
    }

    /**
     * Toggles auto-submit on the server. The open or close event is logged from the state before
     * the change, and the server's auto_submit value is then stored. Turning it on resets and
     * starts the count-down at once, even before audio plays; turning it off cancels it.
     * setAutoType redraws the switch, and callback runs only on code 1.
     */
    private void requestAutoSubmit(GuideCallback callback) {
        RetrofitHttpManager.post("http://api.example/game/change_auto_submit")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.optInt("code");
                            if (code == 1) {
                                if (UserInfoManager.getInstance().isAutoSubmit()) {
                                    EventTracker.track("b_click_close_auto", null);
                                } else {
                                    EventTracker.track("b_click_open_auto", null);
                                }
                                JSONObject data = json.optJSONObject("data");
                                boolean autoSubmitOn = data.optBoolean("auto_submit");
                                UserInfoManager.getInstance().setAutoSubmit(autoSubmitOn);
                                if (autoSubmitOn) {
                                    timeLeftInMillis = RemoteConfigManager.getAutoSubmitClock() * 1000;
                                    startAutoTimer();
                                } else {
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                        countDownTimer = null;
                                    }
                                }
                                setAutoType();
                                if (callback != null) {
                                    callback.onDone();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * One-time level-5 guide over the song-style button. The tap removes the guide and opens the
     * picker.
     */
    private void selectSongGuide(String url) {
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectSongGuide != null) {
                            selectSongGuide.remove();
                        }
                        DialogFactory.createSelectSongDialog(getActivity(), new DialogFactory.IndexListener() {
                            @Override
                            public void onSelected(int index) {
                                // Audio starts on any selection, including the current style; only
                                // a changed style is sent.
                                playMusic(url);
                                if (UserInfoManager.getInstance().getContentType() != index) {
                                    selectSong(index);
                                }
                            }
                        });
                    }
                })
                .build();
        selectSongGuide = NewbieGuide.with(getActivity())
                .setLabel("selectSongGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.ivSelectSong, HighLight.Shape.ROUND_RECTANGLE, 0, 3, options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.auto_guide_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.select_song);
                                int[] location = new int[2];
                                binding.ivSelectSong.getLocationOnScreen(location);
                                RelativeLayout rlTip = view.findViewById(R.id.rl_tip);
                                TextView tvTip = view.findViewById(R.id.tv_tip);
                                String desc = "可以选择你喜欢的歌曲风格";
                                tvTip.setText(Html.fromHtml(desc));
                                rlTip.setY(location[1] + ScreenUtils.toPx(getActivity(), 110));
                                ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                ivGuide.setX(location[0] - ScreenUtils.toPx(getActivity(), 11));
                                ivGuide.setY(location[1] + ScreenUtils.toPx(getActivity(), 6));
                                ViewAnimUtils.startBounce(ivGuide);
                            }
                        })).show();
    }

    /**
     * Fixed text of the local notification shown by checkNotification.
     */
    private String getNotificationDec() {
        return "你有1次提现机会，赶紧去提现吧";
    }
}
