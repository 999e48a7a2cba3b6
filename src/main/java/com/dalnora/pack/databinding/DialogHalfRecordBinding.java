/*
 * Binds the dialog_half_record layout's close icon, inner RelativeLayout, RecyclerView and title
 * text to typed fields. inflate creates the view tree and delegates to bind. bind requires all
 * four views, and requires the root to be a RelativeLayout, before the private constructor stores
 * them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogHalfRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lay;

  /**
   * This binding sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rlvRecord;

  @NonNull
  public final TextView tvTitle;

  private DialogHalfRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout lay, @NonNull RecyclerView rlvRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lay = lay;
    this.rlvRecord = rlvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHalfRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHalfRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so inflate returns the layout's
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_half_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHalfRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlvRecord";
      // rlv_record is the third id checked, so an absent list is reported only if iv_close and lay
      // were both found.
      RecyclerView rlvRecord = rootView.findViewById(R.id.rlv_record);
      if (rlvRecord == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHalfRecordBinding((RelativeLayout) rootView, ivClose, lay, rlvRecord,
          tvTitle);
    }
    // The exception is a NullPointerException even though no null was dereferenced. Callers that
    // catch it see the field name, such as tvTitle, in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
