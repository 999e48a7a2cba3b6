/*
 * Binds the views of the dialog_clock_info layout to typed fields so callers avoid repeated
 * lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * hands its root to bind, or by calling bind directly on a root that is already inflated. bind
 * resolves seven views by id, and the private constructor only stores them. The object holds no
 * other state, and its fields never change after construction.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogClockInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final LinearLayout linTv;

  @NonNull
  public final LinearLayout linTv2;

  @NonNull
  public final LottieAnimationView lottieClockRed;

  @NonNull
  public final RecyclerView rlvRed;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private DialogClockInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuide, @NonNull ImageView ivGuide2, @NonNull LinearLayout linTv,
      @NonNull LinearLayout linTv2, @NonNull LottieAnimationView lottieClockRed,
      @NonNull RecyclerView rlvRed) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.ivGuide2 = ivGuide2;
    this.linTv = linTv;
    this.linTv2 = linTv2;
    this.lottieClockRed = lottieClockRed;
    this.rlvRed = rlvRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always deferred by passing false, then done by addView below when requested.
    View root = inflater.inflate(R.layout.dialog_clock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "ivGuide2";
      ImageView ivGuide2 = rootView.findViewById(R.id.iv_guide2);
      if (ivGuide2 == null) {
        break missingId;
      }

      missingId = "linTv";
      LinearLayout linTv = rootView.findViewById(R.id.lin_tv);
      if (linTv == null) {
        break missingId;
      }

      missingId = "linTv2";
      LinearLayout linTv2 = rootView.findViewById(R.id.lin_tv2);
      if (linTv2 == null) {
        break missingId;
      }

      missingId = "lottieClockRed";
      LottieAnimationView lottieClockRed = rootView.findViewById(R.id.lottie_clock_red);
      if (lottieClockRed == null) {
        break missingId;
      }

      missingId = "rlvRed";
      RecyclerView rlvRed = rootView.findViewById(R.id.rlv_red);
      if (rlvRed == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The cast requires the layout's root
      // to be a RelativeLayout; otherwise a ClassCastException is thrown here.
      return new DialogClockInfoBinding((RelativeLayout) rootView, ivClose, ivGuide, ivGuide2,
          linTv, linTv2, lottieClockRed, rlvRed);
    }
    // missingId still holds the name assigned just before the failed lookup. For example, if
    // iv_close is found but iv_guide is not, the message ends in ivGuide, which is the Java field
    // name rather than the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
