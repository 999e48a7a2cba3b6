/*
 * Gives typed access to the RelativeLayout root of R.layout.rank_item and eight of its
 * descendants: two ImageViews, a nested RelativeLayout and five TextViews. A caller either
 * inflates through one of the inflate overloads, which end in bind, or passes an existing root
 * straight to bind. bind searches the tree for each ID and only then calls the private
 * constructor, so a constructed RankItemBinding always has all eight fields set.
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

public final class RankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWith;

  @NonNull
  public final TextView tvYuan;

  private RankItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivRank, @NonNull RelativeLayout rlLay, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvWith,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRank = ivRank;
    this.rlLay = rlLay;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvWith = tvWith;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since inflate would then return the parent; the optional
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so a true attachToParent needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingView;
    missingId: {
      missingView = "ivImage";
      // findViewById checks the root and its descendants; a null result means no view in that tree
      // has this ID.
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingView = "ivRank";
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      missingView = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingView = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingView = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingView = "tvRank";
      TextView tvRank = rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      missingView = "tvWith";
      TextView tvWith = rootView.findViewById(R.id.tv_with);
      if (tvWith == null) {
        break missingId;
      }

      missingView = "tvYuan";
      TextView tvYuan = rootView.findViewById(R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      // All eight lookups have returned non-null by this point; the cast of rootView to
      // RelativeLayout throws ClassCastException if the layout root is another type.
      return new RankItemBinding((RelativeLayout) rootView, ivImage, ivRank, rlLay, tvLevel, tvName,
          tvRank, tvWith, tvYuan);
    }
    // Reached only via break; with both tvRank and tvYuan missing, tvRank is searched first and is
    // the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
