/*
 * A header widget that shows a wx balance and a red balance read from the UserInfoManager
 * singleton, plus a rotating pop message above one of them. The constructor inflates the binding,
 * fills both amounts, starts the pop rotation and registers the view as an account listener, so
 * updateAccountInfo, the two balance-change callbacks and updateTitlePopMsg redraw it later.
 * Balance changes animate from the last shown amount, kept in wxAmount and redAmount, to the new
 * one after a 1.5 s delay. Taps on the wx controls open a login dialog or run the fund-extract
 * flow, which may post to the server through playFundExtract; taps on the red controls open a
 * withdraw dialog.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.TitleViewNewBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.fragment.video.entity.FundExtractV3Entity;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.utils.AmountFormatter;
import com.dalnora.pack.utils.ViewUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TitleViewNew extends RelativeLayout implements View.OnClickListener, UserInfoManager.AccountListener {
    /**
     * Used for inflation and dialogs; handleFundExtract casts it to Activity, so the wx tap flow
     * needs the view to be built with an Activity context.
     */
    private Context context;
    /**
     * Set to null in onDetachedFromWindow and then serves as the detached flag that the refresh
     * methods, onClick and the delayed runnables check before touching views.
     */
    public TitleViewNewBinding binding;
    /**
     * Loaded once in initViews and shared by both pop views; only one pop is visible at a time,
     * and the other is cleared.
     */
    private Animation popAnimation;
    /**
     * Index of the next pop entry to show; it advances modulo the list size and is not reset when
     * a new list arrives.
     */
    private int popIndex = 0;
    /**
     * Main-looper handler whose only posted work is the 7 s pop rotation, so
     * removeCallbacksAndMessages(null) cancels exactly that.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * dec_type of the entry last shown; the entrance animation plays only when the next entry's
     * type differs from it.
     */
    private String lastDecType = "";
    /**
     * At most one wx counter animation is live: a new balance change cancels this one before
     * creating the next.
     */
    private ValueAnimator wxAnimator;
    private ValueAnimator redAnimator;
    /**
     * Start value for the next wx counter animation; refreshCash and onWxBalanceChanged update it
     * to the balance just shown.
     */
    private double wxAmount = 0.00;
    private double redAmount = 0.00;

    public TitleViewNew(Context context) {
        this(context, null);
    }

    /**
     * initViews must come first, because refreshCash and refreshPop return early while binding is
     * null; registration comes last so callbacks find the views filled.
     */
    public TitleViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        refreshCash();
        refreshPop();
        UserInfoManager.getInstance().addListener(this);
    }

    private void initViews() {
        // Inflates with this as parent and attaches, so the layout's root views become children of
        // this RelativeLayout.
        binding = TitleViewNewBinding.inflate(LayoutInflater.from(context), this, true);
        ViewUtils.applyPressEffect(binding.ivWxBtn);
        binding.ivWxBtn.setOnClickListener(this);
        ViewUtils.applyPressEffect(binding.ivRedBtn);
        binding.ivRedBtn.setOnClickListener(this);
        binding.rlWxCash.setOnClickListener(this);
        binding.rlRedCash.setOnClickListener(this);
        popAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
        // Keeps the pop view at the animation's final frame instead of snapping back when it ends.
        popAnimation.setFillAfter(true);
    }

    /**
     * Sets both amounts at once with no animation and records them as the start values for later
     * animations. Balances above 10000 are shown by formatWan and leave text size and unit views
     * as they were; above 999 up to 10000 use size 16 and the second unit view; 999 or less use
     * size 20 and the first unit view. Example: 25000 gives "2.50万", 10000 takes the middle
     * branch, and 500 shows at size 20.
     */
    public void refreshCash() {
        if (binding == null) {
            return;
        }

        UserInfoManager manager = UserInfoManager.getInstance();
        wxAmount = manager.getWxBalance();
        redAmount = manager.getRedBalance();
        if (manager.getWxBalance() > 10000) {
            binding.tvWxCash.setText(formatWan(manager.getWxBalance()));
        } else {
            if (manager.getWxBalance() > 999) {
                binding.tvWxCash.setTextSize(16);
                binding.tvWxUnit.setVisibility(GONE);
                binding.tvWxUnit2.setVisibility(VISIBLE);
            } else {
                binding.tvWxCash.setTextSize(20);
                binding.tvWxUnit.setVisibility(VISIBLE);
                binding.tvWxUnit2.setVisibility(GONE);
            }

            binding.tvWxCash.setText(AmountFormatter.format(manager.getWxBalance()));
        }

        if (manager.getRedBalance() > 10000) {
            binding.tvRedCash.setText(formatWan(manager.getRedBalance()));
        } else {
            if (manager.getRedBalance() > 999) {
                binding.tvRedCash.setTextSize(16);
                binding.tvRedUnit.setVisibility(GONE);
                binding.tvRedUnit2.setVisibility(VISIBLE);
            } else {
                binding.tvRedCash.setTextSize(20);
                binding.tvRedUnit.setVisibility(VISIBLE);
                binding.tvRedUnit2.setVisibility(GONE);
            }
            binding.tvRedCash.setText(AmountFormatter.format(manager.getRedBalance()));
        }
    }

    /**
     * A non-empty list restarts the rotation at the current popIndex; an empty or null list stops
     * both pop animations and hides both pop views.
     */
    public void refreshPop() {
        if (binding == null) {
            return;
        }

        List<TitlePopEntity> list = UserInfoManager.getInstance().getTitlePopList();
        if (list != null && list.size() > 0) {
            showPopEntity(list);
        } else {
            binding.rlWxPop.clearAnimation();
            binding.rlRedPop.clearAnimation();
            binding.rlWxPop.setVisibility(GONE);
            binding.rlRedPop.setVisibility(GONE);
        }
    }

    /**
     * Shows one entry and schedules the next. Entries whose dec_type is "fund" go to the wx pop;
     * any other type goes to the red pop. The dec text is rendered as HTML. The runnable keeps the
     * list it was given, so the rotation continues over that list until refreshPop passes a new
     * one. Once binding is null, the check below returns without reposting, which ends the
     * rotation.
     */
    private void showPopEntity(List<TitlePopEntity> list) {
        if (binding == null) {
            return;
        }

        if (list.isEmpty()) {
            return;
        }
        // The list may have shrunk since the index was advanced, for example index 3 with a
        // 2-entry list, so the rotation restarts from the first entry.
        if (popIndex >= list.size()) {
            popIndex = 0;
        }
        TitlePopEntity entity = list.get(popIndex);
        boolean isWxDec = entity.getDec_type().equals("fund");
        binding.rlWxPop.setVisibility(isWxDec ? VISIBLE : GONE);
        binding.rlRedPop.setVisibility(isWxDec ? GONE : VISIBLE);
        // Two consecutive "fund" entries only swap text; the entrance animation plays again only
        // when the side changes.
        if (!lastDecType.equals(entity.getDec_type())) {
            if (isWxDec) {
                binding.rlWxPop.startAnimation(popAnimation);
            } else {
                binding.rlRedPop.startAnimation(popAnimation);
            }
        }
        lastDecType = entity.getDec_type();
        if (isWxDec) {
            binding.tvWxPop.setText(Html.fromHtml(entity.getDec()));
            binding.rlRedPop.clearAnimation();
        } else {
            binding.tvRedPop.setText(Html.fromHtml(entity.getDec()));
            binding.rlWxPop.clearAnimation();
        }
        // With 3 entries the shown order is 0, 1, 2, 0, and so on.
        popIndex = (popIndex + 1) % list.size();
        // Clears any pending tick first, so repeated refreshPop calls leave a single 7 s timer,
        // not several overlapping rotations.
        handler.removeCallbacksAndMessages(null);
        // 7秒后轮播下一条
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showPopEntity(list);
            }
        }, 7000);
    }

    /**
     * Divides by 10000 and formats with two decimals under DecimalFormat's default half-even
     * rounding, then appends the ten-thousand unit; 25000 gives "2.50万" and 123456 gives "12.35万".
     */
    public static String formatWan(double n) {
        double x = n / 10000;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(x) + "万";
    }

    /**
     * The three wx ids share one branch and the three red ids share another. Each branch first
     * drops repeated taps through ClickUtils.isFastClick, keyed by the view id.
     */
    @Override
    public void onClick(View v) {
        if (binding == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_wx_btn:
            case R.id.rl_wx_cash:
            case R.id.rl_wx_pop:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }

                // If either status is "s1", the wx login dialog is shown with an empty completion
                // callback, and the extract flow does not run on this tap.
                if (UserInfoManager.getInstance().getWxStatus().equals("s1") || UserInfoManager.getInstance().getRedStatus().equals("s1")) {
                    DialogFactory.showWxLoginDialog(context, false, new DialogFactory.CompleteCallback() {
                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    handleFundExtract();
                }
                break;
            case R.id.iv_red_btn:
            case R.id.rl_red_cash:
            case R.id.rl_red_pop:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }

                DialogFactory.showCashWithdrawDialog(context, null);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses a dialog from the status of the cached fund-extract entity; when no entity is
     * cached, the tap does nothing. Status 1 shows the entity's toast text. Status 2 either opens
     * the amount dialog or asks the server to play the extract first. Status 3 shows the order
     * dialog with a false flag, and any other status shows the account-verify dialog.
     */
    private void handleFundExtract() {
        FundExtractV3Entity entity = UserInfoManager.getInstance().getFundExtract();
        if (entity != null) {
            if (entity.getStatus() == 1) {
                DialogFactory.showCenterToast(entity.getPlay_toast());
            } else if (entity.getStatus() == 2) {
                if (entity.isCan_cash_extract()) { // 可以去微信提现
                    DialogFactory.showWithdrawAmountDialog((Activity)context, entity.getAmount().doubleValue(), entity.getId(), null);
                } else {
                    playFundExtract(context, entity.getId(), new DialogFactory.DoneCallback() {
                        @Override
                        public void onCallback() {
                            // Reads the entity again because playFundExtract's success path stores
                            // the server's new fund_extract_v3 in UserInfoManager before it
                            // invokes this callback.
                            FundExtractV3Entity entity = UserInfoManager.getInstance().getFundExtract();
                            FundExtractV3Entity.WaitingWindowInfoBean waitingWindowInfo = entity.getWaiting_window_info();
                            DialogFactory.showWithdrawOrderDialog((Activity)context, entity.getAmount().doubleValue(), waitingWindowInfo.getPlay_extract_time(), waitingWindowInfo.getOrder_id(), waitingWindowInfo.getDec(), waitingWindowInfo.getWaiting_info(), true, null);
                        }
                    });
                }
            } else if (entity.getStatus() == 3) {
                FundExtractV3Entity.WaitingWindowInfoBean waitingWindowInfo = entity.getWaiting_window_info();
                DialogFactory.showWithdrawOrderDialog((Activity)context, entity.getAmount().doubleValue(), waitingWindowInfo.getPlay_extract_time(), waitingWindowInfo.getOrder_id(), waitingWindowInfo.getDec(), waitingWindowInfo.getWaiting_info(), false, null);
            } else {
                FundExtractV3Entity.WaitingWindowInfoBean waitingWindowInfo = entity.getWaiting_window_info();
                DialogFactory.showAccountVerifyDialog((Activity)context, entity.getAmount().doubleValue(), waitingWindowInfo.getProcess(), waitingWindowInfo.getDec(), false, null);
            }
        }
    }

    /**
     * Sends {"extract_id": id} as business_data, AES-encrypted when RemoteConfigManager.encrypted
     * is set. The callback runs only when the response code is 1, after bubble_info, if present,
     * has refreshed the extract list and the fund-extract entity. A request error is only logged,
     * and any exception while parsing ends quietly without the callback.
     */
    public static void playFundExtract(Context context, String id, DialogFactory.DoneCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("extract_id", id);

        String businessData;
        if (RemoteConfigManager.encrypted) {
            businessData = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            businessData = new Gson().toJson(map);
        }

        PostRequest request = RetrofitHttpManager.post("https://api.example/behaviors/play_fund_extract_v3")
                .params("business_data", businessData);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                LogUtils.e(e);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("code") == 1) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        JSONObject bubbleInfo = data.optJSONObject("bubble_info");
                        if (bubbleInfo != null) {
                            JSONArray extract = bubbleInfo.optJSONArray("extract");
                            UserInfoManager.getInstance().updateExtractList(extract);
                            String fund_extract = bubbleInfo.optString("fund_extract_v3");
                            UserInfoManager.getInstance().updateFundExtract(fund_extract, true);
                        }
                        if (callback != null) {
                            callback.onCallback();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Full redraw with no counter animation, which also resets both animation start values.
     */
    @Override
    public void updateAccountInfo() {
        refreshCash();
        refreshPop();
    }

    /**
     * Waits 1500 ms, then redraws the wx amount. Above 10000 it sets the formatWan text directly,
     * starts no animator and leaves wxAmount unchanged. Otherwise it animates from wxAmount to the
     * new balance over 500 ms, or 0 ms when hasAnim is false.
     */
    @Override
    public void onWxBalanceChanged(String wxOpenId, boolean hasAnim) {
        if (binding == null) {
            return;
        }

        binding.rlWxCash.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }

                UserInfoManager userInfo = UserInfoManager.getInstance();
                if (userInfo.getWxBalance() > 10000) {
                    binding.tvWxCash.setText(formatWan(userInfo.getWxBalance()));
                } else {
                    if (userInfo.getWxBalance() > 999) {
                        binding.tvWxCash.setTextSize(16);
                        binding.tvWxUnit.setVisibility(GONE);
                        binding.tvWxUnit2.setVisibility(VISIBLE);
                    } else {
                        binding.tvWxCash.setTextSize(20);
                        binding.tvWxUnit.setVisibility(VISIBLE);
                        binding.tvWxUnit2.setVisibility(GONE);
                    }

                    if (wxAnimator != null) {
                        wxAnimator.cancel();
                        wxAnimator = null;
                    }

                    // The animator runs on floats, so the double balances are narrowed here;
                    // onAnimationEnd writes the exact double afterwards.
                    wxAnimator = ValueAnimator.ofFloat((float)wxAmount, (float)userInfo.getWxBalance());
                    wxAnimator.setDuration(hasAnim?500:0);
                    wxAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        // Kept per animator so setText runs only when the formatted text changes,
                        // not on every frame.
                        private String lastText = null;

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            String text = AmountFormatter.format(value);
                            if (!text.equals(lastText)) {
                                if (binding == null) {
                                    return;
                                }

                                binding.tvWxCash.setText(text);
                                lastText = text;
                            }
                        }
                    });
                    wxAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        // ValueAnimator.cancel() also delivers onAnimationEnd, so a superseded
                        // animation still writes the current balance before the new one starts.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (binding == null) {
                                return;
                            }

                            binding.tvWxCash.setText(AmountFormatter.format(userInfo.getWxBalance()));
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    // Updated before start(), so a change that arrives during this animation
                    // starts from this target, not from the frame on screen.
                    wxAmount = userInfo.getWxBalance();
                    wxAnimator.start();
                }
            }
        }, 1500);
    }

    /**
     * Same flow as onWxBalanceChanged, applied to the red balance and its own animator.
     */
    @Override
    public void onRedBalanceChanged(String redStatus, boolean hasAnim) {
        if (binding == null) {
            return;
        }

        binding.rlRedCash.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }

                UserInfoManager userInfo = UserInfoManager.getInstance();
                // As on the wx side, amounts above 10000 skip the animator and leave redAmount
                // unchanged.
                if (userInfo.getRedBalance() > 10000) {
                    binding.tvRedCash.setText(formatWan(userInfo.getRedBalance()));
                } else {
                    if (userInfo.getRedBalance() > 999) {
                        binding.tvRedCash.setTextSize(16);
                        binding.tvRedUnit.setVisibility(GONE);
                        binding.tvRedUnit2.setVisibility(VISIBLE);
                    } else {
                        binding.tvRedCash.setTextSize(20);
                        binding.tvRedUnit.setVisibility(VISIBLE);
                        binding.tvRedUnit2.setVisibility(GONE);
                    }

                    if (redAnimator != null) {
                        redAnimator.cancel();
                        redAnimator = null;
                    }

                    redAnimator = ValueAnimator.ofFloat((float)redAmount, (float)userInfo.getRedBalance());
                    redAnimator.setDuration(hasAnim?500:0);
                    redAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        private String lastText = null;

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            String text = AmountFormatter.format(value);
                            if (!text.equals(lastText)) {
                                if (binding == null) {
                                    return;
                                }

                                binding.tvRedCash.setText(text);
                                lastText = text;
                            }
                        }
                    });
                    redAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (binding == null) {
                                return;
                            }

                            binding.tvRedCash.setText(AmountFormatter.format(userInfo.getRedBalance()));
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    redAmount = userInfo.getRedBalance();
                    redAnimator.start();
                }
            }
        }, 1500);
    }

    /**
     * Restarts the rotation with the current list while keeping popIndex, which wraps if the new
     * list is shorter.
     */
    @Override
    public void updateTitlePopMsg() {
        refreshPop();
    }

    /**
     * After this, the pending rotation tick, the delayed balance runnables and the animator
     * listeners all find binding null and return.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("TitleView", "onDetachedFromWindow");
        UserInfoManager.getInstance().removeListener(this);
        binding = null;
    }
}
