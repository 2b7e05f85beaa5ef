package cn.org.bjca.sdk.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具.
 */
public final class CommUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static Date getDate(String format, String dateText) throws ParseException {
        return new SimpleDateFormat(format, Locale.US).parse(dateText);
    }

    public static String getSysTime(String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date());
    }

    /**
     * Guesses the pattern of a date text from its length and separator, e.g. "2020-01-31" gives
     * "yyyy-MM-dd" and "20200131120000" gives "yyyyMMddHHmmss".
     */
    public static String getDateFormat(String dateText) {
        String separator = dateText != null && dateText.contains("/") ? "/" : "-";
        int length = dateText == null ? 0 : dateText.trim().length();
        switch (length) {
            case 8:
                return "yyyyMMdd";
            case 14:
                return "yyyyMMddHHmmss";
            case 16:
                return "yyyy" + separator + "MM" + separator + "dd HH:mm";
            case 19:
                return "yyyy" + separator + "MM" + separator + "dd HH:mm:ss";
            default:
                return "yyyy" + separator + "MM" + separator + "dd";
        }
    }

    /**
     * Whole days from now to end, truncated; negative once end has passed. A text that cannot be
     * read gives Long.MAX_VALUE, so nothing that waits on the interval is let through.
     */
    public static long getIntervalDay(String now, String end) {
        try {
            Date nowDate = getDate(getDateFormat(now), now);
            Date endDate = getDate(getDateFormat(end), end);
            return (endDate.getTime() - nowDate.getTime()) / DAY_MILLIS;
        } catch (ParseException | RuntimeException exception) {
            Logs.e("getIntervalDay", exception);
            return Long.MAX_VALUE;
        }
    }
}
