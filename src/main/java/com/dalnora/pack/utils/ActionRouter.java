/*
 * Builds the payout request as a JSON map of extract id and kind, AES-encrypts it when the remote
 * config asks for it, and posts it as business_data. On success the server's cash balance is
 * stored before the caller's callback runs, so account listeners are told of the new balance
 * first.
 */
package com.dalnora.pack.utils;

import android.app.Activity;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.user.UserInfoManager;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays a withdrawal: asks the backend to pay extractId from the balance kind ("cash"), takes the
 * balance it leaves, and calls back with the amount paid. A refused or failed payout calls nothing
 * back; with toastOnFail its message shows as a toast.
 */
public class ActionRouter {
    private static final String PAY_URL = "http://api.example/behaviors/play_cash_extract";

    public interface ActionCallback {
        void onResult(double amount);
    }

    public static void route(Activity activity, String extractId, String kind, boolean toastOnFail, ActionCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("extract_id", extractId);
        map.put("type", kind);
        String businessData = new Gson().toJson(map);
        // The flag is read on each call, so one business_data field carries either plain JSON or
        // its AES form.
        if (RemoteConfigManager.encrypted) {
            businessData = AesUtils.encrypt(businessData);
        }
        RetrofitHttpManager.post(PAY_URL).params("business_data", businessData).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    JSONObject json = new JSONObject(response);
                    // Any code other than 1 is a refusal; the server's own message goes to fail.
                    if (json.optInt("code") != 1) {
                        fail(json.optString("message"));
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    // If data, cash_balance or amount is missing, getDouble throws into the catch
                    // below, which only logs: no callback and no toast. A missing amount still
                    // leaves the new balance stored.
                    UserInfoManager.getInstance().setCashBalance(data.getDouble("cash_balance"));
                    callback.onResult(data.getDouble("amount"));
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.e(e);
                // A network failure has no server message, so a fixed one is shown instead.
                fail("提现失败，请稍后再试");
            }

            private void fail(String message) {
                if (toastOnFail) {
                    DialogFactory.showCenterToast(message);
                }
            }
        });
    }
}
