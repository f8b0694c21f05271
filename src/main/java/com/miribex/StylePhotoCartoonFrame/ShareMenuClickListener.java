/*
 * Click handler that forwards every click to ShareActivity.showMask(), ignoring which view was
 * clicked.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.view.View;

class ShareMenuClickListener implements View.OnClickListener{
    final ShareActivity activity;

    ShareMenuClickListener(ShareActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showMask();
    }
}
