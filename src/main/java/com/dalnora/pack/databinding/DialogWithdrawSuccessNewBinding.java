/*
 * Binds the dialog_withdraw_success_new layout's root RelativeLayout and eleven child views to
 * final fields. Both inflate overloads lead into bind, which looks up each ID in turn. It builds
 * the binding only if all of them are found, and otherwise throws a NullPointerException naming
 * the first missing field.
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

public final class DialogWithdrawSuccessNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Private; bind is the only caller, and it passes views already checked for null in this
   * parameter order.
   */
  private DialogWithdrawSuccessNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout lay, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlReward,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBtn, @NonNull TextView tvName,
      @NonNull TextView tvReward, @NonNull TextView tvTitle, @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lay = lay;
    this.rlChannel = rlChannel;
    this.rlInfo = rlInfo;
    this.rlReward = rlReward;
    this.rlTop = rlTop;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root stays the layout's own view; a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_withdraw_success_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessNewBinding bind(@NonNull View rootView) {
    // Name of the field whose view was looked up last; reported if that view is missing.
    String name;
    missingId: {
      name = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        // If iv_img is absent, name stays "ivImg" and none of the other ten lookups run.
        break missingId;
      }

      name = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      name = "rlChannel";
      RelativeLayout rlChannel = rootView.findViewById(R.id.rl_channel);
      if (rlChannel == null) {
        break missingId;
      }

      name = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      name = "rlReward";
      RelativeLayout rlReward = rootView.findViewById(R.id.rl_reward);
      if (rlReward == null) {
        break missingId;
      }

      name = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      name = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      name = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      name = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      name = "tvTopTip";
      TextView tvTopTip = rootView.findViewById(R.id.tv_top_tip);
      if (tvTopTip == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a wrong root type surfaces as a ClassCastException,
      // not as the missing-view error.
      return new DialogWithdrawSuccessNewBinding((RelativeLayout) rootView, ivImg, lay, rlChannel,
          rlInfo, rlReward, rlTop, tvBtn, tvName, tvReward, tvTitle, tvTopTip);
    }
    // Reached only through a break, so name holds the field whose lookup failed, written as the
    // field name rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
