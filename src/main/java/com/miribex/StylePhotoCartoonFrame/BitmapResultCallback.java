/*
 * Adapts BitmapCallback by passing each loaded bitmap straight to the activity's onResultBitmap.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.graphics.Bitmap;

import lib.base.common.bitmap.BitmapCallback;

class BitmapResultCallback implements BitmapCallback {

    final ShapeActivity activity;

    BitmapResultCallback(ShapeActivity activity) {
        this.activity = activity;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        activity.onResultBitmap(bitmap);
    }
}
