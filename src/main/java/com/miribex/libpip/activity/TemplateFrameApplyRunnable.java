/*
 * Applies the activity's frame, if one is set, at the collage width and height. It then sets the
 * PIP view's current rotation again either way.
 */
package com.miribex.libpip.activity;

class TemplateFrameApplyRunnable implements Runnable {
    final TemplatePIPActivity activity;
    TemplateFrameApplyRunnable(TemplatePIPActivity a) { activity=a; }
    @Override
    public void run() {
        if (activity.frameRes != null) {
            activity.pipView.setFrameWithSize(activity.frameRes, activity.collageWidth, activity.collageHeight);
        }
        activity.pipView.setRotationDegree(activity.pipView.getRotaitonDegree());
    }
}
