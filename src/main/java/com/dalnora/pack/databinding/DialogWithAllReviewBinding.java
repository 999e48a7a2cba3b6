/*
 * Gives typed access to the 26 child views of the dialog_with_all_review layout, plus its
 * RelativeLayout root. inflate builds the layout from resources and hands the new root to bind;
 * bind can also be called alone on an already inflated tree. bind looks up every child by ID in
 * alphabetical order of field name and throws on the first one it cannot find, so a returned
 * binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

/** Binding for {@code com/dalnora/pack/R.layout.dialog_with_all_review}. */
public final class DialogWithAllReviewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is assigned once in the constructor and keeps pointing at the view found in
   * the tree that bind searched.
   */
  public final ImageView ivFailOne;

  public final ImageView ivHalfOne;

  public final ImageView ivHalfThree;

  public final ImageView ivHalfTwo;

  public final ImageView ivInfo;

  public final ImageView ivInfo2;

  public final ImageView ivLineFailOne;

  public final ImageView ivLineOne;

  public final ImageView ivLineThree;

  public final ImageView ivLineTwo;

  /**
   * There are four Lottie and four TextView fields in the Half series, but only three ImageView
   * ones, since no ivHalfFour exists.
   */
  public final LottieAnimationView lottieFail;

  public final LottieAnimationView lottieHalfFour;

  public final LottieAnimationView lottieHalfOne;

  public final LottieAnimationView lottieHalfThree;

  public final LottieAnimationView lottieHalfTwo;

  public final RelativeLayout rlAmount;

  public final RelativeLayout rlFail;

  public final RelativeLayout rlReview;

  public final TextView tvAmount;

  public final TextView tvFail;

  public final TextView tvFailOne;

  public final TextView tvHalfFour;

  public final TextView tvHalfOne;

  public final TextView tvHalfThree;

  public final TextView tvHalfTwo;

  public final TextView tvReceive;

  /**
   * Takes the root plus 26 views positionally, matching the call in bind. Many arguments share a
   * type, so swapping two ImageViews or two TextViews would still compile but bind the wrong
   * fields; keep both argument lists in the same order.
   */
  private DialogWithAllReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFailOne,
      @NonNull ImageView ivHalfOne, @NonNull ImageView ivHalfThree, @NonNull ImageView ivHalfTwo,
      @NonNull ImageView ivInfo, @NonNull ImageView ivInfo2, @NonNull ImageView ivLineFailOne,
      @NonNull ImageView ivLineOne, @NonNull ImageView ivLineThree, @NonNull ImageView ivLineTwo,
      @NonNull LottieAnimationView lottieFail, @NonNull LottieAnimationView lottieHalfFour,
      @NonNull LottieAnimationView lottieHalfOne, @NonNull LottieAnimationView lottieHalfThree,
      @NonNull LottieAnimationView lottieHalfTwo, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlFail, @NonNull RelativeLayout rlReview, @NonNull TextView tvAmount,
      @NonNull TextView tvFail, @NonNull TextView tvFailOne, @NonNull TextView tvHalfFour,
      @NonNull TextView tvHalfOne, @NonNull TextView tvHalfThree, @NonNull TextView tvHalfTwo,
      @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.ivFailOne = ivFailOne;
    this.ivHalfOne = ivHalfOne;
    this.ivHalfThree = ivHalfThree;
    this.ivHalfTwo = ivHalfTwo;
    this.ivInfo = ivInfo;
    this.ivInfo2 = ivInfo2;
    this.ivLineFailOne = ivLineFailOne;
    this.ivLineOne = ivLineOne;
    this.ivLineThree = ivLineThree;
    this.ivLineTwo = ivLineTwo;
    this.lottieFail = lottieFail;
    this.lottieHalfFour = lottieHalfFour;
    this.lottieHalfOne = lottieHalfOne;
    this.lottieHalfThree = lottieHalfThree;
    this.lottieHalfTwo = lottieHalfTwo;
    this.rlAmount = rlAmount;
    this.rlFail = rlFail;
    this.rlReview = rlReview;
    this.tvAmount = tvAmount;
    this.tvFail = tvFail;
    this.tvFailOne = tvFailOne;
    this.tvHalfFour = tvHalfFour;
    this.tvHalfOne = tvHalfOne;
    this.tvHalfThree = tvHalfThree;
    this.tvHalfTwo = tvHalfTwo;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithAllReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToRoot is false; the real
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.dialog_with_all_review, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView cannot be called.
      parent.addView(root);
    }
    // The root is bound after any attach, so the returned binding wraps the same view that now
    // sits in parent.
    return bind(root);
  }

  @NonNull
  public static DialogWithAllReviewBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    String missingView;
    missingId: {
      // Setting the name before each lookup makes a break report exactly the view that just
      // failed.
      missingView = "ivFailOne";
      ImageView ivFailOne = rootView.findViewById(R.id.iv_fail_one);
      if (ivFailOne == null) {
        break missingId;
      }

      missingView = "ivHalfOne";
      ImageView ivHalfOne = rootView.findViewById(R.id.iv_half_one);
      if (ivHalfOne == null) {
        break missingId;
      }

      // Alphabetical order of field names runs One, Three, Two. If iv_half_three and iv_half_two
      // are both missing, the error names ivHalfThree.
      missingView = "ivHalfThree";
      ImageView ivHalfThree = rootView.findViewById(R.id.iv_half_three);
      if (ivHalfThree == null) {
        break missingId;
      }

      missingView = "ivHalfTwo";
      ImageView ivHalfTwo = rootView.findViewById(R.id.iv_half_two);
      if (ivHalfTwo == null) {
        break missingId;
      }

      missingView = "ivInfo";
      ImageView ivInfo = rootView.findViewById(R.id.iv_info);
      if (ivInfo == null) {
        break missingId;
      }

      // Field ivInfo2 maps to resource id iv_info2, a separate view from iv_info.
      missingView = "ivInfo2";
      ImageView ivInfo2 = rootView.findViewById(R.id.iv_info2);
      if (ivInfo2 == null) {
        break missingId;
      }

      missingView = "ivLineFailOne";
      ImageView ivLineFailOne = rootView.findViewById(R.id.iv_line_fail_one);
      if (ivLineFailOne == null) {
        break missingId;
      }

      missingView = "ivLineOne";
      ImageView ivLineOne = rootView.findViewById(R.id.iv_line_one);
      if (ivLineOne == null) {
        break missingId;
      }

      missingView = "ivLineThree";
      ImageView ivLineThree = rootView.findViewById(R.id.iv_line_three);
      if (ivLineThree == null) {
        break missingId;
      }

      missingView = "ivLineTwo";
      ImageView ivLineTwo = rootView.findViewById(R.id.iv_line_two);
      if (ivLineTwo == null) {
        break missingId;
      }

      // The five Lottie views are checked next, after all ten ImageViews, again in alphabetical
      // order of field name.
      missingView = "lottieFail";
      LottieAnimationView lottieFail = rootView.findViewById(R.id.lottie_fail);
      if (lottieFail == null) {
        break missingId;
      }

      missingView = "lottieHalfFour";
      LottieAnimationView lottieHalfFour = rootView.findViewById(R.id.lottie_half_four);
      if (lottieHalfFour == null) {
        break missingId;
      }

      missingView = "lottieHalfOne";
      LottieAnimationView lottieHalfOne = rootView.findViewById(R.id.lottie_half_one);
      if (lottieHalfOne == null) {
        break missingId;
      }

      missingView = "lottieHalfThree";
      LottieAnimationView lottieHalfThree = rootView.findViewById(R.id.lottie_half_three);
      if (lottieHalfThree == null) {
        break missingId;
      }

      missingView = "lottieHalfTwo";
      LottieAnimationView lottieHalfTwo = rootView.findViewById(R.id.lottie_half_two);
      if (lottieHalfTwo == null) {
        break missingId;
      }

      // The three RelativeLayout children come next. The root is not among them; it is never
      // looked up by ID and is only cast at the end.
      missingView = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
        break missingId;
      }

      missingView = "rlFail";
      RelativeLayout rlFail = rootView.findViewById(R.id.rl_fail);
      if (rlFail == null) {
        break missingId;
      }

      missingView = "rlReview";
      RelativeLayout rlReview = rootView.findViewById(R.id.rl_review);
      if (rlReview == null) {
        break missingId;
      }

      missingView = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingView = "tvFail";
      TextView tvFail = rootView.findViewById(R.id.tv_fail);
      if (tvFail == null) {
        break missingId;
      }

      missingView = "tvFailOne";
      TextView tvFailOne = rootView.findViewById(R.id.tv_fail_one);
      if (tvFailOne == null) {
        break missingId;
      }

      missingView = "tvHalfFour";
      TextView tvHalfFour = rootView.findViewById(R.id.tv_half_four);
      if (tvHalfFour == null) {
        break missingId;
      }

      missingView = "tvHalfOne";
      TextView tvHalfOne = rootView.findViewById(R.id.tv_half_one);
      if (tvHalfOne == null) {
        break missingId;
      }

      missingView = "tvHalfThree";
      TextView tvHalfThree = rootView.findViewById(R.id.tv_half_three);
      if (tvHalfThree == null) {
        break missingId;
      }

      missingView = "tvHalfTwo";
      TextView tvHalfTwo = rootView.findViewById(R.id.tv_half_two);
      if (tvHalfTwo == null) {
        break missingId;
      }

      missingView = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogWithAllReviewBinding((RelativeLayout) rootView, ivFailOne, ivHalfOne,
          ivHalfThree, ivHalfTwo, ivInfo, ivInfo2, ivLineFailOne, ivLineOne, ivLineThree, ivLineTwo,
          lottieFail, lottieHalfFour, lottieHalfOne, lottieHalfThree, lottieHalfTwo, rlAmount,
          rlFail, rlReview, tvAmount, tvFail, tvFailOne, tvHalfFour, tvHalfOne, tvHalfThree,
          tvHalfTwo, tvReceive);
    }
    // Reached only through a break; the message ends in the field name, for example
    // lottieHalfFour, not the resource name lottie_half_four.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
