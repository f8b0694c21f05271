package app.filter.res;

import android.graphics.Bitmap;

import org.obvivex.lib.filter.OnPostFilteredListener;
import org.obvivex.lib.resource.IconBitmapCallback;

/**
 * Internal callback class for CPU filter icon thumbnails.
 * Stores the filtered bitmap in the resource and passes it on.
 */
class CpuIconCallback implements OnPostFilteredListener {
    final CpuFilterRes cpuRes;
    final IconBitmapCallback iconCallback;
    
    CpuIconCallback(CpuFilterRes cpuRes, IconBitmapCallback iconCallback) {
        this.cpuRes = cpuRes;
        this.iconCallback = iconCallback;
    }
    
    @Override
    public void postFiltered(Bitmap bitmap) {
        // The bitmap is stored before notifying, so a later getAsyncIconBitmap reuses it instead
        // of filtering again.
        cpuRes.filteredBitmap = bitmap;
        iconCallback.onIconBitmapLoaded(cpuRes.filteredBitmap);
    }
}
