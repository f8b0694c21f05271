/*
 * When run, resets the style shelves activity's loading state.
 */
package com.miribex.libpip.activity;

class StyleShelvesRefreshRunnable implements Runnable {
    final StyleShelvesActivity activity;
    StyleShelvesRefreshRunnable(StyleShelvesActivity a) { activity=a; }
    @Override
    public void run() { activity.resetLoading(); }
}
