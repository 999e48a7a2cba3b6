/*
 * Binds the dialog_ysdk_verify layout, which has a LinearLayout root holding a title, a tip text,
 * two EditText fields and a submit button, and exposes each as a final field. inflate inflates the
 * layout and passes it to bind. bind resolves the five children by ID in a fixed order and fails
 * at the first missing one, so a returned binding never holds a null view. Callers reach the
 * widgets only through these fields and the root only through getRoot.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogYsdkVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etId;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to obtain an instance and every field comes from a
     * successful lookup.
     */
    private DialogYsdkVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
                                    @NonNull EditText etId, @NonNull EditText etName, @NonNull TextView tvTip,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etId = etId;
        this.etName = etName;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYsdkVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYsdkVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies layout params for the root
        // here.
        View view = inflater.inflate(R.layout.dialog_ysdk_verify, parent, false);
        // A true attachToParent with a null parent fails on addView, so callers must pass a parent
        // whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogYsdkVerifyBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in the order btnSubmit, etId, etName, tvTip, tvTitle, and the first one that
        // returns null breaks out with its name still in missingId.
        missingId:
        {
            missingId = "btnSubmit";
            Button btnSubmit = rootView.findViewById(R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            missingId = "etId";
            // findViewById's result is cast to the local's declared type, so a view of another
            // class under et_id raises ClassCastException here rather than the missing-view error
            // below.
            EditText etId = rootView.findViewById(R.id.et_id);
            if (etId == null) {
                break missingId;
            }

            missingId = "etName";
            EditText etName = rootView.findViewById(R.id.et_name);
            if (etName == null) {
                break missingId;
            }

            missingId = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogYsdkVerifyBinding((LinearLayout) rootView, btnSubmit, etId, etName, tvTip, tvTitle);
        }
        // The message uses the field name, not the resource name: an absent R.id.et_name is
        // reported as "etName".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
