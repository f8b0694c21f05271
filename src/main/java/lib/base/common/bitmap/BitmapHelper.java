package lib.base.common.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding of asset and resource images, and scaling.
 */
public class BitmapHelper {
    /** An image from the app's assets; null when missing or not an image. */
    public static Bitmap loadBitmap(Resources res, String assetPath) {
        return decodeAssetSampled(res, assetPath, 1);
    }

    /** An asset image decoded at 1/sampleSize of its size (4: a quarter of its width). */
    public static Bitmap decodeAssetSampled(Resources res, String assetPath, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream in = res.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap decodeResource(Resources res, int resId) {
        return BitmapFactory.decodeResource(res, resId);
    }

    /** The bitmap scaled so its longer side is at most maxSide; the same bitmap when it fits. */
    public static Bitmap downscale(Bitmap bitmap, int maxSide) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSide) {
            return bitmap;
        }
        float scale = (float) maxSide / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The bitmap scaled to the given width, keeping its proportions. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width) {
        if (bitmap.getWidth() == width) {
            return bitmap;
        }
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Recycles the bitmap unless it is null or recycled; gc also asks for a collection. */
    public static void recycleBitmap(Bitmap bitmap, boolean gc) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (gc) {
            System.gc();
        }
    }
}
