/*
 * Binds the dialog_with_half layout's root RelativeLayout and thirty-two of its child views to
 * typed final fields, so callers read fields instead of repeating ID lookups. Both inflate
 * overloads lead into bind, which finds each view by ID in field order and passes the results to
 * the private constructor. The first ID that cannot be found stops the lookups and ends in a
 * NullPointerException that names the field. An instance therefore exists only when every view was
 * found.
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

public final class DialogWithHalfBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, typed as RelativeLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHalfFour;

  @NonNull
  public final ImageView ivHalfOne;

  @NonNull
  public final ImageView ivHalfThree;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLineEnd;

  @NonNull
  public final ImageView ivLineIng;

  @NonNull
  public final LottieAnimationView lottieHalfOne;

  @NonNull
  public final LottieAnimationView lottieHalfTwo;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlHalf;

  @NonNull
  public final RelativeLayout rlHalfFour;

  @NonNull
  public final RelativeLayout rlHalfOne;

  @NonNull
  public final RelativeLayout rlHalfPro;

  @NonNull
  public final RelativeLayout rlHalfThree;

  @NonNull
  public final RelativeLayout rlHalfTwo;

  @NonNull
  public final RelativeLayout rlReview;

  /**
   * Declared as StrokeTextView rather than TextView, so the view with ID tv_all_amount must be
   * that class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final StrokeTextView tvAllAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvDzHalf;

  @NonNull
  public final TextView tvHalfAmount;

  @NonNull
  public final TextView tvHalfFour;

  @NonNull
  public final TextView tvHalfOneLevel;

  @NonNull
  public final TextView tvHalfOneType;

  @NonNull
  public final TextView tvHalfThreeLevel;

  @NonNull
  public final TextView tvHalfThreeType;

  @NonNull
  public final TextView tvHalfTwoLevel;

  @NonNull
  public final TextView tvHalfTwoType;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only caller, and it calls this only after all lookups succeed.
   * Parameters follow the same order as the argument list at the end of bind. Many neighbouring
   * parameters share a type, so swapping two would still compile but would wire the wrong view to
   * a field.
   */
  private DialogWithHalfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHalfFour, @NonNull ImageView ivHalfOne, @NonNull ImageView ivHalfThree,
      @NonNull ImageView ivInfo, @NonNull ImageView ivLineEnd, @NonNull ImageView ivLineIng,
      @NonNull LottieAnimationView lottieHalfOne, @NonNull LottieAnimationView lottieHalfTwo,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlHalf,
      @NonNull RelativeLayout rlHalfFour, @NonNull RelativeLayout rlHalfOne,
      @NonNull RelativeLayout rlHalfPro, @NonNull RelativeLayout rlHalfThree,
      @NonNull RelativeLayout rlHalfTwo, @NonNull RelativeLayout rlReview,
      @NonNull StrokeTextView tvAllAmount, @NonNull TextView tvAmount, @NonNull TextView tvDz,
      @NonNull TextView tvDzHalf, @NonNull TextView tvHalfAmount, @NonNull TextView tvHalfFour,
      @NonNull TextView tvHalfOneLevel, @NonNull TextView tvHalfOneType,
      @NonNull TextView tvHalfThreeLevel, @NonNull TextView tvHalfThreeType,
      @NonNull TextView tvHalfTwoLevel, @NonNull TextView tvHalfTwoType, @NonNull TextView tvReceive,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHalfFour = ivHalfFour;
    this.ivHalfOne = ivHalfOne;
    this.ivHalfThree = ivHalfThree;
    this.ivInfo = ivInfo;
    this.ivLineEnd = ivLineEnd;
    this.ivLineIng = ivLineIng;
    this.lottieHalfOne = lottieHalfOne;
    this.lottieHalfTwo = lottieHalfTwo;
    this.rlAll = rlAll;
    this.rlAmount = rlAmount;
    this.rlHalf = rlHalf;
    this.rlHalfFour = rlHalfFour;
    this.rlHalfOne = rlHalfOne;
    this.rlHalfPro = rlHalfPro;
    this.rlHalfThree = rlHalfThree;
    this.rlHalfTwo = rlHalfTwo;
    this.rlReview = rlReview;
    this.tvAllAmount = tvAllAmount;
    this.tvAmount = tvAmount;
    this.tvDz = tvDz;
    this.tvDzHalf = tvDzHalf;
    this.tvHalfAmount = tvHalfAmount;
    this.tvHalfFour = tvHalfFour;
    this.tvHalfOneLevel = tvHalfOneLevel;
    this.tvHalfOneType = tvHalfOneType;
    this.tvHalfThreeLevel = tvHalfThreeLevel;
    this.tvHalfThreeType = tvHalfThreeType;
    this.tvHalfTwoLevel = tvHalfTwoLevel;
    this.tvHalfTwoType = tvHalfTwoType;
    this.tvReceive = tvReceive;
    this.tvTip = tvTip;
  }

  /**
   * Returns the same view that was given to bind; when the binding comes from inflate, that is the
   * layout's top-level view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogWithHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent, if given, only supplies LayoutParams
    // for the root. With attachToRoot true, inflate would return the parent instead of the
    // layout's root, and bind would then search and cast the wrong view. That is why attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_with_half, parent, false);
    // Precondition: if attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks an expected ID, bind throws here even though root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view hierarchy built from this layout, not only one that came from inflate. Each
   * lookup searches rootView and its descendants, and the root itself must be a RelativeLayout.
   */
  @NonNull
  public static DialogWithHalfBinding bind(@NonNull View rootView) {
    // Name of the field whose view was looked up last; reported if that view is missing.
    String name;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw. On success the block ends in a return, so the throw is reached only by a break.
    missingId: {
      name = "ivClose";
      // findViewById takes its result type from the local variable, so an ID that belongs to a
      // view of another class fails with ClassCastException here instead of returning null.
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      name = "ivHalfFour";
      ImageView ivHalfFour = rootView.findViewById(R.id.iv_half_four);
      if (ivHalfFour == null) {
        break missingId;
      }

      name = "ivHalfOne";
      ImageView ivHalfOne = rootView.findViewById(R.id.iv_half_one);
      if (ivHalfOne == null) {
        break missingId;
      }

      name = "ivHalfThree";
      ImageView ivHalfThree = rootView.findViewById(R.id.iv_half_three);
      if (ivHalfThree == null) {
        break missingId;
      }

      name = "ivInfo";
      ImageView ivInfo = rootView.findViewById(R.id.iv_info);
      if (ivInfo == null) {
        // Lookups after the first missing view never run, so only the first gap in this order is
        // reported. For example, if iv_info and tv_tip are both absent, the four lookups before
        // iv_info succeed, name becomes "ivInfo", and tv_tip is never checked.
        break missingId;
      }

      name = "ivLineEnd";
      ImageView ivLineEnd = rootView.findViewById(R.id.iv_line_end);
      if (ivLineEnd == null) {
        break missingId;
      }

      name = "ivLineIng";
      ImageView ivLineIng = rootView.findViewById(R.id.iv_line_ing);
      if (ivLineIng == null) {
        break missingId;
      }

      name = "lottieHalfOne";
      LottieAnimationView lottieHalfOne = rootView.findViewById(R.id.lottie_half_one);
      if (lottieHalfOne == null) {
        break missingId;
      }

      name = "lottieHalfTwo";
      LottieAnimationView lottieHalfTwo = rootView.findViewById(R.id.lottie_half_two);
      if (lottieHalfTwo == null) {
        break missingId;
      }

      name = "rlAll";
      RelativeLayout rlAll = rootView.findViewById(R.id.rl_all);
      if (rlAll == null) {
        break missingId;
      }

      name = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
        break missingId;
      }

      name = "rlHalf";
      RelativeLayout rlHalf = rootView.findViewById(R.id.rl_half);
      if (rlHalf == null) {
        break missingId;
      }

      name = "rlHalfFour";
      RelativeLayout rlHalfFour = rootView.findViewById(R.id.rl_half_four);
      if (rlHalfFour == null) {
        break missingId;
      }

      name = "rlHalfOne";
      RelativeLayout rlHalfOne = rootView.findViewById(R.id.rl_half_one);
      if (rlHalfOne == null) {
        break missingId;
      }

      name = "rlHalfPro";
      RelativeLayout rlHalfPro = rootView.findViewById(R.id.rl_half_pro);
      if (rlHalfPro == null) {
        break missingId;
      }

      name = "rlHalfThree";
      RelativeLayout rlHalfThree = rootView.findViewById(R.id.rl_half_three);
      if (rlHalfThree == null) {
        break missingId;
      }

      name = "rlHalfTwo";
      RelativeLayout rlHalfTwo = rootView.findViewById(R.id.rl_half_two);
      if (rlHalfTwo == null) {
        break missingId;
      }

      name = "rlReview";
      RelativeLayout rlReview = rootView.findViewById(R.id.rl_review);
      if (rlReview == null) {
        break missingId;
      }

      name = "tvAllAmount";
      // The result is assigned to a StrokeTextView, so a plain TextView under tv_all_amount fails
      // here with ClassCastException, not through the missing-view path.
      StrokeTextView tvAllAmount = rootView.findViewById(R.id.tv_all_amount);
      if (tvAllAmount == null) {
        break missingId;
      }

      name = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      name = "tvDz";
      TextView tvDz = rootView.findViewById(R.id.tv_dz);
      if (tvDz == null) {
        break missingId;
      }

      name = "tvDzHalf";
      TextView tvDzHalf = rootView.findViewById(R.id.tv_dz_half);
      if (tvDzHalf == null) {
        break missingId;
      }

      name = "tvHalfAmount";
      TextView tvHalfAmount = rootView.findViewById(R.id.tv_half_amount);
      if (tvHalfAmount == null) {
        break missingId;
      }

      name = "tvHalfFour";
      TextView tvHalfFour = rootView.findViewById(R.id.tv_half_four);
      if (tvHalfFour == null) {
        break missingId;
      }

      name = "tvHalfOneLevel";
      TextView tvHalfOneLevel = rootView.findViewById(R.id.tv_half_one_level);
      if (tvHalfOneLevel == null) {
        break missingId;
      }

      name = "tvHalfOneType";
      TextView tvHalfOneType = rootView.findViewById(R.id.tv_half_one_type);
      if (tvHalfOneType == null) {
        break missingId;
      }

      name = "tvHalfThreeLevel";
      TextView tvHalfThreeLevel = rootView.findViewById(R.id.tv_half_three_level);
      if (tvHalfThreeLevel == null) {
        break missingId;
      }

      name = "tvHalfThreeType";
      TextView tvHalfThreeType = rootView.findViewById(R.id.tv_half_three_type);
      if (tvHalfThreeType == null) {
        break missingId;
      }

      name = "tvHalfTwoLevel";
      TextView tvHalfTwoLevel = rootView.findViewById(R.id.tv_half_two_level);
      if (tvHalfTwoLevel == null) {
        break missingId;
      }

      name = "tvHalfTwoType";
      TextView tvHalfTwoType = rootView.findViewById(R.id.tv_half_two_type);
      if (tvHalfTwoType == null) {
        break missingId;
      }

      name = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      name = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has passed. A root of another type
      // therefore shows up as a ClassCastException, never as the missing-view error.
      return new DialogWithHalfBinding((RelativeLayout) rootView, ivClose, ivHalfFour, ivHalfOne,
          ivHalfThree, ivInfo, ivLineEnd, ivLineIng, lottieHalfOne, lottieHalfTwo, rlAll, rlAmount,
          rlHalf, rlHalfFour, rlHalfOne, rlHalfPro, rlHalfThree, rlHalfTwo, rlReview, tvAllAmount,
          tvAmount, tvDz, tvDzHalf, tvHalfAmount, tvHalfFour, tvHalfOneLevel, tvHalfOneType,
          tvHalfThreeLevel, tvHalfThreeType, tvHalfTwoLevel, tvHalfTwoType, tvReceive, tvTip);
    }
    // The message holds the field name, not the resource ID (for example "ivLineEnd", not
    // iv_line_end), so trace it back to the layout through the matching field.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
