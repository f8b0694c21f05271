/*
 * Marks the background shelves activity as downloading, then hides its loading view.
 */
package com.miribex.libpip.activity;

class BackgroundShelvesInitRunnable implements Runnable {
    final BakcgroundShelvesActivity activity;
    BackgroundShelvesInitRunnable(BakcgroundShelvesActivity a) { activity=a; }
    @Override
    public void run() { activity.downloading = true; activity.hideLoading(); }
}
