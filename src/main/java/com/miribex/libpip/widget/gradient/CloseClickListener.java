/*
 * Forwards taps on the bar's close button to the bar's listener, and does nothing while no
 * listener is set.
 */
package com.miribex.libpip.widget.gradient;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final GradientBarView barView;
    
    CloseClickListener(GradientBarView view) {
        barView = view;
    }

    public void onClick(View v) {
        if (barView.listener != null) {
            barView.listener.onCloseClicked();
        }
    }

}
