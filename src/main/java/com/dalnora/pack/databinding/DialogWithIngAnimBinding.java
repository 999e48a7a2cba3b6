/*
 * Binds the dialog_with_ing_anim layout's root RelativeLayout and eighteen child views to final
 * fields, giving callers typed references instead of ID lookups. Both inflate overloads end in
 * bind, which finds the views by ID in field order and hands them to the private constructor. The
 * first ID that is not found stops the lookups and leads to a NullPointerException naming that
 * field.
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

public final class DialogWithIngAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with ID btn_with may be a TextView or any subclass of it, such
   * as Button.
   */
  @NonNull
  public final TextView btnWith;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final LottieAnimationView lottieOne;

  @NonNull
  public final LottieAnimationView lottieOneLine;

  @NonNull
  public final LottieAnimationView lottieThree;

  @NonNull
  public final LottieAnimationView lottieTwo;

  @NonNull
  public final LottieAnimationView lottieTwoLine;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTwo;

  private DialogWithIngAnimBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull ImageView ivClose, @NonNull ImageView ivTopTitle,
      @NonNull LottieAnimationView lottieOne, @NonNull LottieAnimationView lottieOneLine,
      @NonNull LottieAnimationView lottieThree, @NonNull LottieAnimationView lottieTwo,
      @NonNull LottieAnimationView lottieTwoLine, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlReview, @NonNull TextView tvAmount, @NonNull TextView tvOne,
      @NonNull TextView tvR, @NonNull TextView tvThree, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTopTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivClose = ivClose;
    this.ivTopTitle = ivTopTitle;
    this.lottieOne = lottieOne;
    this.lottieOneLine = lottieOneLine;
    this.lottieThree = lottieThree;
    this.lottieTwo = lottieTwo;
    this.lottieTwoLine = lottieTwoLine;
    this.rlAmount = rlAmount;
    this.rlReview = rlReview;
    this.tvAmount = tvAmount;
    this.tvOne = tvOne;
    this.tvR = tvR;
    this.tvThree = tvThree;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithIngAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithIngAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view itself and not the parent; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_with_ing_anim, parent, false);
    if (attachToParent) {
      // Reached with a null parent when attachToParent is true, this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view built from this layout; the root must be a RelativeLayout, and lookups cover
   * rootView and its descendants.
   */
  @NonNull
  public static DialogWithIngAnimBinding bind(@NonNull View rootView) {
    // Name of the field whose view was looked up last; reported if that view is missing.
    String name;
    missingId: {
      name = "btnWith";
      // The result type is taken from the local variable, so an ID that belongs to a different
      // view class throws ClassCastException instead of returning null.
      TextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        // A break skips all later lookups. For example, if lottie_three is missing, btnWith
        // through lottieOneLine resolve, name becomes "lottieThree", and the lookups that follow
        // never run.
        break missingId;
      }

      name = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      name = "ivTopTitle";
      ImageView ivTopTitle = rootView.findViewById(R.id.iv_top_title);
      if (ivTopTitle == null) {
        break missingId;
      }

      name = "lottieOne";
      LottieAnimationView lottieOne = rootView.findViewById(R.id.lottie_one);
      if (lottieOne == null) {
        break missingId;
      }

      name = "lottieOneLine";
      LottieAnimationView lottieOneLine = rootView.findViewById(R.id.lottie_one_line);
      if (lottieOneLine == null) {
        break missingId;
      }

      name = "lottieThree";
      LottieAnimationView lottieThree = rootView.findViewById(R.id.lottie_three);
      if (lottieThree == null) {
        break missingId;
      }

      name = "lottieTwo";
      LottieAnimationView lottieTwo = rootView.findViewById(R.id.lottie_two);
      if (lottieTwo == null) {
        break missingId;
      }

      name = "lottieTwoLine";
      LottieAnimationView lottieTwoLine = rootView.findViewById(R.id.lottie_two_line);
      if (lottieTwoLine == null) {
        break missingId;
      }

      name = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
        break missingId;
      }

      name = "rlReview";
      RelativeLayout rlReview = rootView.findViewById(R.id.rl_review);
      if (rlReview == null) {
        break missingId;
      }

      name = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      name = "tvOne";
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      name = "tvR";
      TextView tvR = rootView.findViewById(R.id.tv_r);
      if (tvR == null) {
        break missingId;
      }

      name = "tvThree";
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      name = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      name = "tvTopTitle";
      TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      name = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // Casting the root happens only after all lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException, not the missing-view error.
      return new DialogWithIngAnimBinding((RelativeLayout) rootView, btnWith, ivClose, ivTopTitle,
          lottieOne, lottieOneLine, lottieThree, lottieTwo, lottieTwoLine, rlAmount, rlReview,
          tvAmount, tvOne, tvR, tvThree, tvTip, tvTitle, tvTopTitle, tvTwo);
    }
    // Reports the field name (for example "tvTopTitle"), not the resource ID tv_top_title.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
