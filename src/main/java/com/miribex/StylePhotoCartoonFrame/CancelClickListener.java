/*
 * Handles the cancel button of the exit panel by hiding the bottom panel, so the editor stays
 * open.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final SquareActivity activity;

    CancelClickListener(SquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomDialogLayout.setVisibility(View.GONE);
    }
}
