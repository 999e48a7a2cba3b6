package com.dalnora.pack.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats amounts of money in yuan for display.
 */
public class MoneyFormatUtils {

    /**
     * At most two decimals, rounded half up, trailing zeros dropped: 1.5 gives "1.5", 2.0 gives
     * "2", 0.125 gives "0.13". A missing amount read with optDouble is NaN and shows as "NaN".
     */
    public static String format(double amount) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount);
    }
}
