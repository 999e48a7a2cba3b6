package com.dalnora.pack.utils;

/** Amounts in yuan as the screens show them: at most two decimals, no trailing zeros (0.5, 12, 3.25). */
public class AmountFormatter {

    /** The same form as MoneyFormatUtils, which the answer pages call for it. */
    public static String format(double amount) {
        return MoneyFormatUtils.format(amount);
    }

    /** The cash a withdrawal at this rate gives from the balance: balance x rate, formatted. */
    public static String format(double balance, double rate) {
        return format(balance * rate);
    }
}
