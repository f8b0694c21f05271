/*
 * Handles clicks on the bar's hide button by calling the bar listener's onHide, or does nothing
 * when no listener is set.
 */
package com.miribex.libpip.filter;

import android.view.View;

class HideClickListener implements View.OnClickListener {
    final LibCollageFilterBarView bar;

    HideClickListener(LibCollageFilterBarView view) {
        bar = view;
    }

    @Override
    public void onClick(View v) {
        if (bar.listener != null) {
            bar.listener.onHide();
        }
    }
}
