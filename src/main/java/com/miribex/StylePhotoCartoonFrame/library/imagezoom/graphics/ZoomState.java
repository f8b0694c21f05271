package com.miribex.StylePhotoCartoonFrame.library.imagezoom.graphics;

import android.graphics.Bitmap;

/**
 * A drawable that shows one bitmap and hands it out.
 */
public interface ZoomState {
    Bitmap getBitmap();
}
