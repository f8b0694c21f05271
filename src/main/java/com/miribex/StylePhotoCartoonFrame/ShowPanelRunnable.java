/*
 * Runs after the delay that toggleBottomPanel posts. It shows the bottom panel and then starts the
 * slide-in animation on it.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.view.View;
import android.view.animation.TranslateAnimation;

class ShowPanelRunnable implements Runnable {
    final SquareActivity activity;
    final TranslateAnimation animation;

    ShowPanelRunnable(SquareActivity activity, TranslateAnimation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void run() {
        // The panel is made visible before the animation starts, so the slide plays on a view that
        // is showing.
        activity.bottomDialogLayout.setVisibility(View.VISIBLE);
        activity.bottomDialogLayout.startAnimation(animation);
    }
}
