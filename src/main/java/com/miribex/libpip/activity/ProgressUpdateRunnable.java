/*
 * Runs on the UI thread to show a download percentage on the template activity's loading bar and
 * label. A value of zero or more is shown as given; a negative one advances the activity's own
 * counter instead.
 */
package com.miribex.libpip.activity;

class ProgressUpdateRunnable implements Runnable {
    final ZipDownloadCallback outer;
    final int progress;

    ProgressUpdateRunnable(ZipDownloadCallback zipDownloadCallback, int progress) {
        this.outer = zipDownloadCallback;
        this.progress = progress;
    }

    @Override
    public void run() {
        // A negative value carries no percentage: advance the shown value by one, up to 99.
        if (this.progress < 0) {
            if (this.outer.activity.loadingProgressValue < 99) {
                this.outer.activity.loadingProgressValue++;
                this.outer.activity.loadingProgress.setProgress(this.outer.activity.loadingProgressValue);
                this.outer.activity.loadingText.setText(this.outer.activity.loadingProgressValue + "%");
                return;
            }
            return;
        }
        // Shown values do not update loadingProgressValue, so a later negative report counts on
        // from the counter. With the counter at 3, a report of 40 shows 40%, then a negative
        // report shows 4%.
        this.outer.activity.loadingProgress.setProgress(this.progress);
        this.outer.activity.loadingText.setText(this.progress + "%");
    }
}
