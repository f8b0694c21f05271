/*
 * Decodes pictures on one shared worker thread and posts each result to the main looper. Loads run
 * one at a time, in the order submitted. Each load first waits while the loader is paused, so
 * pause holds back every load not yet started until resume.
 */
package lib.base.common.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes pictures off the main thread and hands them back on it. Loading can be paused, e.g.
 * while a list scrolls.
 */
public class AsyncBitmapLoader {
    private static final AsyncBitmapLoader INSTANCE = new AsyncBitmapLoader();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean paused;

    public static AsyncBitmapLoader getInstance() {
        return INSTANCE;
    }

    /** The picture at uri, scaled so neither side exceeds maxSize; null to the callback on failure. */
    public static void loadBitmap(Context context, Uri uri, int maxSize, BitmapCallback callback) {
        // The task keeps the application context rather than the caller's, since the task can
        // outlive the caller.
        final Context app = context.getApplicationContext();
        INSTANCE.worker.execute(() -> {
            // An interrupt ends the wait, and the load goes on.
            INSTANCE.waitWhilePaused();
            Bitmap result = decode(app, uri, maxSize);
            INSTANCE.main.post(() -> callback.onBitmapLoaded(result));
        });
    }

    static Bitmap decode(Context context, Uri uri, int maxSize) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first pass reads only the size. It uses up its stream, so the second pass opens
            // a new one.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while the longest side divided by twice the current size
            // still reaches maxSize. For 4000x3000 with maxSize 1000, this stops at 4 and decodes
            // about 1000x750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSize) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            Bitmap scaled = BitmapHelper.downscale(bitmap, maxSize);
            // When downscale returns a new bitmap, the decoded one is freed; when it returns the
            // same bitmap, that bitmap is kept.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            return scaled;
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        // Wakes the worker if it is waiting in waitWhilePaused.
        notifyAll();
    }

    private synchronized void waitWhilePaused() {
        while (paused) {
            try {
                wait();
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
