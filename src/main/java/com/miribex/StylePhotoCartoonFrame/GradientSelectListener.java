/*
 * Applies changes from the gradient bar to mainImageView. Picking a gradient or changing its
 * orientation both redraw it as a square background sized to the view. Rotation sets a hue and
 * then refreshes the colour filter. Closing removes the bar and clears the activity's reference to
 * it.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.graphics.drawable.GradientDrawable;

import com.miribex.libpip.resource.background.GradientBackgroundResource;
import com.miribex.libpip.widget.gradient.GradientBarView;

import org.obvivex.lib.resource.WBRes;

class GradientSelectListener implements GradientBarView.OnGradientBgChangedListener {

    final ShapeActivity activity;

    GradientSelectListener(ShapeActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(WBRes res) {
        // res must be a GradientBackgroundResource; any other type throws ClassCastException.
        GradientBackgroundResource gradientres = (GradientBackgroundResource) res;
        GradientDrawable drawable = gradientres.getGradientDrawable();
        // Bounds use the view's current size, so an unmeasured view yields a 0 by 0 gradient.
        drawable.setBounds(0, 0, activity.mainImageView.getWidth(), activity.mainImageView.getHeight());
        activity.mainImageView.setSquareBackground(drawable, false);
    }

    public void onRotationChanged(float value) {
        // The hue is stored first; refreshColorFilter then applies it, and without that call the
        // image would not change.
        activity.mainImageView.setHueValue(value);
        activity.mainImageView.refreshColorFilter();
    }

    public void onOrientationChanged(WBRes res) {
        // An orientation change redraws the gradient the same way as a new selection.
        GradientBackgroundResource gradientres = (GradientBackgroundResource) res;
        GradientDrawable drawable = gradientres.getGradientDrawable();
        drawable.setBounds(0, 0, activity.mainImageView.getWidth(), activity.mainImageView.getHeight());
        activity.mainImageView.setSquareBackground(drawable, false);
    }

    public void onCloseClicked() {
        // The null check makes a second close call do nothing, since the first one clears the
        // reference.
        if (activity.gradientBarView != null) {
            // Every view in toolTagLayout is removed, not only the gradient bar.
            activity.toolTagLayout.removeAllViews();
            activity.gradientBarView.release();
            activity.gradientBarView = null;
        }
    }
}
