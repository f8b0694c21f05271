/*
 * Applies choices from the gradient background bar to the activity's PIP view. Picking or
 * reorienting a gradient makes it the view's background. Rotating sets the hue and reapplies the
 * hue filter, and closing removes the bar from the bottom layout. Only a change of orientation is
 * stored as the activity's backgroundRes; a plain pick only repaints.
 */
package com.miribex.libpip.activity;

import android.widget.RelativeLayout;

import com.miribex.libpip.resource.background.GradientBackgroundResource;
import com.miribex.libpip.widget.gradient.GradientBarView;

import org.obvivex.lib.resource.WBRes;

import lib.base.common.util.DensityUtil;

class GradientBarListener implements GradientBarView.OnGradientBgChangedListener {
    final TemplatePIPActivity activity;

    GradientBarListener(TemplatePIPActivity templatePIPActivity) {
        this.activity = templatePIPActivity;
    }

    @Override
    public void onCloseClicked() {
        // The field is null once the bar is closed, so a repeated close does nothing.
        if (this.activity.gradientBar != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.bottomSubLayout.getLayoutParams();
            // The bottom margin goes back to adMarginValue dp, converted to pixels, before the bar
            // is removed.
            layoutParams.bottomMargin = DensityUtil.dip2px(this.activity, this.activity.adMarginValue);
            this.activity.bottomSubLayout.removeView(this.activity.gradientBar);
            this.activity.gradientBar = null;
        }
    }

    @Override
    public void onOrientationChanged(WBRes res) {
        // The cast throws ClassCastException if the bar sends any other resource type.
        GradientBackgroundResource gradientBackgroundResource = (GradientBackgroundResource) res;
        this.activity.pipView.setViewGradientBackground(gradientBackgroundResource.getGradientDrawable());
        this.activity.backgroundRes = gradientBackgroundResource;
    }

    @Override
    public void onRotationChanged(float hue) {
        this.activity.pipView.setHueValue(hue);
        this.activity.pipView.applyHueFilter();
    }

    @Override
    public void onItemSelected(WBRes res) {
        GradientBackgroundResource gradientBackgroundResource = (GradientBackgroundResource) res;
        this.activity.pipView.setViewGradientBackground(gradientBackgroundResource.getGradientDrawable());
    }
}
