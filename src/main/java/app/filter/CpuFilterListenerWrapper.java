package app.filter;

import android.graphics.Bitmap;

import org.obvivex.lib.filter.OnPostFilteredListener;

/**
 * Internal wrapper class for CPU filter listeners.
 * Forwards the filtered bitmap to the wrapped listener.
 */
class CpuFilterListenerWrapper implements OnPostFilteredListener {
    final OnPostFilteredListener listener;
    
    /**
     * Holds no state beyond the listener. A null listener is only detected when postFiltered
     * throws NullPointerException.
     */
    CpuFilterListenerWrapper(OnPostFilteredListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void postFiltered(Bitmap bitmap) {
        listener.postFiltered(bitmap);
    }
}
