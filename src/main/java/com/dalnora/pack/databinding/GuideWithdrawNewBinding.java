/*
 * Holds typed references to five child views of the guide_withdraw_new layout plus its
 * RelativeLayout root. inflate expands the layout and hands the root to bind, which looks up each
 * child by ID in field order. The first null lookup throws a NullPointerException whose message
 * ends with that field's name, such as "rlStartGame" when R.id.rl_start_game is absent. The
 * private constructor only stores the views bind found.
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

public final class GuideWithdrawNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout rlStartGame;

  @NonNull
  public final TextView tvDec;

  /**
   * Must be a StrokeTextView at R.id.tv_start; a plain TextView there makes bind's typed
   * assignment throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final StrokeTextView tvStart;

  private GuideWithdrawNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGuide, @NonNull RelativeLayout rlStartGame, @NonNull TextView tvDec,
      @NonNull StrokeTextView tvStart) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGuide = ivGuide;
    this.rlStartGame = rlStartGame;
    this.tvDec = tvDec;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; parent must be
    // non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.guide_withdraw_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWithdrawNewBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "rlStartGame";
      RelativeLayout rlStartGame = rootView.findViewById(R.id.rl_start_game);
      if (rlStartGame == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvStart";
      StrokeTextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires a RelativeLayout.
      return new GuideWithdrawNewBinding((RelativeLayout) rootView, ivBg, ivGuide, rlStartGame,
          tvDec, tvStart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
