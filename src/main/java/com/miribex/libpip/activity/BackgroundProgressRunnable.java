/*
 * Shows download progress on the background shelves activity's progress bar and percent text.
 */
package com.miribex.libpip.activity;

class BackgroundProgressRunnable implements Runnable {
    final BackgroundDownloadCallback owner;
    final int progress;
    BackgroundProgressRunnable(BackgroundDownloadCallback o, int p) {
        owner=o; progress=p;
    }
    @Override
    public void run() {
        // A negative value carries no real percentage, so the activity's own counter steps up by
        // one and stops at 99. For example, 42 becomes 43, and 99 stays 99.
        if (progress < 0) {
            if (owner.activity.progress < 99) {
                owner.activity.progress++;
                owner.activity.loadingProgress.setProgress(owner.activity.progress);
                owner.activity.loadingText.setText(owner.activity.progress + "%");
            }
        } else {
            owner.activity.loadingProgress.setProgress(progress);
            owner.activity.loadingText.setText(progress + "%");
        }
    }
}
