/*
 * Formats and parses dates with SimpleDateFormat in the device's default locale and looks up a
 * zodiac animal by year. The update flow uses DATE_FORMAT when it writes and compares the
 * once-a-day date.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {
    /**
     * 日期格式常量
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String YEAR_MONTH_FORMAT = "yyyy年MM月";
    public static final String YEAR_MONTH_FORMAT_SHORT = "yyyy年M月";
    public static final String MONTH_DAY_FORMAT = "M.dd";

    public static final String[] ZODIAC_ANIMALS = {
            "鼠", "牛", "虎", "兔", "龙", "蛇",
            "马", "羊", "猴", "鸡", "狗", "猪"
    };

    public static long parseDate(String dateStr, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            // An unparseable string returns 0 instead of throwing, and a null dateStr throws.
            return sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String formatDate(long timestamp, String format) {
        try {
            Date date = new Date(timestamp);
            return new SimpleDateFormat(format, Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            // An invalid pattern or other failure yields an empty string.
            return "";
        }
    }

    public static String getZodiac(int year) {
        // Uses a 12-year cycle offset by 4, e.g. 2020 - 4 = 2016 and 2016 % 12 = 0, giving 鼠. A
        // year below 4 gives a negative index and throws.
        return ZODIAC_ANIMALS[(year - 4) % 12];
    }

    public static String getWeekdayName(long timestamp) {
        try {
            Date date = new Date(timestamp);
            // "EEEE" gives the full weekday name in the default locale.
            return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
