package kr.co.weltalio.amasia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers for the server's time strings. The server sends ISO-8601 times in UTC, e.g.
 * "2021-03-04T05:06:07.890Z"; the strings also sort correctly as text, which callers rely on.
 */
public class AMDateUtil {

    private static final String[] SERVER_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd",
    };

    private AMDateUtil() {
    }

    /**
     * Milliseconds since the epoch of a server time string. A string of digits is taken as epoch
     * milliseconds already. Null, empty or unreadable text gives 0.
     */
    public static long getTimeMills(String time) {
        Date date = parse(time);
        return date == null ? 0L : date.getTime();
    }

    /**
     * The server time as a Date, or null when it cannot be read.
     */
    public static Date parse(String time) {
        if (time == null)
            return null;
        String text = time.trim();
        if (text.isEmpty())
            return null;
        if (text.matches("\\d{10,}")) {
            try {
                return new Date(Long.parseLong(text));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        for (String pattern : SERVER_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            if (pattern.endsWith("'Z'") || !pattern.contains("X"))
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * The current device time in the given SimpleDateFormat pattern, e.g. "yyyyMMddHHmmss".
     */
    public static String getCurrent(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * Formats epoch milliseconds in the device's time zone with the given pattern.
     */
    public static String format(long mills, String pattern) {
        return format(new Date(mills), pattern);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
