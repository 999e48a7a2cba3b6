package com.dalnora.pack.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/** Amounts in yuan as the screens show them: at most two decimals, no trailing zeros (0.5, 12, 3.25). */
public class AmountFormatter {

    public static String format(double amount) {
        DecimalFormat df = new DecimalFormat("0.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(amount);
    }

    /** The cash a withdrawal at this rate gives from the balance: balance x rate, formatted. */
    public static String format(double balance, double rate) {
        return format(balance * rate);
    }
}
