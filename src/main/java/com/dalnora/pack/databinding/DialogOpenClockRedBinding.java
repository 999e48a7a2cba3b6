/*
 * Binds the dialog_open_clock_red layout to typed fields. inflate builds the tree from that layout
 * and passes its root to bind. bind resolves nineteen child views (image views, nested
 * RelativeLayouts, an animation view and plain TextViews) and passes them to the private
 * constructor. A binding holds final references fixed at bind time, so a fresh tree needs a fresh
 * binding. bind throws on the first missing ID and casts the root to RelativeLayout, so the layout
 * must have that type at its top.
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

public final class DialogOpenClockRedBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, while the nineteen child views are public.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivOpen;

    /**
     * The field and its ID are both named lay; if it is missing, the error reports "lay".
     */
    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final LottieAnimationView lottieOpen;

    @NonNull
    public final RelativeLayout rlChannel;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlWithInfo;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvEndTip;

    @NonNull
    public final TextView tvLast;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTimeTip;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, once every view is non-null. Many parameters share the TextView or
     * RelativeLayout type, so the argument order in bind's return must match this order exactly,
     * or views are bound to the wrong fields without any compile error.
     */
    private DialogOpenClockRedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivHead, @NonNull ImageView ivImg, @NonNull ImageView ivOpen,
            @NonNull RelativeLayout lay, @NonNull LottieAnimationView lottieOpen,
            @NonNull RelativeLayout rlChannel, @NonNull RelativeLayout rlInfo,
            @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTop,
            @NonNull RelativeLayout rlWithInfo, @NonNull TextView tvAmount,
            @NonNull TextView tvContinue, @NonNull TextView tvEndTip, @NonNull TextView tvLast,
            @NonNull TextView tvName, @NonNull TextView tvTimeTip, @NonNull TextView tvTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivHead = ivHead;
        this.ivImg = ivImg;
        this.ivOpen = ivOpen;
        this.lay = lay;
        this.lottieOpen = lottieOpen;
        this.rlChannel = rlChannel;
        this.rlInfo = rlInfo;
        this.rlTime = rlTime;
        this.rlTop = rlTop;
        this.rlWithInfo = rlWithInfo;
        this.tvAmount = tvAmount;
        this.tvContinue = tvContinue;
        this.tvEndTip = tvEndTip;
        this.tvLast = tvLast;
        this.tvName = tvName;
        this.tvTimeTip = tvTimeTip;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenClockRedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no LayoutParams from a container until
        // the caller places it in one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenClockRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that LayoutInflater returns the inflated view itself. Passing
        // the parent still lets the root's layout_ attributes become LayoutParams.
        View root = inflater.inflate(R.layout.dialog_open_clock_red, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenClockRedBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by it.
        String id;
        // A null lookup breaks out of this block and reaches the throw with id naming that view;
        // success returns from inside the block. For example, with iv_bg present but iv_head
        // missing, the message ends with "ivHead" and iv_img and the views after it are never
        // searched.
        missingId: {
            id = "ivBg";
            // findViewById checks rootView first and then its descendants, and stops at the first
            // match. If an ID is repeated, only the first view found is bound.
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            id = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = "ivImg";
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            id = "ivOpen";
            ImageView ivOpen = rootView.findViewById(R.id.iv_open);
            if (ivOpen == null) {
                break missingId;
            }

            id = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            id = "lottieOpen";
            LottieAnimationView lottieOpen = rootView.findViewById(R.id.lottie_open);
            if (lottieOpen == null) {
                break missingId;
            }

            id = "rlChannel";
            RelativeLayout rlChannel = rootView.findViewById(R.id.rl_channel);
            if (rlChannel == null) {
                break missingId;
            }

            id = "rlInfo";
            RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
            if (rlInfo == null) {
                break missingId;
            }

            id = "rlTime";
            RelativeLayout rlTime = rootView.findViewById(R.id.rl_time);
            if (rlTime == null) {
                break missingId;
            }

            id = "rlTop";
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            id = "rlWithInfo";
            RelativeLayout rlWithInfo = rootView.findViewById(R.id.rl_with_info);
            if (rlWithInfo == null) {
                break missingId;
            }

            id = "tvAmount";
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            id = "tvContinue";
            TextView tvContinue = rootView.findViewById(R.id.tv_continue);
            if (tvContinue == null) {
                break missingId;
            }

            id = "tvEndTip";
            TextView tvEndTip = rootView.findViewById(R.id.tv_end_tip);
            if (tvEndTip == null) {
                break missingId;
            }

            id = "tvLast";
            TextView tvLast = rootView.findViewById(R.id.tv_last);
            if (tvLast == null) {
                break missingId;
            }

            id = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = "tvTimeTip";
            TextView tvTimeTip = rootView.findViewById(R.id.tv_time_tip);
            if (tvTimeTip == null) {
                break missingId;
            }

            id = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            id = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when all nineteen lookups succeed. A top view that is not a RelativeLayout
            // fails this cast with ClassCastException.
            return new DialogOpenClockRedBinding((RelativeLayout) rootView, ivBg, ivHead, ivImg,
                    ivOpen, lay, lottieOpen, rlChannel, rlInfo, rlTime, rlTop, rlWithInfo, tvAmount,
                    tvContinue, tvEndTip, tvLast, tvName, tvTimeTip, tvTip, tvTitle);
        }
        // Reports the field name, such as "ivHead", not the resource name iv_head.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
