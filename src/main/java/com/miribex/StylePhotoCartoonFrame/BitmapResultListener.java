/*
 * Passes a bitmap loaded asynchronously on to SquareActivity.onBitmapLoaded, which handles the
 * null, recycled and valid results.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.graphics.Bitmap;

import lib.base.common.bitmap.BitmapCallback;

class BitmapResultListener implements BitmapCallback {
    final SquareActivity activity;

    BitmapResultListener(SquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap result) {
        activity.onBitmapLoaded(result);
    }
}
