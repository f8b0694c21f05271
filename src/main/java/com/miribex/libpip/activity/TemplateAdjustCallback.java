/*
 * Applies adjust-bar changes to the PIP view according to which control sent them.
 */
package com.miribex.libpip.activity;

import com.miribex.libpip.widget.collage.ViewTemplateAdjust;

import lib.base.common.util.DensityUtil;

class TemplateAdjustCallback implements ViewTemplateAdjust.OnAdjustListener {
    final TemplatePIPActivity activity;
    TemplateAdjustCallback(TemplatePIPActivity activity) { this.activity = activity; }
    @Override
    public void onAdjust(int i, int slide) {
        // 1: spacing, 2: shadow, 3: corner radius, otherwise rotation
        if (i == 1) {
            // Spacing is passed along with -1 and twice its value, then the current rotation is
            // set again after the relayout.
            activity.pipView.updateLayoutWithSpacing(slide, -1, slide * 2);
            activity.pipView.setRotationDegree(activity.pipView.getRotaitonDegree());
        } else if (i == 2) {
            activity.pipView.setMaskShadowAlpha(slide);
        } else if (i == 3) {
            slide = DensityUtil.dip2px(activity, slide);
            activity.pipView.setRadius2(slide);
        } else {
            int degree = slide;
            // The rotation slider is centred on 15, and values 13 to 17 snap to 15 so they give 0
            // degrees. For example, 30 gives 15 degrees, 0 gives -15, and 16 gives 0.
            if (degree >= 13 && degree <= 17) degree = 15;
            activity.pipView.setRotationDegree(degree - 15);
        }
    }
}
