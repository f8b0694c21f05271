package app.res.drawable;

import android.content.Context;
import android.util.DisplayMetrics;

import com.miribex.StylePhotoCartoonFrame.memory.ImageSizeCalculator;

/**
 * Layout choices of the editors. firstLaunch is set by the Application on the first day of use,
 * and the editors show their first-use layout while it holds.
 */
public class LayoutUtil {
    public static boolean firstLaunch = false;
    private static float screenRatio;

    /** Reads the screen's proportions, longer side over shorter. */
    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenRatio = (float) Math.max(metrics.widthPixels, metrics.heightPixels)
                / Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
    }

    /** Screens of 2:1 or taller leave room below the canvas. */
    public static boolean hasExtraBottomSpace(Context context) {
        if (screenRatio == 0) {
            init(context);
        }
        return screenRatio >= 2f;
    }

    /** The longer side, in pixels, of a saved picture: as large as memory allows. */
    public static int getSaveSize(Context context) {
        return ImageSizeCalculator.getMaxImageSize(context);
    }
}
