/*
 * Shows a full-screen lucky-draw wheel dialog and a follow-up reward dialog. showLuckyDrawDialog
 * lays out eight prize cells and a center cell in a 3x3 grid and starts a countdown to the next
 * midnight. When the user taps with draws left, it posts a play request and passes the parsed
 * response to spinWheel. spinWheel moves a yellow highlight clockwise every 75 ms until at least
 * five rounds have passed and the highlight sits on the won cell, then hands the result to the
 * listener and dismisses the dialog. The spin position, round count and draw-in-progress flag are
 * static fields shared by all dialogs and cleared on dismiss. showRewardDialog plays a timed
 * series of Lottie and scale animations over a balance display.
 */
package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieDrawable;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.DialogLotteryBinding;
import com.dalnora.pack.databinding.DialogZpRewardBinding;
import com.dalnora.pack.track.EventTracker;
import com.dalnora.pack.fragment.video.entity.DrawInfoEntity;
import com.dalnora.pack.fragment.video.entity.DrawLuckyEntity;
import com.dalnora.pack.sound.EndSoundPlayer;
import com.dalnora.pack.sound.MidSoundPlayer;
import com.dalnora.pack.sound.SoundPlayer;
import com.dalnora.pack.sound.StartSoundPlayer;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.utils.AmountFormatter;
import com.dalnora.pack.utils.TimeFormatUtils;
import com.dalnora.pack.utils.ViewAnimUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class LuckyDrawDialog {

    // Clockwise order of the wheel cells, as indexes into the item list
    private static int[] clockwiseCells = new int[]{0, 1, 2, 4, 7, 6, 5, 3};
    /**
     * Position in clockwiseCells of the yellow cell, from 0 to 7. spinWheel increments it before
     * each step and wraps 8 back to 0.
     */
    private static int index;
    /**
     * Full rounds completed in the current spin. spinWheel counts one on each wrap and never stops
     * before the count reaches 5.
     */
    private static int count;
    /**
     * Spin state is static, so every open dialog shares it, and the dismiss listener resets it.
     * luckStart is set on the first spin and cleared on dismiss or when the draw gets no result, so
     * each dialog draws at most once.
     */
    private static boolean luckStart;

    /**
     * Needs the turntable list to hold at least eight entries. Grid positions 0-3 read items 0-3
     * and positions 5-8 read items 4-7, so each item's list index equals its cell's index in
     * wheelCells. Returns the dialog already shown. The listener, if non-null, gets the draw
     * entity just before the dialog is dismissed after a spin.
     */
    public static Dialog showLuckyDrawDialog(Context context, DrawInfoEntity.DataBean data, OnLuckyResultListener listener) {
        EventTracker.track("u_show_lucky_draw", null);
        SoundPlayer.getInstance().play(context, R.raw.come_draw);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogLotteryBinding binding = DialogLotteryBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // The status-bar setup needs an Activity, so other contexts skip it.
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog)
                    .init();
        }
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Touches outside never close the dialog. Back closes it until a spin starts.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        List<DrawInfoEntity.DataBean.TurntableListBean> turntableList = data.getTurntable_list();
        ArrayList<View> wheelCells = new ArrayList<>();
        int highlightedId = 0;
        // 3x3 grid; position 4 is the center cell, the others map to the turntable list
        for (int i = 0; i < 9; i++) {
            int id = 0;
            double amount = 0.0;
            int status = 0;
            if (i <= 3) {
                id = turntableList.get(i).getId();
                amount = turntableList.get(i).getReward_count();
                status = turntableList.get(i).getStatus();
            } else if (i == 4) {
                id = 0;
                amount = 0.0;
            } else if (i >= 5) {
                // Skipping the center shifts later grid positions down one list index, so grid 5
                // reads item 4 and grid 8 reads item 7.
                id = turntableList.get(i - 1).getId();
                amount = turntableList.get(i - 1).getReward_count();
                status = turntableList.get(i - 1).getStatus();
            }
            // Three cells per row: grid 0-2 on top, 3-5 in the middle with the center at 4, and
            // 6-8 at the bottom.
            LinearLayout row;
            if (i <= 2) {
                row = binding.lotteryLl1;
            } else if (i > 2 && i <= 5) {
                row = binding.lotteryLl2;
            } else {
                row = binding.lotteryLl3;
            }

            // The first cell in grid order whose status isn't 2 starts highlighted. The center
            // cell (id 0) leaves highlightedId at 0. If every cell has status 2, none starts
            // highlighted.
            if (highlightedId == 0 && status != 2) {
                highlightedId = id;
            }
            // addWheelItem compares ids, not positions, so a later cell sharing the highlighted id
            // would also start yellow.
            addWheelItem(context, highlightedId, row, id, amount, status, wheelCells);
        }
        Calendar current = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        // tomorrow starts as today's midnight. Any time after it moves it one day forward, so diff
        // is the time left until the next midnight, for example 5,400,000 ms at 22:30:00. At
        // exactly midnight diff is 0.
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        if (current.after(tomorrow)) {
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        }
        long diff = tomorrow.getTimeInMillis() - current.getTimeInMillis();
        // The timer runs down once and is not restarted. The dismiss listener cancels it.
        CountDownTimer countDownTimer = startCountdown(diff, binding.lotteryTimeTv);
        // Resets the shared static state so the next dialog starts from clockwiseCells[0] with no
        // rounds counted, and stops the countdown.
        dialog.setOnDismissListener(di -> {
            index = 0;
            count = 0;
            luckStart = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        });
        // The label shows the server's remaining draw count. A count of zero turns the button gray
        // and makes a tap close the dialog.
        updateBottomButton(data.getCurrent_turntable_count(), data.getButton_dec(), binding);
        ViewUtils.applyPressEffect(binding.bottomLl);
        binding.bottomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracked on every tap, including one ignored mid-spin.
                EventTracker.track("b_click_lucky_draw", null);
                if (luckStart) return;
                if (data.getCurrent_turntable_count() == 0) {
                    dialog.dismiss();
                } else {
                    luckStart = true;
                    // Back can't close the dialog mid-spin and the close icon is hidden; spinWheel
                    // restores both when the wheel stops, endFailedDraw when the draw fails.
                    dialog.setCancelable(false);
                    binding.lotteryOffIv.setVisibility(View.GONE);
                    // Only the label drops by one; data keeps the old count. Because luckStart
                    // stays set after a draw until dismiss, later taps in this dialog never reach
                    // the zero-count branch.
                    updateBottomButton(data.getCurrent_turntable_count() - 1, data.getButton_dec(), binding);
                    RetrofitHttpManager.post("https://game-api.example/game/play_turntable").execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            endFailedDraw(dialog, binding, data);
                        }

                        @Override
                        public void onSuccess(String response) {
                            super.onSuccess(response);
                            try {
                                JSONObject json = new JSONObject(response);
                                // optJSONObject returns null when "data" is missing, and the
                                // chained call then throws a NullPointerException, which the catch
                                // below turns into a failed draw. A missing bubble_info only skips
                                // the turntable update.
                                JSONObject bubble_info = json.optJSONObject("data").optJSONObject("bubble_info");
                                if (bubble_info != null) {
                                    UserInfoManager.getInstance().updateTurntable(bubble_info.optString("turntable"));
                                }
                                // The response is parsed a second time into the entity spinWheel
                                // needs. Its data's turntable_id picks the stop cell.
                                DrawLuckyEntity entity = GsonUtils.getGson().fromJson(response, DrawLuckyEntity.class);
                                // The same dialog is passed twice: once so cancel can be restored
                                // when the wheel stops, and once as the dialog dismissed after the
                                // result is delivered.
                                spinWheel(context, wheelCells, binding, entity, listener, dialog, turntableList, dialog);
                            } catch (Exception e) {
                                e.printStackTrace();
                                endFailedDraw(dialog, binding, data);
                            }
                        }
                    });
                }
            }
        });
        ViewUtils.applyPressEffect(binding.lotteryOffIv);
        // Dismissing runs the dismiss listener, which clears the shared spin state and stops the
        // countdown.
        binding.lotteryOffIv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /** A draw that got no result: the dialog can be closed or tapped again, showing the count it had. */
    private static void endFailedDraw(BaseDialog dialog, DialogLotteryBinding binding, DrawInfoEntity.DataBean data) {
        luckStart = false;
        dialog.setCancelable(true);
        binding.lotteryOffIv.setVisibility(View.VISIBLE);
        // data was never decremented, so this puts back the count shown before the tap.
        updateBottomButton(data.getCurrent_turntable_count(), data.getButton_dec(), binding);
    }

    /**
     * Switches the bottom button between two looks by count. Zero shows the gray button with
     * button_dec, or the fixed fallback text when button_dec is null or empty, and hides the
     * number. Any other count shows the yellow button and the number.
     */
    private static void updateBottomButton(int currentTurntableCount, String button_dec, DialogLotteryBinding binding) {
        if (currentTurntableCount == 0) {
            binding.lotteryBottomBt.setText("继续闯关");
            binding.lotteryBottomBt.textView.setTextColor(Color.parseColor("#686868"));
            binding.bottomLl.setBackgroundResource(R.drawable.lottery_bottom_bt_gray);
            binding.lotteryBotomTv.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(button_dec)) {
                binding.lotteryBotomTv.setText("今日已抽完，明日再来吧");
            } else {
                binding.lotteryBotomTv.setText(button_dec);
            }
            binding.lotteryNumTv.setVisibility(View.GONE);
        } else {
            binding.lotteryBottomBt.setText("点击抽奖");
            binding.lotteryBottomBt.textView.setTextColor(Color.parseColor("#007D18"));
            binding.bottomLl.setBackgroundResource(R.drawable.lottery_bottom_bt_yellow);
            binding.lotteryBotomTv.setVisibility(View.GONE);
            binding.lotteryNumTv.setVisibility(View.VISIBLE);
            binding.lotteryNumTv.setText(currentTurntableCount + "");
        }
    }

    /**
     * Advances the highlight one cell per call and schedules the next call 75 ms later with
     * postDelayed, so the spin runs on the UI thread without blocking it. Needs wheelCells to hold
     * exactly 8 cells, since clockwiseCells indexes 0 to 7 and the wrap test compares index with
     * the list size. Starting from index 0, five rounds take 40 steps, about 3 s, and reaching the
     * won cell adds at most 7 more.
     */
    private static void spinWheel(Context context, ArrayList<View> wheelCells, DialogLotteryBinding binding, DrawLuckyEntity entity, OnLuckyResultListener listener, BaseDialog dialog, List<DrawInfoEntity.DataBean.TurntableListBean> turntableList, Dialog resultDialog) {
        // previousStep is the step being left. Cell clockwiseCells[previousStep - 1] turns white
        // and the next cell clockwise turns yellow. When index reaches 8 the yellow goes to list
        // item 0 (clockwiseCells[0]), index wraps to 0 and one round is counted.
        int previousStep = ++index;
        wheelCells.get(clockwiseCells[previousStep - 1]).setBackgroundResource(R.drawable.wheel_white_bg);
        wheelCells.get(index >= wheelCells.size() ? 0 : clockwiseCells[index]).setBackgroundResource(R.drawable.wheel_yellow_bg);
        if (index >= wheelCells.size()) {
            index = 0;
            count++;
        }
        // The tick sound rotates among three players by the new position, so consecutive steps use
        // different players. Positions 0, 3 and 6 use the start player.
        switch (index % 3) {
            case 0: {
                StartSoundPlayer.getInstance().play(context, R.raw.rotate);
            }
            break;
            case 1: {
                MidSoundPlayer.getInstance().play(context, R.raw.rotate);
            }
            break;
            case 2: {
                EndSoundPlayer.getInstance().play(context, R.raw.rotate);
            }
            break;
        }
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawLuckyEntity.DataBean data = entity.getData();
                // Stop after at least five full rounds, on the cell that was won
                if (count >= 5 && turntableList.get(clockwiseCells[index]).getId() == data.getTurntable_id()) {
                    index = 0;
                    count = 0;
                    // The close icon and the back key come back during the one-second pause before
                    // the result is sent.
                    binding.lotteryOffIv.setVisibility(View.VISIBLE);
                    dialog.setCancelable(true);
                    // The one-second delay keeps the won cell highlighted before the listener runs
                    // and the dialog closes.
                    binding.getRoot().postDelayed(() -> {
                        dispatchResult(listener, entity, resultDialog);
                    }, 1000);
                } else {
                    // The next step runs from a posted Runnable, so the call stack does not grow
                    // between steps. The spin continues until the won id comes up after round
                    // five.
                    spinWheel(context, wheelCells, binding, entity, listener, dialog, turntableList, resultDialog);
                }
            }

            // The listener runs before dismiss, so it sees the dialog still showing. Dismissing
            // then fires the dismiss listener that clears luckStart.
            private void dispatchResult(OnLuckyResultListener listener, DrawLuckyEntity entity, Dialog resultDialog) {
                if (listener != null) {
                    listener.onResult(entity);
                }
                if (resultDialog != null) {
                    resultDialog.dismiss();
                }
            }
        }, 75);

    }

    /**
     * Inflates the cell layout chosen by turntableId and adds it to row with weight 1 and the x88
     * dimension as its height. Ids 1, 3 and 5 share one layout, 2 and 4 share another, and 6, 7
     * and 8 each have their own. The amount goes into item_tv only when the inflated layout has
     * that view.
     */
    private static void addWheelItem(Context context, int highlightedId, ViewGroup row, int turntableId, double amount, int status, ArrayList<View> wheelCells) {
        View itemView = null;
        // Id 0 is the center cell. It gets a view but no tag and is not added to wheelCells, so
        // wheelCells holds only the 8 outer cells in grid order.
        if (turntableId == 0) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_lottery_center, null);
        } else if (turntableId == 1 || turntableId == 3 || turntableId == 5) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_lottery_hb1, null);
        } else if (turntableId == 2 || turntableId == 4) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_lottery_wx1, null);
        } else if (turntableId == 6) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_lottery_wx2, null);
        } else if (turntableId == 7) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_lottery_hb2, null);
        } else if (turntableId == 8) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_lottery_wx_can, null);
        }
        if (itemView != null) {
            TextView item_tv = itemView.findViewById(R.id.item_tv);
            if (item_tv != null) {
                item_tv.setText(AmountFormatter.format(amount) + "元");
            }
            if (turntableId != 0) {
                itemView.setTag(turntableId);
                wheelCells.add(itemView);
                // Outer cells start white, except those whose id matches highlightedId.
                if (turntableId == highlightedId) {
                    itemView.setBackgroundResource(R.drawable.wheel_yellow_bg);
                } else {
                    itemView.setBackgroundResource(R.drawable.wheel_white_bg);
                }
            }
        }
        // The dimension comes back in pixels as a float and is truncated to an int.
        float height = context.getResources().getDimension(R.dimen.x88);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
        params.weight = 1.0f;
        row.addView(itemView, params);
    }

    /**
     * Starts a countdown of duration ms that ticks each second and writes hh:mm:ss to tvTime. Each
     * part below 10 gets a leading zero, so 5 becomes "05". Returns the started timer so the
     * caller can cancel it.
     */
    private static CountDownTimer startCountdown(long duration, TextView tvTime) {
        final CountDownTimer countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvTime != null) {
                    // Whole seconds left, rounded down: 5,399,400 ms gives 5399.
                    long secondsLeft = (millisUntilFinished / 1000L);
                    long hour = TimeFormatUtils.getHours(secondsLeft);
                    String hh = String.valueOf(hour);
                    if (hour < 10) {
                        hh = "0" + hh;
                    }
                    long min = TimeFormatUtils.getMinutes(secondsLeft);
                    String mm = String.valueOf(min);
                    if (min < 10) {
                        mm = "0" + mm;
                    }
                    long second = TimeFormatUtils.getSeconds(secondsLeft);
                    String ss = String.valueOf(second);
                    if (second < 10) {
                        ss = "0" + ss;
                    }
                    tvTime.setText(hh + ":" + mm + ":" + ss);
                }
            }

            @Override
            public void onFinish() {
                // Writes all zeros at the end, because no tick reports zero time remaining.
                tvTime.setText("00:00:00");
            }
        };
        countDownTimer.start();
        return countDownTimer;
    }


    /**
     * Receives the parsed draw response once the wheel stops on the won cell.
     */
    public interface OnLuckyResultListener {
        void onResult(DrawLuckyEntity entity);
    }

    /**
     * Casts context to Activity for the status-bar setup, so it needs an Activity. Back can't
     * close this dialog; only the withdraw button and the close icon dismiss it. Returns the
     * dialog already shown.
     */
    public static BaseDialog showRewardDialog(Context context, String text) {
        EventTracker.track("u_show_lucky_draw_with", null);
        SoundPlayer.getInstance().play(context, R.raw.dialog_wxktx);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogZpRewardBinding binding = DialogZpRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with((Activity) context, dialog)
                .init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // text is read as HTML, so markup in it styles the line.
        binding.tvTwo.setText(Html.fromHtml(text));
        binding.tvAmount.setText(AmountFormatter.format(UserInfoManager.getInstance().getWxBalance()));
        binding.lottieOne.setImageAssetsFolder("images_with_end");
        binding.lottieOne.setAnimation("data_with_end.json");
        binding.lottieOne.setSpeed(0.5f);
        binding.lottieOne.playAnimation();
        // All delays count from this point on lottieOne: the line animation at 500 ms, the looping
        // animation at 1000 ms, the text scaling at 1300 ms and the button pulse at 1600 ms.
        binding.lottieOne.postDelayed(() -> {
            playLineAnimation(binding, context);
        }, 500);
        binding.lottieOne.postDelayed(() -> {
            playIngAnimation(binding);
        }, 1000);
        binding.lottieOne.postDelayed(() -> {
            showTextLines(context, binding);
        }, 1300);
        binding.lottieOne.postDelayed(() -> {
            applyButtonEffect(binding);
        }, 1600);
        ViewUtils.applyPressEffect(binding.btnWith);
        binding.btnWith.setOnClickListener(v -> {
            onWithdrawClicked(dialog, v);
        });
        ViewUtils.applyPressEffect(binding.zpOffIv);
        binding.zpOffIv.setOnClickListener(v -> {
            onRewardCloseClicked(dialog, v);
        });
        return dialog;
    }

    private static void playLineAnimation(DialogZpRewardBinding binding, Context context) {
        binding.lottieOneLine.setImageAssetsFolder("images_with_line");
        binding.lottieOneLine.setAnimation("data_with_line.json");
        // Started together with the line Lottie, both at the 500 ms step.
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
        binding.tvOne.startAnimation(anim);
        binding.lottieOneLine.playAnimation();
    }

    private static void playIngAnimation(DialogZpRewardBinding binding) {
        binding.lottieTwo.setImageAssetsFolder("images_with_ing");
        binding.lottieTwo.setAnimation("data_with_ing.json");
        // Loops at half speed, restarting from the first frame each time.
        binding.lottieTwo.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieTwo.setRepeatMode(LottieDrawable.RESTART);
        binding.lottieTwo.setSpeed(0.5f);
        binding.lottieTwo.playAnimation();
    }

    private static void showTextLines(Context context, DialogZpRewardBinding binding) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
        // One Animation instance drives both text views, so they scale in step.
        binding.tvTwo.startAnimation(anim);
        binding.tvThree.startAnimation(anim);
        // These two views become visible only at the 1300 ms step.
        binding.lottieTwoLine.setVisibility(View.VISIBLE);
        binding.lottieThree.setVisibility(View.VISIBLE);
    }

    private static void applyButtonEffect(DialogZpRewardBinding binding) {
        ViewAnimUtils.startPulse(binding.btnWith);
    }

    /**
     * Both reward buttons only dismiss the dialog; the clicked view is unused.
     */
    private static void onWithdrawClicked(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void onRewardCloseClicked(BaseDialog dialog, View v) {
        dialog.dismiss();
    }
}
