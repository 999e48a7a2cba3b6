/*
 * Holds typed references to the views of the fragment_answer layout so that callers can reach each
 * view without their own findViewById calls and casts. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or hands an already inflated tree
 * straight to bind. bind looks up the IDs one after another in a fixed order, and only when every
 * one is found does it call the private constructor, which stores the views in final fields. The
 * first ID that is not found stops the lookups and raises a NullPointerException naming the
 * matching field. Once built, an instance holds no other state, and getRoot returns the
 * RelativeLayout that the whole tree hangs from.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;

/**
 * Implements ViewBinding, whose contract is the getRoot method. The view fields are public and
 * final, so callers read them directly, and each one refers into the same tree that getRoot
 * returns. The fields can't be pointed at another tree later, so a newly inflated layout needs a
 * new instance from bind.
 */
public final class FragmentAnswerBinding implements ViewBinding {
    /**
     * Typed as the app's own BarrageView. In bind the lookup result is assigned to a BarrageView
     * variable, so a barrage_view ID on a view of another class fails with ClassCastException at
     * that assignment rather than reaching the missing-view message.
     */
    public final BarrageView barrageView;
    /**
     * Declared as plain View, so a view of any class carrying the center_view ID satisfies bind.
     * Callers get only View methods here unless they cast it themselves.
     */
    public final View centerView;
    public final ImageView ivAdHeight;
    public final ImageView ivAdIcon;
    /**
     * A TextView despite its iv prefix. bind assigns the iv_answer_one_down lookup to a TextView
     * variable, so the layout must put that ID on a TextView or a subclass of it, or binding
     * fails.
     */
    public final TextView ivAnswerOneDown;
    public final ImageView ivAnswerOneRed;
    public final ImageView ivAnswerOneType;
    /**
     * Also a TextView rather than an ImageView, filled from iv_answer_two_down under the same rule
     * as ivAnswerOneDown.
     */
    public final TextView ivAnswerTwoDown;
    public final ImageView ivAnswerTwoRed;
    public final ImageView ivAnswerTwoType;
    public final ImageView ivBg;
    public final ImageView ivClock;
    public final ImageView ivClockGray;
    public final ImageView ivGuide;
    public final ImageView ivProBg;
    public final ImageView ivRank;
    public final ImageView ivSetting;
    public final ImageView ivStartBg;
    public final ImageView ivTopGameIng;
    public final ImageView ivWx;
    /**
     * A standard ProgressBar. Its range and current value come from the layout or from callers,
     * because this class only finds the view and sets nothing on it.
     */
    public final ProgressBar levelProgress;
    /**
     * lottieRun and lottieVs are both LottieAnimationView instances from the Lottie library. The
     * binding only locates them and starts no animation, so whether they play depends on their
     * layout attributes or on calls made elsewhere.
     */
    public final LottieAnimationView lottieRun;
    public final LottieAnimationView lottieVs;
    /**
     * The only private field; callers reach it through getRoot alone. It is the same object bind
     * received, cast to RelativeLayout once all lookups had succeeded.
     */
    private final RelativeLayout rootView;
    /**
     * rlAnswer is a child RelativeLayout found by ID, separate from the private root; getRoot
     * never returns it.
     */
    public final RelativeLayout rlAnswer;
    public final RelativeLayout rlCash;
    public final RelativeLayout rlClock;
    public final RelativeLayout rlDouble;
    public final RelativeLayout rlLevelPro;
    public final RelativeLayout rlPk;
    public final RelativeLayout rlRank;
    public final RelativeLayout rlReceiveDouble;
    public final RelativeLayout rlReceiveTv;
    public final RelativeLayout rlStartGame;
    public final RelativeLayout rlTop;
    /**
     * Named with an rl prefix but typed ImageView, matching the ImageView variable bind uses for
     * rl_top_game. If the layout gave that ID to a RelativeLayout, bind would throw
     * ClassCastException at the assignment.
     */
    public final ImageView rlTopGame;
    /**
     * A RecyclerView shows no items until it has a LayoutManager and an adapter. This binding sets
     * neither, so code using rlvTopGame has to attach both before items appear.
     */
    public final RecyclerView rlvTopGame;
    public final TextView tvAnswerOne;
    public final TextView tvAnswerTitle;
    public final TextView tvAnswerTwo;
    /**
     * tvClockPop and the other StrokeTextView fields use the app's StrokeTextView class. bind
     * assigns their lookups to StrokeTextView variables, so those IDs must sit on views of that
     * class or a subclass.
     */
    public final StrokeTextView tvClockPop;
    public final StrokeTextView tvClockTitle;
    public final StrokeTextView tvDoubleCash;
    public final TextView tvFinishGameReward;
    public final TextView tvGuideView;
    public final TextView tvLevel;
    public final StrokeTextView tvLevelTxt;
    public final TextView tvPkTime;
    public final TextView tvReceiveDouble;
    public final TextView tvStartDec;
    public final TextView tvStartGame;
    public final StrokeTextView tvUnit;
    /**
     * Like centerView, a plain View, so the view_top_game ID may be on a view of any class.
     */
    public final View viewTopGame;
    /**
     * The last field bind fills. wx_cash_guide is checked after every other ID, so it is reported
     * missing only when all earlier lookups succeeded.
     */
    public final TextView wxCashGuide;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null. Many parameters share a type, so the parameter list here and the argument list at the
     * single call in bind must stay in the same order: swapping two TextView arguments would still
     * compile but would wire each field to the wrong view.
     */
    private FragmentAnswerBinding(RelativeLayout rootView, BarrageView barrageView, View centerView, ImageView ivAdHeight, ImageView ivAdIcon, TextView ivAnswerOneDown, ImageView ivAnswerOneRed, ImageView ivAnswerOneType, TextView ivAnswerTwoDown, ImageView ivAnswerTwoRed, ImageView ivAnswerTwoType, ImageView ivBg, ImageView ivClock, ImageView ivClockGray, ImageView ivGuide, ImageView ivProBg, ImageView ivRank, ImageView ivSetting, ImageView ivStartBg, ImageView ivTopGameIng, ImageView ivWx, ProgressBar levelProgress, LottieAnimationView lottieRun, LottieAnimationView lottieVs, RelativeLayout rlAnswer, RelativeLayout rlCash, RelativeLayout rlClock, RelativeLayout rlDouble, RelativeLayout rlLevelPro, RelativeLayout rlPk, RelativeLayout rlRank, RelativeLayout rlReceiveDouble, RelativeLayout rlReceiveTv, RelativeLayout rlStartGame, RelativeLayout rlTop, ImageView rlTopGame, RecyclerView rlvTopGame, TextView tvAnswerOne, TextView tvAnswerTitle, TextView tvAnswerTwo, StrokeTextView tvClockPop, StrokeTextView tvClockTitle, StrokeTextView tvDoubleCash, TextView tvFinishGameReward, TextView tvGuideView, TextView tvLevel, StrokeTextView tvLevelTxt, TextView tvPkTime, TextView tvReceiveDouble, TextView tvStartDec, TextView tvStartGame, StrokeTextView tvUnit, View viewTopGame, TextView wxCashGuide) {
        // Each parameter is stored in the field of the same name with no checks of its own;
        // non-null values rely entirely on bind having returned early only on success.
        this.rootView = rootView;
        this.barrageView = barrageView;
        this.centerView = centerView;
        this.ivAdHeight = ivAdHeight;
        this.ivAdIcon = ivAdIcon;
        this.ivAnswerOneDown = ivAnswerOneDown;
        this.ivAnswerOneRed = ivAnswerOneRed;
        this.ivAnswerOneType = ivAnswerOneType;
        this.ivAnswerTwoDown = ivAnswerTwoDown;
        this.ivAnswerTwoRed = ivAnswerTwoRed;
        this.ivAnswerTwoType = ivAnswerTwoType;
        this.ivBg = ivBg;
        this.ivClock = ivClock;
        this.ivClockGray = ivClockGray;
        this.ivGuide = ivGuide;
        this.ivProBg = ivProBg;
        this.ivRank = ivRank;
        this.ivSetting = ivSetting;
        this.ivStartBg = ivStartBg;
        this.ivTopGameIng = ivTopGameIng;
        this.ivWx = ivWx;
        this.levelProgress = levelProgress;
        this.lottieRun = lottieRun;
        this.lottieVs = lottieVs;
        this.rlAnswer = rlAnswer;
        this.rlCash = rlCash;
        this.rlClock = rlClock;
        this.rlDouble = rlDouble;
        this.rlLevelPro = rlLevelPro;
        this.rlPk = rlPk;
        this.rlRank = rlRank;
        this.rlReceiveDouble = rlReceiveDouble;
        this.rlReceiveTv = rlReceiveTv;
        this.rlStartGame = rlStartGame;
        this.rlTop = rlTop;
        this.rlTopGame = rlTopGame;
        this.rlvTopGame = rlvTopGame;
        this.tvAnswerOne = tvAnswerOne;
        this.tvAnswerTitle = tvAnswerTitle;
        this.tvAnswerTwo = tvAnswerTwo;
        this.tvClockPop = tvClockPop;
        this.tvClockTitle = tvClockTitle;
        this.tvDoubleCash = tvDoubleCash;
        this.tvFinishGameReward = tvFinishGameReward;
        this.tvGuideView = tvGuideView;
        this.tvLevel = tvLevel;
        this.tvLevelTxt = tvLevelTxt;
        this.tvPkTime = tvPkTime;
        this.tvReceiveDouble = tvReceiveDouble;
        this.tvStartDec = tvStartDec;
        this.tvStartGame = tvStartGame;
        this.tvUnit = tvUnit;
        this.viewTopGame = viewTopGame;
        this.wxCashGuide = wxCashGuide;
    }

    /**
     * Meets the ViewBinding contract. The return type is narrowed from View to RelativeLayout,
     * which Java allows in an override, so callers get RelativeLayout methods without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the same object on every call. Each public field is either this view or one of
        // its descendants, because bind found them all by searching from it.
        return this.rootView;
    }

    /**
     * Shortcut for callers that have no parent: it passes a null parent and false. With no parent,
     * LayoutInflater has nothing to build layout params from, so the layout_ attributes on the
     * root element are not applied, and the root ends up attached to nothing.
     */
    public static FragmentAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Used when a parent container is known. parent may be null only while attachToParent is
     * false, because the attach step calls parent.addView without a null check.
     */
    public static FragmentAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
        // rather than parent. A non-null parent still lets it turn the root's layout_ attributes
        // into layout params of the parent's kind. Passing attachToParent straight through instead
        // would, when true, return parent itself, and bind would then try to cast the parent to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_answer, parent, false);
        // Attaching by hand after inflation keeps root, not parent, as the view handed to bind.
        // With attachToParent true and a null parent, parent.addView throws NullPointerException
        // before any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a lookup then fails, root has already been
        // added to parent when the exception leaves this method.
        return bind(root);
    }

    /**
     * Binds an already inflated tree and inflates nothing itself; the tree's root must be a
     * RelativeLayout. Each findViewById call searches rootView and all of its descendants and
     * returns one view per ID. The method either returns a fully filled binding or throws, never a
     * partly filled one.
     */
    public static FragmentAnswerBinding bind(View rootView) {
        // Receives the field name of the first lookup that returned null. It is read only by the
        // throw at the end, and the success path returns from inside the innermost block, so that
        // throw is reached only on failure.
        String missingId;
        // Lookups follow field order and are nested, so an ID is searched for only once every
        // earlier ID was found. Example: if both iv_clock and tv_unit were missing, only ivClock
        // would be reported, and tv_unit would never be looked up.
        BarrageView barrageView = rootView.findViewById(R.id.barrage_view);
        // Each null check guards the next lookup; its matching else branch near the bottom of the
        // method records this field's name in missingId.
        if (barrageView != null) {
            // centerView is assigned to View, so this step can fail only by absence, never by the
            // class of the view found.
            View centerView = rootView.findViewById(R.id.center_view);
            if (centerView != null) {
                ImageView ivAdHeight = rootView.findViewById(R.id.iv_ad_height);
                if (ivAdHeight != null) {
                    ImageView ivAdIcon = rootView.findViewById(R.id.iv_ad_icon);
                    if (ivAdIcon != null) {
                        // The variable is a TextView although the ID and field start with iv. A
                        // view with this ID that isn't a TextView makes the assignment throw
                        // ClassCastException instead of reaching the missing-ID branch.
                        TextView ivAnswerOneDown = rootView.findViewById(R.id.iv_answer_one_down);
                        if (ivAnswerOneDown != null) {
                            ImageView ivAnswerOneRed = rootView.findViewById(R.id.iv_answer_one_red);
                            if (ivAnswerOneRed != null) {
                                ImageView ivAnswerOneType = rootView.findViewById(R.id.iv_answer_one_type);
                                if (ivAnswerOneType != null) {
                                    TextView ivAnswerTwoDown = rootView.findViewById(R.id.iv_answer_two_down);
                                    if (ivAnswerTwoDown != null) {
                                        ImageView ivAnswerTwoRed = rootView.findViewById(R.id.iv_answer_two_red);
                                        if (ivAnswerTwoRed != null) {
                                            ImageView ivAnswerTwoType = rootView.findViewById(R.id.iv_answer_two_type);
                                            if (ivAnswerTwoType != null) {
                                                // ImageView lookups run from iv_bg through iv_wx in
                                                // declaration order; any ImageView subclass
                                                // satisfies them.
                                                ImageView ivBg = rootView.findViewById(R.id.iv_bg);
                                                if (ivBg != null) {
                                                    ImageView ivClock = rootView.findViewById(R.id.iv_clock);
                                                    if (ivClock != null) {
                                                        ImageView ivClockGray = rootView.findViewById(R.id.iv_clock_gray);
                                                        if (ivClockGray != null) {
                                                            ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
                                                            if (ivGuide != null) {
                                                                ImageView ivProBg = rootView.findViewById(R.id.iv_pro_bg);
                                                                if (ivProBg != null) {
                                                                    ImageView ivRank = rootView.findViewById(R.id.iv_rank);
                                                                    if (ivRank != null) {
                                                                        ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
                                                                        if (ivSetting != null) {
                                                                            ImageView ivStartBg = rootView.findViewById(R.id.iv_start_bg);
                                                                            if (ivStartBg != null) {
                                                                                ImageView ivTopGameIng = rootView.findViewById(R.id.iv_top_game_ing);
                                                                                if (ivTopGameIng != null) {
                                                                                    ImageView ivWx = rootView.findViewById(R.id.iv_wx);
                                                                                    if (ivWx != null) {
                                                                                        // level_progress must be a ProgressBar or a subclass
                                                                                        // of it for this assignment to succeed.
                                                                                        ProgressBar levelProgress = rootView.findViewById(R.id.level_progress);
                                                                                        if (levelProgress != null) {
                                                                                            // Both Lottie lookups come after the ImageView and
                                                                                            // ProgressBar lookups, so a failure here means every
                                                                                            // earlier ID in the chain was present.
                                                                                            LottieAnimationView lottieRun = rootView.findViewById(R.id.lottie_run);
                                                                                            if (lottieRun != null) {
                                                                                                LottieAnimationView lottieVs = rootView.findViewById(R.id.lottie_vs);
                                                                                                if (lottieVs != null) {
                                                                                                    // The rl lookups that follow all use RelativeLayout
                                                                                                    // variables except rl_top_game further down, which
                                                                                                    // is read as an ImageView.
                                                                                                    RelativeLayout rlAnswer = rootView.findViewById(R.id.rl_answer);
                                                                                                    if (rlAnswer != null) {
                                                                                                        RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
                                                                                                        if (rlCash != null) {
                                                                                                            RelativeLayout rlClock = rootView.findViewById(R.id.rl_clock);
                                                                                                            if (rlClock != null) {
                                                                                                                RelativeLayout rlDouble = rootView.findViewById(R.id.rl_double);
                                                                                                                if (rlDouble != null) {
                                                                                                                    RelativeLayout rlLevelPro = rootView.findViewById(R.id.rl_level_pro);
                                                                                                                    if (rlLevelPro != null) {
                                                                                                                        RelativeLayout rlPk = rootView.findViewById(R.id.rl_pk);
                                                                                                                        if (rlPk != null) {
                                                                                                                            RelativeLayout rlRank = rootView.findViewById(R.id.rl_rank);
                                                                                                                            if (rlRank != null) {
                                                                                                                                RelativeLayout rlReceiveDouble = rootView.findViewById(R.id.rl_receive_double);
                                                                                                                                if (rlReceiveDouble != null) {
                                                                                                                                    RelativeLayout rlReceiveTv = rootView.findViewById(R.id.rl_receive_tv);
                                                                                                                                    if (rlReceiveTv != null) {
                                                                                                                                        RelativeLayout rlStartGame = rootView.findViewById(R.id.rl_start_game);
                                                                                                                                        if (rlStartGame != null) {
                                                                                                                                            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
                                                                                                                                            if (rlTop != null) {
                                                                                                                                                // rl_top_game is read into an ImageView, matching
                                                                                                                                                // the field's declared type rather than its prefix.
                                                                                                                                                ImageView rlTopGame = rootView.findViewById(R.id.rl_top_game);
                                                                                                                                                if (rlTopGame != null) {
                                                                                                                                                    // rlv_top_game must resolve to the androidx
                                                                                                                                                    // RecyclerView or a subclass of it, the class this
                                                                                                                                                    // file imports.
                                                                                                                                                    RecyclerView rlvTopGame = rootView.findViewById(R.id.rlv_top_game);
                                                                                                                                                    if (rlvTopGame != null) {
                                                                                                                                                        TextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
                                                                                                                                                        if (tvAnswerOne != null) {
                                                                                                                                                            TextView tvAnswerTitle = rootView.findViewById(R.id.tv_answer_title);
                                                                                                                                                            if (tvAnswerTitle != null) {
                                                                                                                                                                TextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
                                                                                                                                                                if (tvAnswerTwo != null) {
                                                                                                                                                                    // tv_clock_pop, tv_clock_title, tv_double_cash,
                                                                                                                                                                    // tv_level_txt and tv_unit are read as
                                                                                                                                                                    // StrokeTextView. The remaining tv lookups use plain
                                                                                                                                                                    // TextView, which accepts any TextView subclass,
                                                                                                                                                                    // StrokeTextView included.
                                                                                                                                                                    StrokeTextView tvClockPop = rootView.findViewById(R.id.tv_clock_pop);
                                                                                                                                                                    if (tvClockPop != null) {
                                                                                                                                                                        StrokeTextView tvClockTitle = rootView.findViewById(R.id.tv_clock_title);
                                                                                                                                                                        if (tvClockTitle != null) {
                                                                                                                                                                            StrokeTextView tvDoubleCash = rootView.findViewById(R.id.tv_double_cash);
                                                                                                                                                                            if (tvDoubleCash != null) {
                                                                                                                                                                                TextView tvFinishGameReward = rootView.findViewById(R.id.tv_finish_game_reward);
                                                                                                                                                                                if (tvFinishGameReward != null) {
                                                                                                                                                                                    TextView tvGuideView = rootView.findViewById(R.id.tv_guide_view);
                                                                                                                                                                                    if (tvGuideView != null) {
                                                                                                                                                                                        // tv_level is a plain TextView, while tv_level_txt
                                                                                                                                                                                        // right after it must be a StrokeTextView; the two
                                                                                                                                                                                        // IDs are checked separately.
                                                                                                                                                                                        TextView tvLevel = rootView.findViewById(R.id.tv_level);
                                                                                                                                                                                        if (tvLevel != null) {
                                                                                                                                                                                            StrokeTextView tvLevelTxt = rootView.findViewById(R.id.tv_level_txt);
                                                                                                                                                                                            if (tvLevelTxt != null) {
                                                                                                                                                                                                TextView tvPkTime = rootView.findViewById(R.id.tv_pk_time);
                                                                                                                                                                                                if (tvPkTime != null) {
                                                                                                                                                                                                    TextView tvReceiveDouble = rootView.findViewById(R.id.tv_receive_double);
                                                                                                                                                                                                    if (tvReceiveDouble != null) {
                                                                                                                                                                                                        TextView tvStartDec = rootView.findViewById(R.id.tv_start_dec);
                                                                                                                                                                                                        if (tvStartDec != null) {
                                                                                                                                                                                                            TextView tvStartGame = rootView.findViewById(R.id.tv_start_game);
                                                                                                                                                                                                            if (tvStartGame != null) {
                                                                                                                                                                                                                StrokeTextView tvUnit = rootView.findViewById(R.id.tv_unit);
                                                                                                                                                                                                                if (tvUnit != null) {
                                                                                                                                                                                                                    // view_top_game, like center_view, is typed View, so
                                                                                                                                                                                                                    // any class passes and only absence can fail here.
                                                                                                                                                                                                                    View viewTopGame = rootView.findViewById(R.id.view_top_game);
                                                                                                                                                                                                                    if (viewTopGame != null) {
                                                                                                                                                                                                                        // The final lookup; only when it succeeds is the
                                                                                                                                                                                                                        // constructor reached.
                                                                                                                                                                                                                        TextView wxCashGuide = rootView.findViewById(R.id.wx_cash_guide);
                                                                                                                                                                                                                        if (wxCashGuide != null) {
                                                                                                                                                                                                                            // The cast to RelativeLayout happens only here,
                                                                                                                                                                                                                            // after every lookup succeeded, so a tree whose root
                                                                                                                                                                                                                            // is some other ViewGroup passes all lookups and
                                                                                                                                                                                                                            // then fails with ClassCastException rather than
                                                                                                                                                                                                                            // with the missing-view message. The arguments
                                                                                                                                                                                                                            // follow the constructor's parameters one for one.
                                                                                                                                                                                                                            return new FragmentAnswerBinding((RelativeLayout) rootView, barrageView, centerView, ivAdHeight, ivAdIcon, ivAnswerOneDown, ivAnswerOneRed, ivAnswerOneType, ivAnswerTwoDown, ivAnswerTwoRed, ivAnswerTwoType, ivBg, ivClock, ivClockGray, ivGuide, ivProBg, ivRank, ivSetting, ivStartBg, ivTopGameIng, ivWx, levelProgress, lottieRun, lottieVs, rlAnswer, rlCash, rlClock, rlDouble, rlLevelPro, rlPk, rlRank, rlReceiveDouble, rlReceiveTv, rlStartGame, rlTop, rlTopGame, rlvTopGame, tvAnswerOne, tvAnswerTitle, tvAnswerTwo, tvClockPop, tvClockTitle, tvDoubleCash, tvFinishGameReward, tvGuideView, tvLevel, tvLevelTxt, tvPkTime, tvReceiveDouble, tvStartDec, tvStartGame, tvUnit, viewTopGame, wxCashGuide);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Reached when every lookup before wx_cash_guide
                                                                                                                                                                                                                        // succeeded but that one returned null. Control then
                                                                                                                                                                                                                        // drops out of each enclosing if and arrives at the
                                                                                                                                                                                                                        // throw at the end.
                                                                                                                                                                                                                        missingId = "wxCashGuide";
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        // Each else from here outward pairs with one null
                                                                                                                                                                                                                        // check above, innermost first, so the recorded
                                                                                                                                                                                                                        // names run in reverse lookup order.
                                                                                                                                                                                                                        missingId = "viewTopGame";
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // Worked case: with every ID up to tv_start_game
                                                                                                                                                                                                                    // present and tv_unit absent, missingId becomes
                                                                                                                                                                                                                    // tvUnit and the exception message reads "Missing
                                                                                                                                                                                                                    // required view with ID: tvUnit".
                                                                                                                                                                                                                    missingId = "tvUnit";
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                missingId = "tvStartGame";
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            missingId = "tvStartDec";
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        missingId = "tvReceiveDouble";
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    missingId = "tvPkTime";
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                missingId = "tvLevelTxt";
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            missingId = "tvLevel";
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        missingId = "tvGuideView";
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    // Only one branch assigns missingId on any failure
                                                                                                                                                                                    // path, because the lookups nested deeper than the
                                                                                                                                                                                    // failing one never ran.
                                                                                                                                                                                    missingId = "tvFinishGameReward";
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                missingId = "tvDoubleCash";
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            missingId = "tvClockTitle";
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        missingId = "tvClockPop";
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    missingId = "tvAnswerTwo";
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                missingId = "tvAnswerTitle";
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            missingId = "tvAnswerOne";
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        // The recorded names are Java field names, not
                                                                                                                                                        // resource IDs. rlvTopGame here corresponds to
                                                                                                                                                        // rlv_top_game, so searching the layout XML needs
                                                                                                                                                        // the underscored form.
                                                                                                                                                        missingId = "rlvTopGame";
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = "rlTopGame";
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = "rlTop";
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = "rlStartGame";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = "rlReceiveTv";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = "rlReceiveDouble";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = "rlRank";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = "rlPk";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // rlLevelPro is recorded only when rl_level_pro is
                                                                                                                        // absent. If that ID were on a view of another
                                                                                                                        // class, the failure would come earlier, at the
                                                                                                                        // assignment, as ClassCastException.
                                                                                                                        missingId = "rlLevelPro";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = "rlDouble";
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = "rlClock";
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = "rlCash";
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = "rlAnswer";
                                                                                                    }
                                                                                                } else {
                                                                                                    // The Lottie names are recorded here only for
                                                                                                    // absence; a present view of the wrong class fails
                                                                                                    // at the assignment instead.
                                                                                                    missingId = "lottieVs";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "lottieRun";
                                                                                            }
                                                                                        } else {
                                                                                            missingId = "levelProgress";
                                                                                        }
                                                                                    } else {
                                                                                        // ivWx, like the other iv names from here outward,
                                                                                        // names an ImageView lookup, except ivAnswerOneDown
                                                                                        // and ivAnswerTwoDown, which were read as TextView.
                                                                                        missingId = "ivWx";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "ivTopGameIng";
                                                                                }
                                                                            } else {
                                                                                missingId = "ivStartBg";
                                                                            }
                                                                        } else {
                                                                            missingId = "ivSetting";
                                                                        }
                                                                    } else {
                                                                        missingId = "ivRank";
                                                                    }
                                                                } else {
                                                                    missingId = "ivProBg";
                                                                }
                                                            } else {
                                                                missingId = "ivGuide";
                                                            }
                                                        } else {
                                                            missingId = "ivClockGray";
                                                        }
                                                    } else {
                                                        missingId = "ivClock";
                                                    }
                                                } else {
                                                    missingId = "ivBg";
                                                }
                                            } else {
                                                missingId = "ivAnswerTwoType";
                                            }
                                        } else {
                                            missingId = "ivAnswerTwoRed";
                                        }
                                    } else {
                                        // ivAnswerTwoDown's name is recorded even though its view
                                        // is a TextView; the message always uses the field names
                                        // as they stand.
                                        missingId = "ivAnswerTwoDown";
                                    }
                                } else {
                                    missingId = "ivAnswerOneType";
                                }
                            } else {
                                missingId = "ivAnswerOneRed";
                            }
                        } else {
                            missingId = "ivAnswerOneDown";
                        }
                    } else {
                        missingId = "ivAdIcon";
                    }
                } else {
                    missingId = "ivAdHeight";
                }
            } else {
                missingId = "centerView";
            }
        } else {
            // The outermost else: barrage_view is looked up first, so its absence is reported
            // before any other ID is checked, and no further lookup runs.
            missingId = "barrageView";
        }
        // Every failure path ends here. String.concat joins the fixed prefix and the recorded
        // field name into the message. Each path that reaches this line has assigned missingId
        // exactly once, which Java's definite assignment rule requires for the read to compile.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
