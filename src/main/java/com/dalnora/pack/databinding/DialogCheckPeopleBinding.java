/*
 * Gives typed access to the nine child views of the dialog_check_people layout, two of them Lottie
 * animation views. inflate creates the tree and passes its root to bind, as does any caller
 * holding an existing tree. bind finds each child by id in field order and returns a binding only
 * when all nine are found. Otherwise it throws a NullPointerException naming the first missing
 * field.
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

public final class DialogCheckPeopleBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It must be a RelativeLayout because bind casts to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Found under R.id.lay inside the tree; it is the same object as rootView only if the root
   * itself has that id.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view;

  /**
   * Private, so callers cannot build a binding with unchecked or null views; only bind calls it.
   */
  private DialogCheckPeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCheck, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieTitle,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvTip, @NonNull View view) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivCheck = ivCheck;
    this.lay = lay;
    this.lottieLight = lottieLight;
    this.lottieTitle = lottieTitle;
    this.rlAvatar = rlAvatar;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, typed narrower than the View declared by ViewBinding, so no
    // cast is needed.
    return rootView;
  }

  @NonNull
  public static DialogCheckPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root; the parent only helps build
    // that root's layout params.
    View root = inflater.inflate(R.layout.dialog_check_people, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Breaking out of this labeled block bypasses the return and reaches the throw, where
    // missingId holds the last attempted field.
    missingId: {
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivCancel";
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "lay";
      // findViewById checks the root view first and then its descendants, so a root carrying the
      // id lay would be returned here.
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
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

      missingId = "rlAvatar";
      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // If the supplied root is not a RelativeLayout, this cast throws a ClassCastException even
      // though every child was found.
      return new DialogCheckPeopleBinding((RelativeLayout) rootView, ivAvatar, ivCancel, ivCheck,
          lay, lottieLight, lottieTitle, rlAvatar, tvTip, view);
    }
    // Example: with iv_check absent, ivAvatar and ivCancel resolve, the lookup stops at ivCheck,
    // and the message names that field rather than the resource id iv_check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
