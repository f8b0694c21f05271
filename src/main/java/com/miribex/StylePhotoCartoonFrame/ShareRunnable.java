/*
 * Runnable that bumps the rate counter for the ShareActivity and then shows the rate dialog,
 * printing and swallowing any exception so that none escapes run().
 */
package com.miribex.StylePhotoCartoonFrame;

import app.rate.RateConfig;
import app.rate.RateManager;

class ShareRunnable implements Runnable{
    final ShareActivity activity;

    ShareRunnable(ShareActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void run() {
        try {
            RateConfig.incrementRateInCount(activity);
            RateManager.showRateDialog(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
