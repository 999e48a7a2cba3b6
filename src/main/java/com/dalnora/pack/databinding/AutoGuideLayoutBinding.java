/*
 * Binds the auto_guide_layout tree. inflate creates the tree and passes its root to bind, which
 * finds four child views by id in field order. bind returns a binding holding them, or throws a
 * NullPointerException naming the first field whose view is absent.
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

public final class AutoGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Looked up by id inside the tree, so it is distinct from the private rootView unless the root
   * itself carries the id rl_root_guide.
   */
  @NonNull
  public final RelativeLayout rlRootGuide;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvTip;

  private AutoGuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull RelativeLayout rlRootGuide, @NonNull RelativeLayout rlTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.rlRootGuide = rlRootGuide;
    this.rlTip = rlTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params. Attaching is done by
    // addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.auto_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Any failed lookup breaks out of this block straight to the throw below, skipping the return.
    missingId: {
      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "rlRootGuide";
      RelativeLayout rlRootGuide = rootView.findViewById(R.id.rl_root_guide);
      if (rlRootGuide == null) {
        break missingId;
      }

      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new AutoGuideLayoutBinding((RelativeLayout) rootView, ivGuide, rlRootGuide, rlTip,
          tvTip);
    }
    // Example: if iv_guide, rl_root_guide and rl_tip are found but tv_tip is not, missingId is
    // "tvTip" and the exception message ends with that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
