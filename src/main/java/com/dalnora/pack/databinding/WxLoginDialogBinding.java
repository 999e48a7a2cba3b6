/*
 * Gives typed access to the views of the wx_login_dialog layout. inflate loads the layout and
 * hands its root to bind, which finds ten children by resource ID in declaration order and throws
 * at the first one absent. Otherwise bind passes all of them with the root to the private
 * constructor, so every field of a returned instance is non-null.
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
 * View binding for the wx_login_dialog layout.
 */
public final class WxLoginDialogBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a root of another class
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the view at check_box to ImageView, so if the layout holds a different class
   * under that ID, bind throws ClassCastException.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final RelativeLayout ibWxLoginBtn;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final StrokeTextView tvAgreement;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final StrokeTextView tvUser;

  @NonNull
  public final TextView tvUserRules;

  /**
   * Arguments are positional and several ImageViews sit side by side, so bind must keep this exact
   * order; a swap would still compile.
   */
  private WxLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull RelativeLayout ibWxLoginBtn, @NonNull ImageView ivAge, @NonNull ImageView ivCheck,
      @NonNull ImageView ivLogo, @NonNull ImageView ivTop, @NonNull StrokeTextView tvAgreement,
      @NonNull TextView tvTip, @NonNull StrokeTextView tvUser, @NonNull TextView tvUserRules) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.ivAge = ivAge;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.ivTop = ivTop;
    this.tvAgreement = tvAgreement;
    this.tvTip = tvTip;
    this.tvUser = tvUser;
    this.tvUserRules = tvUserRules;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are set and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the optional add below is the only attach step. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.wx_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported after the block.
    String missingId;
    // A null lookup breaks out of this block to the throw; only a full set of views reaches the
    // return inside it.
    missingId: {
      missingId = "checkBox";
      ImageView checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "ibWxLoginBtn";
      RelativeLayout ibWxLoginBtn = rootView.findViewById(R.id.ib_wx_login_btn);
      if (ibWxLoginBtn == null) {
        break missingId;
      }

      missingId = "ivAge";
      ImageView ivAge = rootView.findViewById(R.id.iv_age);
      if (ivAge == null) {
        break missingId;
      }

      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      StrokeTextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        // For example, if tv_agreement is absent, missingId stays "tvAgreement", and tv_tip,
        // tv_user and tv_user_rules are never looked up.
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvUser";
      StrokeTextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        break missingId;
      }

      missingId = "tvUserRules";
      TextView tvUserRules = rootView.findViewById(R.id.tv_user_rules);
      if (tvUserRules == null) {
        break missingId;
      }

      return new WxLoginDialogBinding((RelativeLayout) rootView, checkBox, ibWxLoginBtn, ivAge,
          ivCheck, ivLogo, ivTop, tvAgreement, tvTip, tvUser, tvUserRules);
    }
    // The message carries the field name, not the layout ID, e.g. "Missing required view with ID:
    // tvAgreement".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
