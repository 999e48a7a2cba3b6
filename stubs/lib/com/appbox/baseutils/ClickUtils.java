// Stand-in for the appbox baseutils library, which no registry serves here: only the members this app calls.
package com.appbox.baseutils;

import android.os.SystemClock;
import android.util.SparseArray;

/** Debounce of taps, kept per view id. */
public class ClickUtils {
    private static final long MIN_INTERVAL_MS = 500;
    private static final SparseArray<Long> LAST_CLICK = new SparseArray<>();

    /**
     * True when the view with this id was tapped less than 500 ms ago; such a tap is to be
     * ignored. Every call records the time, so a tap that is let through starts a new interval.
     */
    public static synchronized boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(viewId);
        LAST_CLICK.put(viewId, now);
        return last != null && now >= last && now - last < MIN_INTERVAL_MS;
    }
}
