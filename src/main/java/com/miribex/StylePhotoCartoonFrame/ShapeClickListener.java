package com.miribex.StylePhotoCartoonFrame;

import android.view.View;

/**
 * Home's Shape button: the photo picker for the shape editor.
 */
class ShapeClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShapeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.trackHomeButton("shape");
        activity.openShapeGallery();
    }
}
