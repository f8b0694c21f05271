package org.obvivex.lib.filter;

import android.graphics.Bitmap;

/**
 * Receives a filtered picture on the main thread.
 */
public interface OnPostFilteredListener {
    void postFiltered(Bitmap bitmap);
}
