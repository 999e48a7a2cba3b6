package com.dalnora.pack.utils;

/** Week numbers as the plan's titles show them ("第" + formatWeek(n) + "周"). */
public class WeekUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** 1 is "一", 10 "十", 12 "十二", 20 "二十", 35 "三十五"; 100 and above stay in figures. */
    public static String formatWeek(int week) {
        if (week < 0 || week >= 100) {
            return String.valueOf(week);
        }
        if (week < 10) {
            return DIGITS[week];
        }
        int tens = week / 10;
        int ones = week % 10;
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
