/*
 * Holds typed references to the root RelativeLayout of R.layout.people_info_item and six views
 * inside it, so code that fills the item reads them as fields instead of searching the tree each
 * time. Both inflate overloads build the hierarchy and pass its root to bind, which looks up each
 * child by ID and either returns a new binding or throws. bind can also be used alone on a view
 * inflated elsewhere. Every field is final and set once by the private constructor, so a binding
 * keeps pointing at the same views for its whole life.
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

public final class PeopleInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final StrokeTextView tvName;

  private PeopleInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBtn, @NonNull RelativeLayout rlLay, @NonNull TextView tvInfo,
      @NonNull TextView tvLevel, @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBtn = ivBtn;
    this.rlLay = rlLay;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left detached and has no container to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.people_info_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers must
      // supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleInfoItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingView;
    missingId: {
      missingView = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingView = "ivBtn";
      ImageView ivBtn = rootView.findViewById(R.id.iv_btn);
      if (ivBtn == null) {
        break missingId;
      }

      missingView = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingView = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingView = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingView = "tvName";
      StrokeTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must itself be a RelativeLayout, or this cast throws ClassCastException
      // even though every child was found.
      return new PeopleInfoItemBinding((RelativeLayout) rootView, ivAvatar, ivBtn, rlLay, tvInfo,
          tvLevel, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
