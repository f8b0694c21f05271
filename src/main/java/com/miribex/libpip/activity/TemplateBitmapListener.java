/*
 * When a bitmap finishes loading, replaces the activity's image list with a new list holding only
 * that bitmap, then calls loadTemplate.
 */
package com.miribex.libpip.activity;

import android.graphics.Bitmap;

import java.util.ArrayList;

import lib.base.common.bitmap.BitmapCallback;

class TemplateBitmapListener implements BitmapCallback {
    final TemplatePIPActivity activity;

    TemplateBitmapListener(TemplatePIPActivity templatePIPActivity) {
        this.activity = templatePIPActivity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        this.activity.imageBitmaps = new ArrayList();
        this.activity.imageBitmaps.add(bitmap);
        this.activity.loadTemplate();
    }
}
