/*
 * Handles the confirm button of the exit panel: it hides the bottom panel and then finishes
 * SquareActivity, leaving the editor.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final SquareActivity activity;

    CloseClickListener(SquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomDialogLayout.setVisibility(View.GONE);
        activity.finish();
    }
}
