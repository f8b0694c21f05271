/*
 * Applies choices from the gradient bar to the activity's canvas view. Picking a gradient and
 * changing its direction both turn the resource's drawable into the square background, sized to
 * the view. The hue slider updates the canvas colour filter. Closing removes the bar from its
 * container and clears the activity's field, so initGradientBar builds a fresh one the next time.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.graphics.drawable.GradientDrawable;

import com.miribex.libpip.resource.background.GradientBackgroundResource;
import com.miribex.libpip.widget.gradient.GradientBarView;

import org.obvivex.lib.resource.WBRes;

class GradientListener implements GradientBarView.OnGradientBgChangedListener {
    final SquareActivity activity;

    GradientListener(SquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseClicked() {
        // The null check means a second close call does nothing once the bar has been released.
        if (activity.gradientBarView != null) {
            activity.toolTagLayout.removeAllViews();
            activity.gradientBarView.release();
            activity.gradientBarView = null;
        }
    }

    @Override
    public void onItemSelected(WBRes res) {
        GradientBackgroundResource bgRes = (GradientBackgroundResource) res;
        GradientDrawable drawable = bgRes.getGradientDrawable();
        // The bounds follow the view's current size so the gradient fills the whole square; before
        // the view is laid out, both sizes are zero.
        drawable.setBounds(0, 0, activity.sizeView.getWidth(), activity.sizeView.getHeight());
        activity.sizeView.setSquareBackground(drawable, false);
    }

    @Override
    public void onRotationChanged(float value) {
        // The hue is stored first, and refreshColorFilter then applies it to the canvas.
        activity.sizeView.setHueValue(value);
        activity.sizeView.refreshColorFilter();
    }

    @Override
    public void onOrientationChanged(WBRes res) {
        GradientBackgroundResource bgRes = (GradientBackgroundResource) res;
        GradientDrawable drawable = bgRes.getGradientDrawable();
        drawable.setBounds(0, 0, activity.sizeView.getWidth(), activity.sizeView.getHeight());
        activity.sizeView.setSquareBackground(drawable, false);
    }
}
