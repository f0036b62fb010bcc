/*
 * A static wrapper over android.util.Log, gated by one debug switch; log and write simply forward
 * to info.
 */
package logging;

import android.util.Log;

/** The app's log: every line goes to logcat while debug is on. */
public final class Logger {
    /**
     * Public and mutable: setting it to false silences every method at once. It starts as true.
     */
    public static boolean debug = true;

    private Logger() {
    }

    public static void info(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void write(String tag, String msg) {
        info(tag, msg);
    }
}
