package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.DialogCheckPeopleBinding;
import com.dalnora.pack.databinding.DialogClockInfoBinding;
import com.dalnora.pack.databinding.DialogGuideRewardBinding;
import com.dalnora.pack.databinding.DialogLuckyRewardBinding;
import com.dalnora.pack.databinding.DialogOpenClockRedBinding;
import com.dalnora.pack.databinding.DialogPeopleInfoBinding;
import com.dalnora.pack.databinding.DialogPkInfoBinding;
import com.dalnora.pack.databinding.DialogPkStartBinding;
import com.dalnora.pack.databinding.DialogRedWithBinding;
import com.dalnora.pack.databinding.DialogSelectSongBinding;
import com.dalnora.pack.databinding.DialogUpLevelBinding;
import com.dalnora.pack.databinding.DialogWithIngAnimBinding;
import com.dalnora.pack.databinding.DialogYsdkTipsBinding;
import com.dalnora.pack.databinding.DialogYsdkVerifyBinding;
import com.dalnora.pack.databinding.WxLoginDialogBinding;
import com.dalnora.pack.dialog.adapter.ClockInfoAdapter;
import com.dalnora.pack.dialog.adapter.PeopleInfoAdapter;
import com.dalnora.pack.dialog.adapter.PkRankAdapter;
import com.dalnora.pack.dialog.adapter.RankAdapter;
import com.dalnora.pack.fragment.video.entity.ClockInfoEntity;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;
import com.dalnora.pack.fragment.video.entity.RankInfoBean;
import com.dalnora.pack.fragment.video.entity.RankListEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.fragment.withdraw.adapter.RedWithAdapter;
import com.dalnora.pack.fragment.withdraw.entity.RedPageEntity;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.user.WxLogin;
import com.dalnora.pack.utils.AmountFormatter;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.utils.TimeFormatUtils;
import com.dalnora.pack.utils.ViewAnimUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.dalnora.pack.view.TitleViewNew;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's dialogs and toasts. Each method builds its dialog on its layout, fills it from the
 * arguments, shows it and returns it, so the caller can chain a dismiss listener. A dialog whose
 * caller waits for one of its callbacks ("forced") closes only through its buttons, each calling
 * back once; otherwise back and a tap outside close it too.
 */
public class DialogFactory {
    private static final String RED_PAGE_URL = "http://api.example/behaviors/red_page";

    public interface CompleteCallback {
        void onComplete();
    }

    public interface DoneCallback {
        void onCallback();
    }

    /** A short toast in the middle of the screen; text is HTML. */
    public static void showCenterToast(String text) {
        Toast toast = Toast.makeText(AppContextHolder.getInstance().getContext(), Html.fromHtml(text), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * The WeChat login a withdrawal needs. The agreement box starts ticked; a tap on it toggles it.
     * Logging in needs it ticked, then tells UserInfoManager, closes and calls callback.
     */
    public static Dialog showWxLoginDialog(Context context, boolean forced, CompleteCallback callback) {
        WxLoginDialogBinding binding = WxLoginDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), !forced);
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
     * callback runs. Back closes it without withdrawing, and callback runs too, so the caller goes on.
     */
    public static void showWithdrawAmountDialog(Activity activity, double amount, String extractId, DoneCallback callback) {
        DialogYsdkTipsBinding binding = DialogYsdkTipsBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, binding.getRoot(), true);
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
        dialog.setOnCancelListener(d -> {
            if (callback != null) {
                callback.onCallback();
            }
        });
        dialog.show();
    }

    /**
     * The placed withdrawal order: amount, order id, when it was placed, its waiting text and dec
     * (HTML). Both buttons close it and call callback.
     */
    public static void showWithdrawOrderDialog(Activity activity, double amount, String playExtractTime, String orderId,
                                               String dec, String waitingInfo, boolean forced, DoneCallback callback) {
        DialogWithIngAnimBinding binding = DialogWithIngAnimBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, binding.getRoot(), !forced);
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
                                               boolean forced, DoneCallback callback) {
        DialogYsdkVerifyBinding binding = DialogYsdkVerifyBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, binding.getRoot(), !forced);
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
     * cash balance, the tiers (RedWithAdapter), the record entry and the notice. A tap on an
     * unlocked tier withdraws it through the block check when the page says block_account, else
     * through the half check; once that flow's last dialog is confirmed the page loads again. The
     * record entry shows the block records or the half-review records by the same field.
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
                    Dialog dialog = newDialog(context, binding.getRoot(), true);
                    binding.tvRedCash.setText(AmountFormatter.format(UserInfoManager.getInstance().getRedBalance()));
                    binding.rlvList.setLayoutManager(new LinearLayoutManager(context));
                    RedWithAdapter adapter = new RedWithAdapter(context, data.getExtract_list());
                    binding.rlvList.setAdapter(adapter);
                    adapter.setOnItemClickListener(position -> {
                        RedPageEntity.DataBean.ExtractListBean tier = data.getExtract_list().get(position);
                        if (tier.getStatus() != 2) {
                            return;
                        }
                        double amount = UserInfoManager.getInstance().getRedBalance() * tier.getExtract_rate();
                        CashExtractDialogs.ConfirmListener reload = () -> showCashWithdrawDialog(context, dialog);
                        if (data.isBlock_account()) {
                            CashExtractDialogs.checkBlock(context, tier.getId(), amount, reload);
                        } else {
                            CashExtractDialogs.checkCutHalf(context, tier.getId(), amount, reload);
                        }
                    });
                    if (data.isBlock_account()) {
                        binding.tvHalfTitle.setText("提现记录 ");
                        binding.tvHalfCount.setText(String.valueOf(data.getBlock_extract_list().size()));
                        binding.rlHalfRecord.setOnClickListener(v -> CashExtractDialogs.buildBlockRecordDialog(context, data.getBlock_extract_list()));
                    } else {
                        binding.tvHalfCount.setText(String.valueOf(data.getReview_extract_list().size()));
                        binding.rlHalfRecord.setOnClickListener(v -> CashExtractDialogs.buildHalfRecordDialog(context, data.getReview_extract_list()));
                    }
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

    /**
     * Seconds before the reward dialog offers the claim (or give-up) without an ad.
     */
    private static final int LUCKY_CLAIM_DELAY_S = 3;

    /**
     * The PK invitation. "开始PK" calls onConfirm, "继续闯关" and the close button onCancel.
     */
    public static Dialog createPkStartDialog(Context context, ConfirmCallback callback) {
        DialogPkStartBinding binding = DialogPkStartBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), false);
        // The PK's time left belongs to the PK entry on the page, not to this invitation.
        binding.tvEndTip.setVisibility(View.GONE);
        binding.tvStart.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onConfirm();
        });
        View.OnClickListener decline = v -> {
            dialog.dismiss();
            callback.onCancel();
        };
        binding.tvGame.setOnClickListener(decline);
        binding.ivClose.setOnClickListener(decline);
        dialog.show();
        return dialog;
    }

    /**
     * The PK ranking, while the PK runs (isFinish false) or as its result (isFinish true: the
     * player's place and the cash it earned). The first five players' avatars head the dialog;
     * the list shows the caller's own list, which it may refill later.
     */
    public static Dialog createPkInfoDialog(Context context, boolean isFinish, int rank, double cash,
                                            List<RankInfoBean> list) {
        DialogPkInfoBinding binding = DialogPkInfoBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), true);
        if (isFinish) {
            binding.tvTitle.setText("PK结果");
            binding.tvTip.setText(rank > 0
                    ? "第" + rank + "名，获得" + MoneyFormatUtils.format(cash) + "元"
                    : "PK已结束");
        } else {
            binding.tvTitle.setText("PK排行榜");
            binding.tvTip.setText("PK进行中");
        }
        binding.rlTime.setVisibility(View.GONE);
        RelativeLayout[] heads = {binding.rlHeadOne, binding.rlHeadTwo, binding.rlHeadThree,
                binding.rlHeadFour, binding.rlHeadFive};
        ImageView[] avatars = {binding.ivHeadOne, binding.ivHeadTwo, binding.ivHeadThree,
                binding.ivHeadFour, binding.ivHeadFive};
        for (int i = 0; i < heads.length; i++) {
            if (i < list.size()) {
                heads[i].setVisibility(View.VISIBLE);
                ImageLoader.load(avatars[i], list.get(i).getHead());
            } else {
                heads[i].setVisibility(View.GONE);
            }
        }
        showList(binding.rlvRank, new PkRankAdapter(list));
        binding.tvToGame.setOnClickListener(v -> dialog.dismiss());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * The withdraw rate has gone up: the old and new level titles and rates (percent).
     */
    public static Dialog showUpLevelDialog(Context context, SubmitAnswerEntity.DataBean.CashExtractUpInfoBean info) {
        DialogUpLevelBinding binding = DialogUpLevelBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), true);
        binding.tvOldTitle.setText(info.getOld_title());
        binding.tvOldRate.setText(MoneyFormatUtils.format(info.getOld_rate()) + "%");
        binding.tvNewTitle.setText(info.getNew_title());
        binding.tvNewRate.setText(MoneyFormatUtils.format(info.getNew_rate()) + "%");
        binding.tvBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Good luck at the start of a level: the server's HTML text, and when fundUp is given (the
     * keys old_title, old_rate, new_title, new_rate, as in cash_extract_up_info) the raised rate.
     */
    public static Dialog showLuckyComeDialog(Context context, String dec, JSONObject fundUp) {
        DialogUpLevelBinding binding = DialogUpLevelBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), true);
        binding.tvTitle.setText("好运来了");
        binding.tvEnd.setText(Html.fromHtml(dec));
        if (fundUp != null) {
            binding.tvOldTitle.setText(fundUp.optString("old_title"));
            binding.tvOldRate.setText(MoneyFormatUtils.format(fundUp.optDouble("old_rate", 0)) + "%");
            binding.tvNewTitle.setText(fundUp.optString("new_title"));
            binding.tvNewRate.setText(MoneyFormatUtils.format(fundUp.optDouble("new_rate", 0)) + "%");
        } else {
            View[] rates = {binding.ivOld, binding.tvOldTitle, binding.tvOldRate, binding.ivCenter,
                    binding.ivNew, binding.tvNewTitle, binding.tvNewRate};
            for (View view : rates) {
                view.setVisibility(View.GONE);
            }
        }
        binding.tvBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * The level-finish reward credited without an ad: the fund amount and a button that closes.
     */
    public static Dialog showGameOverReward(Context context, double fund) {
        DialogGuideRewardBinding binding = DialogGuideRewardBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), true);
        binding.tvTip.setText("通关红包已到账，可提现到微信");
        binding.tvWxCash.setText(MoneyFormatUtils.format(fund));
        ViewAnimUtils.startBounce(binding.ivGuide);
        binding.tvReceive.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * The lucky ("lucky") or level-finish ("finish") reward: fund and cash, their total, and the
     * PK standings when rankList has any. The ad button (with the ad's extra fund when adFund is
     * above 0) closes the dialog and calls onWatchAd(forceVideo) for the caller's ad. After a
     * few seconds the dialog offers the claim without an ad, onClosed(1), or, when the
     * server requires the ad (forceVideo), giving the reward up, onClosed(0); both close it.
     * pvpFinishInfo is the caller's, for the PK result that follows; this dialog does not show it.
     */
    public static Dialog showLuckyReward(Context context, double lucky, double cash, String type,
                                         boolean forceVideo, double adFund,
                                         List<SubmitAnswerEntity.DataBean.RankInfoBean> rankList,
                                         SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo,
                                         RewardChoiceCallback callback) {
        DialogLuckyRewardBinding binding = DialogLuckyRewardBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), false);
        boolean finish = "finish".equals(type);
        binding.tvLuckyTitle.setVisibility(finish ? View.GONE : View.VISIBLE);
        binding.tvOverTitle.setVisibility(finish ? View.VISIBLE : View.GONE);
        binding.tvWxCash.setText(MoneyFormatUtils.format(lucky));
        binding.tvRedCash.setText(MoneyFormatUtils.format(cash));
        binding.rlRed.setVisibility(cash > 0 ? View.VISIBLE : View.GONE);
        binding.tvAll.setText("共计" + MoneyFormatUtils.format(lucky + cash) + "元");
        binding.tvReceive.setText(adFund > 0
                ? "看视频再领" + MoneyFormatUtils.format(adFund) + "元" : "看视频领取");
        if (rankList != null && !rankList.isEmpty()) {
            List<RankInfoBean> rows = new ArrayList<>();
            for (SubmitAnswerEntity.DataBean.RankInfoBean bean : rankList) {
                RankInfoBean row = new RankInfoBean();
                row.setGame_level(bean.getGame_level());
                row.setNeed_game_level(bean.getNeed_game_level());
                row.setCurrent_user(bean.getCurrent_user());
                row.setHead(bean.getHead());
                row.setName(bean.getName());
                row.setUser_id(bean.getUser_id());
                row.setGame_time_ts(bean.getGame_time_ts());
                rows.add(row);
            }
            showList(binding.rlvRank, new PkRankAdapter(rows));
        } else {
            binding.view.setVisibility(View.GONE);
            binding.rlvRank.setVisibility(View.GONE);
        }
        CountDownTimer claimDelay = new CountDownTimer(LUCKY_CLAIM_DELAY_S * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvTime.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvTime.setText(forceVideo ? "放弃奖励" : "直接领取");
                binding.tvTime.setOnClickListener(v -> {
                    dialog.dismiss();
                    callback.onClosed(forceVideo ? 0 : 1);
                });
            }
        };
        binding.rlAdReceive.setOnClickListener(v -> {
            // One ad per dialog: the button goes dead once the ad starts.
            binding.rlAdReceive.setEnabled(false);
            binding.rlAdReceive.setOnClickListener(null);
            claimDelay.cancel();
            binding.tvTime.setVisibility(View.INVISIBLE);
            dialog.dismiss();
            callback.onWatchAd(forceVideo);
        });
        dialog.show();
        claimDelay.start();
        return dialog;
    }

    /**
     * The clock-in days with their red packets; days clocked in are marked done.
     */
    public static Dialog showClockInfoDialog(Context context, List<ClockInfoEntity.DataBean.ClockListBean> list) {
        DialogClockInfoBinding binding = DialogClockInfoBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), true);
        binding.rlvRed.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rlvRed.setAdapter(new ClockInfoAdapter(list));
        binding.ivGuide.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * A clock-in day's red packet. opened: its cash shows at once; otherwise the open button
     * reveals it. The time left until the next day's clock-in counts down; "继续打卡" closes the
     * dialog and calls listener (may be null). cancelable: whether the back key closes it too.
     */
    public static Dialog showOpenClockDialog(Context context, ClockInfoEntity.DataBean.ClockListBean bean,
                                             DoneListener listener, boolean opened, boolean cancelable) {
        DialogOpenClockRedBinding binding = DialogOpenClockRedBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), cancelable);
        binding.tvAmount.setText(MoneyFormatUtils.format(bean.getCash()));
        binding.rlWithInfo.setVisibility(opened ? View.VISIBLE : View.GONE);
        binding.ivOpen.setVisibility(opened ? View.GONE : View.VISIBLE);
        binding.ivOpen.setOnClickListener(v -> {
            binding.ivOpen.setVisibility(View.GONE);
            binding.rlWithInfo.setVisibility(View.VISIBLE);
        });
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long untilNext = midnight.getTimeInMillis() - System.currentTimeMillis();
        binding.tvLast.setText(TimeFormatUtils.format(untilNext / 1000));
        CountDownTimer countdown = new CountDownTimer(untilNext, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!dialog.isShowing()) {
                    cancel();
                    return;
                }
                binding.tvLast.setText(TimeFormatUtils.format(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvLast.setText(TimeFormatUtils.format(0));
            }
        };
        binding.tvContinue.setOnClickListener(v -> {
            countdown.cancel();
            dialog.dismiss();
            if (listener != null) {
                listener.onDone();
            }
        });
        dialog.show();
        countdown.start();
        return dialog;
    }

    /**
     * Offers the background (people) just unlocked, with its avatar and name from the game
     * config: the check calls onConfirmed(true), the cancel onConfirmed(false).
     */
    public static Dialog showCheckPeopleDialog(Context context, String bgUnlockId, BooleanListener listener) {
        DialogCheckPeopleBinding binding = DialogCheckPeopleBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), false);
        GameConfigEntity.DataBean.BgImgCfgBean bg = RemoteConfigManager.getBgImgCfgById(bgUnlockId);
        ImageLoader.load(binding.ivAvatar, bg.getHead());
        binding.tvTip.setText(bg.getName() != null
                ? "解锁新形象「" + bg.getName() + "」，是否立即使用？"
                : "解锁新形象，是否立即使用？");
        binding.ivCheck.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onConfirmed(true);
        });
        binding.ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onConfirmed(false);
        });
        dialog.show();
        return dialog;
    }

    /**
     * The backgrounds (people) to choose from; choosing an unlocked one closes the dialog and
     * reports its id.
     */
    public static Dialog showPeopleListDialog(Context context, List<PeopleInfoEntity.DataBean.BgListBean> list,
                                              StringCallback callback) {
        DialogPeopleInfoBinding binding = DialogPeopleInfoBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), true);
        binding.tvTitle.setText("选择形象");
        showList(binding.rlvList, new PeopleInfoAdapter(list, bean -> {
            dialog.dismiss();
            callback.onBgIdSelected(bean.getBg_id());
        }));
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * The leaderboard of the given type, asked of the server (game/rank_list, business_data
     * {"type": type}) and shown when it answers; nothing shows when it does not.
     */
    public static void showRankDialog(Context context, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        String json = new Gson().toJson(params);
        if (RemoteConfigManager.encrypted) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("http://api.example/game/rank_list")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        RankListEntity entity;
                        try {
                            if (new JSONObject(s).optInt("code") != 1) {
                                return;
                            }
                            entity = GsonUtils.getGson().fromJson(s, RankListEntity.class);
                        } catch (Exception e) {
                            return;
                        }
                        if (entity == null || entity.getData() == null || entity.getData().getRank_list() == null
                                || (context instanceof Activity && ((Activity) context).isFinishing())) {
                            return;
                        }
                        View root = LayoutInflater.from(context).inflate(R.layout.dialog_rank, null);
                        Dialog dialog = newDialog(context, root, true);
                        showList(root.findViewById(R.id.rlv_rank), new RankAdapter(entity.getData().getRank_list()));
                        root.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    }
                });
    }

    /**
     * The song styles; picking one closes the dialog and reports its index (0 to 2). The close
     * button reports nothing.
     */
    public static Dialog createSelectSongDialog(Context context, IndexListener listener) {
        DialogSelectSongBinding binding = DialogSelectSongBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = newDialog(context, binding.getRoot(), true);
        ImageView[] styles = {binding.ivOne, binding.ivTwo, binding.ivThree};
        for (int i = 0; i < styles.length; i++) {
            final int index = i;
            styles[i].setOnClickListener(v -> {
                dialog.dismiss();
                listener.onSelected(index);
            });
        }
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Settings: the player's level with its progress (value of limit, and schedule as a percent)
     * and the barrage switch, kept in key_barrage_status: switching it on calls onAccept, off
     * onCancel.
     */
    public static Dialog showSettingDialog(Context context, int level, double schedule, int value, int limit,
                                           AcceptListener listener) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_setting, null);
        Dialog dialog = newDialog(context, root, true);
        ((TextView) root.findViewById(R.id.tv_level)).setText("等级 Lv" + level);
        ProgressBar progress = root.findViewById(R.id.progress_level);
        progress.setMax(limit);
        progress.setProgress(value);
        ((TextView) root.findViewById(R.id.tv_progress)).setText(value + "/" + limit);
        ((TextView) root.findViewById(R.id.tv_schedule)).setText(MoneyFormatUtils.format(schedule) + "%");
        Switch barrage = root.findViewById(R.id.switch_barrage);
        barrage.setChecked(SpUtils.getBoolean("key_barrage_status", true));
        barrage.setOnCheckedChangeListener((button, checked) -> {
            SpUtils.putBoolean("key_barrage_status", checked);
            if (checked) {
                listener.onAccept();
            } else {
                listener.onCancel();
            }
        });
        root.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Offers a faster withdrawal for watching an ad: the confirm button closes the dialog and
     * calls onDone; cancel just closes it.
     */
    public static Dialog showSpeedRewardDialog(Context context, DoneListener listener) {
        return confirmDialog(context, "极速提现", "看一段视频，提现加速到账", "取消", "看视频加速", true,
                null, listener::onDone);
    }

    /**
     * Asks before an ad: confirm calls onConfirm, cancel onCancel; both close the dialog.
     */
    public static Dialog createAdConfirmDialog(Context context, AdConfirmListener listener) {
        return confirmDialog(context, "看视频领奖励", "看完一段视频即可领取奖励", "不看了", "看视频", false,
                listener::onCancel, listener::onConfirm);
    }

    /**
     * A two-button dialog on dialog_confirm; each button closes it and then runs its action
     * (null: none).
     */
    private static Dialog confirmDialog(Context context, String title, String tip, String cancelText,
                                        String confirmText, boolean cancelable,
                                        Runnable onCancel, Runnable onConfirm) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        Dialog dialog = newDialog(context, root, cancelable);
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        ((TextView) root.findViewById(R.id.tv_tip)).setText(tip);
        TextView cancel = root.findViewById(R.id.tv_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancel != null) {
                onCancel.run();
            }
        });
        TextView confirm = root.findViewById(R.id.tv_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm.run();
        });
        dialog.show();
        return dialog;
    }

    private static Dialog newDialog(Context context, View root, boolean cancelable) {
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private static void showList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    public interface ConfirmCallback {
        /**
         * The positive choice (start the PK).
         */
        void onConfirm();

        /**
         * The negative choice (go on with the game).
         */
        void onCancel();
    }

    public interface RewardChoiceCallback {
        /**
         * The ad button was tapped; forceVideo is the dialog's forceVideo argument.
         */
        void onWatchAd(boolean forceVideo);

        /**
         * The dialog closed with a choice: 1 claims the reward, 0 gives it up.
         */
        void onClosed(int choice);
    }

    public interface BooleanListener {
        void onConfirmed(boolean check);
    }

    public interface AdConfirmListener {
        void onCancel();

        void onConfirm();
    }

    public interface AcceptListener {
        void onAccept();

        void onCancel();
    }

    public interface IndexListener {
        void onSelected(int index);
    }

    public interface DoneListener {
        void onDone();
    }

    public interface StringCallback {
        void onBgIdSelected(String choiceBgId);
    }
}
