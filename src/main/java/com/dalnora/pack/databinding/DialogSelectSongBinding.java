/*
 * Binds the R.layout.dialog_select_song layout to five ImageView fields and one RelativeLayout
 * field. The inflate overloads inflate the layout and pass its root to bind. bind looks up each id
 * in field-name order and throws with the name of the first one missing. Otherwise it returns an
 * instance whose fields all hold views.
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

public final class DialogSelectSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout lay;

  /**
   * Private; called only from bind once every lookup is non-null. Five parameters are ImageView,
   * so their order in bind's call alone decides which image lands in which field.
   */
  private DialogSelectSongBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTwo, @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTitle = ivTitle;
    this.ivTwo = ivTwo;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent only in the next step, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_song, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSongBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // A null lookup breaks to the throw after this block, and a full pass returns from inside it.
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_one;
      missingId = "ivOne";
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      missingId = "ivThree";
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_title;
      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_two;
      missingId = "ivTwo";
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      // lay is a RelativeLayout inside the root, separate from rootView, which getRoot returns.
      id = R.id.lay;
      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all six children are found, so a root of
      // another class fails here with a ClassCastException.
      return new DialogSelectSongBinding((RelativeLayout) rootView, ivClose, ivOne, ivThree,
          ivTitle, ivTwo, lay);
    }
    // missingId holds the field name of the failed lookup, e.g. "ivTwo" when R.id.iv_two is absent
    // but the four views checked before it are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
