/*
 * Receives a loaded icon bitmap for one adapter row and shows it in that row's holder. When the
 * resource is marked circular, it first converts the bitmap to a circular one.
 */
package com.miribex.libpip.widget.collage;

import android.graphics.Bitmap;

import org.obvivex.lib.resource.IconBitmapCallback;
import org.obvivex.lib.resource.WBRes;

class DownloadBitmapCallback implements IconBitmapCallback {
    final CollageItemAdapter adapter;
    final CollageItemAdapter.ItemViewHolder holder;
    final WBRes res;

    DownloadBitmapCallback(CollageItemAdapter collageItemAdapter, WBRes wBRes, CollageItemAdapter.ItemViewHolder itemViewHolder) {
        adapter = collageItemAdapter;
        res = wBRes;
        holder = itemViewHolder;
    }

    @Override
    public void onIconBitmapLoaded(Bitmap bitmap) {
        // A null bitmap leaves both the image view and the holder's bitmap field unchanged.
        if (bitmap != null) {
            if (res.isCircle()) {
                Bitmap b = adapter.toCircleBitmap(bitmap);
                // The circular copy replaces the original only when conversion returned a live
                // bitmap. The original is then recycled, because only the copy stays in use. A
                // null or recycled result keeps the original instead.
                if (!(b == null || b.isRecycled())) {
                    if (!(bitmap == null || bitmap.isRecycled())) {
                        bitmap.recycle();
                    }
                    bitmap = b;
                }
            }
            holder.image.setImageBitmap(bitmap);
            // The holder keeps a reference to the bitmap now on screen.
            holder.bitmap = bitmap;
        }
    }
}
