package app.sticker.download;

import android.util.Log;

/**
 * Log output of the material requests.
 */
class LogHelper {
    static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
