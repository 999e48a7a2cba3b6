package com.dalnora.pack.user;

import android.text.TextUtils;

import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.fragment.video.entity.FundExtractV3Entity;
import com.dalnora.pack.fragment.video.entity.InfoEntity;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.dalnora.pack.fragment.video.entity.TopProgressEntity;
import com.dalnora.pack.fragment.video.entity.TopProgressNewEntity;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one account state of the app. requestInfo loads it from the server's user info; the replies'
 * bubble_info keep it current through the update and set calls. Balance changes and the update
 * calls tell every AccountListener (on the main thread, where all calls come from). String
 * switches are never null: "" until the server says otherwise. The WeChat login survives a
 * restart (SpUtils).
 */
public class UserInfoManager {
    private static final String INFO_URL = "http://api.example/user/info";
    private static final String KEY_WX_OPEN_ID = "key_wx_open_id";

    private static UserInfoManager instance;

    /** Told of account changes. */
    public interface AccountListener {
        /** Anything may have changed: re-read the whole account. */
        void updateAccountInfo();

        /** The fund (wx) balance changed; hasAnim asks for a count-up. */
        void onWxBalanceChanged(String wxOpenId, boolean hasAnim);

        /** The cash (red) balance changed; hasAnim asks for a count-up. */
        void onRedBalanceChanged(String redStatus, boolean hasAnim);

        /** The title bar's pop messages changed. */
        void updateTitlePopMsg();
    }

    /** Set once the withdraw reminder notification has been shown in this run. */
    public boolean notifyShown;
    /** The background unlock is done. */
    public boolean bgUnlockDone;
    /** An ad is confirmed by a dialog before it plays. */
    public boolean adConfirmEnabled;

    private final List<AccountListener> listeners = new CopyOnWriteArrayList<>();

    private double wxBalance;
    private double redBalance;
    private String nickname = "";
    private String avatarUrl = "";
    private String wxOpenId;
    private String wxStatus = "";
    private String redStatus = "";
    private String gameMode = "";
    private String startStyle = "";
    private String startTextStyle = "";
    private int guideStatus;
    private String speedFlag = "";
    private int speedCount;
    private String drawFlag = "";
    private String drawPopText = "";
    private String topGameFlag = "";
    private String topGameNewFlag = "";
    private String levelStyleFlag = "";
    private String notifyFlag = "";
    private String selectSongFlag = "";
    private String autoTypeFlag = "";
    private String clickWithFlag = "";
    private String clockEnableFlag = "";
    private boolean autoSubmit;
    private int contentType;
    private String bgId = "";
    private int level;
    private double schedule;
    private int limit;
    private int value;
    private List<TopProgressEntity> topProgressList;
    private List<TopProgressNewEntity> topProgressNewList;
    private List<TitlePopEntity> titlePopList;
    private InfoEntity.DataBean.GameInfoBean.PvpFinishInfoBean pvpFinishInfo;
    private int pvpStatus;
    private int pvpCountdown;
    private int needGameLevel;
    private int clockStatus = -1;
    private String clockDec = "";
    private String clockToast = "";
    /** Status 1 with no message until the server sends the real offer. */
    private FundExtractV3Entity fundExtract =
            GsonUtils.getGson().fromJson("{\"status\":1,\"play_toast\":\"\"}", FundExtractV3Entity.class);

    public static synchronized UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }

    public void addListener(AccountListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AccountListener listener) {
        listeners.remove(listener);
    }

    /** Loads the account from the server; the listeners are told once it is in. Errors are only logged. */
    public void requestInfo() {
        requestInfo(null);
    }

    /** As requestInfo(), then runs done (may be null) once the reply is handled, or the request failed. */
    public void requestInfo(Runnable done) {
        RetrofitHttpManager.post(INFO_URL).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject json = new JSONObject(s);
                    if (json.optInt("code") == 1) {
                        applyInfo(GsonUtils.getGson().fromJson(s, InfoEntity.class).getData(),
                                json.getJSONObject("data").optJSONObject("bubble_info"));
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                if (done != null) {
                    done.run();
                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.e(e);
                if (done != null) {
                    done.run();
                }
            }
        });
    }

    private void applyInfo(InfoEntity.DataBean data, JSONObject bubbleInfo) {
        nickname = text(data.getNickname());
        avatarUrl = text(data.getAvatar_url());
        wxBalance = data.getFund();
        redBalance = data.getCash();
        wxOpenId = SpUtils.getString(KEY_WX_OPEN_ID, null);
        // Once logged in with WeChat, the login the server asks for is done.
        wxStatus = wxOpenId != null ? "s0" : text(data.getWx_status());
        redStatus = wxOpenId != null ? "s0" : text(data.getRed_status());
        gameMode = text(data.getGame_mode());
        startStyle = text(data.getStart_style());
        startTextStyle = text(data.getStart_text_style());
        guideStatus = data.getGuide_status();
        speedFlag = text(data.getSpeed_flag());
        speedCount = data.getDay_speed_extract_count();
        topGameFlag = text(data.getTop_game_flag());
        topGameNewFlag = text(data.getTop_game_new_flag());
        levelStyleFlag = text(data.getLevel_style_flag());
        notifyFlag = text(data.getNotify_flag());
        selectSongFlag = text(data.getSelect_song_flag());
        autoTypeFlag = text(data.getAuto_type_flag());
        clickWithFlag = text(data.getClick_with_flag());
        clockEnableFlag = text(data.getClock_enable_flag());
        autoSubmit = data.isAuto_submit();
        contentType = data.getContent_type();
        bgId = text(data.getBg_id());
        bgUnlockDone = data.isBg_unlock_done();
        adConfirmEnabled = data.isAd_confirm_enabled();
        if (data.getUser_level_info() != null) {
            level = data.getUser_level_info().getLevel();
            schedule = data.getUser_level_info().getSchedule();
            limit = data.getUser_level_info().getLimit();
            value = data.getUser_level_info().getValue();
        }
        topProgressList = data.getTop_progress_list();
        pvpFinishInfo = data.getGame_info() == null ? null : data.getGame_info().getPvp_finish_info();
        if (bubbleInfo != null) {
            updateExtractList(bubbleInfo.optJSONArray("extract"));
            updateFundExtract(bubbleInfo.optString("fund_extract_v3"), false);
            updateTurntable(bubbleInfo.optString("turntable"));
            setTargetProgressList(bubbleInfo.optJSONArray("target_progress_list"));
            JSONObject pvp = bubbleInfo.optJSONObject("pvp");
            if (pvp != null) {
                setPvpClockTs(pvp.optInt("clock_ts", 0));
                setPvpStatus(pvp.optInt("status", 0));
                setNeedGameLevel(pvp.optInt("need_game_level", 0));
            }
            JSONObject clock = bubbleInfo.optJSONObject("daily_clock");
            if (clock != null) {
                setClockDec(clock.optString("dec", ""));
                setClockStatus(clock.optInt("status", -1));
                setClockToast(clock.optString("toast", ""));
            }
        }
        for (AccountListener listener : listeners) {
            listener.updateAccountInfo();
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** The WeChat login went through: the login the server asks for is done, here and after a restart. */
    public void onWxLogin(String openId) {
        wxOpenId = openId;
        SpUtils.putString(KEY_WX_OPEN_ID, openId);
        wxStatus = "s0";
        redStatus = "s0";
        for (AccountListener listener : listeners) {
            listener.onWxBalanceChanged(wxOpenId, false);
            listener.onRedBalanceChanged(redStatus, false);
        }
    }

    public double getWxBalance() {
        return wxBalance;
    }

    public double getRedBalance() {
        return redBalance;
    }

    /** Credits the fund balance; an absent amount (NaN) credits nothing. */
    public void addFund(double amount, boolean anim) {
        if (Double.isNaN(amount)) {
            return;
        }
        wxBalance = BigDecimal.valueOf(wxBalance).add(BigDecimal.valueOf(amount)).doubleValue();
        for (AccountListener listener : listeners) {
            listener.onWxBalanceChanged(wxOpenId, anim);
        }
    }

    /** Credits the cash balance; an absent amount (NaN) credits nothing. */
    public void addCash(double amount, boolean anim) {
        if (Double.isNaN(amount)) {
            return;
        }
        redBalance = BigDecimal.valueOf(redBalance).add(BigDecimal.valueOf(amount)).doubleValue();
        for (AccountListener listener : listeners) {
            listener.onRedBalanceChanged(redStatus, anim);
        }
    }

    /** The cash balance as the server now has it. */
    public void setCashBalance(double cashBalance) {
        redBalance = cashBalance;
        for (AccountListener listener : listeners) {
            listener.onRedBalanceChanged(redStatus, true);
        }
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /** "s1": a withdrawal first asks for the WeChat login. */
    public String getWxStatus() {
        return wxStatus;
    }

    /** "s1": a withdrawal first asks for the WeChat login. */
    public String getRedStatus() {
        return redStatus;
    }

    public String getGameMode() {
        return gameMode;
    }

    /** The title bar's pop messages, from bubble_info.extract; null before the first. */
    public List<TitlePopEntity> getTitlePopList() {
        return titlePopList;
    }

    /** Takes bubble_info.extract; null (absent) keeps the current list. */
    public void updateExtractList(JSONArray extract) {
        if (extract == null) {
            return;
        }
        titlePopList = GsonUtils.getGson().fromJson(extract.toString(),
                new TypeToken<List<TitlePopEntity>>() { }.getType());
        for (AccountListener listener : listeners) {
            listener.updateTitlePopMsg();
        }
    }

    /** Never null. */
    public FundExtractV3Entity getFundExtract() {
        return fundExtract;
    }

    /**
     * Takes the JSON text of bubble_info.fund_extract_v3 and replaces the offer at once; "" (absent)
     * keeps it. afterExtract: the reply is the one of a withdrawal, which moved money, so the
     * account is loaded again.
     */
    public void updateFundExtract(String json, boolean afterExtract) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        FundExtractV3Entity entity = GsonUtils.getGson().fromJson(json, FundExtractV3Entity.class);
        if (entity == null) {
            return;
        }
        fundExtract = entity;
        for (AccountListener listener : listeners) {
            listener.updateAccountInfo();
        }
        if (afterExtract) {
            requestInfo();
        }
    }

    /** Takes the JSON text of bubble_info.turntable ({flag, pop_text}); "" (absent) keeps the current. */
    public void updateTurntable(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject turntable = new JSONObject(json);
            drawFlag = turntable.optString("flag", "");
            drawPopText = turntable.optString("pop_text", "");
        } catch (Exception e) {
            LogUtils.e(e);
            return;
        }
        for (AccountListener listener : listeners) {
            listener.updateAccountInfo();
        }
    }

    public String getDrawFlag() {
        return drawFlag;
    }

    /** HTML; may be "". */
    public String getDrawPopText() {
        return drawPopText;
    }

    public String getStartStyle() {
        return startStyle;
    }

    public String getStartTextStyle() {
        return startTextStyle;
    }

    public int getGuideStatus() {
        return guideStatus;
    }

    public void setGuideStatus(int guideStatus) {
        this.guideStatus = guideStatus;
    }

    public String getSpeedFlag() {
        return speedFlag;
    }

    /** Speed withdrawals left today. */
    public int getSpeedCount() {
        return speedCount;
    }

    public void setDaySpeedExtractCount(int count) {
        speedCount = count;
    }

    public String getTopGameFlag() {
        return topGameFlag;
    }

    /** May be null. */
    public List<TopProgressEntity> getTopProgressList() {
        return topProgressList;
    }

    public String getTopGameNewFlag() {
        return topGameNewFlag;
    }

    /** May be null. */
    public List<TopProgressNewEntity> getTopProgressNewList() {
        return topProgressNewList;
    }

    /** Takes bubble_info.target_progress_list; null (absent) keeps the current list. */
    public void setTargetProgressList(JSONArray list) {
        if (list == null) {
            return;
        }
        topProgressNewList = GsonUtils.getGson().fromJson(list.toString(),
                new TypeToken<List<TopProgressNewEntity>>() { }.getType());
    }

    public String getLevelStyleFlag() {
        return levelStyleFlag;
    }

    public String getNotifyFlag() {
        return notifyFlag;
    }

    public String getSelectSongFlag() {
        return selectSongFlag;
    }

    public String getAutoTypeFlag() {
        return autoTypeFlag;
    }

    public String getClickWithFlag() {
        return clickWithFlag;
    }

    public boolean isAutoSubmit() {
        return autoSubmit;
    }

    public void setAutoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /** The chosen background's id; "" for none. */
    public String getBgId() {
        return bgId;
    }

    public void setChoiceBgId(String bgId) {
        this.bgId = text(bgId);
    }

    public int getLevel() {
        return level;
    }

    public double getSchedule() {
        return schedule;
    }

    public int getLimit() {
        return limit;
    }

    public int getValue() {
        return value;
    }

    /** May be null. */
    public InfoEntity.DataBean.GameInfoBean.PvpFinishInfoBean getPvpFinishInfo() {
        return pvpFinishInfo;
    }

    /** 0 idle, 1 a PK is running. */
    public int getPvpStatus() {
        return pvpStatus;
    }

    public void setPvpStatus(int pvpStatus) {
        this.pvpStatus = pvpStatus;
    }

    /** Seconds left of the PK. */
    public int getPvpCountdown() {
        return pvpCountdown;
    }

    public void setPvpClockTs(int seconds) {
        pvpCountdown = seconds;
    }

    public void setNeedGameLevel(int needGameLevel) {
        this.needGameLevel = needGameLevel;
    }

    public String getClockEnableFlag() {
        return clockEnableFlag;
    }

    /** -1 disabled, 1 claimable. */
    public int getClockStatus() {
        return clockStatus;
    }

    public void setClockStatus(int clockStatus) {
        this.clockStatus = clockStatus;
    }

    /** The clock's pop text (HTML); may be "". */
    public String getClockPop() {
        return clockDec;
    }

    public void setClockDec(String dec) {
        clockDec = dec;
    }

    /** What a tap on a disabled clock says (HTML). */
    public String getClockDisabledToast() {
        return clockToast;
    }

    public void setClockToast(String toast) {
        clockToast = toast;
    }
}
