package org.obvivex.lib.filter.gpu;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.obvivex.lib.filter.gpu.father.GPUImageFilter;

/**
 * Draws a picture through a GPU filter.
 */
public class AsyncGpuFliterUtil {
    /** A new filtered picture; the no-filter filter gives the picture itself. */
    public static Bitmap filter(Bitmap bitmap, GPUImageFilter filter) {
        if (bitmap == null || filter.isNoFilter()) {
            return bitmap;
        }
        GPUImage renderer = new GPUImage(filter.getContext());
        renderer.setFilter(filter);
        return renderer.getBitmapWithFilterApplied(bitmap);
    }

    /** Frees the filter's GPU program when recycleTexture holds. */
    public static void recycleTexture(GPUImageFilter filter, boolean recycleTexture) {
        if (recycleTexture && filter != null) {
            filter.destroy();
        }
    }
}
