/*
 * Applies the GPU filter chosen in the filter bar to the first source image and shows the result
 * in the PIP view.
 */
package com.miribex.libpip.activity;

import com.miribex.libpip.filter.LibCollageFilterBarView;

import org.obvivex.lib.resource.WBRes;

import android.util.Log;

import app.filter.GpuFilterHelper;
import app.filter.res.GpuFilterRes;

class TemplateFilterCallback implements LibCollageFilterBarView.FilterBarListener {
    final TemplatePIPActivity activity;
    TemplateFilterCallback(TemplatePIPActivity a) { activity = a; }

    @Override
    public void onResourceSelected(WBRes res, String showText, int filterType, int index) {
        // Any exception, including a resource that is not a GpuFilterRes, is logged and the
        // loading indicator hidden.
        try {
            activity.loadingProgressValue = 0;
            GpuFilterRes filterRes = (GpuFilterRes) res;
            activity.showLoading();
            // An earlier preview that is not the source itself is swapped back to the source and
            // recycled before the new filter runs. This keeps one filtered preview alive at a time
            // and never recycles the source.
            if (activity.previewBitmap != null && !activity.previewBitmap.isRecycled()
                    && activity.previewBitmap != activity.imageBitmaps.get(0)) {
                activity.pipView.setPictureImageBitmapNoReset(activity.imageBitmaps.get(0));
                activity.previewBitmap.recycle();
                activity.previewBitmap = null;
            }
            activity.filterName = filterRes.getShowText();
            // Filtering always starts from imageBitmaps.get(0), so each new filter replaces the
            // previous one rather than stacking on it.
            activity.previewBitmap = GpuFilterHelper.filterWithGpu(activity, activity.imageBitmaps.get(0), filterRes.getFilterType());
            activity.pipView.setPictureImageBitmapNoReset(activity.previewBitmap);
            activity.hideLoading();
        } catch (Exception e) {
            Log.e("TemplateFilterCallback", "filter failed", e);
            activity.hideLoading();
        }
    }

    /**
     * Hiding the filter bar needs no action.
     */
    @Override public void onHide() {}
}
