/*
 * Click handler that sets the ShapeActivity bottom dialog layout to GONE and, unlike
 * HideAndFinishClickListener, leaves the activity open.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
    final ShapeActivity activity;

    HideViewClickListener(ShapeActivity shapeActivity) {
        this.activity = shapeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.bottomDialogLayout.setVisibility(View.GONE);
    }


}
