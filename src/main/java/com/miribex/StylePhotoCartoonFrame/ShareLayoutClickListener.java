/*
 * Click handler that forwards every click to ShareActivity.showPreview(), ignoring which view was
 * clicked.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.view.View;

class ShareLayoutClickListener implements View.OnClickListener{
    final ShareActivity activity;

    ShareLayoutClickListener(ShareActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showPreview();
    }
}
