/*
 * Wraps the RelativeLayout root of R.layout.red_with_item and fourteen views inside it as final
 * public fields: two StrokeTextViews, five ImageViews, three nested RelativeLayouts and four
 * TextViews. The inflate overloads create that tree and always end in bind. bind performs fourteen
 * ID lookups in declaration order and stops at the first that returns null. Only when every lookup
 * succeeds does it call the private constructor, which copies each reference into its field; the
 * binding afterwards exposes the root through getRoot.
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

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class RedWithItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView btnWith;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlWith;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final StrokeTextView tvLevel;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvWith;

  private RedWithItemBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView btnWith,
      @NonNull ImageView ivBg, @NonNull ImageView ivLevel, @NonNull ImageView ivLine,
      @NonNull ImageView ivLockBg, @NonNull ImageView ivLockIcon, @NonNull RelativeLayout rlLay,
      @NonNull RelativeLayout rlLevel, @NonNull RelativeLayout rlWith, @NonNull TextView tvCash,
      @NonNull TextView tvDz, @NonNull StrokeTextView tvLevel, @NonNull TextView tvRate,
      @NonNull TextView tvWith) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.ivLine = ivLine;
    this.ivLockBg = ivLockBg;
    this.ivLockIcon = ivLockIcon;
    this.rlLay = rlLay;
    this.rlLevel = rlLevel;
    this.rlWith = rlWith;
    this.tvCash = tvCash;
    this.tvDz = tvDz;
    this.tvLevel = tvLevel;
    this.tvRate = tvRate;
    this.tvWith = tvWith;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it generate layout params for the root while
    // keeping the return value the root itself, which bind requires.
    View root = inflater.inflate(R.layout.red_with_item, parent, false);
    if (attachToParent) {
      // Attaches afterwards as the parent's last child; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedWithItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingView;
    missingId: {
      missingView = "btnWith";
      // Because findViewById is generic, the result is cast to StrokeTextView on assignment; a
      // view of another class with ID btn_with throws ClassCastException rather than reaching the
      // null check.
      StrokeTextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        break missingId;
      }

      missingView = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingView = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingView = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingView = "ivLockBg";
      ImageView ivLockBg = rootView.findViewById(R.id.iv_lock_bg);
      if (ivLockBg == null) {
        break missingId;
      }

      missingView = "ivLockIcon";
      ImageView ivLockIcon = rootView.findViewById(R.id.iv_lock_icon);
      if (ivLockIcon == null) {
        break missingId;
      }

      missingView = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingView = "rlLevel";
      RelativeLayout rlLevel = rootView.findViewById(R.id.rl_level);
      if (rlLevel == null) {
        break missingId;
      }

      missingView = "rlWith";
      RelativeLayout rlWith = rootView.findViewById(R.id.rl_with);
      if (rlWith == null) {
        break missingId;
      }

      missingView = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingView = "tvDz";
      TextView tvDz = rootView.findViewById(R.id.tv_dz);
      if (tvDz == null) {
        break missingId;
      }

      missingView = "tvLevel";
      // tv_level is read as a StrokeTextView, unlike tvCash and the other TextView fields, and the
      // assignment cast rejects any other class.
      StrokeTextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingView = "tvRate";
      TextView tvRate = rootView.findViewById(R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      missingView = "tvWith";
      TextView tvWith = rootView.findViewById(R.id.tv_with);
      if (tvWith == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // ivBg and ivLevel, would compile but bind the wrong views.
      return new RedWithItemBinding((RelativeLayout) rootView, btnWith, ivBg, ivLevel, ivLine,
          ivLockBg, ivLockIcon, rlLay, rlLevel, rlWith, tvCash, tvDz, tvLevel, tvRate, tvWith);
    }
    // Reached only by break, since the block's final statement returns; a layout lacking rl_with
    // yields the message Missing required view with ID: rlWith.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
