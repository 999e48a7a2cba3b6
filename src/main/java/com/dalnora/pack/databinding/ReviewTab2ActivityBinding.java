/*
 * Maps the RelativeLayout root of R.layout.review_tab2_activity onto sixteen final fields: an
 * ImageButton, two ImageViews, four LinearLayouts, a nested RelativeLayout, a FrameLayout, a
 * NestedScrollView and six TextViews. Inflation and binding form one chain: inflate without a
 * parent delegates to the three-argument inflate, which inflates, attaches if asked, and passes
 * the root to bind. bind resolves the sixteen IDs one after another and calls the private
 * constructor only after all of them are found, so the fields of a built binding are never null.
 * Otherwise it throws before any binding exists.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ReviewTab2ActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPersonalSettingsBack;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final LinearLayout layDetail;

  @NonNull
  public final LinearLayout layNotStudy;

  @NonNull
  public final LinearLayout layStudy;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutPersonalTitleBar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTans;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTop;

  private ReviewTab2ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPersonalSettingsBack, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull LinearLayout layBtn, @NonNull LinearLayout layDetail,
      @NonNull LinearLayout layNotStudy, @NonNull LinearLayout layStudy,
      @NonNull RelativeLayout layoutContainer, @NonNull FrameLayout layoutPersonalTitleBar,
      @NonNull NestedScrollView scroll, @NonNull TextView tvCreator, @NonNull TextView tvDetail,
      @NonNull TextView tvProgress, @NonNull TextView tvTans, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.btnPersonalSettingsBack = btnPersonalSettingsBack;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layBtn = layBtn;
    this.layDetail = layDetail;
    this.layNotStudy = layNotStudy;
    this.layStudy = layStudy;
    this.layoutContainer = layoutContainer;
    this.layoutPersonalTitleBar = layoutPersonalTitleBar;
    this.scroll = scroll;
    this.tvCreator = tvCreator;
    this.tvDetail = tvDetail;
    this.tvProgress = tvProgress;
    this.tvTans = tvTans;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewTab2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container; the caller places getRoot wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewTab2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent, which
    // is what bind and the cast below require.
    View root = inflater.inflate(R.layout.review_tab2_activity, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewTab2ActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingView;
    missingId: {
      missingView = "btnPersonalSettingsBack";
      // Each lookup starts at the root and searches its whole subtree, so a matching ID anywhere
      // below it is found.
      ImageButton btnPersonalSettingsBack = rootView.findViewById(R.id.btn_personal_settings_back);
      if (btnPersonalSettingsBack == null) {
        break missingId;
      }

      missingView = "imgLeft";
      ImageView imgLeft = rootView.findViewById(R.id.img_left);
      if (imgLeft == null) {
        break missingId;
      }

      missingView = "imgRight";
      ImageView imgRight = rootView.findViewById(R.id.img_right);
      if (imgRight == null) {
        break missingId;
      }

      missingView = "layBtn";
      LinearLayout layBtn = rootView.findViewById(R.id.lay_btn);
      if (layBtn == null) {
        break missingId;
      }

      missingView = "layDetail";
      LinearLayout layDetail = rootView.findViewById(R.id.lay_detail);
      if (layDetail == null) {
        break missingId;
      }

      missingView = "layNotStudy";
      LinearLayout layNotStudy = rootView.findViewById(R.id.lay_not_study);
      if (layNotStudy == null) {
        break missingId;
      }

      missingView = "layStudy";
      LinearLayout layStudy = rootView.findViewById(R.id.lay_study);
      if (layStudy == null) {
        break missingId;
      }

      missingView = "layoutContainer";
      RelativeLayout layoutContainer = rootView.findViewById(R.id.layout_container);
      if (layoutContainer == null) {
        break missingId;
      }

      missingView = "layoutPersonalTitleBar";
      // The result is cast to FrameLayout on assignment, so a view of any other class with this ID
      // throws ClassCastException instead of being reported as missing.
      FrameLayout layoutPersonalTitleBar = rootView.findViewById(R.id.layout_personal_title_bar);
      if (layoutPersonalTitleBar == null) {
        break missingId;
      }

      missingView = "scroll";
      // If two views in the tree shared an ID, findViewById would return the first one it reaches,
      // so IDs bound here need to be unique within the layout.
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingView = "tvCreator";
      TextView tvCreator = rootView.findViewById(R.id.tv_creator);
      if (tvCreator == null) {
        break missingId;
      }

      missingView = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      missingView = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingView = "tvTans";
      TextView tvTans = rootView.findViewById(R.id.tv_tans);
      if (tvTans == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingView = "tvTitleTop";
      // Last lookup; if tv_title_top is the only missing view, fifteen successful searches are
      // discarded and the thrown message names tvTitleTop.
      TextView tvTitleTop = rootView.findViewById(R.id.tv_title_top);
      if (tvTitleTop == null) {
        break missingId;
      }

      // The sixteen views are passed in the constructor's parameter order, and several share a
      // type, so a reordering would still compile but swap fields.
      return new ReviewTab2ActivityBinding((RelativeLayout) rootView, btnPersonalSettingsBack,
          imgLeft, imgRight, layBtn, layDetail, layNotStudy, layStudy, layoutContainer,
          layoutPersonalTitleBar, scroll, tvCreator, tvDetail, tvProgress, tvTans, tvTitle,
          tvTitleTop);
    }
    // Reached only through a break out of the labeled block, because its last statement returns;
    // with both layStudy and scroll absent the message names layStudy, the first one checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
