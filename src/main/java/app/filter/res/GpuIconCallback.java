package app.filter.res;

import android.graphics.Bitmap;

import org.obvivex.lib.filter.OnPostFilteredListener;
import org.obvivex.lib.resource.IconBitmapCallback;

/**
 * Internal callback class for GPU filter icon thumbnails.
 * Stores the filtered bitmap in the resource and passes it on.
 */
class GpuIconCallback implements OnPostFilteredListener {
    final GpuFilterRes gpuRes;
    final IconBitmapCallback iconCallback;
    
    GpuIconCallback(GpuFilterRes gpuRes, IconBitmapCallback iconCallback) {
        this.gpuRes = gpuRes;
        this.iconCallback = iconCallback;
    }
    
    @Override
    public void postFiltered(Bitmap bitmap) {
        // The bitmap is cached before notifying, so later requests reuse it while it is not
        // recycled.
        gpuRes.filteredBitmap = bitmap;
        iconCallback.onIconBitmapLoaded(gpuRes.filteredBitmap);
    }
}
