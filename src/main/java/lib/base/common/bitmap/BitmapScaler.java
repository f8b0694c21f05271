package lib.base.common.bitmap;

import android.graphics.Bitmap;

/**
 * Thumbnails of a fixed size.
 */
public class BitmapScaler {
    /** The bitmap's centre, cropped to the proportions of width x height and scaled to that size. */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) bitmap.getWidth() / width, (float) bitmap.getHeight() / height);
        int cropWidth = Math.max(1, Math.round(width * scale));
        int cropHeight = Math.max(1, Math.round(height * scale));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2,
                (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }
}
