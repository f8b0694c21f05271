/*
 * Runnable that opens MainActivity from the splash screen and finishes SplashActivity, so pressing
 * back from MainActivity does not return to the splash.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;

class StartMainRunnable implements Runnable {
    final SplashActivity activity;

    StartMainRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
