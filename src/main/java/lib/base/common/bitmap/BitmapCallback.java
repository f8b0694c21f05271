package lib.base.common.bitmap;

import android.graphics.Bitmap;

/**
 * Receives a decoded bitmap, null when it could not be decoded.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
