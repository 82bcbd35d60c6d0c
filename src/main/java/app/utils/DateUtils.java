package app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a timestamp in milliseconds with the given pattern in the device locale.
 */
public final class DateUtils {
    public static String formatTime(Long timestamp, String pattern) {
        // A new formatter on each call, as SimpleDateFormat is not thread-safe; a null timestamp
        // throws on unboxing.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }
}
