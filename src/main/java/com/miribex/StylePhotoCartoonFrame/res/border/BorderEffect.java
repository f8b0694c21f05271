/*
 * Runs one filter-and-border job off the calling thread. apply creates an instance, init stores
 * the photo, the filter and border resources and the listener, and start2 starts a thread running
 * BorderRunnable. That runnable reads these package-visible fields and leaves its output in
 * resultBitmap.
 */
package com.miribex.StylePhotoCartoonFrame.res.border;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;

import org.obvivex.lib.filter.OnPostFilteredListener;
import org.obvivex.lib.resource.WBRes;

public class BorderEffect {
    WBRes resOne, resTwo, borderRes;
    Bitmap sourceBitmap;
    Bitmap resultBitmap = null;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so apply must run on
     * a Looper thread, and the listener is called back on that thread.
     */
    final Handler handler = new Handler();
    Paint paint;
    OnPostFilteredListener listener;
    Context context;
    public static void apply(Context c, Bitmap sourceBitmap, WBRes res, WBRes resTwo, WBRes borderRes,
                             OnPostFilteredListener listener) {
        BorderEffect bp = new BorderEffect();
        bp.init(c, sourceBitmap, res, resTwo, borderRes, listener);
        bp.start2();
    }

    public void init(Context c, Bitmap sourceBitmap, WBRes res, WBRes resTwo, WBRes borderRes,
                     OnPostFilteredListener listener) {
        this.context = c;
        this.sourceBitmap = sourceBitmap;
        this.resOne = res;
        this.resTwo = resTwo;
        this.borderRes = borderRes;
        this.listener = listener;
        paint = new Paint();
        paint.setAntiAlias(true);
        // With DST_ATOP, BorderRunnable's photo draw keeps the border where its pixels are opaque
        // and shows the photo where they are transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }

    public void start2() {
        Thread mThread = new Thread(new BorderRunnable(this));
        mThread.start();
    }
}
