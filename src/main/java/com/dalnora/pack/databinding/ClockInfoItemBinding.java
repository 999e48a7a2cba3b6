/*
 * Wraps one clock_info_item view tree in a binding that holds five typed child views. The layout
 * can be inflated here and optionally added to a parent, or an existing tree can be passed
 * straight to bind. bind resolves the children in field order and either builds the binding or
 * throws a NullPointerException naming the first one not found.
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

public final class ClockInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDay;

  /**
   * Private, so a binding exists only after bind has found all five children. It stores them as
   * given without checking.
   */
  private ClockInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlItem, @NonNull TextView tvCash,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvCash = tvCash;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root. The parent,
    // if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.clock_info_item, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The labeled block lets each failed lookup jump past the constructor call to the throw,
    // keeping a single error path.
    missingId: {
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "rlItem";
      RelativeLayout rlItem = rootView.findViewById(R.id.rl_item);
      if (rlItem == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvDay";
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      // This cast requires the supplied root to be a RelativeLayout, otherwise a
      // ClassCastException is thrown.
      return new ClockInfoItemBinding((RelativeLayout) rootView, ivFinish, ivIcon, rlItem, tvCash,
          tvDay);
    }
    // Only the first gap is reported. If iv_icon is missing, for example, the message names
    // ivIcon, and rl_item, tv_cash and tv_day are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
