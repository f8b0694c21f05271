/*
 * Posts one download progress report to the shape activity's loading bar and percent text on the
 * UI thread.
 */
package com.miribex.StylePhotoCartoonFrame;

class ProgressUpdateRunnable implements Runnable {

    final DownloadCallback2 owner;
    final int progress;

    ProgressUpdateRunnable(DownloadCallback2 owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    public void run() {
        // A negative progress means the size is unknown, so the bar creeps forward up to 99%
        if (progress < 0) {
            // The creep stops at 99, for example 98 becomes 99 and later reports leave it there.
            if (owner.activity.loadingPercent < 99) {
                owner.activity.loadingPercent++;
                owner.activity.loadingProgress.setProgress(owner.activity.loadingPercent);
                owner.activity.loadingText.setText(owner.activity.loadingPercent + "%");
            }
        } else {
            // A known progress is shown as given, for example 42 becomes "42%"; loadingPercent is
            // left unchanged, so any later creep resumes from its old value.
            owner.activity.loadingProgress.setProgress(progress);
            owner.activity.loadingText.setText(progress + "%");
        }
    }
}
