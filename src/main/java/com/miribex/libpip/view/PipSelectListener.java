/*
 * Handles selection taps on the collage views of a PIPView. It updates which view is selected and
 * its outline, and it forwards that view's text to the text listener. A second tap on the selected
 * view can close the filter bar and recompute the layout.
 */
package com.miribex.libpip.view;

import com.miribex.lib.piplib.resource.collage.LibMaskImageViewTouch;

class PipSelectListener implements LibMaskImageViewTouch.TouchListener {

    final PIPView pipView;

    @Override
    public void onSelected(int i) {
        pipView.selectedView = pipView.collageViews[i];
        // Read before the loop below clears every view's flag, so it holds the state from before
        // this tap.
        boolean drowRectangle = pipView.selectedView.getDrowRectangle();
        // Clears the flag on the first viewCount views, including the one just selected.
        for (int j = 0; j < pipView.viewCount; j++) {
            pipView.collageViews[j].setDrowRectangle(false);
        }
        pipView.updateSelectedView(pipView.selectedView);
        if (!drowRectangle) {
            pipView.pictureBitmap = pipView.getSelBitmap();
        }

        if (pipView.textListener != null) {
            pipView.textListener.onViewText(pipView.selectedView, pipView.viewTexts[i]);
        }
    }

    @Override
    public void onReselected(int i) {
        // Acts only when the selected view's flag is set and the original is not being shown.
        if (pipView.selectedView.getDrowRectangle() && !pipView.originalShown) {
            if (pipView.filterBar != null) {
                pipView.filterBar.release();
                pipView.filterClickListener.onFilterClick(pipView.filterBar);
                // Cleared after onFilterClick, so a second reselect skips closing it again.
                pipView.filterBar = null;
            }
            pipView.setupDimensions();
        }
    }

    PipSelectListener(PIPView pipView) {
        this.pipView = pipView;
    }

}
