/*
 * Stores the ready export bitmap on the activity, then posts TemplateDelayedBitmapRunnable with a
 * 100 ms delay on a handler for the current thread's looper.
 */
package com.miribex.libpip.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.miribex.libpip.view.PIPView;

class TemplateBitmapCallback implements PIPView.OnBitmapReadyListener {
    final TemplatePIPActivity activity;
    TemplateBitmapCallback(TemplatePIPActivity a) { activity=a; }
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        activity.exportBitmap = bitmap;
        Handler handler = new Handler();
        handler.postDelayed(new TemplateDelayedBitmapRunnable(this), 100);
    }
}
