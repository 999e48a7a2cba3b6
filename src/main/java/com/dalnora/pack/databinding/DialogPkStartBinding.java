/*
 * Binds the R.layout.dialog_pk_start layout to eight typed view fields. The inflate overloads
 * inflate the layout and pass the root to bind, which looks up each child by id in field-name
 * order. bind throws with the first missing field's name, or else builds an instance whose fields
 * all hold views.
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

public final class DialogPkStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * lay is a RelativeLayout inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final StrokeTextView tvEndTip;

  @NonNull
  public final StrokeTextView tvGame;

  @NonNull
  public final StrokeTextView tvStart;

  @NonNull
  public final StrokeTextView tvTip;

  /**
   * Private; reached only from bind after all eight lookups have returned non-null views.
   */
  private DialogPkStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout lay, @NonNull RelativeLayout rlTip,
      @NonNull StrokeTextView tvEndTip, @NonNull StrokeTextView tvGame,
      @NonNull StrokeTextView tvStart, @NonNull StrokeTextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.lay = lay;
    this.rlTip = rlTip;
    this.tvEndTip = tvEndTip;
    this.tvGame = tvGame;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true; the root is
    // added to parent only afterwards.
    View root = inflater.inflate(R.layout.dialog_pk_start, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkStartBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Each failed lookup breaks out of this block to the throw at its end; a complete pass returns
    // from within.
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lay;
      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_end_tip;
      missingId = "tvEndTip";
      StrokeTextView tvEndTip = rootView.findViewById(id);
      if (tvEndTip == null) {
        break missingId;
      }

      id = R.id.tv_game;
      missingId = "tvGame";
      StrokeTextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_start;
      missingId = "tvStart";
      StrokeTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Here R.id.tv_tip is looked up as a StrokeTextView, while DialogPkInfoBinding reads the
      // same id as a TextView. Id constants are shared across layouts, so each binding's type must
      // match its own layout.
      id = R.id.tv_tip;
      missingId = "tvTip";
      StrokeTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every child lookup has
      // succeeded.
      return new DialogPkStartBinding((RelativeLayout) rootView, ivClose, ivIcon, lay, rlTip,
          tvEndTip, tvGame, tvStart, tvTip);
    }
    // missingId still holds the field name set just before the failed lookup, e.g. "lay" when
    // R.id.lay is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
