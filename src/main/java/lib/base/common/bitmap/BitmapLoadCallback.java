package lib.base.common.bitmap;

import android.graphics.Bitmap;

/**
 * Receives a decoded bitmap with the path of the file it came from.
 */
public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap, String filePath);
}
