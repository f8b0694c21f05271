/*
 * Runnable that reveals the ShapeActivity bottom dialog layout and plays the given translate
 * animation on it.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.view.View;
import android.view.animation.TranslateAnimation;

class ShowAnimationRunnable implements Runnable{
    final ShapeActivity activity;
    final TranslateAnimation animation;

    ShowAnimationRunnable(ShapeActivity shapeActivity, TranslateAnimation translateAnimation) {
        activity = shapeActivity;
        animation = translateAnimation;
    }

    @Override
    public void run() {
        // Visibility is set first because a GONE view is not drawn, so the animation would not be
        // seen.
        activity.bottomDialogLayout.setVisibility(View.VISIBLE);
        activity.bottomDialogLayout.startAnimation(animation);
    }
}
