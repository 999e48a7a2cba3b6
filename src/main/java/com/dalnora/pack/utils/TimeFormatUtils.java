package com.dalnora.pack.utils;

import java.util.Locale;

/**
 * Splits a number of seconds into clock parts for countdowns.
 */
public class TimeFormatUtils {

    /**
     * Whole hours in the given seconds.
     */
    public static long getHours(long seconds) {
        return seconds / 3600;
    }

    /**
     * Minutes left over after the whole hours (0 to 59).
     */
    public static long getMinutes(long seconds) {
        return seconds % 3600 / 60;
    }

    /**
     * Seconds left over after the whole minutes (0 to 59).
     */
    public static long getSeconds(long seconds) {
        return seconds % 60;
    }

    /**
     * hh:mm:ss with two digits each: 3725 gives "01:02:05".
     */
    public static String format(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d",
                getHours(seconds), getMinutes(seconds), getSeconds(seconds));
    }
}
