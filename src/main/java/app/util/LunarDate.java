/*
 * Converts the date through LunarCalendar.of at noon of that day, then writes the lunar month from
 * the name table and the day through dayText.
 */
package app.util;

import android.icu.util.ChineseCalendar;

/**
 * The lunar month and day of a Gregorian date as written, e.g. 腊月初八 or 闰二月初一.
 */
public class LunarDate {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String DIGITS = "一二三四五六七八九十";

    private final ChineseCalendar calendar;

    /**
     * month is 1 to 12.
     */
    public LunarDate(int year, int month, int day) {
        // LunarCalendar.of takes a zero-based month, hence month - 1.
        calendar = LunarCalendar.of(year, month - 1, day);
    }

    public String getText() {
        // IS_LEAP_MONTH is 1 for a leap month. A leap month keeps the number of the month before
        // it, so both get the same name, with 闰 in front of the leap one.
        String leap = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        // MONTH is zero-based, so index 0 is 正 and index 11 is 腊.
        return leap + MONTHS[calendar.get(ChineseCalendar.MONTH)] + "月" + dayText(calendar.get(ChineseCalendar.DAY_OF_MONTH));
    }

    private static String dayText(int day) {
        // Worked examples: day 8 gives 初 plus DIGITS[7] (初八), 15 gives 十五, 23 gives 廿三, and 30
        // falls through to 三十.
        if (day <= 10) {
            return "初" + DIGITS.charAt(day - 1);
        } else if (day < 20) {
            return "十" + DIGITS.charAt(day - 11);
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "廿" + DIGITS.charAt(day - 21);
        }
        return "三十";
    }
}
