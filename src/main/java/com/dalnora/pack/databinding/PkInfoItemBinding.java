/*
 * Binds the RelativeLayout root of R.layout.pk_info_item to seven child views, one of them a
 * Lottie animation view, kept as final public fields. The one-argument inflate calls the
 * three-argument inflate, which inflates, optionally attaches and then calls bind. bind resolves
 * each child by ID in a fixed order and builds the binding only when all seven were found.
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

public final class PkInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNameBg;

  @NonNull
  public final LottieAnimationView lottieProgress;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final StrokeTextView tvName;

  @NonNull
  public final StrokeTextView tvPro;

  @NonNull
  public final TextView tvTime;

  private PkInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivNameBg, @NonNull LottieAnimationView lottieProgress,
      @NonNull RelativeLayout rlHead, @NonNull StrokeTextView tvName,
      @NonNull StrokeTextView tvPro, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivNameBg = ivNameBg;
    this.lottieProgress = lottieProgress;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.tvPro = tvPro;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which suits a root the caller will add
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be generated for the root; attaching
    // stays manual so the returned view is the root, not the parent.
    View root = inflater.inflate(R.layout.pk_info_item, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkInfoItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingView;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is named, and
      // later ones are never searched.
      missingView = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingView = "ivNameBg";
      ImageView ivNameBg = rootView.findViewById(R.id.iv_name_bg);
      if (ivNameBg == null) {
        break missingId;
      }

      missingView = "lottieProgress";
      // The generic findViewById result is cast to LottieAnimationView on assignment, so a view of
      // another class with this ID throws ClassCastException instead of reaching the null check.
      LottieAnimationView lottieProgress = rootView.findViewById(R.id.lottie_progress);
      if (lottieProgress == null) {
        break missingId;
      }

      missingView = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingView = "tvName";
      StrokeTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingView = "tvPro";
      StrokeTextView tvPro = rootView.findViewById(R.id.tv_pro);
      if (tvPro == null) {
        break missingId;
      }

      missingView = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new PkInfoItemBinding((RelativeLayout) rootView, ivHead, ivNameBg, lottieProgress,
          rlHead, tvName, tvPro, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
