/*
 * Binds the dialog_lucky_reward_ad layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up nineteen child views by resource ID and passes
 * them, with the root, into the private constructor. bind can also be called on a tree that
 * already exists. Every field is final and set once, so a binding keeps the views found at bind
 * time, and a new tree needs a new binding. The root must be a LinearLayout and every listed ID
 * must be present under it; otherwise bind throws rather than return a partial binding.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogLuckyRewardAdBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, while the child views are public so callers can
     * use them directly.
     */
    @NonNull
    private final LinearLayout rootView;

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

    @NonNull
    public final FrameLayout rootAd;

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
     * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
     * The parameter order must match the argument order in bind's final return; two ImageViews or
     * StrokeTextViews swapped there would still compile but bind the wrong views.
     */
    private DialogLuckyRewardAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
            @NonNull ImageView ivBg, @NonNull ImageView ivHeight, @NonNull ImageView ivRed,
            @NonNull ImageView ivWx, @NonNull LottieAnimationView lottieLightRed,
            @NonNull LottieAnimationView lottieLightWx, @NonNull RelativeLayout rlAdReceive,
            @NonNull RelativeLayout rlRed, @NonNull RelativeLayout rlWx,
            @NonNull FrameLayout rootAd, @NonNull StrokeTextView tvAll,
            @NonNull StrokeTextView tvLuckyTitle, @NonNull StrokeTextView tvOverTitle,
            @NonNull TextView tvReceive, @NonNull StrokeTextView tvRedCash,
            @NonNull StrokeTextView tvTime, @NonNull TextView tvWithDesc,
            @NonNull StrokeTextView tvWxCash) {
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
        this.rootAd = rootAd;
        this.tvAll = tvAll;
        this.tvLuckyTitle = tvLuckyTitle;
        this.tvOverTitle = tvOverTitle;
        this.tvReceive = tvReceive;
        this.tvRedCash = tvRedCash;
        this.tvTime = tvTime;
        this.tvWithDesc = tvWithDesc;
        this.tvWxCash = tvWxCash;
    }

    /**
     * Returns the root as LinearLayout, narrowing the View type that ViewBinding declares, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach. With no parent, LayoutInflater builds no LayoutParams
     * for the root, so the root's layout_ attributes take effect only once the caller places it in
     * a container, such as a dialog's content.
     */
    @NonNull
    public static DialogLuckyRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckyRewardAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent still
        // supplies LayoutParams for the root. When LayoutInflater attaches, it returns the parent
        // rather than the inflated view, so attaching by hand below keeps root as the inflated
        // view that bind expects.
        View root = inflater.inflate(R.layout.dialog_lucky_reward_ad, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckyRewardAdBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so a missing view can be reported by it.
        String id;
        // Failure has one exit: each null lookup breaks out of this labelled block to the throw
        // below, and success returns from inside it. For example, if iv_ad is found but iv_bg is
        // not, id is "ivBg" when the break runs and nothing after it is looked up.
        missingId: {
            id = "ivAd";
            // findViewById checks rootView itself and then its descendants, and stops at the first
            // view with the ID. If a layout repeats an ID, only one of those views is bound.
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

            id = "rootAd";
            FrameLayout rootAd = rootView.findViewById(R.id.root_ad);
            if (rootAd == null) {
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

            // Reached only when all nineteen lookups succeed. The cast requires the layout's top
            // view to be a LinearLayout; any other type fails here with ClassCastException, not
            // with the missing-view error.
            return new DialogLuckyRewardAdBinding((LinearLayout) rootView, ivAd, ivBg, ivHeight,
                    ivRed, ivWx, lottieLightRed, lottieLightWx, rlAdReceive, rlRed, rlWx, rootAd,
                    tvAll, tvLuckyTitle, tvOverTitle, tvReceive, tvRedCash, tvTime, tvWithDesc,
                    tvWxCash);
        }
        // The message carries the field name, such as "ivBg", not the resource name iv_bg. A
        // caller searching the layout XML must convert the camel case back to the underscore form.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
