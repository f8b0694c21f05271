/*
 * Click handler for the bar's root layout whose onClick does nothing; registering any click
 * listener makes that layout clickable, so taps on it are consumed there.
 */
package com.miribex.StylePhotoCartoonFrame.view;

import android.view.View;

class BarViewClickListener implements android.view.View.OnClickListener {
    final BestBorderBarView barView;

    BarViewClickListener(BestBorderBarView barView) {
        this.barView = barView;
    }

    @Override
    public void onClick(View v) {
        //nothing
    }
}
