package app.util;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/**
 * The Chinese lunar calendar of a Gregorian date; the conversion is android.icu's ChineseCalendar.
 * Style 1 names the year, month and day by their stems and branches (甲辰, 丁丑, 丙子); any other
 * style gives the lunar numbers (the year as the Gregorian year it begins in).
 */
public class LunarCalendar {
    private static final int STYLE_GAN_ZHI = 1;

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    /** ChineseCalendar's extended year of the lunar year that begins in Gregorian year 0. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    private final int style;
    private ChineseCalendar calendar;

    public LunarCalendar(int style) {
        this.style = style;
    }

    /**
     * month is zero-based, as in java.util.Calendar.
     */
    public void setDate(int year, int month, int day) {
        calendar = of(year, month, day);
    }

    public String getYear() {
        if (style != STYLE_GAN_ZHI) {
            return String.valueOf(calendar.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET);
        }
        // YEAR counts the 60-year cycle from 1 (甲子).
        int cycleYear = calendar.get(ChineseCalendar.YEAR) - 1;
        return ganZhi(cycleYear % 10, cycleYear % 12);
    }

    public String getMonth() {
        // A leap month has the number, and so the stem and branch, of the month before it.
        int month = calendar.get(ChineseCalendar.MONTH) + 1;
        if (style != STYLE_GAN_ZHI) {
            return String.valueOf(month);
        }
        // The first month is 寅; its stem follows from the year's (甲 and 己 years start at 丙).
        int yearStem = (calendar.get(ChineseCalendar.YEAR) - 1) % 10;
        return ganZhi((yearStem * 2 + month + 1) % 10, (month + 1) % 12);
    }

    public String getDay() {
        if (style != STYLE_GAN_ZHI) {
            return String.valueOf(calendar.get(ChineseCalendar.DAY_OF_MONTH));
        }
        // Days run through the 60 stem-branch pairs; a Julian day with (day + 49) % 60 == 0 is 甲子.
        int cycleDay = (calendar.get(ChineseCalendar.JULIAN_DAY) + 49) % 60;
        return ganZhi(cycleDay % 10, cycleDay % 12);
    }

    private static String ganZhi(int stem, int branch) {
        return "" + STEMS.charAt(stem) + BRANCHES.charAt(branch);
    }

    /**
     * The lunar calendar at noon of the given local date (month zero-based).
     */
    static ChineseCalendar of(int year, int month, int day) {
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.setTime(new GregorianCalendar(year, month, day, 12, 0).getTime());
        return calendar;
    }
}
