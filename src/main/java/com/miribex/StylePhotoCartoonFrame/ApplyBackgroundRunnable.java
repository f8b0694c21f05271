/*
 * Hides the loading view and, only when the given path is the activity's background folder,
 * rebuilds the background bar and preselects item 5 in it.
 */
package com.miribex.StylePhotoCartoonFrame;

import app.sticker.download.ResourcePaths;

class ApplyBackgroundRunnable implements Runnable {

    final ShapeActivity activity;
    final String path;

    ApplyBackgroundRunnable(ShapeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    public void run() {
        activity.hideLoading();
        if (path.equals(ResourcePaths.getBackgroundPath(activity))) {
            // The view is cleared first, so the null check below passes only if showBackgroundBar
            // assigns a new one.
            activity.backgroundView = null;
            activity.showBackgroundBar();
            if (activity.backgroundView != null) {
                activity.backgroundView.setClickItem(5);
            }

        }
    }

}
