/*
 * Gives typed access to the views of the top_game_item layout. inflate loads it, and bind finds
 * six children by resource ID in order, throwing at the first one absent, before the private
 * constructor stores them with the root.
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

/**
 * View binding for the top_game_item layout.
 */
public final class TopGameItemBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlGameLevel;

  @NonNull
  public final TextView tvAllWith;

  /**
   * bind assigns the findViewById result straight to StrokeTextView, so a view of a different
   * class at tv_game_level throws ClassCastException there.
   */
  @NonNull
  public final StrokeTextView tvGameLevel;

  private TopGameItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLight, @NonNull RelativeLayout lay, @NonNull RelativeLayout rlGameLevel,
      @NonNull TextView tvAllWith, @NonNull StrokeTextView tvGameLevel) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLight = ivLight;
    this.lay = lay;
    this.rlGameLevel = rlGameLevel;
    this.tvAllWith = tvAllWith;
    this.tvGameLevel = tvGameLevel;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only shapes layout params. parent must be
    // non-null if attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.top_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopGameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported after the block.
    String missingId;
    // The first null lookup breaks to the throw after this block. For example, a missing
    // rl_game_level ends it with missingId "rlGameLevel", and tv_all_with and tv_game_level are
    // never searched.
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivLight";
      ImageView ivLight = rootView.findViewById(R.id.iv_light);
      if (ivLight == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlGameLevel";
      RelativeLayout rlGameLevel = rootView.findViewById(R.id.rl_game_level);
      if (rlGameLevel == null) {
        break missingId;
      }

      missingId = "tvAllWith";
      TextView tvAllWith = rootView.findViewById(R.id.tv_all_with);
      if (tvAllWith == null) {
        break missingId;
      }

      missingId = "tvGameLevel";
      StrokeTextView tvGameLevel = rootView.findViewById(R.id.tv_game_level);
      if (tvGameLevel == null) {
        break missingId;
      }

      return new TopGameItemBinding((RelativeLayout) rootView, ivBg, ivLight, lay, rlGameLevel,
          tvAllWith, tvGameLevel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
