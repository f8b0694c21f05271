/*
 * Listens for clicks on the filter bar's background view; its click handler does nothing.
 */
package com.miribex.libpip.filter;

import android.view.View;

class BackgroundClickListener implements View.OnClickListener {
    final LibCollageFilterBarView bar;

    BackgroundClickListener(LibCollageFilterBarView view) {
        bar = view;
    }

    @Override
    public void onClick(View v) {
    }
}
