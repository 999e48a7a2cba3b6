/*
 * Gives typed access to the views of the title_view_new layout through the same inflate-then-bind
 * path. inflate loads the layout, and bind looks up eighteen children by resource ID in
 * declaration order and throws at the first one absent. Only a full set reaches the private
 * constructor. It shares many resource IDs with the title_view binding but has no iv_wx_icon
 * lookup and adds four unit text views.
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
 * View binding for the title_view_new layout.
 */
public final class TitleViewNewBinding implements ViewBinding {

  /**
   * Held privately and returned by getRoot. bind casts the view it receives to RelativeLayout, so
   * a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so widget-specific calls on it need the caller's own cast.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView ivRedBg;

  @NonNull
  public final StrokeTextView ivRedBtn;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivWxBg;

  /**
   * Filled from findViewById with an implicit cast, so a view of another class at iv_wx_btn makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final StrokeTextView ivWxBtn;

  @NonNull
  public final RelativeLayout rlRedCash;

  @NonNull
  public final RelativeLayout rlRedPop;

  @NonNull
  public final RelativeLayout rlWxCash;

  @NonNull
  public final RelativeLayout rlWxPop;

  @NonNull
  public final TextView tvRedCash;

  @NonNull
  public final TextView tvRedPop;

  @NonNull
  public final TextView tvRedUnit;

  @NonNull
  public final TextView tvRedUnit2;

  @NonNull
  public final TextView tvWxCash;

  @NonNull
  public final TextView tvWxPop;

  @NonNull
  public final TextView tvWxUnit;

  @NonNull
  public final TextView tvWxUnit2;

  /**
   * Arguments are positional and many share a type, so bind must pass them in exactly this order.
   * Swapping two TextViews would still compile and bind the wrong views.
   */
  private TitleViewNewBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
      @NonNull ImageView ivRedBg, @NonNull StrokeTextView ivRedBtn, @NonNull ImageView ivRedIcon,
      @NonNull ImageView ivWxBg, @NonNull StrokeTextView ivWxBtn, @NonNull RelativeLayout rlRedCash,
      @NonNull RelativeLayout rlRedPop, @NonNull RelativeLayout rlWxCash,
      @NonNull RelativeLayout rlWxPop, @NonNull TextView tvRedCash, @NonNull TextView tvRedPop,
      @NonNull TextView tvRedUnit, @NonNull TextView tvRedUnit2, @NonNull TextView tvWxCash,
      @NonNull TextView tvWxPop, @NonNull TextView tvWxUnit, @NonNull TextView tvWxUnit2) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.ivRedBg = ivRedBg;
    this.ivRedBtn = ivRedBtn;
    this.ivRedIcon = ivRedIcon;
    this.ivWxBg = ivWxBg;
    this.ivWxBtn = ivWxBtn;
    this.rlRedCash = rlRedCash;
    this.rlRedPop = rlRedPop;
    this.rlWxCash = rlWxCash;
    this.rlWxPop = rlWxPop;
    this.tvRedCash = tvRedCash;
    this.tvRedPop = tvRedPop;
    this.tvRedUnit = tvRedUnit;
    this.tvRedUnit2 = tvRedUnit2;
    this.tvWxCash = tvWxCash;
    this.tvWxPop = tvWxPop;
    this.tvWxUnit = tvWxUnit;
    this.tvWxUnit2 = tvWxUnit2;
  }

  /**
   * Returns the very view bind received, so attaching or changing it acts on the inflated layout
   * itself.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.title_view_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it directly.
      parent.addView(root);
    }
    // bind reads only views under root, so running it after the optional add gives the same result
    // either way.
    return bind(root);
  }

  @NonNull
  public static TitleViewNewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported after the block.
    String missingId;
    // A lookup that returns null breaks straight to the throw after this block; getting through
    // every check returns from inside it.
    missingId: {
      missingId = "centerView";
      View centerView = rootView.findViewById(R.id.center_view);
      if (centerView == null) {
        break missingId;
      }

      missingId = "ivRedBg";
      ImageView ivRedBg = rootView.findViewById(R.id.iv_red_bg);
      if (ivRedBg == null) {
        break missingId;
      }

      missingId = "ivRedBtn";
      StrokeTextView ivRedBtn = rootView.findViewById(R.id.iv_red_btn);
      if (ivRedBtn == null) {
        break missingId;
      }

      missingId = "ivRedIcon";
      ImageView ivRedIcon = rootView.findViewById(R.id.iv_red_icon);
      if (ivRedIcon == null) {
        break missingId;
      }

      missingId = "ivWxBg";
      ImageView ivWxBg = rootView.findViewById(R.id.iv_wx_bg);
      if (ivWxBg == null) {
        break missingId;
      }

      missingId = "ivWxBtn";
      StrokeTextView ivWxBtn = rootView.findViewById(R.id.iv_wx_btn);
      if (ivWxBtn == null) {
        break missingId;
      }

      missingId = "rlRedCash";
      RelativeLayout rlRedCash = rootView.findViewById(R.id.rl_red_cash);
      if (rlRedCash == null) {
        break missingId;
      }

      missingId = "rlRedPop";
      RelativeLayout rlRedPop = rootView.findViewById(R.id.rl_red_pop);
      if (rlRedPop == null) {
        break missingId;
      }

      missingId = "rlWxCash";
      RelativeLayout rlWxCash = rootView.findViewById(R.id.rl_wx_cash);
      if (rlWxCash == null) {
        break missingId;
      }

      missingId = "rlWxPop";
      RelativeLayout rlWxPop = rootView.findViewById(R.id.rl_wx_pop);
      if (rlWxPop == null) {
        break missingId;
      }

      missingId = "tvRedCash";
      TextView tvRedCash = rootView.findViewById(R.id.tv_red_cash);
      if (tvRedCash == null) {
        break missingId;
      }

      missingId = "tvRedPop";
      TextView tvRedPop = rootView.findViewById(R.id.tv_red_pop);
      if (tvRedPop == null) {
        break missingId;
      }

      missingId = "tvRedUnit";
      TextView tvRedUnit = rootView.findViewById(R.id.tv_red_unit);
      if (tvRedUnit == null) {
        break missingId;
      }

      missingId = "tvRedUnit2";
      TextView tvRedUnit2 = rootView.findViewById(R.id.tv_red_unit2);
      if (tvRedUnit2 == null) {
        // Order matters for the report. If both tv_red_unit2 and tv_wx_unit were missing, only
        // "tvRedUnit2" would appear in the message, because the block ends at the first null.
        break missingId;
      }

      missingId = "tvWxCash";
      TextView tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
      if (tvWxCash == null) {
        break missingId;
      }

      missingId = "tvWxPop";
      TextView tvWxPop = rootView.findViewById(R.id.tv_wx_pop);
      if (tvWxPop == null) {
        break missingId;
      }

      missingId = "tvWxUnit";
      TextView tvWxUnit = rootView.findViewById(R.id.tv_wx_unit);
      if (tvWxUnit == null) {
        break missingId;
      }

      missingId = "tvWxUnit2";
      TextView tvWxUnit2 = rootView.findViewById(R.id.tv_wx_unit2);
      if (tvWxUnit2 == null) {
        break missingId;
      }

      return new TitleViewNewBinding((RelativeLayout) rootView, centerView, ivRedBg, ivRedBtn,
          ivRedIcon, ivWxBg, ivWxBtn, rlRedCash, rlRedPop, rlWxCash, rlWxPop, tvRedCash, tvRedPop,
          tvRedUnit, tvRedUnit2, tvWxCash, tvWxPop, tvWxUnit, tvWxUnit2);
    }
    // The text names the field rather than the layout ID, e.g. "Missing required view with ID:
    // tvWxUnit2" when tv_wx_unit2 is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
