/*
 * Maps the dialog_lottery layout to eleven typed view fields: five LinearLayouts, two
 * StrokeTextViews, two TextViews and two ImageViews. Either inflate overload inflates the layout
 * resource and passes its root to bind. bind runs eleven lookups in declaration order, throws at
 * the first that returns null, and calls the private constructor only when all succeed. Because
 * every field is final and assigned only there, a binding either holds all eleven views or is
 * never created.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout centerLotteryLl;

  /**
   * lotteryBotomTv and lotteryBottomBt are bound to two different ids, lottery_botom_tv and
   * lottery_bottom_bt, so both views must be present in the layout.
   */
  @NonNull
  public final StrokeTextView lotteryBotomTv;

  @NonNull
  public final StrokeTextView lotteryBottomBt;

  /**
   * The three numbered LinearLayouts are independent fields that nothing here groups, so code
   * treating them as a set must list each one.
   */
  @NonNull
  public final LinearLayout lotteryLl1;

  @NonNull
  public final LinearLayout lotteryLl2;

  @NonNull
  public final LinearLayout lotteryLl3;

  @NonNull
  public final TextView lotteryNumTv;

  @NonNull
  public final ImageView lotteryOffIv;

  @NonNull
  public final TextView lotteryTimeTv;

  @NonNull
  public final ImageView lotteryTitleIv;

  private DialogLotteryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout centerLotteryLl, @NonNull StrokeTextView lotteryBotomTv,
      @NonNull StrokeTextView lotteryBottomBt, @NonNull LinearLayout lotteryLl1,
      @NonNull LinearLayout lotteryLl2, @NonNull LinearLayout lotteryLl3,
      @NonNull TextView lotteryNumTv, @NonNull ImageView lotteryOffIv,
      @NonNull TextView lotteryTimeTv, @NonNull ImageView lotteryTitleIv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.centerLotteryLl = centerLotteryLl;
    this.lotteryBotomTv = lotteryBotomTv;
    this.lotteryBottomBt = lotteryBottomBt;
    this.lotteryLl1 = lotteryLl1;
    this.lotteryLl2 = lotteryLl2;
    this.lotteryLl3 = lotteryLl3;
    this.lotteryNumTv = lotteryNumTv;
    this.lotteryOffIv = lotteryOffIv;
    this.lotteryTimeTv = lotteryTimeTv;
    this.lotteryTitleIv = lotteryTitleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, so the XML root's layout_ attributes are ignored; no
    // container is available to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; addView appends the view as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // bottom_ll is checked first, so a layout missing every one of these views reports bottomLl.
      missingId = "bottomLl";
      LinearLayout bottomLl = rootView.findViewById(R.id.bottom_ll);
      if (bottomLl == null) {
        break missingId;
      }

      missingId = "centerLotteryLl";
      LinearLayout centerLotteryLl = rootView.findViewById(R.id.center_lottery_ll);
      if (centerLotteryLl == null) {
        break missingId;
      }

      missingId = "lotteryBotomTv";
      StrokeTextView lotteryBotomTv = rootView.findViewById(R.id.lottery_botom_tv);
      if (lotteryBotomTv == null) {
        break missingId;
      }

      missingId = "lotteryBottomBt";
      StrokeTextView lotteryBottomBt = rootView.findViewById(R.id.lottery_bottom_bt);
      if (lotteryBottomBt == null) {
        break missingId;
      }

      missingId = "lotteryLl1";
      LinearLayout lotteryLl1 = rootView.findViewById(R.id.lottery_ll1);
      if (lotteryLl1 == null) {
        break missingId;
      }

      missingId = "lotteryLl2";
      LinearLayout lotteryLl2 = rootView.findViewById(R.id.lottery_ll2);
      if (lotteryLl2 == null) {
        break missingId;
      }

      missingId = "lotteryLl3";
      LinearLayout lotteryLl3 = rootView.findViewById(R.id.lottery_ll3);
      if (lotteryLl3 == null) {
        break missingId;
      }

      missingId = "lotteryNumTv";
      TextView lotteryNumTv = rootView.findViewById(R.id.lottery_num_tv);
      if (lotteryNumTv == null) {
        break missingId;
      }

      missingId = "lotteryOffIv";
      ImageView lotteryOffIv = rootView.findViewById(R.id.lottery_off_iv);
      if (lotteryOffIv == null) {
        break missingId;
      }

      missingId = "lotteryTimeTv";
      TextView lotteryTimeTv = rootView.findViewById(R.id.lottery_time_tv);
      if (lotteryTimeTv == null) {
        break missingId;
      }

      missingId = "lotteryTitleIv";
      ImageView lotteryTitleIv = rootView.findViewById(R.id.lottery_title_iv);
      if (lotteryTitleIv == null) {
        break missingId;
      }

      // All eleven views were found. The argument order here must match the constructor's
      // parameter order, since several parameters share a type and a swap would still compile.
      return new DialogLotteryBinding((RelativeLayout) rootView, bottomLl, centerLotteryLl,
          lotteryBotomTv, lotteryBottomBt, lotteryLl1, lotteryLl2, lotteryLl3, lotteryNumTv,
          lotteryOffIv, lotteryTimeTv, lotteryTitleIv);
    }
    // Example: if the first ten ids resolve but lottery_title_iv does not, the message is "Missing
    // required view with ID: lotteryTitleIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
