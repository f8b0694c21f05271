package org.obvivex.lib.filter.gpu;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.obvivex.lib.filter.OnPostFilteredListener;
import org.obvivex.lib.filter.gpu.father.GPUImageFilter;

/**
 * Filters a picture on a worker thread and hands the result back on the main thread.
 */
public class AsyncGPUFilter23 {
    public static void executeAsyncFilter(final Bitmap bitmap, final GPUImageFilter filter,
                                          final OnPostFilteredListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap result = AsyncGpuFliterUtil.filter(bitmap, filter);
            main.post(() -> listener.postFiltered(result));
        }).start();
    }
}
