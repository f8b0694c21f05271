package com.miribex.StylePhotoCartoonFrame;

import android.view.View;

import lib.base.common.share.ShareUtil;

/**
 * Home's Share button: recommends the app through the system chooser, as Settings does.
 */
class ShareClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.trackHomeButton("share");
        ShareUtil.share(activity, null, "FrameArt", "Best photo frame editor with art frames, borders and blur frames. Get it from Google Play: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }
}
