package com.dalnora.pack.track;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics service, which is not rebuilt here: each event goes to the log.
 */
public class EventTracker {
    private static final String TAG = "EventTracker";

    public static void track(String event, Map<String, String> params) {
        Log.i(TAG, event + (params == null ? "" : " " + params));
    }
}
