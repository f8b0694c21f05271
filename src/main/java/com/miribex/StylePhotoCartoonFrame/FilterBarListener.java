/*
 * Applies the filter chosen in the filter bar to mainImageView and shows the process dialog while
 * it runs.
 */
package com.miribex.StylePhotoCartoonFrame;

import com.miribex.libpip.filter.LibCollageFilterBarView;

import org.obvivex.lib.resource.WBRes;

class FilterBarListener implements LibCollageFilterBarView.FilterBarListener {

    final ShapeActivity activity;

    FilterBarListener(ShapeActivity activity) {
        this.activity = activity;
    }

    public void onResourceSelected(WBRes res, String name, int index, int flag) {
        activity.showProcessDialog();
        // The dialog shown above is closed by FilterFinishedListener2.postFinished once filtering
        // ends.
        activity.mainImageView.setFilter(res, new FilterFinishedListener2(this));
    }

    public void onHide() {
    }

}
