package app.filter;

import android.graphics.Bitmap;

import org.obvivex.lib.filter.OnPostFilteredListener;
import org.obvivex.lib.filter.gpu.father.GPUImageFilter;

/**
 * Internal wrapper class for GPU filter listeners.
 * Recycles the filter before forwarding the result to the wrapped listener.
 */
class GpuFilterListenerWrapper implements OnPostFilteredListener {
    final GPUImageFilter filter;
    final OnPostFilteredListener listener;
    
    GpuFilterListenerWrapper(GPUImageFilter filter, OnPostFilteredListener listener) {
        this.filter = filter;
        this.listener = listener;
    }
    
    @Override
    public void postFiltered(Bitmap bitmap) {
        // The filter is recycled before the listener runs, so the listener must not use this
        // filter again. Recycling always passes true for recycleTexture.
        GpuFilterHelper.recycleGpuFilter(filter);
        listener.postFiltered(bitmap);
    }
}
