package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for GPUImage's renderer (jp.co.cyberagent.android:gpuimage), which draws a picture
 * through a filter's shaders with OpenGL ES. This host has no GPU: the picture comes back as an
 * unfiltered copy.
 */
public class GPUImage {
    public GPUImage(Context context) {
    }

    /** The filter's shaders would run on the GPU; there is none here. */
    public void setFilter(GPUImageFilter filter) {
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
