/*
 * Holds typed references to four child views of the fragment_group layout plus its RelativeLayout
 * root. inflate expands the layout and passes the root to bind. bind looks up R.id.iv_start,
 * iv_top_bg, rlv_chat and tv_auto in that order and throws a NullPointerException naming the first
 * field whose view is missing. Only bind calls the private constructor, so every field of a built
 * instance is non-null.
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

import com.dalnora.pack.R;

public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rlvChat;

  @NonNull
  public final TextView tvAuto;

  private FragmentGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStart,
      @NonNull ImageView ivTopBg, @NonNull RecyclerView rlvChat, @NonNull TextView tvAuto) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.ivTopBg = ivTopBg;
    this.rlvChat = rlvChat;
    this.tvAuto = tvAuto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent;
    // attaching is then done by hand, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivStart";
      ImageView ivStart = rootView.findViewById(R.id.iv_start);
      if (ivStart == null) {
        break missingId;
      }

      missingId = "ivTopBg";
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingId = "rlvChat";
      RecyclerView rlvChat = rootView.findViewById(R.id.rlv_chat);
      if (rlvChat == null) {
        break missingId;
      }

      missingId = "tvAuto";
      TextView tvAuto = rootView.findViewById(R.id.tv_auto);
      if (tvAuto == null) {
        break missingId;
      }

      // rlvChat is a plain RecyclerView here, and the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new FragmentGroupBinding((RelativeLayout) rootView, ivStart, ivTopBg, rlvChat, tvAuto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
