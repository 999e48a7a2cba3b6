/*
 * Gives typed access to the views of the activity_main layout. inflate builds the view tree and
 * hands its root to bind, which looks up twenty-six child views by id and stores them in the
 * public final fields of one binding. Callers either inflate a fresh tree or call bind on a tree
 * that already exists, so bind is the one path that checks every required view. If any id is not
 * found, no binding is returned and a NullPointerException names the missing field, so a caller
 * holding a binding can use every field without null checks.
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
import com.dalnora.pack.view.BottomNavigationView;
import com.dalnora.pack.view.NoScrollViewPager;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.TitleViewNew;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and kept private so callers reach it only through
   * the ViewBinding method. It is separate from the public rootview field, which holds whatever
   * bind finds under R.id.rootview.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivCash;

  /**
   * Typed as TextView, not ImageView. The field type must match the view class declared in the
   * layout, or the assignment in bind fails at runtime with a ClassCastException.
   */
  @NonNull
  public final TextView ivCashIcon;

  @NonNull
  public final ImageView ivGroupLock;

  /**
   * Also a TextView despite its prefix, under the same rule: the layout's view class must be
   * assignable to this type.
   */
  @NonNull
  public final TextView ivGroupRed;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRed2;

  @NonNull
  public final RelativeLayout rlWx2;

  /**
   * Found by id inside the tree, so it is a different object from rootView unless the root view
   * itself carries the id rootview.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TitleViewNew titleViewNew;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCash2;

  @NonNull
  public final StrokeTextView tvRedAnimation;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWx2;

  @NonNull
  public final StrokeTextView tvWxAnimation;

  /**
   * Held only as a plain View, so callers get just the View API from it unless they cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores its
   * arguments without checking them and relies on bind for the non-null guarantee.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView ivBg,
      @NonNull ImageView ivBg2, @NonNull ImageView ivBottomBg, @NonNull ImageView ivCash,
      @NonNull TextView ivCashIcon, @NonNull ImageView ivGroupLock, @NonNull TextView ivGroupRed,
      @NonNull ImageView ivWx, @NonNull LottieAnimationView lottieRed,
      @NonNull LottieAnimationView lottieWx, @NonNull RelativeLayout rewardCashToast,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlRed2,
      @NonNull RelativeLayout rlWx2, @NonNull RelativeLayout rootview, @NonNull TitleView titleView,
      @NonNull TitleViewNew titleViewNew, @NonNull TextView tvCash, @NonNull TextView tvCash2,
      @NonNull StrokeTextView tvRedAnimation, @NonNull TextView tvWx, @NonNull TextView tvWx2,
      @NonNull StrokeTextView tvWxAnimation, @NonNull View view,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivBottomBg = ivBottomBg;
    this.ivCash = ivCash;
    this.ivCashIcon = ivCashIcon;
    this.ivGroupLock = ivGroupLock;
    this.ivGroupRed = ivGroupRed;
    this.ivWx = ivWx;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rewardCashToast = rewardCashToast;
    this.rlBottom = rlBottom;
    this.rlRed2 = rlRed2;
    this.rlWx2 = rlWx2;
    this.rootview = rootview;
    this.titleView = titleView;
    this.titleViewNew = titleViewNew;
    this.tvCash = tvCash;
    this.tvCash2 = tvCash2;
    this.tvRedAnimation = tvRedAnimation;
    this.tvWx = tvWx;
    this.tvWx2 = tvWx2;
    this.tvWxAnimation = tvWxAnimation;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to RelativeLayout, so callers can pass
    // it to setContentView or use RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // root's layout attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so the call returns the layout
    // root itself rather than the parent. The parent is still passed so the inflater can build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree goes through the same bind check as an externally supplied tree, so a layout
    // missing any required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break out of this labeled block skips the return and lands on the throw after the block,
    // with missingId still holding the name of the lookup that failed.
    missingId: {
      missingId = "bottomNavigation";
      // findViewById checks the view itself and then its descendants and returns the first match.
      // Lookups run in field order and stop at the first null.
      BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivBg2";
      ImageView ivBg2 = rootView.findViewById(R.id.iv_bg2);
      if (ivBg2 == null) {
        break missingId;
      }

      missingId = "ivBottomBg";
      ImageView ivBottomBg = rootView.findViewById(R.id.iv_bottom_bg);
      if (ivBottomBg == null) {
        break missingId;
      }

      missingId = "ivCash";
      ImageView ivCash = rootView.findViewById(R.id.iv_cash);
      if (ivCash == null) {
        break missingId;
      }

      missingId = "ivCashIcon";
      TextView ivCashIcon = rootView.findViewById(R.id.iv_cash_icon);
      if (ivCashIcon == null) {
        break missingId;
      }

      missingId = "ivGroupLock";
      ImageView ivGroupLock = rootView.findViewById(R.id.iv_group_lock);
      if (ivGroupLock == null) {
        break missingId;
      }

      missingId = "ivGroupRed";
      TextView ivGroupRed = rootView.findViewById(R.id.iv_group_red);
      if (ivGroupRed == null) {
        break missingId;
      }

      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      missingId = "lottieRed";
      LottieAnimationView lottieRed = rootView.findViewById(R.id.lottie_red);
      if (lottieRed == null) {
        break missingId;
      }

      missingId = "lottieWx";
      LottieAnimationView lottieWx = rootView.findViewById(R.id.lottie_wx);
      if (lottieWx == null) {
        break missingId;
      }

      missingId = "rewardCashToast";
      RelativeLayout rewardCashToast = rootView.findViewById(R.id.reward_cash_toast);
      if (rewardCashToast == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlRed2";
      RelativeLayout rlRed2 = rootView.findViewById(R.id.rl_red_2);
      if (rlRed2 == null) {
        break missingId;
      }

      missingId = "rlWx2";
      RelativeLayout rlWx2 = rootView.findViewById(R.id.rl_wx_2);
      if (rlWx2 == null) {
        break missingId;
      }

      missingId = "rootview";
      RelativeLayout rootview = rootView.findViewById(R.id.rootview);
      if (rootview == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "titleViewNew";
      TitleViewNew titleViewNew = rootView.findViewById(R.id.title_view_new);
      if (titleViewNew == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvCash2";
      TextView tvCash2 = rootView.findViewById(R.id.tv_cash_2);
      if (tvCash2 == null) {
        break missingId;
      }

      missingId = "tvRedAnimation";
      StrokeTextView tvRedAnimation = rootView.findViewById(R.id.tv_red_animation);
      if (tvRedAnimation == null) {
        break missingId;
      }

      missingId = "tvWx";
      TextView tvWx = rootView.findViewById(R.id.tv_wx);
      if (tvWx == null) {
        break missingId;
      }

      missingId = "tvWx2";
      TextView tvWx2 = rootView.findViewById(R.id.tv_wx_2);
      if (tvWx2 == null) {
        break missingId;
      }

      missingId = "tvWxAnimation";
      StrokeTextView tvWxAnimation = rootView.findViewById(R.id.tv_wx_animation);
      if (tvWxAnimation == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException even when
      // every child was found.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, ivBg, ivBg2,
          ivBottomBg, ivCash, ivCashIcon, ivGroupLock, ivGroupRed, ivWx, lottieRed, lottieWx,
          rewardCashToast, rlBottom, rlRed2, rlWx2, rootview, titleView, titleViewNew, tvCash, tvCash2, tvRedAnimation, tvWx, tvWx2, tvWxAnimation, view, viewPager);
    }
    // Reached only through a break, so only the first missing view is reported. For example, if
    // both iv_bg2 and tv_wx are absent, the lookups stop at ivBg2 and the message reads "Missing
    // required view with ID: ivBg2". The message gives the Java field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
