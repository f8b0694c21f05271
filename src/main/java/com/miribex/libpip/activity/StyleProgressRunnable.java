/*
 * Shows style download progress on the activity's bar and percent text. A negative value steps the
 * activity's own counter up by one, capped at 99, so 98 becomes 99 and 99 stays 99.
 */
package com.miribex.libpip.activity;

class StyleProgressRunnable implements Runnable {
    final StyleDownloadCallback owner;
    final int progress;
    StyleProgressRunnable(StyleDownloadCallback o, int p) { owner=o; progress=p; }
    @Override
    public void run() {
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
