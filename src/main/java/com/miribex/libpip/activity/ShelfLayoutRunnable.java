/*
 * Runnable that rebuilds the background shelf's list by calling initRecycler on the activity held
 * by a BackgroundDownloadCallback.
 */
package com.miribex.libpip.activity;

class ShelfLayoutRunnable implements Runnable {
    final BackgroundDownloadCallback shelf;

    ShelfLayoutRunnable(BackgroundDownloadCallback backgroundDownloadCallback) {
        this.shelf = backgroundDownloadCallback;
    }

    @Override
    public void run() {
        this.shelf.activity.initRecycler();
    }
}
