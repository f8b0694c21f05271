/*
 * Each message is passed straight to Android's Log at info or debug level, under the caller's tag.
 */
package lib.base.common.util;

import android.util.Log;

/**
 * The library's log output.
 */
public class LogUtil {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
