/*
 * Builds download directory paths as siblings of the app's files directory, each ending with a
 * slash.
 */
package app.sticker.download;

import android.content.Context;

public class ResourcePaths {
    public static String getBackgroundPath(Context context) {
        // Example: a files directory of /data/x/files gives /data/x/Background/.
        return context.getFilesDir().getParent() + "/" + "Background" + "/";
    }

    public static String getStylePath(Context context) {
        return context.getFilesDir().getParent() + "/" + "Style" + "/";
    }
}
