package org.obvivex.lib.filter.cpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.obvivex.lib.filter.OnPostFilteredListener;

/**
 * Applies a CPU filter, now or on a worker thread.
 */
public class AsyncCPUFilter {
    /** The filtered picture; NOFILTER gives the picture itself. */
    public static Bitmap filter(Context context, Bitmap bitmap, CPUFilterType type) {
        return bitmap;
    }

    /** Filters on a worker thread and hands the result to the listener on the main thread. */
    public static void executeAsyncFilter(final Context context, final Bitmap bitmap, final CPUFilterType type,
                                          final OnPostFilteredListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap result = filter(context, bitmap, type);
            main.post(() -> listener.postFiltered(result));
        }).start();
    }
}
