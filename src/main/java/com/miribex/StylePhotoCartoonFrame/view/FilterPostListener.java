/*
 * Receives a filtered bitmap, puts it into the BestSizeView's picture view in place of the
 * previous picture, refreshes it, then notifies the optional finish listener.
 */
package com.miribex.StylePhotoCartoonFrame.view;

import android.graphics.Bitmap;

import org.obvivex.lib.filter.OnFilterFinishedListener;
import org.obvivex.lib.filter.OnPostFilteredListener;

class FilterPostListener implements OnPostFilteredListener {
    final BestSizeView view;
    final OnFilterFinishedListener listener;

    FilterPostListener(BestSizeView view, OnFilterFinishedListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void postFiltered(Bitmap bmp) {
        // The view is cleared before the old bitmap is recycled so it never draws a recycled
        // bitmap; the source bitmap itself is kept.
        view.picView.setImageBitmapWithStatKeep(null);
        if (view.pictureBitmap != null && !view.pictureBitmap.isRecycled())
            if (view.pictureBitmap != view.sourceBitmap) {
                view.pictureBitmap.recycle();
            }
        view.pictureBitmap = bmp;
        view.picView.setImageBitmapWithStatKeep(view.pictureBitmap);
        view.picView.refreshImage();
        if (listener != null) {
            listener.postFinished();
        }
    }
}
