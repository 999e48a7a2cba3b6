/*
 * Holds typed references to the six child views of the half_record_item layout, two ImageViews and
 * four TextViews, plus its RelativeLayout root. inflate expands the layout and passes its root to
 * bind. bind finds the children by ID in field order and either builds the binding or throws a
 * NullPointerException naming the first missing field. Instances come only from bind, so all
 * fields are non-null.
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

public final class HalfRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTimeBg;

  @NonNull
  public final ImageView ivTypeBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYuan;

  private HalfRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTimeBg,
      @NonNull ImageView ivTypeBg, @NonNull TextView tvAmount, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivTimeBg = ivTimeBg;
    this.ivTypeBg = ivTypeBg;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalfRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalfRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item's own root, which bind
    // then searches; passing parent still lets the root's layout params match that container. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.half_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalfRecordItemBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A null lookup breaks here to the throw. For example, with R.id.tv_time missing, tvAmount is
    // found first and the message ends in "tvTime".
    missingId: {
      missingId = "ivTimeBg";
      ImageView ivTimeBg = rootView.findViewById(R.id.iv_time_bg);
      if (ivTimeBg == null) {
        break missingId;
      }

      missingId = "ivTypeBg";
      ImageView ivTypeBg = rootView.findViewById(R.id.iv_type_bg);
      if (ivTypeBg == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "tvYuan";
      TextView tvYuan = rootView.findViewById(R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      // Casts the root only after all six children were found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new HalfRecordItemBinding((RelativeLayout) rootView, ivTimeBg, ivTypeBg, tvAmount,
          tvTime, tvType, tvYuan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
