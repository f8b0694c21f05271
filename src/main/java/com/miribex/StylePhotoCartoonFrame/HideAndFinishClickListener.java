/*
 * Click handler that hides the ShapeActivity bottom dialog layout and then finishes that activity.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.view.View;

class HideAndFinishClickListener implements View.OnClickListener {
    final ShapeActivity activity;

    HideAndFinishClickListener(ShapeActivity shapeActivity) {
        activity = shapeActivity;
    }

    @Override
    public void onClick(View view) {
        activity.bottomDialogLayout.setVisibility(View.GONE);
        activity.finish();
    }
}
