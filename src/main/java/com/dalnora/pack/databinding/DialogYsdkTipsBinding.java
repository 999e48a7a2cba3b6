/*
 * Holds typed references to the title text, content text and confirm button of the
 * dialog_ysdk_tips layout, whose root is a LinearLayout. Both inflate overloads inflate that
 * layout and pass the resulting view to bind. bind looks up each child by ID, then builds the
 * instance through the private constructor. getRoot hands back the root that was bound.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogYsdkTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    private DialogYsdkTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
                                  @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYsdkTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYsdkTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater size the root from the
        // parent's layout params without adding it to the parent; attaching is done separately
        // below.
        View view = inflater.inflate(R.layout.dialog_ysdk_tips, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogYsdkTipsBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set to a field's name before that field's lookup, so a break out of this
        // labeled block carries the name of the first absent view; with btn_confirm found but
        // tv_content absent, the message ends in "tvContent".
        missingId:
        {
            missingId = "btnConfirm";
            Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
            if (btnConfirm == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new DialogYsdkTipsBinding((LinearLayout) rootView, btnConfirm, tvContent, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
