/*
 * Runs the screens that follow a cash withdrawal. Each request posts a Gson map, usually
 * {"extract_id": id}, as the "business_data" field to a gateway endpoint, AES-encrypted when
 * RemoteConfigManager.encrypted is set, and continues only on response code 1. checkCutHalf asks
 * whether a split payout is offered and shows a choice dialog. Picking full arrival leads to a
 * review-progress dialog, and picking half arrival leads through ActionRouter to an arrival
 * animation. checkBlock asks whether the withdrawal is blocked. If it is, checkBlock reports it
 * with a device fingerprint, zeroes the cached balance and shows a review dialog; otherwise it
 * takes the same ActionRouter path. The other builders show record lists and a success banner, and
 * the caller's ConfirmListener fires only from the button of the last dialog in a chain.
 */
package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ImageLoader;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.DialogBlockReviewBinding;
import com.dalnora.pack.databinding.DialogHalfRecordBinding;
import com.dalnora.pack.databinding.DialogWithAllReviewBinding;
import com.dalnora.pack.databinding.DialogWithDzAnimBinding;
import com.dalnora.pack.databinding.DialogWithHalfBinding;
import com.dalnora.pack.databinding.DialogWithdrawSuccessNewBinding;
import com.dalnora.pack.fragment.video.entity.CheckBlockEntity;
import com.dalnora.pack.fragment.video.entity.CheckHalfEntity;
import com.dalnora.pack.fragment.video.entity.HalfReviewEntity;
import com.dalnora.pack.fragment.withdraw.adapter.BlockRecordAdapter;
import com.dalnora.pack.fragment.withdraw.adapter.HalfRecordAdapter;
import com.dalnora.pack.fragment.withdraw.entity.RedPageEntity;
import com.dalnora.pack.sound.SoundPlayer;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.utils.ActionRouter;
import com.dalnora.pack.utils.AmountFormatter;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.device.fingerprint.DeviceFingerprint;

/**
 * 提现流程相关弹窗
 *
 */
public class CashExtractDialogs {


    /**
     * 判断二级打款方式--分享打款
     */
    public static void checkCutHalf(Context context, String extract_id, double amount, ConfirmListener listener) {
        // Request body is a single-key map, serialized by Gson to {"extract_id":"<id>"}; the same
        // shape is rebuilt for the follow-up request inside the choice callback.
        Map<String, String> map = new HashMap<>();
        map.put("extract_id", extract_id);
        String business_data = new Gson().toJson(map);
        // The flag is read at call time, so the plaintext JSON is replaced by the AesUtils output
        // only while encryption is switched on; the field name "business_data" stays the same
        // either way.
        if (RemoteConfigManager.encrypted) {
            business_data = AesUtils.encrypt(business_data);
        }
        PostRequest request = RetrofitHttpManager.post("https://gateway.example/behaviors/check_cut_half");
        // The request is asynchronous and this method returns immediately; every later step,
        // including all dialogs and the listener, happens inside these callbacks.
        request.params("business_data", business_data).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code 1 continues. For any other code, or a parse exception caught
                    // below, nothing is shown and the listener is not called.
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        // The JSONObject is used only to read the code; the full response is
                        // parsed again into the typed entity for the payload fields.
                        CheckHalfEntity checkHalfEntity = GsonUtils.getGson().fromJson(response, CheckHalfEntity.class);
                        if (null != checkHalfEntity) {
                            CheckHalfEntity.DataBean data = checkHalfEntity.getData();
                            // The server's cut_half_open flag picks the path: true shows the
                            // full-or-half choice, and false goes straight to the payout route
                            // with no 0.1 check.
                            if (data.getCut_half_open()) {
                                //开关打开
                                List<CheckHalfEntity.DataBean.LoginsProcessListBean> logins_process_list = data.getLogins_process_list();
                                //选择弹框
                                buildHalfChoiceDialog(context, data.getAmount(), logins_process_list, new HalfChoiceListener() {
                                    @Override
                                    public void onChoice(int choice) {
                                        // Choice 1 comes from the full-arrival row and 0 from the
                                        // half-arrival row of buildHalfChoiceDialog.
                                        if (choice == 1) {
                                            //全部到账
                                            Map<String, String> map = new HashMap<>();
                                            // The same extract_id is sent again, this time to
                                            // cut_half_review, which returns the three-day
                                            // progress shown in the review dialog.
                                            map.put("extract_id", extract_id);
                                            String business_data = new Gson().toJson(map);
                                            if (RemoteConfigManager.encrypted) {
                                                business_data = AesUtils.encrypt(business_data);
                                            }
                                            PostRequest request = RetrofitHttpManager.post("https://gateway.example/behaviors/cut_half_review");
                                            request.params("business_data", business_data).execute(new SimpleCallBack<String>() {
                                                @Override
                                                public void onSuccess(String response) {
                                                    super.onSuccess(response);
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response);
                                                        int code = jsonObject.optInt("code");
                                                        if (code == 1) {
                                                            HalfReviewEntity halfReviewEntity = GsonUtils.getGson().fromJson(response, HalfReviewEntity.class);
                                                            if (null != halfReviewEntity) {
                                                                HalfReviewEntity.DataBean data = halfReviewEntity.getData();
                                                                // The cached cash balance is replaced with the
                                                                // server's value before the dialog opens, so screens
                                                                // reading UserInfoManager see the post-review
                                                                // balance.
                                                                UserInfoManager.getInstance().setCashBalance(data.getCash_balance());
                                                                //弹窗
                                                                buildHalfReviewDialog(context, halfReviewEntity, false, listener);
                                                            }
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }

                                                @Override
                                                public void onError(ApiException e) {

                                                }
                                            });
                                        } else {
                                            //分享到账
                                            if (amount / 2.0 >= 0.1) {
                                                //去请求后端建立提款链接
                                                ActionRouter.route((Activity) context, extract_id, "cash", false, new ActionRouter.ActionCallback() {
                                                    @Override
                                                    public void onResult(double amount) {
                                                        //弹窗
                                                        buildDzAnimDialog(context, amount, listener);
                                                    }
                                                });
                                            } else {
                                                //一半小于 0.1
                                                DialogFactory.showCenterToast("受微信官方限制<br>到账金额不能低于0.1元");
                                            }
                                        }
                                    }
                                });
                            } else {
                                //走原来链路----打款
                                //去请求后端建立提款链接
                                ActionRouter.route((Activity) context, extract_id, "cash", false, new ActionRouter.ActionCallback() {
                                    @Override
                                    public void onResult(double amount) {
                                        //弹窗
                                        buildDzAnimDialog(context, amount, listener);
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }

            // Network failures produce no UI and no listener call.
            @Override
            public void onError(ApiException e) {

            }
        });


    }

    /**
     * 二级打款判断结果--0---弹出选择打款
     */
    public static Dialog buildHalfChoiceDialog(Context context, double amount, List<CheckHalfEntity.DataBean.LoginsProcessListBean> logins_process_list, HalfChoiceListener choiceListener) {
        // Every builder in this class repeats the same setup: inflate the binding, set it as
        // content, apply ImmersionBar, size the window to full screen, block cancelling, then
        // show.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithHalfBinding binding = DialogWithHalfBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // ImmersionBar is applied only when the context is an Activity, since it is bound to one
        // here.
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }

        // The window attributes are overwritten with MATCH_PARENT so the layout covers the whole
        // screen, not the dialog style's default size.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        // Outside taps and the back key are both disabled, so the four click handlers below are
        // the only ways out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The dialog is shown before its views are filled in; the text and animation changes below
        // still apply to the visible dialog.
        dialog.show();

        // Progress rows are filled only for exactly three entries. With a null or differently
        // sized list, the layout's defaults stay, but the amounts and buttons are still set.
        if (null != logins_process_list && logins_process_list.size() == 3) {
            //动画
            binding.lottieHalfTwo.setImageAssetsFolder("images_half_ing");
            binding.lottieHalfTwo.setAnimation("data_half_ing.json");
            binding.lottieHalfTwo.setRepeatCount(LottieDrawable.INFINITE);
            binding.lottieHalfTwo.setRepeatMode(LottieDrawable.RESTART);

            //第一个
            if (logins_process_list.get(0).getStatus() == 0) {
                //未活跃
                binding.tvHalfOneType.setTextColor(Color.parseColor("#7F8180"));
                binding.tvHalfOneType.setText("今日未活跃");
                // Html.fromHtml colours only the limit orange; a limit of 5 renders as "(猜对5首)"
                // with the 5 highlighted. The active branch below shows the same text without
                // colour.
                binding.tvHalfOneLevel.setText(Html.fromHtml("(猜对<font color='#FF991C'>" + logins_process_list.get(0).getLimit() + "</font>首)"));
                //动画
                binding.lottieHalfOne.setImageAssetsFolder("images_half_ing");
                binding.lottieHalfOne.setAnimation("data_half_ing.json");
                binding.lottieHalfOne.setRepeatCount(LottieDrawable.INFINITE);
                binding.lottieHalfOne.setRepeatMode(LottieDrawable.RESTART);
                binding.lottieHalfOne.playAnimation();
                //对号
                binding.ivHalfOne.setVisibility(View.GONE);
            } else if (logins_process_list.get(0).getStatus() == 1) {
                //已活跃
                binding.tvHalfOneType.setTextColor(Color.parseColor("#3CB371"));
                binding.tvHalfOneType.setText("今日已活跃");
                binding.tvHalfOneLevel.setText("(猜对" + logins_process_list.get(0).getLimit() + "首)");
                //动画
                binding.lottieHalfOne.setVisibility(View.GONE);
                //对号
                binding.ivHalfOne.setVisibility(View.VISIBLE);
                //动画--下一天启动
                binding.lottieHalfTwo.playAnimation();
            }

            //第二个
            binding.tvHalfTwoLevel.setText(Html.fromHtml("(猜对<font color='#FF991C'>" + logins_process_list.get(1).getLimit() + "</font>首)"));
            //第三个
            binding.tvHalfThreeLevel.setText(Html.fromHtml("(猜对<font color='#FF991C'>" + logins_process_list.get(2).getLimit() + "</font>首)"));

        }

        // This field uses the double's own string form, so 1.0 shows as "1.0", unlike the half
        // amount, which goes through AmountFormatter.
        binding.tvAmount.setText(amount + "");
        binding.tvAllAmount.setText("活跃3天全部到账：" + amount + "元");
        // For example, an amount of 1.0 shows 0.5 here, formatted by AmountFormatter.
        binding.tvHalfAmount.setText("立即到账一半：" + AmountFormatter.format(amount / 2.0) + "元");

        //下划线
        binding.tvReceive.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | binding.tvReceive.getPaintFlags());

        //全部到账
        ViewUtils.applyPressEffect(binding.rlAll);
        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so it is gone before the chosen
                // path starts its request or opens the next dialog.
                dialog.dismiss();
                if (null != choiceListener) {
                    // 1 selects full arrival after three active days in the caller's handler.
                    choiceListener.onChoice(1);
                }
            }
        });

        //一半到账
        ViewUtils.applyPressEffect(binding.rlHalf);
        binding.rlHalf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (null != choiceListener) {
                    // 0 selects immediate half arrival, which the caller checks against the 0.1
                    // minimum.
                    choiceListener.onChoice(0);
                }
            }
        });

        //等等再说
        ViewUtils.applyPressEffect(binding.tvReceive);
        // "Later" only dismisses: onChoice is never called, so the withdrawal flow simply stops
        // here.
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //关闭
        ViewUtils.applyPressEffect(binding.ivClose);
        // Close behaves like "later": dismiss only, no callback.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is already showing; callers in this class ignore the return value.
        return dialog;
    }

    /**
     * 到账动画----分享打款
     */
    public static Dialog buildDzAnimDialog(Context context, double amount, ConfirmListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithDzAnimBinding binding = DialogWithDzAnimBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The amount is the one returned by ActionRouter, formatted by AmountFormatter.
        binding.tvAmount.setText(AmountFormatter.format(amount));

        //动画
        binding.lottieDz.setImageAssetsFolder("images_half_dz");
        binding.lottieDz.setAnimation("data_half_dz.json");
        binding.lottieDz.playAnimation();

        //动完了
        binding.lottieDz.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvReceive.setVisibility(View.VISIBLE);
            }
        }, 2700);

        //稍后领取
        ViewUtils.applyPressEffect(binding.tvReceive);
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button is the only exit from this non-cancelable dialog and the point where
                // the caller's ConfirmListener finally runs.
                dialog.dismiss();
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        });

        return dialog;
    }


    /**
     * 半包全到账全流程处理
     */
    public static Dialog buildHalfReviewDialog(Context context, HalfReviewEntity halfReviewEntity, boolean is_fail, ConfirmListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithAllReviewBinding binding = DialogWithAllReviewBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // Scans for the first entry flagged current_day and stores its index. today_index stays -1
        // when no entry is flagged, and a later flagged entry is ignored after the first match.
        HalfReviewEntity.DataBean data = halfReviewEntity.getData();
        List<HalfReviewEntity.DataBean.LoginsProcessListBean> logins_process_list = data.getLogins_process_list();
        int today_index = -1;
        for (int i = 0; i < logins_process_list.size(); i++) {
            if (logins_process_list.get(i).getCurrent_day()) {
                today_index = i;
                break;
            }
        }
        // Relative-day labels keyed by offset from today: 0 today, -1 yesterday, -2 the day
        // before, 1 tomorrow, 2 the day after.
        Map<Integer, String> map = new HashMap<>();
        map.put(0, "今天");
        map.put(-1, "昨天");
        map.put(-2, "前天");
        map.put(1, "明天");
        map.put(2, "后天");

        if (null != logins_process_list && logins_process_list.size() == 3) {
            // Each row's label is its offset from the row flagged current_day. For example, with
            // today_index 1 the rows get -1, 0 and 1, which read 昨天, 今天 and 明天. The map covers
            // offsets -2 to 2, enough for any today_index from 0 to 2. With no row flagged, no row
            // is named after a day.
            int dayOffset = 0 - today_index;
            // Status 1 shows "已活跃(猜对N首)". Any other status shows the remaining count limit minus
            // value; for example, limit 5 with value 2 gives "未活跃(还差3首)".
            String dayOneStatus;
            if (logins_process_list.get(0).getStatus() == 1) {
                dayOneStatus = "已活跃" + "(" + "猜对" + logins_process_list.get(0).getLimit() + "首)";
            } else {
                dayOneStatus = "未活跃" + "(" + "还差" + (logins_process_list.get(0).getLimit() - logins_process_list.get(0).getValue()) + "首)";
            }
            binding.tvHalfOne.setText((today_index < 0 ? "" : map.get(dayOffset)) + dayOneStatus);

            // Row two's offset is one more than row one's. With today_index 0, the offsets run 0,
            // 1, 2, giving today, tomorrow and the day after.
            dayOffset = 1 - today_index;
            String dayTwoStatus;
            if (logins_process_list.get(1).getStatus() == 1) {
                dayTwoStatus = "已活跃" + "(" + "猜对" + logins_process_list.get(1).getLimit() + "首)";
            } else {
                dayTwoStatus = "未活跃" + "(" + "还差" + (logins_process_list.get(1).getLimit() - logins_process_list.get(1).getValue()) + "首)";
            }
            binding.tvHalfTwo.setText((today_index < 0 ? "" : map.get(dayOffset)) + dayTwoStatus);

            dayOffset = 2 - today_index;
            String dayThreeStatus;
            if (logins_process_list.get(2).getStatus() == 1) {
                dayThreeStatus = "已活跃" + "(" + "猜对" + logins_process_list.get(2).getLimit() + "首)";
            } else {
                dayThreeStatus = "未活跃" + "(" + "还差" + (logins_process_list.get(2).getLimit() - logins_process_list.get(2).getValue()) + "首)";
            }
            binding.tvHalfThree.setText((today_index < 0 ? "" : map.get(dayOffset)) + dayThreeStatus);

            // The fourth step's label reports the outcome: "审核失败" (review failed) when is_fail,
            // otherwise "打款成功" (payment succeeded).
            if (is_fail) {
                binding.tvHalfFour.setText("审核失败");
            } else {
                binding.tvHalfFour.setText("打款成功");
            }

            //动画
            binding.lottieHalfOne.setImageAssetsFolder("images_half_ing");
            binding.lottieHalfOne.setAnimation("data_half_ing.json");
            binding.lottieHalfOne.setRepeatCount(LottieDrawable.INFINITE);
            binding.lottieHalfOne.setRepeatMode(LottieDrawable.RESTART);

            binding.lottieHalfTwo.setImageAssetsFolder("images_half_ing");
            binding.lottieHalfTwo.setAnimation("data_half_ing.json");
            binding.lottieHalfTwo.setRepeatCount(LottieDrawable.INFINITE);
            binding.lottieHalfTwo.setRepeatMode(LottieDrawable.RESTART);

            binding.lottieHalfThree.setImageAssetsFolder("images_half_ing");
            binding.lottieHalfThree.setAnimation("data_half_ing.json");
            binding.lottieHalfThree.setRepeatCount(LottieDrawable.INFINITE);
            binding.lottieHalfThree.setRepeatMode(LottieDrawable.RESTART);

            binding.lottieHalfFour.setImageAssetsFolder("images_half_ing");
            binding.lottieHalfFour.setAnimation("data_half_ing.json");
            binding.lottieHalfFour.setRepeatCount(LottieDrawable.INFINITE);
            binding.lottieHalfFour.setRepeatMode(LottieDrawable.RESTART);

            //第一个
            if (logins_process_list.get(0).getStatus() == 1) {
                binding.ivHalfOne.setVisibility(View.VISIBLE);
                binding.ivLineOne.setImageResource(R.drawable.half_line_end2);
                binding.lottieHalfOne.setVisibility(View.INVISIBLE);
            } else {
                binding.ivHalfOne.setVisibility(View.INVISIBLE);
                binding.ivLineOne.setImageResource(R.drawable.half_line_ing2);
                binding.lottieHalfOne.playAnimation();
            }
            //第二个
            if (logins_process_list.get(1).getStatus() == 1) {
                binding.ivHalfTwo.setVisibility(View.VISIBLE);
                binding.ivLineTwo.setImageResource(R.drawable.half_line_end2);
                binding.lottieHalfTwo.setVisibility(View.INVISIBLE);
            } else {
                binding.ivHalfTwo.setVisibility(View.INVISIBLE);
                binding.ivLineTwo.setImageResource(R.drawable.half_line_ing2);
                if (logins_process_list.get(0).getStatus() == 1) {
                    binding.lottieHalfTwo.playAnimation();
                }
            }
            //第三个
            if (logins_process_list.get(2).getStatus() == 1) {
                binding.ivHalfThree.setVisibility(View.VISIBLE);
                binding.ivLineThree.setImageResource(R.drawable.half_line_end2);
                binding.lottieHalfThree.setVisibility(View.INVISIBLE);
            } else {
                binding.ivHalfThree.setVisibility(View.INVISIBLE);
                binding.ivLineThree.setImageResource(R.drawable.half_line_ing2);
                // Row three animates only after rows one and two are both done. Row one animates
                // whenever it is unfinished, so statuses 0,1,0 animate row one alone.
                if (logins_process_list.get(0).getStatus() == 1 && logins_process_list.get(1).getStatus() == 1) {
                    binding.lottieHalfThree.playAnimation();
                }
            }
        }

        // The failure panel appears only for a failed review, as set by the record dialog when the
        // record status is 1.
        if (is_fail) {
            binding.rlFail.setVisibility(View.VISIBLE);
            binding.lottieFail.setImageAssetsFolder("images_half_ing");
            binding.lottieFail.setAnimation("data_half_ing.json");
            binding.lottieFail.setRepeatCount(LottieDrawable.INFINITE);
            binding.lottieFail.setRepeatMode(LottieDrawable.RESTART);
        } else {
            binding.rlFail.setVisibility(View.GONE);
        }

        // The amount is shown with the double's own string form, not with AmountFormatter.
        binding.tvAmount.setText(data.getAmount() + "");
        ViewUtils.applyPressEffect(binding.tvReceive);
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener can be null: the record-list path passes null, so there the button
                // only closes this dialog.
                dialog.dismiss();
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        });

        return dialog;
    }

    /**
     * 二级的打款结果
     */
    public interface HalfChoiceListener {
        /**
         * Receives 1 for full arrival or 0 for half arrival, after the choice dialog has been
         * dismissed; it is never called for "later" or close.
         */
        void onChoice(int choice);
    }

    /**
     * 按钮结果回调
     */
    public interface ConfirmListener {
        /**
         * Invoked after the final dialog of a chain is dismissed from its button. Early exits such
         * as failed requests, a non-1 code or the 0.1 toast never reach it.
         */
        void onConfirm();
    }

    /**
     * 上钱记录
     */
    public static Dialog buildHalfRecordDialog(Context context, List<RedPageEntity.DataBean.ReviewExtract> reviewExtracts) {
        //弹窗音效
        SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.show_dialog);
        // The sound plays before the dialog is built, through the application context rather than
        // the passed context.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogHalfRecordBinding binding = DialogHalfRecordBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        //列表
        //线性垂直布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // A vertical, non-reversed list with one row per review record.
        binding.rlvRecord.setLayoutManager(linearLayoutManager);
        //实例化布局--传数据
        HalfRecordAdapter adapter = new HalfRecordAdapter(context, reviewExtracts);
        //设置点击事件
        adapter.setOnItemClickListener(new HalfRecordAdapter.HalfRecordItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes the same list given to the adapter, so the tapped row maps directly
                // to its record.
                RedPageEntity.DataBean.ReviewExtract reviewExtract = reviewExtracts.get(pos);
                Map<String, Object> map = new HashMap<>();
                // This request uses the key "eid" instead of "extract_id", in a map of Objects, so
                // the id is serialized in its own type.
                map.put("eid", reviewExtract.getId());
                String business_data = new Gson().toJson(map);
                if (RemoteConfigManager.encrypted) {
                    business_data = AesUtils.encrypt(business_data);
                }
                PostRequest request = RetrofitHttpManager.post("https://gateway.example/behaviors/review_record_info");
                request.params("business_data", business_data).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                HalfReviewEntity halfReviewEntity = GsonUtils.getGson().fromJson(response, HalfReviewEntity.class);
                                if (null != halfReviewEntity) {
                                    // is_fail is true when the record's status equals 1, and the
                                    // listener is null. The review dialog opens over this record
                                    // list, which stays open underneath.
                                    buildHalfReviewDialog(context, halfReviewEntity, reviewExtract.getStatus() == 1, null);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
            }
        });
        // The click listener is attached before the adapter is set on the list.
        binding.rlvRecord.setAdapter(adapter);

        ViewUtils.applyPressEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Same request pattern as checkCutHalf, but it asks the check_block endpoint whether this
     * withdrawal is blocked.
     */
    public static void checkBlock(Context context, String extract_id, double amount, ConfirmListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("extract_id", extract_id);
        String business_data = new Gson().toJson(map);
        if (RemoteConfigManager.encrypted) {
            business_data = AesUtils.encrypt(business_data);
        }
        PostRequest request = RetrofitHttpManager.post("https://gateway.example/behaviors/check_block");
        request.params("business_data", business_data).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        CheckBlockEntity checkBlockEntity = GsonUtils.getGson().fromJson(response, CheckBlockEntity.class);
                        if (null != checkBlockEntity) {
                            // true goes to the blocked report and review dialog; false goes to the
                            // normal ActionRouter payout and arrival animation.
                            boolean block_extract = checkBlockEntity.getData().isBlock_extract();
                            if (block_extract) {
                                //打款失败--黑中
                                //接口--上报---弹窗
                                Map<String, String> map = new HashMap<>();
                                map.put("extract_id", extract_id);
                                // The fingerprint is fetched in its own try, so if it throws, the
                                // map keeps only extract_id and the report is still sent.
                                try {
                                    String blackBox = DeviceFingerprint.getBlackBox();
                                    map.put("black_box", blackBox);
                                } catch (Exception e) {

                                }
                                String business_data = new Gson().toJson(map);
                                if (RemoteConfigManager.encrypted) {
                                    business_data = AesUtils.encrypt(business_data);
                                }
                                PostRequest request = RetrofitHttpManager.post("https://gateway.example/behaviors/block_cash_extract");
                                request.params("business_data", business_data).execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onSuccess(String response) {
                                        super.onSuccess(response);
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            int code = jsonObject.optInt("code");
                                            if (code == 1) {
                                                // The amount comes from the response's data object,
                                                // defaulting to 0 when the key is missing, and
                                                // shadows the method's amount parameter.
                                                JSONObject data = jsonObject.optJSONObject("data");
                                                double amount = data.optDouble("amount", 0);
                                                //余额变为0
                                                UserInfoManager.getInstance().setCashBalance(0);
                                                //弹窗
                                                buildBlockReviewDialog(context, amount, listener);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {

                                    }
                                });
                            } else {
                                //正常链路
                                ActionRouter.route((Activity) context, extract_id, "cash", false, new ActionRouter.ActionCallback() {
                                    @Override
                                    public void onResult(double amount) {
                                        //弹窗
                                        buildDzAnimDialog(context, amount, listener);
                                    }
                                });
                            }

                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 黑账号提示
     */
    public static Dialog buildBlockReviewDialog(Context context, double amount, ConfirmListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogBlockReviewBinding binding = DialogBlockReviewBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        //动画
        binding.lottie.setImageAssetsFolder("images_block");
        binding.lottie.setAnimation("data_block.json");
        binding.lottie.playAnimation();

        // After the delay, the looping bottom animation starts, the tip text "提现审核中" (withdrawal
        // under review) appears, and the exit button is made visible.
        binding.lottie.postDelayed(new Runnable() {
            @Override
            public void run() {
                //底下动画
                binding.lottieEnd.setImageAssetsFolder("images_block_z");
                binding.lottieEnd.setAnimation("data_block_z.json");
                binding.lottieEnd.setRepeatCount(LottieDrawable.INFINITE);
                binding.lottieEnd.setRepeatMode(LottieDrawable.RESTART);
                binding.lottieEnd.playAnimation();
                //文字
                binding.tvEndTip.setText("提现审核中");
                binding.rlTip.setVisibility(View.VISIBLE);
                //按钮
                binding.tvReceive.setVisibility(View.VISIBLE);
            }
        }, 1700);

        //金额
        binding.tvAmount.setText(AmountFormatter.format(amount));

        //稍后领取
        ViewUtils.applyPressEffect(binding.tvReceive);
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        });

        return dialog;
    }


    /**
     * 黑账号打款记录
     */
    public static Dialog buildBlockRecordDialog(Context context, List<RedPageEntity.DataBean.BlockExtract> blockExtracts) {
        //弹窗音效
        SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.show_dialog);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        // Reuses the half-record layout but fills it with BlockRecordAdapter. No item click is
        // wired, so rows open nothing and only close dismisses.
        DialogHalfRecordBinding binding = DialogHalfRecordBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        //列表
        //线性垂直布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rlvRecord.setLayoutManager(linearLayoutManager);

        BlockRecordAdapter adapter = new BlockRecordAdapter(context, blockExtracts);
        binding.rlvRecord.setAdapter(adapter);

        ViewUtils.applyPressEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * 提现成功弹窗
     */
    public static Dialog buildWithdrawSuccessDialog(Context context, double amount, String nickname) {
        // Plays the withdrawal-success sound instead of the generic dialog sound used by the
        // record dialogs.
        SoundPlayer.getInstance().play(AppContextHolder.getInstance().getContext(), R.raw.with_success);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWithdrawSuccessNewBinding binding = DialogWithdrawSuccessNewBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        //金额
        binding.tvReward.setText(MoneyFormatUtils.format(amount));
        //名字
        binding.tvName.setText(UserInfoManager.getInstance().getNickname());
        //头像
        ImageLoader.load(binding.ivImg, UserInfoManager.getInstance().getAvatarUrl(), R.drawable.small_logo);

        // The banner becomes visible and slides in. After 3000 ms the exit animation plays, and
        // the banner is set to GONE when that animation ends.
        binding.rlTop.setVisibility(View.VISIBLE);
        binding.tvTopTip.setText("恭喜你，" + nickname + "申请的红包提现通过审核，已打款到账微信，请查收");
        //动画进入
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.show_auto_cash_anim);
        binding.rlTop.startAnimation(animation);
        //离开
        binding.rlTop.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != binding) {
                    //动画退出
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.close_auto_cash_anim);
                    binding.rlTop.startAnimation(animation);
                    // Setting GONE when the exit animation ends keeps the banner from appearing
                    // again at its layout position after sliding out.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (null != binding) {
                                binding.rlTop.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }
        }, 3000);

        //知道了
        ViewUtils.applyPressEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Got it" only dismisses; this dialog takes no listener, so nothing follows it.
                dialog.dismiss();
            }
        });

        return dialog;
    }
}
