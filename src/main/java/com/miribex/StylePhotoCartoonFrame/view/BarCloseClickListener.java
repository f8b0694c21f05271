/*
 * Forwards a tap on the bar's close area to the bar view's border listener as onCloseClicked, and
 * does nothing while no listener is set.
 */
package com.miribex.StylePhotoCartoonFrame.view;

import android.view.View;

class BarCloseClickListener implements android.view.View.OnClickListener {
    final BestBorderBarView barView;

    BarCloseClickListener(BestBorderBarView barView) {
        this.barView = barView;
    }

    @Override
    public void onClick(View v) {
        if (this.barView.borderListener != null) {
            this.barView.borderListener.onCloseClicked();
        }
    }
}
