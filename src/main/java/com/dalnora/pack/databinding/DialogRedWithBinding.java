/*
 * Binds the R.layout.dialog_red_with layout, which holds image, text, list and scroll views, to
 * eighteen typed fields. Callers get an instance through either inflate overload, which inflates
 * the layout and calls bind, or by calling bind on a root they already have. bind checks each id
 * in field-name order and returns only when all are found, so every field of a returned instance
 * holds a view. On the first missing view it throws a NullPointerException naming that field, and
 * no instance is built.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogRedWithBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlHalfRecord;

  /**
   * A RecyclerView exposed without an adapter or layout manager; both must be set by the caller
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView rlvList;

  /**
   * The ScrollView found by R.id.scroll_view. Its scroll position and children are not touched
   * here.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * tvDesc, tvRedTitle and tvTitle are typed as the app's StrokeTextView, while the other text
   * fields are plain TextView. Each type must match the class of the view with that id in the
   * layout.
   */
  @NonNull
  public final StrokeTextView tvDesc;

  @NonNull
  public final TextView tvHalfCount;

  @NonNull
  public final TextView tvHalfTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRedCash;

  @NonNull
  public final StrokeTextView tvRedTitle;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private so that only bind can construct it. Eleven parameters are text views of two types, so
   * argument order in bind's call is what decides which view lands in which field.
   */
  private DialogRedWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRedIcon, @NonNull ImageView ivTitleBg, @NonNull ImageView ivTop,
      @NonNull RelativeLayout rlHalfRecord, @NonNull RecyclerView rlvList,
      @NonNull ScrollView scrollView, @NonNull StrokeTextView tvDesc,
      @NonNull TextView tvHalfCount, @NonNull TextView tvHalfTitle, @NonNull TextView tvId,
      @NonNull TextView tvListTitle, @NonNull TextView tvNotice, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvRecord, @NonNull TextView tvRedCash, @NonNull StrokeTextView tvRedTitle,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRedIcon = ivRedIcon;
    this.ivTitleBg = ivTitleBg;
    this.ivTop = ivTop;
    this.rlHalfRecord = rlHalfRecord;
    this.rlvList = rlvList;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvHalfCount = tvHalfCount;
    this.tvHalfTitle = tvHalfTitle;
    this.tvId = tvId;
    this.tvListTitle = tvListTitle;
    this.tvNotice = tvNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRecord = tvRecord;
    this.tvRedCash = tvRedCash;
    this.tvRedTitle = tvRedTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout root as cast in bind, not a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_red_with, parent, false);
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a bind failure leaves the inflated root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogRedWithBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // break missingId jumps to the throw after the block. Reaching the end of the lookups returns
    // from inside, so the throw never follows a successful bind.
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red_icon;
      missingId = "ivRedIcon";
      ImageView ivRedIcon = rootView.findViewById(id);
      if (ivRedIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      missingId = "ivTitleBg";
      ImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_half_record;
      missingId = "rlHalfRecord";
      RelativeLayout rlHalfRecord = rootView.findViewById(id);
      if (rlHalfRecord == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      missingId = "rlvList";
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      // A view with this id that is not a ScrollView makes the assignment throw a
      // ClassCastException, not the named NullPointerException below.
      id = R.id.scroll_view;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      StrokeTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_half_count;
      missingId = "tvHalfCount";
      TextView tvHalfCount = rootView.findViewById(id);
      if (tvHalfCount == null) {
        break missingId;
      }

      id = R.id.tv_half_title;
      missingId = "tvHalfTitle";
      TextView tvHalfTitle = rootView.findViewById(id);
      if (tvHalfTitle == null) {
        break missingId;
      }

      // Lookups stop at the first null. If R.id.tv_id and R.id.tv_record are both missing, only
      // tvId is reported, since it is checked first.
      id = R.id.tv_id;
      missingId = "tvId";
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      missingId = "tvListTitle";
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      missingId = "tvNotice";
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      missingId = "tvNoticeTitle";
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_record;
      missingId = "tvRecord";
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_red_cash;
      missingId = "tvRedCash";
      TextView tvRedCash = rootView.findViewById(id);
      if (tvRedCash == null) {
        break missingId;
      }

      id = R.id.tv_red_title;
      missingId = "tvRedTitle";
      StrokeTextView tvRedTitle = rootView.findViewById(id);
      if (tvRedTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eighteen children were found, so a
      // wrong root class is detected last.
      return new DialogRedWithBinding((RelativeLayout) rootView, ivClose, ivRedIcon, ivTitleBg,
          ivTop, rlHalfRecord, rlvList, scrollView, tvDesc, tvHalfCount, tvHalfTitle, tvId,
          tvListTitle, tvNotice, tvNoticeTitle, tvRecord, tvRedCash, tvRedTitle, tvTitle);
    }
    // The message names the field, not the resource. For example, a layout without
    // R.id.tv_red_cash produces "Missing required view with ID: tvRedCash".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
