/*
 * Converts between epoch milliseconds and local-time text in one fixed pattern, using the device's
 * default locale and time zone.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the screens show them and the cloud takes them: "yyyy-MM-dd HH:mm:ss". */
public final class DateFormats {

    private DateFormats() {
    }

    /**
     * Each call gets a new SimpleDateFormat, because that class is not thread-safe and a shared
     * instance would need locking.
     */
    private static SimpleDateFormat pattern() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static String format(long ms) {
        // The default time zone applies, so the same milliseconds give different text on devices
        // set to different zones.
        return pattern().format(new Date(ms));
    }

    /** Milliseconds of the text, or 0 when it is not a time in that pattern. */
    public static long parse(String text) {
        try {
            return pattern().parse(text).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
