/*
 * Gives typed access to the views of the title_view layout. Either inflate overload loads the
 * layout and passes its root to bind. bind looks up each child by resource ID in a fixed order and
 * throws at the first one absent; otherwise it builds one instance holding the root and fifteen
 * children. Because the constructor is private, bind is the only way to get an instance, so each
 * field is assigned once and is never null.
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
 * View binding for the title_view layout.
 */
public final class TitleViewBinding implements ViewBinding {

  /**
   * The root exactly as given to bind, reachable only through getRoot. bind casts it to
   * RelativeLayout, so a root of any other class fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView ivRedBg;

  /**
   * bind assigns the generic findViewById result to this type, so if the view at iv_red_btn is not
   * a StrokeTextView, bind throws ClassCastException there.
   */
  @NonNull
  public final StrokeTextView ivRedBtn;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivWxBg;

  @NonNull
  public final StrokeTextView ivWxBtn;

  @NonNull
  public final ImageView ivWxIcon;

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
  public final TextView tvWxCash;

  @NonNull
  public final TextView tvWxPop;

  /**
   * Stores references only; bind has already rejected every null before calling this.
   */
  private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
      @NonNull ImageView ivRedBg, @NonNull StrokeTextView ivRedBtn, @NonNull ImageView ivRedIcon,
      @NonNull ImageView ivWxBg, @NonNull StrokeTextView ivWxBtn, @NonNull ImageView ivWxIcon,
      @NonNull RelativeLayout rlRedCash, @NonNull RelativeLayout rlRedPop,
      @NonNull RelativeLayout rlWxCash, @NonNull RelativeLayout rlWxPop,
      @NonNull TextView tvRedCash, @NonNull TextView tvRedPop, @NonNull TextView tvWxCash,
      @NonNull TextView tvWxPop) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.ivRedBg = ivRedBg;
    this.ivRedBtn = ivRedBtn;
    this.ivRedIcon = ivRedIcon;
    this.ivWxBg = ivWxBg;
    this.ivWxBtn = ivWxBtn;
    this.ivWxIcon = ivWxIcon;
    this.rlRedCash = rlRedCash;
    this.rlRedPop = rlRedPop;
    this.rlWxCash = rlWxCash;
    this.rlWxPop = rlWxPop;
    this.tvRedCash = tvRedCash;
    this.tvRedPop = tvRedPop;
    this.tvWxCash = tvWxCash;
    this.tvWxPop = tvWxPop;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while the adding is left to the next step.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported after the block.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below. Finishing the block
    // means all views were found, and the method returns from inside it.
    missingId: {
      missingId = "centerView";
      View centerView = rootView.findViewById(R.id.center_view);
      if (centerView == null) {
        // Lookups run in field order and stop at the first absent view, so only that one is
        // reported. If iv_red_icon were missing, the block would end with missingId set to
        // "ivRedIcon", and the views after it would never be searched.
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

      missingId = "ivWxIcon";
      ImageView ivWxIcon = rootView.findViewById(R.id.iv_wx_icon);
      if (ivWxIcon == null) {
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

      return new TitleViewBinding((RelativeLayout) rootView, centerView, ivRedBg, ivRedBtn,
          ivRedIcon, ivWxBg, ivWxBtn, ivWxIcon, rlRedCash, rlRedPop, rlWxCash, rlWxPop, tvRedCash,
          tvRedPop, tvWxCash, tvWxPop);
    }
    // The message names the field, not the layout ID, so the iv_red_icon case above reads "Missing
    // required view with ID: ivRedIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
