package lib.base.common.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Images fetched from an address. Blocks: call it off the main thread.
 */
public class BitmapLoader {
    /** The decoded image, or null when it can't be fetched or decoded. */
    public static Bitmap loadBitmap(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
