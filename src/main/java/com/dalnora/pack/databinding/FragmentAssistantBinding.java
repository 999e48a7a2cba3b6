/*
 * Holds typed references to the views of the fragment_assistant layout. Either inflate overload
 * expands the layout and hands its root to bind. bind finds each of the 46 child views by resource
 * ID in a fixed order and passes them to the private constructor. Because bind is the only way to
 * build an instance, every field is non-null and final once an object exists. The first lookup
 * that returns null stops bind with a NullPointerException naming that field, and getRoot returns
 * the root that bind was given.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public final class FragmentAssistantBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after a cast to RelativeLayout; unlike the child views it is
   * private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  /**
   * Typed as TextView although the other fields named iv are ImageViews. bind assigns the view at
   * R.id.iv_answer_one_down to this type, so the widget there must be a TextView or subclass or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivAnswerOneDown;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuideOne;

  @NonNull
  public final ImageView ivGuideTwo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LottieAnimationView lottieRun;

  @NonNull
  public final LRecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopAnswer;

  @NonNull
  public final RelativeLayout rlTopMode;

  @NonNull
  public final RelativeLayout rlTopSetting;

  /**
   * One of three StrokeTextView fields, with tvMode and tvSetting; the widgets at R.id.tv_answer,
   * R.id.tv_mode and R.id.tv_setting must be that class for bind's typed assignments to succeed.
   */
  @NonNull
  public final StrokeTextView tvAnswer;

  @NonNull
  public final TextView tvAnswerOne;

  @NonNull
  public final TextView tvAnswerTwo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomerRules;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelPro;

  @NonNull
  public final StrokeTextView tvMode;

  @NonNull
  public final TextView tvMyLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final StrokeTextView tvSetting;

  @NonNull
  public final TextView tvSoundClose;

  @NonNull
  public final TextView tvSoundOpen;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnregisterAccount;

  /**
   * tvVersion and version are two separate views, bound from R.id.tv_version and R.id.version
   * respectively.
   */
  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView version;

  /**
   * Private, so bind is its only caller and every argument has already been checked non-null. Many
   * parameters share a type, so swapping two of them in bind's call would still compile yet bind
   * the wrong views.
   */
  private FragmentAssistantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnswer,
      @NonNull TextView ivAnswerOneDown, @NonNull ImageView ivBg, @NonNull ImageView ivGuideOne,
      @NonNull ImageView ivGuideTwo, @NonNull ImageView ivImg, @NonNull ImageView ivMode,
      @NonNull ImageView ivRank, @NonNull ImageView ivSetting, @NonNull ImageView ivTip,
      @NonNull ImageView ivTopBg, @NonNull ProgressBar levelProgress,
      @NonNull LinearLayout linBottom, @NonNull LottieAnimationView lottieRun,
      @NonNull LRecyclerView recycler, @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlMode, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTopAnswer,
      @NonNull RelativeLayout rlTopMode, @NonNull RelativeLayout rlTopSetting,
      @NonNull StrokeTextView tvAnswer, @NonNull TextView tvAnswerOne,
      @NonNull TextView tvAnswerTwo, @NonNull TextView tvCount,
      @NonNull TextView tvCustomerRules, @NonNull TextView tvCustomerService,
      @NonNull TextView tvId, @NonNull TextView tvLevel, @NonNull TextView tvLevelPro,
      @NonNull StrokeTextView tvMode, @NonNull TextView tvMyLevel, @NonNull TextView tvName,
      @NonNull TextView tvQuestion, @NonNull TextView tvRightAnswer,
      @NonNull TextView tvRightCount, @NonNull StrokeTextView tvSetting,
      @NonNull TextView tvSoundClose, @NonNull TextView tvSoundOpen, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvUnregisterAccount,
      @NonNull TextView tvVersion, @NonNull TextView version) {
    // Plain reference copies in parameter order; since every field is final, none can be
    // reassigned after this.
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivAnswerOneDown = ivAnswerOneDown;
    this.ivBg = ivBg;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideTwo = ivGuideTwo;
    this.ivImg = ivImg;
    this.ivMode = ivMode;
    this.ivRank = ivRank;
    this.ivSetting = ivSetting;
    this.ivTip = ivTip;
    this.ivTopBg = ivTopBg;
    this.levelProgress = levelProgress;
    this.linBottom = linBottom;
    this.lottieRun = lottieRun;
    this.recycler = recycler;
    this.rlAnswer = rlAnswer;
    this.rlInfo = rlInfo;
    this.rlMode = rlMode;
    this.rlSetting = rlSetting;
    this.rlTitle = rlTitle;
    this.rlTopAnswer = rlTopAnswer;
    this.rlTopMode = rlTopMode;
    this.rlTopSetting = rlTopSetting;
    this.tvAnswer = tvAnswer;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvCount = tvCount;
    this.tvCustomerRules = tvCustomerRules;
    this.tvCustomerService = tvCustomerService;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLevelPro = tvLevelPro;
    this.tvMode = tvMode;
    this.tvMyLevel = tvMyLevel;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightCount = tvRightCount;
    this.tvSetting = tvSetting;
    this.tvSoundClose = tvSoundClose;
    this.tvSoundOpen = tvSoundOpen;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnregisterAccount = tvUnregisterAccount;
    this.tvVersion = tvVersion;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout methods
    // on the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not applied and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the new layout root, and bind would then search and cast the wrong view. Passing parent
    // anyway lets the root get layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Every null lookup breaks out of this labeled block straight to the throw after it. The
    // block's last statement returns, so execution reaches the throw only through one of those
    // breaks.
    missingId: {
      missingId = "ivAnswer";
      // findViewById searches rootView and its descendants and yields null when no view has the
      // ID. The result is assigned to the declared variable type, so a view of the wrong class
      // throws ClassCastException instead of producing the missing-view message.
      ImageView ivAnswer = rootView.findViewById(R.id.iv_answer);
      if (ivAnswer == null) {
        break missingId;
      }

      missingId = "ivAnswerOneDown";
      TextView ivAnswerOneDown = rootView.findViewById(R.id.iv_answer_one_down);
      if (ivAnswerOneDown == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure. If both R.id.iv_bg and
      // R.id.tv_title are absent, bind reports ivBg and never reaches tv_title, so fixing one
      // missing view can reveal the next.
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivGuideOne";
      ImageView ivGuideOne = rootView.findViewById(R.id.iv_guide_one);
      if (ivGuideOne == null) {
        break missingId;
      }

      missingId = "ivGuideTwo";
      ImageView ivGuideTwo = rootView.findViewById(R.id.iv_guide_two);
      if (ivGuideTwo == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "ivMode";
      ImageView ivMode = rootView.findViewById(R.id.iv_mode);
      if (ivMode == null) {
        break missingId;
      }

      missingId = "ivRank";
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "ivTip";
      ImageView ivTip = rootView.findViewById(R.id.iv_tip);
      if (ivTip == null) {
        break missingId;
      }

      missingId = "ivTopBg";
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingId = "levelProgress";
      ProgressBar levelProgress = rootView.findViewById(R.id.level_progress);
      if (levelProgress == null) {
        break missingId;
      }

      missingId = "linBottom";
      LinearLayout linBottom = rootView.findViewById(R.id.lin_bottom);
      if (linBottom == null) {
        break missingId;
      }

      missingId = "lottieRun";
      LottieAnimationView lottieRun = rootView.findViewById(R.id.lottie_run);
      if (lottieRun == null) {
        break missingId;
      }

      missingId = "recycler";
      // Bound with the concrete LRecyclerView type, so the layout must use that class at
      // R.id.recycler.
      LRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "rlAnswer";
      RelativeLayout rlAnswer = rootView.findViewById(R.id.rl_answer);
      if (rlAnswer == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlMode";
      RelativeLayout rlMode = rootView.findViewById(R.id.rl_mode);
      if (rlMode == null) {
        break missingId;
      }

      missingId = "rlSetting";
      RelativeLayout rlSetting = rootView.findViewById(R.id.rl_setting);
      if (rlSetting == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rlTopAnswer";
      RelativeLayout rlTopAnswer = rootView.findViewById(R.id.rl_top_answer);
      if (rlTopAnswer == null) {
        break missingId;
      }

      missingId = "rlTopMode";
      RelativeLayout rlTopMode = rootView.findViewById(R.id.rl_top_mode);
      if (rlTopMode == null) {
        break missingId;
      }

      missingId = "rlTopSetting";
      RelativeLayout rlTopSetting = rootView.findViewById(R.id.rl_top_setting);
      if (rlTopSetting == null) {
        break missingId;
      }

      missingId = "tvAnswer";
      StrokeTextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        break missingId;
      }

      missingId = "tvAnswerOne";
      TextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
      if (tvAnswerOne == null) {
        break missingId;
      }

      missingId = "tvAnswerTwo";
      TextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
      if (tvAnswerTwo == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCustomerRules";
      TextView tvCustomerRules = rootView.findViewById(R.id.tv_customer_rules);
      if (tvCustomerRules == null) {
        break missingId;
      }

      missingId = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingId;
      }

      missingId = "tvId";
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvLevelPro";
      TextView tvLevelPro = rootView.findViewById(R.id.tv_level_pro);
      if (tvLevelPro == null) {
        break missingId;
      }

      missingId = "tvMode";
      StrokeTextView tvMode = rootView.findViewById(R.id.tv_mode);
      if (tvMode == null) {
        break missingId;
      }

      missingId = "tvMyLevel";
      TextView tvMyLevel = rootView.findViewById(R.id.tv_my_level);
      if (tvMyLevel == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      TextView tvQuestion = rootView.findViewById(R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      missingId = "tvRightAnswer";
      TextView tvRightAnswer = rootView.findViewById(R.id.tv_right_answer);
      if (tvRightAnswer == null) {
        break missingId;
      }

      missingId = "tvRightCount";
      TextView tvRightCount = rootView.findViewById(R.id.tv_right_count);
      if (tvRightCount == null) {
        break missingId;
      }

      missingId = "tvSetting";
      StrokeTextView tvSetting = rootView.findViewById(R.id.tv_setting);
      if (tvSetting == null) {
        break missingId;
      }

      missingId = "tvSoundClose";
      TextView tvSoundClose = rootView.findViewById(R.id.tv_sound_close);
      if (tvSoundClose == null) {
        break missingId;
      }

      missingId = "tvSoundOpen";
      TextView tvSoundOpen = rootView.findViewById(R.id.tv_sound_open);
      if (tvSoundOpen == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUnregisterAccount";
      TextView tvUnregisterAccount = rootView.findViewById(R.id.tv_unregister_account);
      if (tvUnregisterAccount == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      missingId = "version";
      // Final lookup; R.id.version is distinct from R.id.tv_version checked just above, and both
      // must be present.
      TextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children were found, so a root of
      // another class fails here with ClassCastException rather than the missing-view message.
      // Argument order must follow the constructor's parameters exactly.
      return new FragmentAssistantBinding((RelativeLayout) rootView, ivAnswer, ivAnswerOneDown,
          ivBg, ivGuideOne, ivGuideTwo, ivImg, ivMode, ivRank, ivSetting, ivTip, ivTopBg,
          levelProgress, linBottom, lottieRun, recycler, rlAnswer, rlInfo, rlMode, rlSetting,
          rlTitle, rlTopAnswer, rlTopMode, rlTopSetting, tvAnswer, tvAnswerOne, tvAnswerTwo, tvCount,
          tvCustomerRules, tvCustomerService, tvId, tvLevel, tvLevelPro, tvMode, tvMyLevel, tvName,
          tvQuestion, tvRightAnswer, tvRightCount, tvSetting, tvSoundClose, tvSoundOpen, tvTip,
          tvTitle, tvUnregisterAccount, tvVersion, version);
    }
    // The message ends with the field name recorded before the failed lookup, not the resource
    // name: a missing R.id.level_progress gives "Missing required view with ID: levelProgress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
