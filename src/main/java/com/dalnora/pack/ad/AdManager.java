package com.dalnora.pack.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the rewarded-video ad service, which is not rebuilt here: no ad is shown, and
 * every ad counts as watched to the end. show reports the ad as shown and then as completed
 * successfully, both on the main thread after the current work, as the service would.
 * Tests only may set {@link #closeEarly} to have the player close the ad before its end: show
 * then reports onAdShow and onAdClosed instead, or {@link #noFill} to have no ad at all: show then
 * reports onAdError alone.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static final String FORCE_UNIT_ID = "force_reward_video";
    private static final String NORMAL_UNIT_ID = "reward_video";
    private static final AdManager INSTANCE = new AdManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Set by tests only: each ad is closed before its end. Off (watched to the end) by default.
     */
    public static boolean closeEarly = false;

    /**
     * Set by tests only: no ad can be shown.
     */
    public static boolean noFill = false;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * The ad unit of the ads the server requires.
     */
    public static String getForceUnitId() {
        return FORCE_UNIT_ID;
    }

    /**
     * The ad unit of the ads the player chooses to watch.
     */
    public static String getNormalUnitId() {
        return NORMAL_UNIT_ID;
    }

    /**
     * Plays one ad of the unit. activity is where the ad would be shown (null: the current one);
     * desc is the HTML prompt shown with it. The stand-in logs the prompt and reports the ad as
     * watched to the end, with no revenue (cpm "0").
     */
    public void show(final AdListener listener, final String unitId, boolean isForce, Activity activity, String desc) {
        Log.i(TAG, "ad " + unitId + (isForce ? " (required)" : "") + ": " + desc);
        main.post(() -> {
            if (noFill) {
                listener.onAdError(unitId);
                return;
            }
            listener.onAdShow(unitId);
            if (closeEarly) {
                listener.onAdClosed(unitId);
            } else {
                listener.onAdComplete(unitId, true, "0", unitId, TAG, false, false);
            }
        });
    }

    /**
     * Reports of one ad, all on the main thread.
     */
    public interface AdListener {
        void onAdShow(String positionId);

        /**
         * No ad could be shown.
         */
        void onAdError(String positionId);

        /**
         * The ad ended. success: watched to the end; isClose: closed by the player; isApp: the
         * ad opened an app.
         */
        void onAdComplete(String positionId, boolean success, String cpm, String unitId,
                          String source, boolean isClose, boolean isApp);

        /**
         * The ad was closed or interrupted before it ended.
         */
        void onAdClosed(String positionId);
    }
}
