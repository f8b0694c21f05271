/*
 * Runnable posted to the UI thread so resetLoading zeroes and shows the shelf's loading overlay
 * before a download starts.
 */
package com.miribex.libpip.activity;

class BackgroundShowRunnable implements Runnable {
    final BakcgroundShelvesActivity activity;

    BackgroundShowRunnable(BakcgroundShelvesActivity bakcgroundShelvesActivity) {
        this.activity = bakcgroundShelvesActivity;
    }

    @Override
    public void run() {
        this.activity.resetLoading();
    }
}
