package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.LogUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.DialogRedWithBinding;
import com.dalnora.pack.databinding.DialogWithIngAnimBinding;
import com.dalnora.pack.databinding.DialogYsdkTipsBinding;
import com.dalnora.pack.databinding.DialogYsdkVerifyBinding;
import com.dalnora.pack.databinding.WxLoginDialogBinding;
import com.dalnora.pack.fragment.withdraw.adapter.RedWithAdapter;
import com.dalnora.pack.fragment.withdraw.entry.RedPageEntity;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.user.WxLogin;
import com.dalnora.pack.utils.AmountFormatter;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.view.TitleViewNew;

import org.json.JSONObject;

/**
 * The app's dialogs and toasts. A dialog whose "forced" flag is true closes only through its
 * buttons, so its callback always runs; otherwise back and a tap outside close it too.
 */
public class DialogFactory {
    private static final String RED_PAGE_URL = "http://api.example/behaviors/red_page";

    public interface CompleteCallback {
        void onComplete();
    }

    public interface ConfirmCallback2 {
        void onCallback();
    }

    /** A short toast in the middle of the screen; text is HTML. */
    public static void showCenterToast(String text) {
        Toast toast = Toast.makeText(AppContextHolder.getInstance().getContext(), Html.fromHtml(text), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static Dialog newDialog(Context context, View content, boolean forced) {
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setContentView(content);
        dialog.setCancelable(!forced);
        dialog.setCanceledOnTouchOutside(!forced);
        return dialog;
    }

    /**
     * The WeChat login a withdrawal needs. The agreement box starts ticked; a tap on it toggles it.
     * Logging in needs it ticked, then tells UserInfoManager, closes and calls callback.
     */
    public static Dialog showWxWithdrawDialog2(Context context, boolean forced, CompleteCallback callback) {
        WxLoginDialogBinding binding = WxLoginDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), forced);
        binding.checkBox.setOnClickListener(v -> binding.ivCheck.setVisibility(
                binding.ivCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        ViewUtils.applyPressEffect(binding.ibWxLoginBtn);
        binding.ibWxLoginBtn.setOnClickListener(v -> {
            if (binding.ivCheck.getVisibility() != View.VISIBLE) {
                showCenterToast("请先阅读并同意<br>用户协议和隐私政策");
                return;
            }
            UserInfoManager.getInstance().onWxLogin(WxLogin.login());
            dialog.dismiss();
            if (callback != null) {
                callback.onComplete();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Offers the fund withdrawal extractId of amount yuan. Confirming withdraws it
     * (TitleViewNew.playFundExtract); once the server has paid, the dialog closes with a toast and
     * callback runs. Back closes it without withdrawing.
     */
    public static void showWithdrawAmountDialog(Activity activity, double amount, String extractId, ConfirmCallback2 callback) {
        DialogYsdkTipsBinding binding = DialogYsdkTipsBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, binding.getRoot(), false);
        binding.tvTitle.setText("微信提现");
        binding.tvContent.setText(Html.fromHtml("可提现<font color='#FF3B30'>" + AmountFormatter.format(amount) + "元</font>到微信"));
        binding.btnConfirm.setText("立即提现");
        ViewUtils.applyPressEffect(binding.btnConfirm);
        binding.btnConfirm.setOnClickListener(v -> TitleViewNew.playFundExtract(activity, extractId, () -> {
            dialog.dismiss();
            showCenterToast("提现成功<br>" + AmountFormatter.format(amount) + "元已到微信");
            if (callback != null) {
                callback.onCallback();
            }
        }));
        dialog.show();
    }

    /**
     * The placed withdrawal order: amount, order id, when it was placed, its waiting text and dec
     * (HTML). Both buttons close it and call callback.
     */
    public static void showWithdrawOrderDialog(Activity activity, double amount, String playExtractTime, String orderId,
                                               String dec, String waitingInfo, boolean forced, ConfirmCallback2 callback) {
        DialogWithIngAnimBinding binding = DialogWithIngAnimBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, binding.getRoot(), forced);
        binding.tvAmount.setText(AmountFormatter.format(amount));
        binding.tvTitle.setText("订单号：" + orderId);
        binding.tvOne.setText("提交申请 " + playExtractTime);
        binding.tvTwo.setText(waitingInfo);
        binding.tvTip.setText(Html.fromHtml(dec));
        View.OnClickListener close = v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onCallback();
            }
        };
        ViewUtils.applyPressEffect(binding.btnWith);
        binding.btnWith.setOnClickListener(close);
        binding.ivClose.setOnClickListener(close);
        dialog.show();
    }

    /**
     * The withdrawal of amount yuan waits for the account verification: its progress and dec
     * (HTML). Submitting closes it and calls callback.
     */
    public static void showAccountVerifyDialog(Activity activity, double amount, String process, String dec,
                                               boolean forced, ConfirmCallback2 callback) {
        DialogYsdkVerifyBinding binding = DialogYsdkVerifyBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, binding.getRoot(), forced);
        binding.tvTitle.setText("提现" + AmountFormatter.format(amount) + "元 账号验证 " + process);
        binding.tvTip.setText(Html.fromHtml(dec));
        ViewUtils.applyPressEffect(binding.btnSubmit);
        binding.btnSubmit.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onCallback();
            }
        });
        dialog.show();
    }

    /**
     * The red page: loads the cash withdrawal tiers and records from the server, then shows the
     * cash balance, the tiers (RedWithAdapter), the number of review records and the notice.
     * previous, when given, is closed as the page opens. Nothing opens when the request fails.
     */
    public static void showCashWithdrawDialog(Context context, Dialog previous) {
        RetrofitHttpManager.post(RED_PAGE_URL).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    if (new JSONObject(s).optInt("code") != 1) {
                        return;
                    }
                    RedPageEntity.DataBean data = GsonUtils.getGson().fromJson(s, RedPageEntity.class).getData();
                    DialogRedWithBinding binding = DialogRedWithBinding.inflate(LayoutInflater.from(context));
                    Dialog dialog = newDialog(context, binding.getRoot(), false);
                    binding.tvRedCash.setText(AmountFormatter.format(UserInfoManager.getInstance().getRedBalance()));
                    binding.rlvList.setLayoutManager(new LinearLayoutManager(context));
                    binding.rlvList.setAdapter(new RedWithAdapter(context, data.getExtract_list()));
                    binding.tvHalfCount.setText(String.valueOf(data.getReview_extract_list().size()));
                    binding.tvNotice.setText(Html.fromHtml(data.getNotice()));
                    ViewUtils.applyPressEffect(binding.ivClose);
                    binding.ivClose.setOnClickListener(v -> dialog.dismiss());
                    if (previous != null) {
                        previous.dismiss();
                    }
                    dialog.show();
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.e(e);
            }
        });
    }
}
