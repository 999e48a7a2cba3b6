/*
 * Wraps the dialog_with_dz_anim layout, a RelativeLayout root with six required children, in typed
 * fields. inflate builds the layout and passes the new root to bind, or callers call bind directly
 * on an existing tree. bind checks the six IDs in alphabetical order of field name and throws on
 * the first missing one.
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

/** Binding for {@code com/dalnora/pack/R.layout.dialog_with_dz_anim}. */
public final class DialogWithDzAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The IDs iv_info, rl_amount, rl_review, tv_amount and tv_receive are also looked up by the
   * all-review binding. Each binding searches only its own root, so the two never share views.
   */
  public final ImageView ivInfo;

  public final LottieAnimationView lottieDz;

  public final RelativeLayout rlAmount;

  public final RelativeLayout rlReview;

  public final TextView tvAmount;

  public final TextView tvReceive;

  private DialogWithDzAnimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInfo,
      @NonNull LottieAnimationView lottieDz, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlReview, @NonNull TextView tvAmount, @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.lottieDz = lottieDz;
    this.rlAmount = rlAmount;
    this.rlReview = rlReview;
    this.tvAmount = tvAmount;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithDzAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithDzAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only reads layout params from parent. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_with_dz_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithDzAnimBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    String missingView;
    missingId: {
      // The name is set before each lookup so that a break reports the view that just failed. If
      // lottie_dz and tv_receive are both missing, the error names lottieDz.
      missingView = "ivInfo";
      ImageView ivInfo = rootView.findViewById(R.id.iv_info);
      if (ivInfo == null) {
        break missingId;
      }

      missingView = "lottieDz";
      LottieAnimationView lottieDz = rootView.findViewById(R.id.lottie_dz);
      if (lottieDz == null) {
        break missingId;
      }

      missingView = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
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

      missingView = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogWithDzAnimBinding((RelativeLayout) rootView, ivInfo, lottieDz, rlAmount,
          rlReview, tvAmount, tvReceive);
    }
    // Reached only through a break; the message uses the field name, for example rlReview, not
    // rl_review.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
