/*
 * Gives typed access to the nine views of the dialog_guide_reward layout, among them two Lottie
 * animation views and four StrokeTextView labels. Construction flows from inflate to bind to the
 * private constructor. inflate produces the root from the layout resource, bind searches it for
 * each id in a fixed order, and the constructor records the results in final fields. A layout edit
 * that drops or retypes one of these ids surfaces at bind time, either as a NullPointerException
 * naming the field or as a ClassCastException from the typed assignment of findViewById's result.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogGuideRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  /**
   * lottieLight and lottieTitle share the LottieAnimationView type but come from different ids,
   * lottie_light and lottie_title, so swapping those ids in the layout would silently swap the
   * fields.
   */
  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final StrokeTextView tvReceive;

  @NonNull
  public final StrokeTextView tvReceive2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final StrokeTextView tvWxCash;

  @NonNull
  public final StrokeTextView tvYuan;

  private DialogGuideRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieTitle,
      @NonNull RelativeLayout rlCash, @NonNull StrokeTextView tvReceive,
      @NonNull StrokeTextView tvReceive2, @NonNull TextView tvTip, @NonNull StrokeTextView tvWxCash,
      @NonNull StrokeTextView tvYuan) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.lottieLight = lottieLight;
    this.lottieTitle = lottieTitle;
    this.rlCash = rlCash;
    this.tvReceive = tvReceive;
    this.tvReceive2 = tvReceive2;
    this.tvTip = tvTip;
    this.tvWxCash = tvWxCash;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached, and the caller
    // decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // Lookups run in field declaration order, which fixes which name is reported when more than
      // one view is absent.
      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        break missingId;
      }

      missingId = "lottieTitle";
      LottieAnimationView lottieTitle = rootView.findViewById(R.id.lottie_title);
      if (lottieTitle == null) {
        break missingId;
      }

      missingId = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
        break missingId;
      }

      missingId = "tvReceive";
      StrokeTextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      missingId = "tvReceive2";
      StrokeTextView tvReceive2 = rootView.findViewById(R.id.tv_receive2);
      if (tvReceive2 == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvWxCash";
      StrokeTextView tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
      if (tvWxCash == null) {
        break missingId;
      }

      missingId = "tvYuan";
      StrokeTextView tvYuan = rootView.findViewById(R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      // The root passed in becomes the binding's root unchanged, so getRoot() later returns this
      // same object.
      return new DialogGuideRewardBinding((RelativeLayout) rootView, ivGuide, lottieLight,
          lottieTitle, rlCash, tvReceive, tvReceive2, tvTip, tvWxCash, tvYuan);
    }
    // Example: a layout with iv_guide, lottie_light and lottie_title but no rl_cash stops at the
    // fourth lookup and throws with the message "Missing required view with ID: rlCash".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
