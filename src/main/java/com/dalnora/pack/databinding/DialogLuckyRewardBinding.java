/*
 * Binds the dialog_lucky_reward layout to typed fields: inflate builds the tree and passes its
 * root to bind, which finds twenty child views and hands them to the private constructor. Its
 * field names mostly match DialogLuckyRewardAdBinding, but the root here is a RelativeLayout, and
 * rlvRank and view take the place of rootAd. Views with the same name in the two bindings come
 * from different trees and are separate objects. Every field is final and set once from a single
 * bind. A missing ID or a root of the wrong type makes bind throw instead of return.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogLuckyRewardBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, while the child views are public for direct use.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHeight;

    @NonNull
    public final ImageView ivRed;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final LottieAnimationView lottieLightRed;

    @NonNull
    public final LottieAnimationView lottieLightWx;

    @NonNull
    public final RelativeLayout rlAdReceive;

    @NonNull
    public final RelativeLayout rlRed;

    @NonNull
    public final RelativeLayout rlWx;

    /**
     * bind only locates this RecyclerView. It attaches no adapter, so any list content comes from
     * code outside this binding.
     */
    @NonNull
    public final RecyclerView rlvRank;

    @NonNull
    public final StrokeTextView tvAll;

    @NonNull
    public final StrokeTextView tvLuckyTitle;

    @NonNull
    public final StrokeTextView tvOverTitle;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final StrokeTextView tvRedCash;

    @NonNull
    public final StrokeTextView tvTime;

    @NonNull
    public final TextView tvWithDesc;

    @NonNull
    public final StrokeTextView tvWxCash;

    /**
     * Held as plain View, so this field offers only View methods unless the caller casts it.
     */
    @NonNull
    public final View view;

    /**
     * Called only from bind once every lookup is non-null. The argument order in bind's return
     * must match this parameter order, because several parameters share a type and a swap would
     * still compile.
     */
    private DialogLuckyRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAd,
            @NonNull ImageView ivBg, @NonNull ImageView ivHeight, @NonNull ImageView ivRed,
            @NonNull ImageView ivWx, @NonNull LottieAnimationView lottieLightRed,
            @NonNull LottieAnimationView lottieLightWx, @NonNull RelativeLayout rlAdReceive,
            @NonNull RelativeLayout rlRed, @NonNull RelativeLayout rlWx,
            @NonNull RecyclerView rlvRank, @NonNull StrokeTextView tvAll,
            @NonNull StrokeTextView tvLuckyTitle, @NonNull StrokeTextView tvOverTitle,
            @NonNull TextView tvReceive, @NonNull StrokeTextView tvRedCash,
            @NonNull StrokeTextView tvTime, @NonNull TextView tvWithDesc,
            @NonNull StrokeTextView tvWxCash, @NonNull View view) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.ivBg = ivBg;
        this.ivHeight = ivHeight;
        this.ivRed = ivRed;
        this.ivWx = ivWx;
        this.lottieLightRed = lottieLightRed;
        this.lottieLightWx = lottieLightWx;
        this.rlAdReceive = rlAdReceive;
        this.rlRed = rlRed;
        this.rlWx = rlWx;
        this.rlvRank = rlvRank;
        this.tvAll = tvAll;
        this.tvLuckyTitle = tvLuckyTitle;
        this.tvOverTitle = tvOverTitle;
        this.tvReceive = tvReceive;
        this.tvRedCash = tvRedCash;
        this.tvTime = tvTime;
        this.tvWithDesc = tvWithDesc;
        this.tvWxCash = tvWxCash;
        this.view = view;
    }

    /**
     * Returns the root typed as RelativeLayout, narrower than the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so LayoutInflater gives the root no LayoutParams until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that LayoutInflater returns the inflated root rather than
        // the parent. The parent is still used to build the root's LayoutParams, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.dialog_lucky_reward, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckyRewardBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by it.
        String id;
        // Each failed lookup jumps past the return to the throw below, leaving id set to that
        // lookup's field name. For example, if rlv_rank is absent, the ten views before it are
        // found and the message ends with "rlvRank".
        missingId: {
            id = "ivAd";
            // findViewById checks rootView and then its descendants, and returns the first view
            // with a matching ID. A repeated ID binds only one of its views.
            ImageView ivAd = rootView.findViewById(R.id.iv_ad);
            if (ivAd == null) {
                break missingId;
            }

            id = "ivBg";
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            id = "ivHeight";
            ImageView ivHeight = rootView.findViewById(R.id.iv_height);
            if (ivHeight == null) {
                break missingId;
            }

            id = "ivRed";
            ImageView ivRed = rootView.findViewById(R.id.iv_red);
            if (ivRed == null) {
                break missingId;
            }

            id = "ivWx";
            ImageView ivWx = rootView.findViewById(R.id.iv_wx);
            if (ivWx == null) {
                break missingId;
            }

            id = "lottieLightRed";
            LottieAnimationView lottieLightRed = rootView.findViewById(R.id.lottie_light_red);
            if (lottieLightRed == null) {
                break missingId;
            }

            id = "lottieLightWx";
            LottieAnimationView lottieLightWx = rootView.findViewById(R.id.lottie_light_wx);
            if (lottieLightWx == null) {
                break missingId;
            }

            id = "rlAdReceive";
            RelativeLayout rlAdReceive = rootView.findViewById(R.id.rl_ad_receive);
            if (rlAdReceive == null) {
                break missingId;
            }

            id = "rlRed";
            RelativeLayout rlRed = rootView.findViewById(R.id.rl_red);
            if (rlRed == null) {
                break missingId;
            }

            id = "rlWx";
            RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
            if (rlWx == null) {
                break missingId;
            }

            id = "rlvRank";
            RecyclerView rlvRank = rootView.findViewById(R.id.rlv_rank);
            if (rlvRank == null) {
                break missingId;
            }

            id = "tvAll";
            StrokeTextView tvAll = rootView.findViewById(R.id.tv_all);
            if (tvAll == null) {
                break missingId;
            }

            id = "tvLuckyTitle";
            StrokeTextView tvLuckyTitle = rootView.findViewById(R.id.tv_lucky_title);
            if (tvLuckyTitle == null) {
                break missingId;
            }

            id = "tvOverTitle";
            StrokeTextView tvOverTitle = rootView.findViewById(R.id.tv_over_title);
            if (tvOverTitle == null) {
                break missingId;
            }

            id = "tvReceive";
            TextView tvReceive = rootView.findViewById(R.id.tv_receive);
            if (tvReceive == null) {
                break missingId;
            }

            id = "tvRedCash";
            StrokeTextView tvRedCash = rootView.findViewById(R.id.tv_red_cash);
            if (tvRedCash == null) {
                break missingId;
            }

            id = "tvTime";
            StrokeTextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = "tvWithDesc";
            TextView tvWithDesc = rootView.findViewById(R.id.tv_with_desc);
            if (tvWithDesc == null) {
                break missingId;
            }

            id = "tvWxCash";
            StrokeTextView tvWxCash = rootView.findViewById(R.id.tv_wx_cash);
            if (tvWxCash == null) {
                break missingId;
            }

            id = "view";
            // The final lookup. If R.id.view is missing, the error names "view" even though all
            // nineteen earlier views were found.
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. If the layout's top view is not a
            // RelativeLayout, the cast throws ClassCastException here.
            return new DialogLuckyRewardBinding((RelativeLayout) rootView, ivAd, ivBg, ivHeight,
                    ivRed, ivWx, lottieLightRed, lottieLightWx, rlAdReceive, rlRed, rlWx, rlvRank,
                    tvAll, tvLuckyTitle, tvOverTitle, tvReceive, tvRedCash, tvTime, tvWithDesc,
                    tvWxCash, view);
        }
        // The message gives the field name, such as "rlvRank", not the resource name rlv_rank.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
