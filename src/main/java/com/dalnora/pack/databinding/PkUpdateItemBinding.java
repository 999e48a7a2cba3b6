/*
 * Keeps the RelativeLayout root of R.layout.pk_update_item together with five views found inside
 * it, all as final fields. The inflate overloads produce the view tree and hand its root to bind.
 * bind looks the children up one by one and constructs the binding only if none is missing;
 * otherwise it throws NullPointerException naming the failing field.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class PkUpdateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNameBg;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final StrokeTextView tvName;

  @NonNull
  public final StrokeTextView tvPro;

  private PkUpdateItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivNameBg, @NonNull RelativeLayout rlHead, @NonNull StrokeTextView tvName,
      @NonNull StrokeTextView tvPro) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivNameBg = ivNameBg;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; with a non-null parent the root still
    // gets layout params from it.
    View root = inflater.inflate(R.layout.pk_update_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkUpdateItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingView;
    missingId: {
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

      // The views found above are passed in field order; the root must itself be a RelativeLayout
      // for the cast to succeed.
      return new PkUpdateItemBinding((RelativeLayout) rootView, ivHead, ivNameBg, rlHead, tvName,
          tvPro);
    }
    // Only a break gets here, because the labeled block ends in a return; if tvPro alone is absent
    // the message reads Missing required view with ID: tvPro.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
