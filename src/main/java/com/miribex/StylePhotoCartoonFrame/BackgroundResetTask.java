/*
 * Hides the loading view once a folder has been handled; when that folder is the background
 * resource path, it clears and rebuilds the background bar and then selects item 5 in it.
 */
package com.miribex.StylePhotoCartoonFrame;

import app.sticker.download.ResourcePaths;

import com.miribex.libpip.widget.background.CollageBackgroundView;

class BackgroundResetTask implements Runnable {
    final SquareActivity activity;
    final String folder;

    BackgroundResetTask(SquareActivity squareActivity, String str) {
        this.activity = squareActivity;
        this.folder = str;
    }

    public void run() {
        this.activity.hideLoading();
        if (this.folder.equals(ResourcePaths.getBackgroundPath(this.activity))) {
            this.activity.backgroundView = null;
            this.activity.toggleBackgroundBar();
            // The field is read again after toggleBackgroundBar, so the item is set only if that
            // call left a view in place.
            CollageBackgroundView view = this.activity.backgroundView;
            if (view != null) {
                view.setClickItem(5);
            }
        }
    }
}
