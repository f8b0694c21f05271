package com.miribex.libpip.manager.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Pictures of downloaded material packs, read from their files.
 */
public class StyleBitmapLoader {
    /** The picture at the file path, or null when there is none or it can't be decoded. */
    public static Bitmap loadBitmap(Context context, String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
