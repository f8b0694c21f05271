/*
 * Applies one download progress report to the activity's progress bar and percent label;
 * DownloadCallback posts it to the UI thread.
 */
package com.miribex.StylePhotoCartoonFrame;

class ProgressUpdateTask implements Runnable {
    final DownloadCallback owner;
    final int progress;

    ProgressUpdateTask(DownloadCallback downloadCallback, int progress) {
        this.owner = downloadCallback;
        this.progress = progress;
    }

    public void run() {
        // A negative report carries no real percentage: the shown value creeps up by one, so 98
        // becomes 99, and stops at 99.
        if (this.progress < 0) {
            if (this.owner.activity.loadingPercent < 99) {
                this.owner.activity.loadingPercent=this.owner.activity.loadingPercent+ 1;
                this.owner.activity.loadingProgress.setProgress(this.owner.activity.loadingPercent);
                this.owner.activity.loadingText.setText(this.owner.activity.loadingPercent + "%");
                return;
            }
            return;
        }
        this.owner.activity.loadingProgress.setProgress(this.progress);
        this.owner.activity.loadingText.setText(this.progress + "%");
    }
}
