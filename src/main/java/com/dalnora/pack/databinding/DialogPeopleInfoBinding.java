/*
 * Binds the dialog_people_info layout: inflate builds the tree, and bind looks up three child
 * views under the root, which must be a RelativeLayout. It then stores them in final fields
 * through the private constructor. bind throws on the first view it cannot find.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogPeopleInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rlvList;

    @NonNull
    public final StrokeTextView tvTitle;

    /**
     * Called only by bind after all three views are found, so no field is null.
     */
    private DialogPeopleInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rlvList, @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlvList = rlvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated view, not the parent, comes back. The parent
        // still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.dialog_people_info, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPeopleInfoBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by it.
        String id;
        // A missing view breaks to the throw, with id naming it. For example, if rlv_list is
        // absent, the message ends with "rlvList".
        missingId: {
            id = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            id = "rlvList";
            RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
            if (rlvList == null) {
                break missingId;
            }

            id = "tvTitle";
            StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three views are found. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new DialogPeopleInfoBinding((RelativeLayout) rootView, ivClose, rlvList,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
