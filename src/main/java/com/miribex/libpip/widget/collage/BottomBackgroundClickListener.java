/*
 * Click handler for the bottom bar's background button. It sends TemplateBottomItem.Background to
 * the bar's listener, which is read at click time, and is ignored when none is set.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class BottomBackgroundClickListener implements View.OnClickListener {
    final ViewTemplateBottomBar bottomBar;

    BottomBackgroundClickListener(ViewTemplateBottomBar viewTemplateBottomBar) {
        bottomBar = viewTemplateBottomBar;
    }

    @Override
    public void onClick(View view) {
        if (bottomBar.listener != null) {
            bottomBar.listener.onItemClick(ViewTemplateBottomBar.TemplateBottomItem.Background);
        }
    }
}
