/*
 * Binds the dialog_zp_reward layout, whose RelativeLayout root holds seventeen child views: text
 * views, image views, Lottie animation views and the layouts grouping them. The two inflate
 * overloads inflate the layout and pass the result to bind. bind resolves each child by ID in
 * field-declaration order. It stops at the first absent view and throws with that field's name;
 * otherwise it builds the instance through the private constructor. All fields are final and set
 * once, so a binding keeps referring to the views of the single inflated layout it was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogZpRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as TextView, so the view under btn_with must be a TextView or a subclass of it for
     * bind to succeed.
     */
    @NonNull
    public final TextView btnWith;
    @NonNull
    public final ImageView ivTopTitle2;
    /**
     * LottieAnimationView comes from the Lottie library, so animation playback on this view goes
     * through that API.
     */
    @NonNull
    public final LottieAnimationView lottieOne;
    @NonNull
    public final LottieAnimationView lottieOneLine;
    /**
     * Although named like the Lottie fields, lottieThree and lottieTwoLine are typed as plain
     * ImageView, so Lottie playback methods are not reachable through them without a cast.
     */
    @NonNull
    public final ImageView lottieThree;
    @NonNull
    public final LottieAnimationView lottieTwo;
    @NonNull
    public final ImageView lottieTwoLine;
    @NonNull
    public final RelativeLayout rlAmount;
    @NonNull
    public final RelativeLayout rlReview;
    @NonNull
    public final LinearLayout topLl;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvR;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final ImageView zpOffIv;

    /**
     * Private, so instances come only from bind, which passes non-null views for every parameter.
     */
    private DialogZpRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
                                  @NonNull ImageView ivTopTitle2, @NonNull LottieAnimationView lottieOne,
                                  @NonNull LottieAnimationView lottieOneLine, @NonNull ImageView lottieThree,
                                  @NonNull LottieAnimationView lottieTwo, @NonNull ImageView lottieTwoLine,
                                  @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlReview,
                                  @NonNull LinearLayout topLl, @NonNull TextView tvAmount,
                                  @NonNull TextView tvOne, @NonNull TextView tvR, @NonNull TextView tvThree,
                                  @NonNull TextView tvTitle, @NonNull TextView tvTwo, @NonNull ImageView zpOffIv) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivTopTitle2 = ivTopTitle2;
        this.lottieOne = lottieOne;
        this.lottieOneLine = lottieOneLine;
        this.lottieThree = lottieThree;
        this.lottieTwo = lottieTwo;
        this.lottieTwoLine = lottieTwoLine;
        this.rlAmount = rlAmount;
        this.rlReview = rlReview;
        this.topLl = topLl;
        this.tvAmount = tvAmount;
        this.tvOne = tvOne;
        this.tvR = tvR;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
        this.zpOffIv = zpOffIv;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
     * methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZpRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no container layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZpRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the parent only provides layout params,
        // and attachment happens in the branch below.
        View view = inflater.inflate(R.layout.dialog_zp_reward, parent, false);
        // parent must be non-null here, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogZpRewardBinding bind(@NonNull View rootView) {
        String missingId;
        // Each of the seventeen steps first records the field name and then looks the view up, so
        // missingId always names the view whose lookup just failed when the block is left by
        // break.
        missingId:
        {
            missingId = "btnWith";
            // The generic findViewById result is cast to the local's type; a view of another class
            // under btn_with throws ClassCastException instead of reaching the missing-ID message.
            TextView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "ivTopTitle2";
            ImageView ivTopTitle2 = rootView.findViewById(R.id.iv_top_title2);
            if (ivTopTitle2 == null) {
                break missingId;
            }

            missingId = "lottieOne";
            LottieAnimationView lottieOne = rootView.findViewById(R.id.lottie_one);
            if (lottieOne == null) {
                break missingId;
            }

            missingId = "lottieOneLine";
            LottieAnimationView lottieOneLine = rootView.findViewById(R.id.lottie_one_line);
            if (lottieOneLine == null) {
                break missingId;
            }

            missingId = "lottieThree";
            // An ImageView lookup accepts any ImageView subclass, so this succeeds whether
            // lottie_three holds a plain image or a LottieAnimationView.
            ImageView lottieThree = rootView.findViewById(R.id.lottie_three);
            if (lottieThree == null) {
                break missingId;
            }

            missingId = "lottieTwo";
            LottieAnimationView lottieTwo = rootView.findViewById(R.id.lottie_two);
            if (lottieTwo == null) {
                break missingId;
            }

            missingId = "lottieTwoLine";
            ImageView lottieTwoLine = rootView.findViewById(R.id.lottie_two_line);
            if (lottieTwoLine == null) {
                break missingId;
            }

            missingId = "rlAmount";
            RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
            if (rlAmount == null) {
                break missingId;
            }

            missingId = "rlReview";
            RelativeLayout rlReview = rootView.findViewById(R.id.rl_review);
            if (rlReview == null) {
                break missingId;
            }

            missingId = "topLl";
            // topLl must be a LinearLayout even though the root is a RelativeLayout; only the
            // root's type is fixed by the cast below.
            LinearLayout topLl = rootView.findViewById(R.id.top_ll);
            if (topLl == null) {
                break missingId;
            }

            missingId = "tvAmount";
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            missingId = "tvOne";
            TextView tvOne = rootView.findViewById(R.id.tv_one);
            if (tvOne == null) {
                break missingId;
            }

            missingId = "tvR";
            TextView tvR = rootView.findViewById(R.id.tv_r);
            if (tvR == null) {
                break missingId;
            }

            missingId = "tvThree";
            TextView tvThree = rootView.findViewById(R.id.tv_three);
            if (tvThree == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvTwo";
            TextView tvTwo = rootView.findViewById(R.id.tv_two);
            if (tvTwo == null) {
                break missingId;
            }

            missingId = "zpOffIv";
            ImageView zpOffIv = rootView.findViewById(R.id.zp_off_iv);
            if (zpOffIv == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; the cast throws ClassCastException
            // if the bound root is not a RelativeLayout.
            return new DialogZpRewardBinding((RelativeLayout) rootView, btnWith, ivTopTitle2, lottieOne,
                    lottieOneLine, lottieThree, lottieTwo, lottieTwoLine, rlAmount, rlReview, topLl, tvAmount,
                    tvOne, tvR, tvThree, tvTitle, tvTwo, zpOffIv);
        }
        // The reported name is the field name, so an absent R.id.zp_off_iv, with every earlier
        // view present, yields "Missing required view with ID: zpOffIv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
