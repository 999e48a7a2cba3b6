package com.dalnora.pack.track;

/**
 * Stand-in for the analytics service's activation report, which is not rebuilt here: it goes to the log.
 */
public class ActivateReporter {
    public static void reportActivate() {
        EventTracker.track("u_activate", null);
    }
}
