/*
 * Receives an item's loaded icon bitmap, which may be null.
 */
package org.obvivex.lib.resource;

import android.graphics.Bitmap;

public interface IconBitmapCallback {
    void onIconBitmapLoaded(Bitmap bitmap);
}
