/*
 * Holds typed references to the views of the dialog_up_level layout so callers can reach them
 * without repeated lookups. A binding comes from inflate, which builds the layout from resources
 * and passes the new root to bind, or from bind alone on a tree that is already inflated. bind
 * looks up twelve child views by ID in alphabetical order of field name and stops at the first one
 * absent. The root itself must be a RelativeLayout.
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
import com.dalnora.pack.view.StrokeTextView;

/** Binding for {@code com/dalnora/pack/R.layout.dialog_up_level}. */
public final class DialogUpLevelBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  public final ImageView ivCenter;

  public final ImageView ivNew;

  public final ImageView ivOld;

  public final RelativeLayout lay;

  public final LottieAnimationView lottieLight;

  public final StrokeTextView tvBtn;

  public final TextView tvEnd;

  public final TextView tvNewRate;

  public final TextView tvNewTitle;

  public final TextView tvOldRate;

  public final TextView tvOldTitle;

  public final StrokeTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that all twelve children
   * are non-null.
   */
  private DialogUpLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivNew, @NonNull ImageView ivOld, @NonNull RelativeLayout lay,
      @NonNull LottieAnimationView lottieLight, @NonNull StrokeTextView tvBtn,
      @NonNull TextView tvEnd, @NonNull TextView tvNewRate, @NonNull TextView tvNewTitle,
      @NonNull TextView tvOldRate, @NonNull TextView tvOldTitle, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.lay = lay;
    this.lottieLight = lottieLight;
    this.tvBtn = tvBtn;
    this.tvEnd = tvEnd;
    this.tvNewRate = tvNewRate;
    this.tvNewTitle = tvNewTitle;
    this.tvOldRate = tvOldRate;
    this.tvOldTitle = tvOldTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the root detached. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_up_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same freshly inflated root is bound whether or not it was attached, so lookups search
    // only this new tree.
    return bind(root);
  }

  @NonNull
  public static DialogUpLevelBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    String missingView;
    missingId: {
      // Each name is set just before its lookup, so a break reports the view that just failed. If
      // iv_new and tv_end are both absent, the message ends in ivNew, because ivNew is checked
      // first.
      missingView = "ivCenter";
      ImageView ivCenter = rootView.findViewById(R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      missingView = "ivNew";
      ImageView ivNew = rootView.findViewById(R.id.iv_new);
      if (ivNew == null) {
        break missingId;
      }

      missingView = "ivOld";
      ImageView ivOld = rootView.findViewById(R.id.iv_old);
      if (ivOld == null) {
        break missingId;
      }

      missingView = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingView = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        break missingId;
      }

      missingView = "tvBtn";
      StrokeTextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingView = "tvEnd";
      TextView tvEnd = rootView.findViewById(R.id.tv_end);
      if (tvEnd == null) {
        break missingId;
      }

      missingView = "tvNewRate";
      TextView tvNewRate = rootView.findViewById(R.id.tv_new_rate);
      if (tvNewRate == null) {
        break missingId;
      }

      missingView = "tvNewTitle";
      TextView tvNewTitle = rootView.findViewById(R.id.tv_new_title);
      if (tvNewTitle == null) {
        break missingId;
      }

      missingView = "tvOldRate";
      TextView tvOldRate = rootView.findViewById(R.id.tv_old_rate);
      if (tvOldRate == null) {
        break missingId;
      }

      missingView = "tvOldTitle";
      TextView tvOldTitle = rootView.findViewById(R.id.tv_old_title);
      if (tvOldTitle == null) {
        break missingId;
      }

      missingView = "tvTitle";
      StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogUpLevelBinding((RelativeLayout) rootView, ivCenter, ivNew, ivOld, lay,
          lottieLight, tvBtn, tvEnd, tvNewRate, tvNewTitle, tvOldRate, tvOldTitle, tvTitle);
    }
    // Reached only through a break. The text carries the field name, for example tvNewRate, not
    // the resource name tv_new_rate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
