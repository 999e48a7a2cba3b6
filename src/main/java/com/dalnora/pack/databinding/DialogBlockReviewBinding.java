/*
 * Holds typed references to the twelve child views of the dialog_block_review layout, two of them
 * Lottie animation views. inflate builds the tree, optionally adds it to a parent, and delegates
 * to bind. bind looks up each child by id in field order and builds the binding only when all
 * twelve are present. Otherwise it throws a NullPointerException carrying the first missing
 * field's name.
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

public final class DialogBlockReviewBinding implements ViewBinding {
  /**
   * The inflated or supplied root, exposed only through getRoot. Every public field is a view
   * found beneath or at this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Declared as LottieAnimationView from the Lottie library, so the layout must use that class (or
   * a subclass) for the view with id lottie, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieEnd;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * Kept as a bare View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before calling it.
   */
  private DialogBlockReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInfo,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView lottieEnd,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlReview,
      @NonNull RelativeLayout rlTip, @NonNull TextView tvAmount, @NonNull TextView tvEndTip,
      @NonNull TextView tvReceive, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.lottie = lottie;
    this.lottieEnd = lottieEnd;
    this.rlAmount = rlAmount;
    this.rlReview = rlReview;
    this.rlTip = rlTip;
    this.tvAmount = tvAmount;
    this.tvEndTip = tvEndTip;
    this.tvReceive = tvReceive;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root with its concrete type, narrowing the View return type of
    // the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static DialogBlockReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller is responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false so the root view is returned. Attachment, when
    // requested, happens on the next step.
    View root = inflater.inflate(R.layout.dialog_block_review, parent, false);
    // Requesting attachment with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Each null result breaks out of this block, so control reaches the throw with missingId
    // naming the failed field.
    missingId: {
      missingId = "ivInfo";
      ImageView ivInfo = rootView.findViewById(R.id.iv_info);
      if (ivInfo == null) {
        break missingId;
      }

      missingId = "lottie";
      LottieAnimationView lottie = rootView.findViewById(R.id.lottie);
      if (lottie == null) {
        break missingId;
      }

      missingId = "lottieEnd";
      LottieAnimationView lottieEnd = rootView.findViewById(R.id.lottie_end);
      if (lottieEnd == null) {
        break missingId;
      }

      missingId = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
        break missingId;
      }

      missingId = "rlReview";
      RelativeLayout rlReview = rootView.findViewById(R.id.rl_review);
      if (rlReview == null) {
        break missingId;
      }

      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvEndTip";
      TextView tvEndTip = rootView.findViewById(R.id.tv_end_tip);
      if (tvEndTip == null) {
        break missingId;
      }

      missingId = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTip2";
      // tv_tip2 is a separate id from tv_tip, so both views must exist in the layout for bind to
      // succeed.
      TextView tvTip2 = rootView.findViewById(R.id.tv_tip2);
      if (tvTip2 == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw a
      // ClassCastException after all lookups succeed.
      return new DialogBlockReviewBinding((RelativeLayout) rootView, ivInfo, lottie, lottieEnd,
          rlAmount, rlReview, rlTip, tvAmount, tvEndTip, tvReceive, tvTip, tvTip2, view);
    }
    // Example: with lottie_end absent, the lookups stop after ivInfo and lottie succeed, and the
    // message reads "Missing required view with ID: lottieEnd". No later ids are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
