/*
 * Delivers a loaded bitmap to a PhotoItemView. If a grid is set, it finds the ImageView tagged
 * "GridViewImageView" plus the file path and shows the bitmap there; if not, the bitmap goes
 * straight to the cell's own image.
 */
package org.obvivex.lib.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import lib.base.common.bitmap.BitmapLoadCallback;

class ThumbnailLoadCallback implements BitmapLoadCallback{
    final PhotoItemView view;

    ThumbnailLoadCallback(PhotoItemView view) {
        this.view = view;
    }
    @Override
    public void onBitmapLoaded(Bitmap bitmap, String filePath) {
        if(view.gridView != null){
            ImageView img = (ImageView)view.gridView.findViewWithTag("GridViewImageView"+filePath);
            if(bitmap != null && !bitmap.isRecycled() && img != null){
                img.setImageBitmap(bitmap);
            }else{
                // If the grid holds no view with that tag, the bitmap is recycled instead of
                // shown, provided it is still live.
                if(bitmap != null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
        }else{
            view.img.setImageBitmap(bitmap);
        }
    }
}
