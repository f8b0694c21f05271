/*
 * Opens SettingActivity from the home screen; the activity is held so that the click can start the
 * new screen from it.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.view.View;

/**
 * Home's settings button.
 */
class TopSetClickListener implements View.OnClickListener {
    final MainActivity activity;

    TopSetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
