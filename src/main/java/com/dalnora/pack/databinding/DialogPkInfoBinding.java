/*
 * Binds the views of the R.layout.dialog_pk_info layout to typed fields, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each required child by id, stops at the first one that is absent, and throws with
 * that view's field name. If all are found, it passes them to the private constructor. Since that
 * constructor is reached only after every lookup succeeds, each public field of a returned
 * instance holds a view, and getRoot returns the same root that was bound.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogPkInfoBinding implements ViewBinding {
  /**
   * The bound root. bind casts it to RelativeLayout, so a layout whose root is another view class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once in the constructor, so callers read them
   * directly instead of calling findViewById again.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadFive;

  @NonNull
  public final ImageView ivHeadFour;

  @NonNull
  public final ImageView ivHeadOne;

  @NonNull
  public final ImageView ivHeadThree;

  @NonNull
  public final ImageView ivHeadTwo;

  @NonNull
  public final ImageView ivRankInfo;

  @NonNull
  public final ImageView ivTop;

  /**
   * These LottieAnimationView fields come from the Lottie library; this class only holds them and
   * starts no animation.
   */
  @NonNull
  public final LottieAnimationView lottieRank;

  @NonNull
  public final LottieAnimationView lottieTopFive;

  @NonNull
  public final LottieAnimationView lottieTopFour;

  @NonNull
  public final LottieAnimationView lottieTopOne;

  @NonNull
  public final LottieAnimationView lottieTopThree;

  @NonNull
  public final LottieAnimationView lottieTopTwo;

  @NonNull
  public final RelativeLayout rlHeadFive;

  @NonNull
  public final RelativeLayout rlHeadFour;

  @NonNull
  public final RelativeLayout rlHeadOne;

  @NonNull
  public final RelativeLayout rlHeadThree;

  @NonNull
  public final RelativeLayout rlHeadTwo;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * A RecyclerView handed out as found: no adapter or layout manager is set here, so the caller
   * must attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView rlvRank;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as the app's StrokeTextView, so the view with this id must be that class or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final StrokeTextView tvToGame;

  /**
   * Private, so instances come only from bind, which checks every argument first. Many parameters
   * share a type, so swapping two arguments in bind's call would still compile but put views in
   * the wrong fields.
   */
  private DialogPkInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeadFive, @NonNull ImageView ivHeadFour, @NonNull ImageView ivHeadOne,
      @NonNull ImageView ivHeadThree, @NonNull ImageView ivHeadTwo, @NonNull ImageView ivRankInfo,
      @NonNull ImageView ivTop, @NonNull LottieAnimationView lottieRank,
      @NonNull LottieAnimationView lottieTopFive, @NonNull LottieAnimationView lottieTopFour,
      @NonNull LottieAnimationView lottieTopOne, @NonNull LottieAnimationView lottieTopThree,
      @NonNull LottieAnimationView lottieTopTwo, @NonNull RelativeLayout rlHeadFive,
      @NonNull RelativeLayout rlHeadFour, @NonNull RelativeLayout rlHeadOne,
      @NonNull RelativeLayout rlHeadThree, @NonNull RelativeLayout rlHeadTwo,
      @NonNull RelativeLayout rlTime, @NonNull RecyclerView rlvRank, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull StrokeTextView tvTitle,
      @NonNull StrokeTextView tvToGame) {
    // Plain assignments: no view is changed, configured or listened to while binding.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeadFive = ivHeadFive;
    this.ivHeadFour = ivHeadFour;
    this.ivHeadOne = ivHeadOne;
    this.ivHeadThree = ivHeadThree;
    this.ivHeadTwo = ivHeadTwo;
    this.ivRankInfo = ivRankInfo;
    this.ivTop = ivTop;
    this.lottieRank = lottieRank;
    this.lottieTopFive = lottieTopFive;
    this.lottieTopFour = lottieTopFour;
    this.lottieTopOne = lottieTopOne;
    this.lottieTopThree = lottieTopThree;
    this.lottieTopTwo = lottieTopTwo;
    this.rlHeadFive = rlHeadFive;
    this.rlHeadFour = rlHeadFour;
    this.rlHeadOne = rlHeadOne;
    this.rlHeadThree = rlHeadThree;
    this.rlHeadTwo = rlHeadTwo;
    this.rlTime = rlTime;
    this.rlvRank = rlvRank;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvToGame = tvToGame;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to build LayoutParams
   * from, and the returned tree stays detached.
   */
  @NonNull
  public static DialogPkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but with attachToRoot false. It can then build LayoutParams of
    // the parent's type from the root's layout_ attributes without adding the view yet.
    View root = inflater.inflate(R.layout.dialog_pk_info, parent, false);
    // When attachToParent is true the root is added here, so parent must be non-null in that case
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Also callable directly on a root inflated elsewhere, as long as that tree contains every id
   * looked up below.
   */
  @NonNull
  public static DialogPkInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    // Assigned before each lookup, so when a lookup returns null it already names the view that
    // failed.
    String missingId;
    // Labeled block: a break jumps past the return to the throw, and a full pass returns from
    // inside the block, so the throw runs only when a view is missing.
    missingId: {
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // declared local type at assignment.
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookups run in field-name order and stop at the first null, so only the earliest absent
      // view is reported. For example, if iv_head_five and iv_top are both missing, the message
      // names ivHeadFive.
      id = R.id.iv_head_five;
      missingId = "ivHeadFive";
      ImageView ivHeadFive = rootView.findViewById(id);
      if (ivHeadFive == null) {
        break missingId;
      }

      id = R.id.iv_head_four;
      missingId = "ivHeadFour";
      ImageView ivHeadFour = rootView.findViewById(id);
      if (ivHeadFour == null) {
        break missingId;
      }

      id = R.id.iv_head_one;
      missingId = "ivHeadOne";
      ImageView ivHeadOne = rootView.findViewById(id);
      if (ivHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_head_three;
      missingId = "ivHeadThree";
      ImageView ivHeadThree = rootView.findViewById(id);
      if (ivHeadThree == null) {
        break missingId;
      }

      id = R.id.iv_head_two;
      missingId = "ivHeadTwo";
      ImageView ivHeadTwo = rootView.findViewById(id);
      if (ivHeadTwo == null) {
        break missingId;
      }

      id = R.id.iv_rank_info;
      missingId = "ivRankInfo";
      ImageView ivRankInfo = rootView.findViewById(id);
      if (ivRankInfo == null) {
        break missingId;
      }

      id = R.id.iv_top;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lottie_rank;
      missingId = "lottieRank";
      LottieAnimationView lottieRank = rootView.findViewById(id);
      if (lottieRank == null) {
        break missingId;
      }

      id = R.id.lottie_top_five;
      missingId = "lottieTopFive";
      LottieAnimationView lottieTopFive = rootView.findViewById(id);
      if (lottieTopFive == null) {
        break missingId;
      }

      id = R.id.lottie_top_four;
      missingId = "lottieTopFour";
      LottieAnimationView lottieTopFour = rootView.findViewById(id);
      if (lottieTopFour == null) {
        break missingId;
      }

      id = R.id.lottie_top_one;
      missingId = "lottieTopOne";
      LottieAnimationView lottieTopOne = rootView.findViewById(id);
      if (lottieTopOne == null) {
        break missingId;
      }

      id = R.id.lottie_top_three;
      missingId = "lottieTopThree";
      LottieAnimationView lottieTopThree = rootView.findViewById(id);
      if (lottieTopThree == null) {
        break missingId;
      }

      id = R.id.lottie_top_two;
      missingId = "lottieTopTwo";
      LottieAnimationView lottieTopTwo = rootView.findViewById(id);
      if (lottieTopTwo == null) {
        break missingId;
      }

      id = R.id.rl_head_five;
      missingId = "rlHeadFive";
      RelativeLayout rlHeadFive = rootView.findViewById(id);
      if (rlHeadFive == null) {
        break missingId;
      }

      id = R.id.rl_head_four;
      missingId = "rlHeadFour";
      RelativeLayout rlHeadFour = rootView.findViewById(id);
      if (rlHeadFour == null) {
        break missingId;
      }

      id = R.id.rl_head_one;
      missingId = "rlHeadOne";
      RelativeLayout rlHeadOne = rootView.findViewById(id);
      if (rlHeadOne == null) {
        break missingId;
      }

      id = R.id.rl_head_three;
      missingId = "rlHeadThree";
      RelativeLayout rlHeadThree = rootView.findViewById(id);
      if (rlHeadThree == null) {
        break missingId;
      }

      id = R.id.rl_head_two;
      missingId = "rlHeadTwo";
      RelativeLayout rlHeadTwo = rootView.findViewById(id);
      if (rlHeadTwo == null) {
        break missingId;
      }

      id = R.id.rl_time;
      missingId = "rlTime";
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      // If this id belonged to some other view class, the assignment would throw a
      // ClassCastException rather than the NullPointerException below, and that error carries no
      // field name.
      id = R.id.rlv_rank;
      missingId = "rlvRank";
      RecyclerView rlvRank = rootView.findViewById(id);
      if (rlvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_game;
      missingId = "tvToGame";
      StrokeTextView tvToGame = rootView.findViewById(id);
      if (tvToGame == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A root of another class that still
      // holds every id therefore fails here, not at the throw.
      return new DialogPkInfoBinding((RelativeLayout) rootView, ivClose, ivHeadFive, ivHeadFour,
          ivHeadOne, ivHeadThree, ivHeadTwo, ivRankInfo, ivTop, lottieRank, lottieTopFive,
          lottieTopFour, lottieTopOne, lottieTopThree, lottieTopTwo, rlHeadFive, rlHeadFour,
          rlHeadOne, rlHeadThree, rlHeadTwo, rlTime, rlvRank, tvTime, tvTip, tvTitle, tvToGame);
    }
    // The message carries the camel-case field name, not the resource name. For a missing
    // R.id.tv_to_game it reads "Missing required view with ID: tvToGame".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
