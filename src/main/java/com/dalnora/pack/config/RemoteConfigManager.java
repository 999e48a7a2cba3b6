/*
 * Fetches app-wide and game settings from a config service and keeps them in static fields, which
 * other code reads directly or through the getters. requestConfig counts its own calls in shared
 * preferences and tracks an event. On a code-1 reply it updates the report-encryption flag, the
 * reviewer flag, the city flag and the video cache switch, and it can trigger activation
 * reporting. requestGameConfig maps its reply onto a GameConfigEntity and copies the values into
 * the private fields. Both requests are asynchronous, and errors are swallowed, so fields keep
 * whatever values they last held. reportPrivacyPolicy posts pending policy URLs, encrypted or not
 * depending on the flag requestConfig last set.
 */
package com.dalnora.pack.config;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.danikula.videocache.VideoCacheSwitch;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.track.ActivateReporter;
import com.dalnora.pack.track.EventTracker;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RemoteConfigManager {
    private static final String TAG = RemoteConfigManager.class.getSimpleName();

    public static String helpCenterUrl = "http://h5-portal.example/help_center?package_name=com.glbiu.hdfgs";
    public static String userCenterUrl = "http://h5-portal.example/user?package_name=com.glbiu.hdfgs";
    public static String privateUrl = "http://h5-portal.example/private?package_name=com.glbiu.hdfgs";
    /**
     * Overwritten from "is_reviewer" on a successful config reply, and that read also falls back
     * to 1 when the key is absent.
     */
    public static int reviewerFlag = 1;
    public static boolean encrypted = true;//true 加密上报 false明文上报 ,和自定义配置里面的值以后台请求为主
    public static String pendingPolicyUrl = "";
    public static String pendingAgreementUrl = "";

    /**
     * Set from "peaking_city"; optBoolean yields false when the key is missing.
     */
    public static boolean peakingCity = false;
    public static boolean adFlag = false;
    public static boolean reviewFlag = false;

    /**
     * Stays null until requestGameConfig succeeds; getVerseStaticInfo substitutes built-in URLs
     * while it is null.
     */
    private static GameConfigEntity.DataBean.VerseStaticInfoBean verseStaticInfo = null;
    public static int currentLevel = 1;
    /**
     * Holds 20 until a game config reply replaces it with lucky_cd_ts.
     */
    public static int luckyCdTs = 20;

    /**
     * Null until game config arrives, and getChatGroupCdList hands out that null unchanged.
     */
    private static List<Integer> chatGroupCdList;
    private static List<GameConfigEntity.DataBean.BgImgCfgBean> bgImgCfgList;
    /**
     * These three values keep their initial values until requestGameConfig assigns the values from
     * the reply.
     */
    private static int speedExtractFund = 50;
    private static int autoSubmitClock = 5;
    private static String adPassDesc = "未看完视频<br>只领了少量奖励";

    /**
     * Records the attempt before sending the request, so the counter grows even when the request
     * fails or its reply is rejected.
     */
    public static void requestConfig() {
        LogUtils.log(TAG, "start request config");
        HashMap<String, String> record = new HashMap<>();
        record.put("request_config", System.currentTimeMillis() + "");
        // The first call reads the default 1. The tracked count is the value before the increment,
        // so the third call reports 3 and stores 4.
        int openCount = SpUtils.getInt("key_request_config", 1);
        record.put("get_count", openCount + "");
        EventTracker.track("u_request_config", record);
        SpUtils.putInt("key_request_config", openCount + 1);
        RetrofitHttpManager.post("http://config-api.example/config")
                .execute(new SimpleCallBack<String>() {
                    // Failures are ignored; every flag keeps its earlier value.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String resultStr) {
                        super.onSuccess(resultStr);
                        try {
                            LogUtils.log(TAG, "requestConfig=" + resultStr);
                            JSONObject jsonObj = new JSONObject(resultStr);
                            int code = jsonObj.optInt("code");
                            JSONObject dataJsonObj = jsonObj.optJSONObject("data");
                            // Any code other than 1 leaves all fields untouched.
                            if (code == 1) {
                                // Fields are assigned one after another. If config_data is absent,
                                // the assignments above it stay in effect, and the exception from
                                // reading it ends the update in the catch below.
                                encrypted = dataJsonObj.optBoolean("is_encrypt");
                                reviewerFlag = dataJsonObj.optInt("is_reviewer",1);
                                peakingCity = dataJsonObj.optBoolean("peaking_city");
                                // Defaults to true when the key is missing, so video caching stays
                                // enabled unless the server turns it off.
                                boolean videoBytes = dataJsonObj.optBoolean("video_bytes",true);
                                VideoCacheSwitch.getInstance().setEnabled(videoBytes);
                                JSONObject configDataJsonObj = dataJsonObj.optJSONObject("config_data");
                                // Activation is reported only when config_data.activate is true,
                                // and again on every later config reply that says so.
                                if (configDataJsonObj.optBoolean("activate")) {
                                    ActivateReporter.reportActivate();
                                }
                            }
                        } catch (Exception e1) {

                        }
                    }
                });
    }

    /**
     * Loads game settings. The reply is parsed twice: first as a JSONObject to check the code,
     * then by Gson into GameConfigEntity for the typed values.
     */
    public static void requestGameConfig() {
        RetrofitHttpManager.post("http://config-api.example/game/config")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String resultStr) {
                        super.onSuccess(resultStr);
                        try {
                            JSONObject jsonObj = new JSONObject(resultStr);
                            int code = jsonObj.optInt("code");
                            if (code == 1) {
                                // A null entity is skipped. Any exception thrown while copying,
                                // such as a missing data object, is swallowed, and fields copied
                                // before it keep their new values.
                                GameConfigEntity gameConfigEntity = GsonUtils.getGson().fromJson(resultStr, GameConfigEntity.class);
                                if (gameConfigEntity != null) {
                                    GameConfigEntity.DataBean dataBean = gameConfigEntity.getData();
                                    verseStaticInfo = dataBean.getVerse_static_info();
                                    luckyCdTs = dataBean.getLucky_cd_ts();
                                    chatGroupCdList = dataBean.getChat_group_cd_list();
                                    bgImgCfgList = dataBean.getBg_img_cfg();
                                    speedExtractFund = dataBean.getSpeed_extract_fund();
                                    autoSubmitClock = dataBean.getAuto_submit_clock();
                                    adPassDesc = dataBean.getAd_pass_dec();
                                }
                            }
                        } catch (Exception e1) {

                        }
                    }
                });
    }

    // Falls back to a fresh set of built-in videos while the server config is missing
    public static GameConfigEntity.DataBean.VerseStaticInfoBean getVerseStaticInfo() {
        // The fallback object is not stored in verseStaticInfo, so edits to it are lost and the
        // next call builds another one.
        GameConfigEntity.DataBean.VerseStaticInfoBean info = verseStaticInfo;
        if (info == null) {
            info = new GameConfigEntity.DataBean.VerseStaticInfoBean();
            info.setVerse_wait("http://media-static.example/dtgs/narration/bc9bbff7eabc035f0af0307e25e4f45d.mp4");
            info.setVerse_right("http://media-static.example/dtgs/53cbd5237b8944a6a24dfb3d31719fd7/53cbd5237b8944a6a24dfb3d31719fd7.mp4");
            info.setVerse_fail("http://media-static.example/dtgs/c4e3c63a88df4c8992a81991a59383ed/c4e3c63a88df4c8992a81991a59383ed.mp4");
            info.setVerse_relive("http://media-static.example/dtgs/b0e7d1c61aea4dd7b00930073be30c7f/b0e7d1c61aea4dd7b00930073be30c7f.mp4");
            info.setVerse_double("http://media-static.example/dtgs/60fd1dc3ea60426bba7bcf41c14991e7/60fd1dc3ea60426bba7bcf41c14991e7.mp4");
        }
        return info;
    }

    /**
     * Sends each non-empty pending URL as its own request to the same endpoint, always under the
     * key "url". With both set, two requests are made. With both empty, nothing is sent.
     */
    public static void reportPrivacyPolicy() {
        if (!pendingPolicyUrl.equals("")) {
            HashMap<String, Object> bodyParam = new HashMap<>();
            bodyParam.put("url", pendingPolicyUrl);
            // The encrypted flag is read at call time. Before any config reply has set it, its
            // initial true applies and the body is AES-encrypted.
            String jsonStr = encrypted ? AesUtils.encrypt(new Gson().toJson(bodyParam)) : new Gson().toJson(bodyParam);
            PostRequest request = RetrofitHttpManager.post("http://config-api.example/report_privacy_policy")
                    .params("business_data", jsonStr);
            // Replies are ignored, and the pending URLs are not cleared, so calling again sends
            // the same URLs again.
            request.execute(new SimpleCallBack() {
                @Override
                public void onSuccess(Object o) {
                }

                @Override
                public void onError(ApiException e) {

                }
            });
        }
        if (!pendingAgreementUrl.equals("")) {
            HashMap<String, Object> bodyParam = new HashMap<>();
            bodyParam.put("url", pendingAgreementUrl);
            String jsonStr = encrypted ? AesUtils.encrypt(new Gson().toJson(bodyParam)) : new Gson().toJson(bodyParam);

            PostRequest request = RetrofitHttpManager.post("http://config-api.example/report_privacy_policy")
                    .params("business_data", jsonStr);
            request.execute(new SimpleCallBack() {
                @Override
                public void onSuccess(Object o) {
                }

                @Override
                public void onError(ApiException e) {

                }
            });
        }
    }

    /**
     * Reads a stored preference and reports true when nothing has been saved under the key.
     */
    public static boolean isAdStatus() {
        return SpUtils.getBoolean("key_ad_status", true);
    }

    public static List<Integer> getChatGroupCdList() {
        return chatGroupCdList;
    }

    /**
     * Scans the list linearly and returns the first entry whose id equals bgId. When the list is
     * null or empty, or no id matches, it returns a new empty bean, so callers never get null.
     */
    public static GameConfigEntity.DataBean.BgImgCfgBean getBgImgCfgById(String bgId) {
        if (bgImgCfgList != null && bgImgCfgList.size() > 0) {
            for (int i = 0; i < bgImgCfgList.size(); i++) {
                if (bgId.equals(bgImgCfgList.get(i).getBg_id())) {
                    return bgImgCfgList.get(i);
                }
            }
        }
        return new GameConfigEntity.DataBean.BgImgCfgBean();

    }

    /**
     * Returns 50 until a game config reply supplies speed_extract_fund.
     */
    public static int getSpeedExtractFund() {
        return speedExtractFund;
    }

    public static int getAutoSubmitClock() {
        return autoSubmitClock;
    }

    public static String getAdPassDesc() {
        return adPassDesc;
    }
}
