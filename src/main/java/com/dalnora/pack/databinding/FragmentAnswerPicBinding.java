/*
 * Holds typed references to the views of the layout R.layout.fragment_answer_pic, whose root must
 * be a RelativeLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or hand an already inflated tree straight to bind. bind looks up each
 * required id under the root in a fixed order, stops at the first one that is absent, and reports
 * that view's field name in a NullPointerException. Only when every lookup succeeds does it call
 * the private constructor, and since every field is final, a binding keeps the same view objects
 * for its whole life and holds no other state.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;

/**
 * Implements ViewBinding by returning rootView from getRoot; being final, no subclass can add
 * fields or change how the lookups in bind run.
 */
public final class FragmentAnswerPicBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object given to bind after its cast to RelativeLayout;
   * private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's BarrageView, so the view carrying R.id.barrage_view must be of that class;
   * otherwise the assignment in bind throws ClassCastException, and since this is the first
   * lookup, no other id is checked before that.
   */
  @NonNull
  public final BarrageView barrageView;

  /**
   * Declared as plain View, so any view class under R.id.center_view passes, and callers get only
   * View methods on it unless they cast.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView ivAdHeight;

  @NonNull
  public final ImageView ivAdIcon;

  /**
   * Declared as TextView although neighbouring fields with the same prefix are ImageViews; text
   * methods compile on it, ImageView methods do not.
   */
  @NonNull
  public final TextView ivAnswerOneDown;

  @NonNull
  public final ImageView ivAnswerOneRed;

  @NonNull
  public final ImageView ivAnswerOneType;

  /**
   * Like ivAnswerOneDown, a TextView: bind checks R.id.iv_answer_two_down against TextView, so an
   * ImageView under that id fails with ClassCastException.
   */
  @NonNull
  public final TextView ivAnswerTwoDown;

  @NonNull
  public final ImageView ivAnswerTwoRed;

  @NonNull
  public final ImageView ivAnswerTwoType;

  @NonNull
  public final ImageView ivAutoType;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivClockGray;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivOneIng;

  @NonNull
  public final ImageView ivPeopleBg;

  @NonNull
  public final ImageView ivProBg;

  @NonNull
  public final ImageView ivProProgress;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSelectSong;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSongSpeed;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivStartBg;

  @NonNull
  public final ImageView ivTopGameIng;

  @NonNull
  public final ImageView ivTopProBg;

  @NonNull
  public final ImageView ivTwoIng;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZl;

  /**
   * Only stored here; nothing in this class sets a max or a progress value on this bar.
   */
  @NonNull
  public final ProgressBar levelProgress;

  /**
   * LottieAnimationView from the Lottie library; nothing in this class loads, starts or stops an
   * animation on it.
   */
  @NonNull
  public final LottieAnimationView lottieVs;

  @NonNull
  public final TextView notGoneLevel;

  /**
   * progressOne, progressThree and progressTwo are declared, passed and assigned in alphabetical
   * order, so One, Three, Two; all three are ProgressBars, so swapping two of them in the
   * constructor call would still compile but bind the wrong bar to the field.
   */
  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressThree;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlAuto;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlClock;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final RelativeLayout rlDraw;

  @NonNull
  public final RelativeLayout rlGameGone;

  @NonNull
  public final RelativeLayout rlGameGone2;

  @NonNull
  public final RelativeLayout rlLevelPro;

  @NonNull
  public final RelativeLayout rlNewTop;

  @NonNull
  public final RelativeLayout rlPk;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlReceiveDouble;

  @NonNull
  public final RelativeLayout rlReceiveTv;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final RelativeLayout rlStartGame;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed ImageView, unlike the RelativeLayout fields sharing its rl prefix, so R.id.rl_top_game
   * must point at an ImageView.
   */
  @NonNull
  public final ImageView rlTopGame;

  @NonNull
  public final RelativeLayout rlTopOne;

  @NonNull
  public final RelativeLayout rlTopThree;

  @NonNull
  public final RelativeLayout rlTopTwo;

  @NonNull
  public final RelativeLayout rlZl;

  /**
   * RecyclerView that bind only finds; no adapter, layout manager or listener is set on it
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView rlvTopGame;

  @NonNull
  public final TextView tvAllOne;

  @NonNull
  public final TextView tvAllThree;

  @NonNull
  public final TextView tvAllTwo;

  @NonNull
  public final TextView tvAnswerOne;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvAnswerTwo;

  /**
   * First of the StrokeTextView fields, a class from the app's own view package; each of their
   * lookups throws ClassCastException if the layout puts a view of another class under that id.
   */
  @NonNull
  public final StrokeTextView tvAutoIng;

  @NonNull
  public final StrokeTextView tvAutoTitle;

  @NonNull
  public final StrokeTextView tvClockPop;

  @NonNull
  public final StrokeTextView tvClockTitle;

  @NonNull
  public final StrokeTextView tvDoubleCash;

  @NonNull
  public final TextView tvDrawPop;

  @NonNull
  public final StrokeTextView tvFinishGameReward;

  @NonNull
  public final TextView tvGameGone;

  @NonNull
  public final TextView tvGameGone2;

  @NonNull
  public final TextView tvGoneLevel;

  @NonNull
  public final TextView tvGuessTitle;

  @NonNull
  public final TextView tvGuideView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final StrokeTextView tvLevelTxt;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvReceiveDouble;

  @NonNull
  public final TextView tvSpeedCount;

  @NonNull
  public final TextView tvStartDec;

  @NonNull
  public final TextView tvStartGame;

  @NonNull
  public final TextView tvTopGame;

  /**
   * tvTopOne, tvTopThree and tvTopTwo follow the same One, Three, Two order as the progress bars
   * and share one type, so their positions in the constructor need the same care.
   */
  @NonNull
  public final StrokeTextView tvTopOne;

  @NonNull
  public final StrokeTextView tvTopThree;

  @NonNull
  public final StrokeTextView tvTopTwo;

  @NonNull
  public final StrokeTextView tvUnit;

  @NonNull
  public final ImageView vhoBg;

  @NonNull
  public final View viewTopGame;

  /**
   * Last field and last lookup in bind; if only this id is missing, every earlier lookup has
   * already run and the exception names wxCashGuide.
   */
  @NonNull
  public final TextView wxCashGuide;

  private FragmentAnswerPicBinding(@NonNull RelativeLayout rootView,
      @NonNull BarrageView barrageView, @NonNull View centerView, @NonNull ImageView ivAdHeight,
      @NonNull ImageView ivAdIcon, @NonNull TextView ivAnswerOneDown,
      @NonNull ImageView ivAnswerOneRed, @NonNull ImageView ivAnswerOneType,
      @NonNull TextView ivAnswerTwoDown, @NonNull ImageView ivAnswerTwoRed,
      @NonNull ImageView ivAnswerTwoType, @NonNull ImageView ivAutoType, @NonNull ImageView ivBg,
      @NonNull ImageView ivClock, @NonNull ImageView ivClockGray, @NonNull ImageView ivDraw,
      @NonNull ImageView ivGuide, @NonNull ImageView ivOneIng, @NonNull ImageView ivPeopleBg,
      @NonNull ImageView ivProBg, @NonNull ImageView ivProProgress, @NonNull ImageView ivRank,
      @NonNull ImageView ivSelectSong, @NonNull ImageView ivSetting, @NonNull ImageView ivSongSpeed,
      @NonNull ImageView ivSpeed, @NonNull ImageView ivStartBg, @NonNull ImageView ivTopGameIng,
      @NonNull ImageView ivTopProBg, @NonNull ImageView ivTwoIng, @NonNull ImageView ivWx,
      @NonNull ImageView ivZl, @NonNull ProgressBar levelProgress,
      @NonNull LottieAnimationView lottieVs, @NonNull TextView notGoneLevel,
      @NonNull ProgressBar progressOne, @NonNull ProgressBar progressThree,
      @NonNull ProgressBar progressTwo, @NonNull RelativeLayout rlAnswer,
      @NonNull RelativeLayout rlAuto, @NonNull RelativeLayout rlCash,
      @NonNull RelativeLayout rlClock, @NonNull RelativeLayout rlDouble,
      @NonNull RelativeLayout rlDraw, @NonNull RelativeLayout rlGameGone,
      @NonNull RelativeLayout rlGameGone2, @NonNull RelativeLayout rlLevelPro,
      @NonNull RelativeLayout rlNewTop, @NonNull RelativeLayout rlPk,
      @NonNull RelativeLayout rlRank, @NonNull RelativeLayout rlReceiveDouble,
      @NonNull RelativeLayout rlReceiveTv, @NonNull RelativeLayout rlSpeed,
      @NonNull RelativeLayout rlStartGame, @NonNull RelativeLayout rlTop,
      @NonNull ImageView rlTopGame, @NonNull RelativeLayout rlTopOne,
      @NonNull RelativeLayout rlTopThree, @NonNull RelativeLayout rlTopTwo,
      @NonNull RelativeLayout rlZl, @NonNull RecyclerView rlvTopGame, @NonNull TextView tvAllOne,
      @NonNull TextView tvAllThree, @NonNull TextView tvAllTwo, @NonNull TextView tvAnswerOne,
      @NonNull TextView tvAnswerTitle, @NonNull TextView tvAnswerTwo,
      @NonNull StrokeTextView tvAutoIng, @NonNull StrokeTextView tvAutoTitle,
      @NonNull StrokeTextView tvClockPop, @NonNull StrokeTextView tvClockTitle,
      @NonNull StrokeTextView tvDoubleCash, @NonNull TextView tvDrawPop,
      @NonNull StrokeTextView tvFinishGameReward, @NonNull TextView tvGameGone,
      @NonNull TextView tvGameGone2, @NonNull TextView tvGoneLevel, @NonNull TextView tvGuessTitle,
      @NonNull TextView tvGuideView, @NonNull TextView tvLevel, @NonNull StrokeTextView tvLevelTxt,
      @NonNull TextView tvPkTime, @NonNull TextView tvReceiveDouble, @NonNull TextView tvSpeedCount,
      @NonNull TextView tvStartDec, @NonNull TextView tvStartGame, @NonNull TextView tvTopGame,
      @NonNull StrokeTextView tvTopOne, @NonNull StrokeTextView tvTopThree,
      @NonNull StrokeTextView tvTopTwo, @NonNull StrokeTextView tvUnit, @NonNull ImageView vhoBg,
      @NonNull View viewTopGame, @NonNull TextView wxCashGuide) {
    // Each field stores the reference it receives; no view is created or checked here, so the
    // constructor relies entirely on bind's null checks.
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.centerView = centerView;
    this.ivAdHeight = ivAdHeight;
    this.ivAdIcon = ivAdIcon;
    this.ivAnswerOneDown = ivAnswerOneDown;
    this.ivAnswerOneRed = ivAnswerOneRed;
    this.ivAnswerOneType = ivAnswerOneType;
    this.ivAnswerTwoDown = ivAnswerTwoDown;
    this.ivAnswerTwoRed = ivAnswerTwoRed;
    this.ivAnswerTwoType = ivAnswerTwoType;
    this.ivAutoType = ivAutoType;
    this.ivBg = ivBg;
    this.ivClock = ivClock;
    this.ivClockGray = ivClockGray;
    this.ivDraw = ivDraw;
    this.ivGuide = ivGuide;
    this.ivOneIng = ivOneIng;
    this.ivPeopleBg = ivPeopleBg;
    this.ivProBg = ivProBg;
    this.ivProProgress = ivProProgress;
    this.ivRank = ivRank;
    this.ivSelectSong = ivSelectSong;
    this.ivSetting = ivSetting;
    this.ivSongSpeed = ivSongSpeed;
    this.ivSpeed = ivSpeed;
    this.ivStartBg = ivStartBg;
    this.ivTopGameIng = ivTopGameIng;
    this.ivTopProBg = ivTopProBg;
    this.ivTwoIng = ivTwoIng;
    this.ivWx = ivWx;
    this.ivZl = ivZl;
    this.levelProgress = levelProgress;
    this.lottieVs = lottieVs;
    this.notGoneLevel = notGoneLevel;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.rlAnswer = rlAnswer;
    this.rlAuto = rlAuto;
    this.rlCash = rlCash;
    this.rlClock = rlClock;
    this.rlDouble = rlDouble;
    this.rlDraw = rlDraw;
    this.rlGameGone = rlGameGone;
    this.rlGameGone2 = rlGameGone2;
    this.rlLevelPro = rlLevelPro;
    this.rlNewTop = rlNewTop;
    this.rlPk = rlPk;
    this.rlRank = rlRank;
    this.rlReceiveDouble = rlReceiveDouble;
    this.rlReceiveTv = rlReceiveTv;
    this.rlSpeed = rlSpeed;
    this.rlStartGame = rlStartGame;
    this.rlTop = rlTop;
    this.rlTopGame = rlTopGame;
    this.rlTopOne = rlTopOne;
    this.rlTopThree = rlTopThree;
    this.rlTopTwo = rlTopTwo;
    this.rlZl = rlZl;
    this.rlvTopGame = rlvTopGame;
    this.tvAllOne = tvAllOne;
    this.tvAllThree = tvAllThree;
    this.tvAllTwo = tvAllTwo;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvAutoIng = tvAutoIng;
    this.tvAutoTitle = tvAutoTitle;
    this.tvClockPop = tvClockPop;
    this.tvClockTitle = tvClockTitle;
    this.tvDoubleCash = tvDoubleCash;
    this.tvDrawPop = tvDrawPop;
    this.tvFinishGameReward = tvFinishGameReward;
    this.tvGameGone = tvGameGone;
    this.tvGameGone2 = tvGameGone2;
    this.tvGoneLevel = tvGoneLevel;
    this.tvGuessTitle = tvGuessTitle;
    this.tvGuideView = tvGuideView;
    this.tvLevel = tvLevel;
    this.tvLevelTxt = tvLevelTxt;
    this.tvPkTime = tvPkTime;
    this.tvReceiveDouble = tvReceiveDouble;
    this.tvSpeedCount = tvSpeedCount;
    this.tvStartDec = tvStartDec;
    this.tvStartGame = tvStartGame;
    this.tvTopGame = tvTopGame;
    this.tvTopOne = tvTopOne;
    this.tvTopThree = tvTopThree;
    this.tvTopTwo = tvTopTwo;
    this.tvUnit = tvUnit;
    this.vhoBg = vhoBg;
    this.viewTopGame = viewTopGame;
    this.wxCashGuide = wxCashGuide;
  }

  /**
   * The covariant RelativeLayout return lets callers use RelativeLayout methods without a cast;
   * repeated calls return the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_* attributes into LayoutParams,
   * so the root has none until the caller adds it to a container.
   */
  @NonNull
  public static FragmentAnswerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentAnswerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so LayoutInflater uses parent only to build matching
    // LayoutParams for the root. With true it would return parent instead of the layout's own
    // root, and bind's cast to RelativeLayout and its lookups would then work on the wrong view.
    View root = inflater.inflate(R.layout.fragment_answer_pic, parent, false);
    // Attachment happens here, before any lookup, so if bind then throws, the inflated root stays
    // a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated trees and trees passed in directly go
    // through the same checks.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout containing every id below; findViewById also tests
   * rootView itself, so an id on the root counts. The cast happens only after all lookups succeed,
   * so a root of another class fails with ClassCastException, not the NullPointerException at the
   * end.
   */
  @NonNull
  public static FragmentAnswerPicBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up next; reported if that view is missing.
    String name;
    // The labeled block gives one shared exit: any break skips the return at the end of the block
    // and lands on the throw, so no lookup needs its own error handling.
    missingId: {
      // name is set before each lookup so that a failed lookup already has its label; the label is
      // the field name, e.g. ivClock for R.id.iv_clock, not the resource id.
      name = "barrageView";
      // findViewById is generic, so assigning to a BarrageView local adds a runtime type check; a
      // view of another class under this id throws ClassCastException here rather than returning
      // null.
      BarrageView barrageView = rootView.findViewById(R.id.barrage_view);
      if (barrageView == null) {
        break missingId;
      }

      name = "centerView";
      // A plain View local never fails the type check, so for this id only the null check can end
      // the block.
      View centerView = rootView.findViewById(R.id.center_view);
      if (centerView == null) {
        break missingId;
      }

      name = "ivAdHeight";
      ImageView ivAdHeight = rootView.findViewById(R.id.iv_ad_height);
      if (ivAdHeight == null) {
        break missingId;
      }

      name = "ivAdIcon";
      ImageView ivAdIcon = rootView.findViewById(R.id.iv_ad_icon);
      if (ivAdIcon == null) {
        break missingId;
      }

      name = "ivAnswerOneDown";
      TextView ivAnswerOneDown = rootView.findViewById(R.id.iv_answer_one_down);
      if (ivAnswerOneDown == null) {
        break missingId;
      }

      name = "ivAnswerOneRed";
      ImageView ivAnswerOneRed = rootView.findViewById(R.id.iv_answer_one_red);
      if (ivAnswerOneRed == null) {
        break missingId;
      }

      name = "ivAnswerOneType";
      ImageView ivAnswerOneType = rootView.findViewById(R.id.iv_answer_one_type);
      if (ivAnswerOneType == null) {
        break missingId;
      }

      name = "ivAnswerTwoDown";
      TextView ivAnswerTwoDown = rootView.findViewById(R.id.iv_answer_two_down);
      if (ivAnswerTwoDown == null) {
        break missingId;
      }

      name = "ivAnswerTwoRed";
      ImageView ivAnswerTwoRed = rootView.findViewById(R.id.iv_answer_two_red);
      if (ivAnswerTwoRed == null) {
        break missingId;
      }

      name = "ivAnswerTwoType";
      ImageView ivAnswerTwoType = rootView.findViewById(R.id.iv_answer_two_type);
      if (ivAnswerTwoType == null) {
        break missingId;
      }

      name = "ivAutoType";
      ImageView ivAutoType = rootView.findViewById(R.id.iv_auto_type);
      if (ivAutoType == null) {
        break missingId;
      }

      name = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      name = "ivClock";
      // Lookups run in field order, so with both R.id.iv_clock and R.id.iv_draw absent the message
      // names only ivClock; the missing iv_draw shows up once the first is fixed and bind runs
      // again.
      ImageView ivClock = rootView.findViewById(R.id.iv_clock);
      if (ivClock == null) {
        break missingId;
      }

      name = "ivClockGray";
      ImageView ivClockGray = rootView.findViewById(R.id.iv_clock_gray);
      if (ivClockGray == null) {
        break missingId;
      }

      name = "ivDraw";
      ImageView ivDraw = rootView.findViewById(R.id.iv_draw);
      if (ivDraw == null) {
        break missingId;
      }

      name = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      name = "ivOneIng";
      ImageView ivOneIng = rootView.findViewById(R.id.iv_one_ing);
      if (ivOneIng == null) {
        break missingId;
      }

      name = "ivPeopleBg";
      ImageView ivPeopleBg = rootView.findViewById(R.id.iv_people_bg);
      if (ivPeopleBg == null) {
        break missingId;
      }

      name = "ivProBg";
      ImageView ivProBg = rootView.findViewById(R.id.iv_pro_bg);
      if (ivProBg == null) {
        break missingId;
      }

      name = "ivProProgress";
      ImageView ivProProgress = rootView.findViewById(R.id.iv_pro_progress);
      if (ivProProgress == null) {
        break missingId;
      }

      name = "ivRank";
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      name = "ivSelectSong";
      ImageView ivSelectSong = rootView.findViewById(R.id.iv_select_song);
      if (ivSelectSong == null) {
        break missingId;
      }

      name = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      name = "ivSongSpeed";
      ImageView ivSongSpeed = rootView.findViewById(R.id.iv_song_speed);
      if (ivSongSpeed == null) {
        break missingId;
      }

      name = "ivSpeed";
      ImageView ivSpeed = rootView.findViewById(R.id.iv_speed);
      if (ivSpeed == null) {
        break missingId;
      }

      name = "ivStartBg";
      ImageView ivStartBg = rootView.findViewById(R.id.iv_start_bg);
      if (ivStartBg == null) {
        break missingId;
      }

      name = "ivTopGameIng";
      ImageView ivTopGameIng = rootView.findViewById(R.id.iv_top_game_ing);
      if (ivTopGameIng == null) {
        break missingId;
      }

      name = "ivTopProBg";
      ImageView ivTopProBg = rootView.findViewById(R.id.iv_top_pro_bg);
      if (ivTopProBg == null) {
        break missingId;
      }

      name = "ivTwoIng";
      ImageView ivTwoIng = rootView.findViewById(R.id.iv_two_ing);
      if (ivTwoIng == null) {
        break missingId;
      }

      name = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      name = "ivZl";
      ImageView ivZl = rootView.findViewById(R.id.iv_zl);
      if (ivZl == null) {
        break missingId;
      }

      name = "levelProgress";
      ProgressBar levelProgress = rootView.findViewById(R.id.level_progress);
      if (levelProgress == null) {
        break missingId;
      }

      name = "lottieVs";
      // The type check is against the Lottie library class, so the view under R.id.lottie_vs must
      // be that class or a subclass of it.
      LottieAnimationView lottieVs = rootView.findViewById(R.id.lottie_vs);
      if (lottieVs == null) {
        break missingId;
      }

      name = "notGoneLevel";
      TextView notGoneLevel = rootView.findViewById(R.id.not_gone_level);
      if (notGoneLevel == null) {
        break missingId;
      }

      name = "progressOne";
      ProgressBar progressOne = rootView.findViewById(R.id.progress_one);
      if (progressOne == null) {
        break missingId;
      }

      name = "progressThree";
      ProgressBar progressThree = rootView.findViewById(R.id.progress_three);
      if (progressThree == null) {
        break missingId;
      }

      name = "progressTwo";
      ProgressBar progressTwo = rootView.findViewById(R.id.progress_two);
      if (progressTwo == null) {
        break missingId;
      }

      name = "rlAnswer";
      RelativeLayout rlAnswer = rootView.findViewById(R.id.rl_answer);
      if (rlAnswer == null) {
        break missingId;
      }

      name = "rlAuto";
      RelativeLayout rlAuto = rootView.findViewById(R.id.rl_auto);
      if (rlAuto == null) {
        break missingId;
      }

      name = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
        break missingId;
      }

      name = "rlClock";
      RelativeLayout rlClock = rootView.findViewById(R.id.rl_clock);
      if (rlClock == null) {
        break missingId;
      }

      name = "rlDouble";
      RelativeLayout rlDouble = rootView.findViewById(R.id.rl_double);
      if (rlDouble == null) {
        break missingId;
      }

      name = "rlDraw";
      RelativeLayout rlDraw = rootView.findViewById(R.id.rl_draw);
      if (rlDraw == null) {
        break missingId;
      }

      name = "rlGameGone";
      RelativeLayout rlGameGone = rootView.findViewById(R.id.rl_game_gone);
      if (rlGameGone == null) {
        break missingId;
      }

      name = "rlGameGone2";
      // The trailing digit stays in the field name: R.id.rl_game_gone2 is reported as rlGameGone2,
      // separate from rlGameGone above.
      RelativeLayout rlGameGone2 = rootView.findViewById(R.id.rl_game_gone2);
      if (rlGameGone2 == null) {
        break missingId;
      }

      name = "rlLevelPro";
      RelativeLayout rlLevelPro = rootView.findViewById(R.id.rl_level_pro);
      if (rlLevelPro == null) {
        break missingId;
      }

      name = "rlNewTop";
      RelativeLayout rlNewTop = rootView.findViewById(R.id.rl_new_top);
      if (rlNewTop == null) {
        break missingId;
      }

      name = "rlPk";
      RelativeLayout rlPk = rootView.findViewById(R.id.rl_pk);
      if (rlPk == null) {
        break missingId;
      }

      name = "rlRank";
      RelativeLayout rlRank = rootView.findViewById(R.id.rl_rank);
      if (rlRank == null) {
        break missingId;
      }

      name = "rlReceiveDouble";
      RelativeLayout rlReceiveDouble = rootView.findViewById(R.id.rl_receive_double);
      if (rlReceiveDouble == null) {
        break missingId;
      }

      name = "rlReceiveTv";
      RelativeLayout rlReceiveTv = rootView.findViewById(R.id.rl_receive_tv);
      if (rlReceiveTv == null) {
        break missingId;
      }

      name = "rlSpeed";
      RelativeLayout rlSpeed = rootView.findViewById(R.id.rl_speed);
      if (rlSpeed == null) {
        break missingId;
      }

      name = "rlStartGame";
      RelativeLayout rlStartGame = rootView.findViewById(R.id.rl_start_game);
      if (rlStartGame == null) {
        break missingId;
      }

      name = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      name = "rlTopGame";
      // Checked against ImageView, matching the field type rather than the rl prefix of the id.
      ImageView rlTopGame = rootView.findViewById(R.id.rl_top_game);
      if (rlTopGame == null) {
        break missingId;
      }

      name = "rlTopOne";
      RelativeLayout rlTopOne = rootView.findViewById(R.id.rl_top_one);
      if (rlTopOne == null) {
        break missingId;
      }

      name = "rlTopThree";
      RelativeLayout rlTopThree = rootView.findViewById(R.id.rl_top_three);
      if (rlTopThree == null) {
        break missingId;
      }

      name = "rlTopTwo";
      RelativeLayout rlTopTwo = rootView.findViewById(R.id.rl_top_two);
      if (rlTopTwo == null) {
        break missingId;
      }

      name = "rlZl";
      RelativeLayout rlZl = rootView.findViewById(R.id.rl_zl);
      if (rlZl == null) {
        break missingId;
      }

      name = "rlvTopGame";
      // Finding the RecyclerView does not touch its adapter or scroll state.
      RecyclerView rlvTopGame = rootView.findViewById(R.id.rlv_top_game);
      if (rlvTopGame == null) {
        break missingId;
      }

      name = "tvAllOne";
      TextView tvAllOne = rootView.findViewById(R.id.tv_all_one);
      if (tvAllOne == null) {
        break missingId;
      }

      name = "tvAllThree";
      TextView tvAllThree = rootView.findViewById(R.id.tv_all_three);
      if (tvAllThree == null) {
        break missingId;
      }

      name = "tvAllTwo";
      TextView tvAllTwo = rootView.findViewById(R.id.tv_all_two);
      if (tvAllTwo == null) {
        break missingId;
      }

      name = "tvAnswerOne";
      TextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
      if (tvAnswerOne == null) {
        break missingId;
      }

      name = "tvAnswerTitle";
      TextView tvAnswerTitle = rootView.findViewById(R.id.tv_answer_title);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      name = "tvAnswerTwo";
      TextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
      if (tvAnswerTwo == null) {
        break missingId;
      }

      name = "tvAutoIng";
      StrokeTextView tvAutoIng = rootView.findViewById(R.id.tv_auto_ing);
      if (tvAutoIng == null) {
        break missingId;
      }

      name = "tvAutoTitle";
      StrokeTextView tvAutoTitle = rootView.findViewById(R.id.tv_auto_title);
      if (tvAutoTitle == null) {
        break missingId;
      }

      name = "tvClockPop";
      StrokeTextView tvClockPop = rootView.findViewById(R.id.tv_clock_pop);
      if (tvClockPop == null) {
        break missingId;
      }

      name = "tvClockTitle";
      StrokeTextView tvClockTitle = rootView.findViewById(R.id.tv_clock_title);
      if (tvClockTitle == null) {
        break missingId;
      }

      name = "tvDoubleCash";
      StrokeTextView tvDoubleCash = rootView.findViewById(R.id.tv_double_cash);
      if (tvDoubleCash == null) {
        break missingId;
      }

      name = "tvDrawPop";
      TextView tvDrawPop = rootView.findViewById(R.id.tv_draw_pop);
      if (tvDrawPop == null) {
        break missingId;
      }

      name = "tvFinishGameReward";
      StrokeTextView tvFinishGameReward = rootView.findViewById(R.id.tv_finish_game_reward);
      if (tvFinishGameReward == null) {
        break missingId;
      }

      name = "tvGameGone";
      TextView tvGameGone = rootView.findViewById(R.id.tv_game_gone);
      if (tvGameGone == null) {
        break missingId;
      }

      name = "tvGameGone2";
      TextView tvGameGone2 = rootView.findViewById(R.id.tv_game_gone2);
      if (tvGameGone2 == null) {
        break missingId;
      }

      name = "tvGoneLevel";
      TextView tvGoneLevel = rootView.findViewById(R.id.tv_gone_level);
      if (tvGoneLevel == null) {
        break missingId;
      }

      name = "tvGuessTitle";
      TextView tvGuessTitle = rootView.findViewById(R.id.tv_guess_title);
      if (tvGuessTitle == null) {
        break missingId;
      }

      name = "tvGuideView";
      TextView tvGuideView = rootView.findViewById(R.id.tv_guide_view);
      if (tvGuideView == null) {
        break missingId;
      }

      name = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      name = "tvLevelTxt";
      StrokeTextView tvLevelTxt = rootView.findViewById(R.id.tv_level_txt);
      if (tvLevelTxt == null) {
        break missingId;
      }

      name = "tvPkTime";
      TextView tvPkTime = rootView.findViewById(R.id.tv_pk_time);
      if (tvPkTime == null) {
        break missingId;
      }

      name = "tvReceiveDouble";
      TextView tvReceiveDouble = rootView.findViewById(R.id.tv_receive_double);
      if (tvReceiveDouble == null) {
        break missingId;
      }

      name = "tvSpeedCount";
      TextView tvSpeedCount = rootView.findViewById(R.id.tv_speed_count);
      if (tvSpeedCount == null) {
        break missingId;
      }

      name = "tvStartDec";
      TextView tvStartDec = rootView.findViewById(R.id.tv_start_dec);
      if (tvStartDec == null) {
        break missingId;
      }

      name = "tvStartGame";
      TextView tvStartGame = rootView.findViewById(R.id.tv_start_game);
      if (tvStartGame == null) {
        break missingId;
      }

      name = "tvTopGame";
      TextView tvTopGame = rootView.findViewById(R.id.tv_top_game);
      if (tvTopGame == null) {
        break missingId;
      }

      name = "tvTopOne";
      StrokeTextView tvTopOne = rootView.findViewById(R.id.tv_top_one);
      if (tvTopOne == null) {
        break missingId;
      }

      name = "tvTopThree";
      StrokeTextView tvTopThree = rootView.findViewById(R.id.tv_top_three);
      if (tvTopThree == null) {
        break missingId;
      }

      name = "tvTopTwo";
      StrokeTextView tvTopTwo = rootView.findViewById(R.id.tv_top_two);
      if (tvTopTwo == null) {
        break missingId;
      }

      name = "tvUnit";
      StrokeTextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      name = "vhoBg";
      ImageView vhoBg = rootView.findViewById(R.id.vho_bg);
      if (vhoBg == null) {
        break missingId;
      }

      name = "viewTopGame";
      View viewTopGame = rootView.findViewById(R.id.view_top_game);
      if (viewTopGame == null) {
        break missingId;
      }

      name = "wxCashGuide";
      // Last lookup; when it passes, execution falls through to the return and the throw below is
      // skipped.
      TextView wxCashGuide = rootView.findViewById(R.id.wx_cash_guide);
      if (wxCashGuide == null) {
        break missingId;
      }

      // Reached only when no break has fired, so every local is non-null. The cast of rootView is
      // the final check and throws ClassCastException if the root is not a RelativeLayout. The
      // arguments follow the constructor's parameter order exactly.
      return new FragmentAnswerPicBinding((RelativeLayout) rootView, barrageView, centerView,
          ivAdHeight, ivAdIcon, ivAnswerOneDown, ivAnswerOneRed, ivAnswerOneType, ivAnswerTwoDown,
          ivAnswerTwoRed, ivAnswerTwoType, ivAutoType, ivBg, ivClock, ivClockGray, ivDraw, ivGuide,
          ivOneIng, ivPeopleBg, ivProBg, ivProProgress, ivRank, ivSelectSong, ivSetting,
          ivSongSpeed, ivSpeed, ivStartBg, ivTopGameIng, ivTopProBg, ivTwoIng, ivWx, ivZl,
          levelProgress, lottieVs, notGoneLevel, progressOne, progressThree, progressTwo, rlAnswer,
          rlAuto, rlCash, rlClock, rlDouble, rlDraw, rlGameGone, rlGameGone2, rlLevelPro, rlNewTop,
          rlPk, rlRank, rlReceiveDouble, rlReceiveTv, rlSpeed, rlStartGame, rlTop, rlTopGame,
          rlTopOne, rlTopThree, rlTopTwo, rlZl, rlvTopGame, tvAllOne, tvAllThree, tvAllTwo,
          tvAnswerOne, tvAnswerTitle, tvAnswerTwo, tvAutoIng, tvAutoTitle, tvClockPop, tvClockTitle,
          tvDoubleCash, tvDrawPop, tvFinishGameReward, tvGameGone, tvGameGone2, tvGoneLevel,
          tvGuessTitle, tvGuideView, tvLevel, tvLevelTxt, tvPkTime, tvReceiveDouble, tvSpeedCount,
          tvStartDec, tvStartGame, tvTopGame, tvTopOne, tvTopThree, tvTopTwo, tvUnit, vhoBg,
          viewTopGame, wxCashGuide);
    }
    // Reached only through a break, with name holding the field of the first lookup that returned
    // null. For example, with R.id.tv_level absent but every earlier id present, the message is
    // "Missing required view with ID: tvLevel". Because the method throws instead of returning
    // null, callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
