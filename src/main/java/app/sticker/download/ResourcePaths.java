package app.sticker.download;

import android.content.Context;

/**
 * Builds directories under the app's private data directory. Each path ends with a slash so a file
 * name can be appended.
 */
public class ResourcePaths {
    public static String getBackgroundPath(Context context) {
        return "/data/data/" + context.getPackageName() + "/" + "Background" + "/";
    }

    public static String getStylePath(Context context) {
        return "/data/data/" + context.getPackageName() + "/" + "Style" + "/";
    }
}
