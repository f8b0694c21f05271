/*
 * Click handler for the bottom bar's adjust button. It sends TemplateBottomItem.Adjust to the
 * bar's listener, which is read at click time, and does nothing when none is set.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class BottomAdjustClickListener implements View.OnClickListener {
    final ViewTemplateBottomBar bottomBar;

    BottomAdjustClickListener(ViewTemplateBottomBar viewTemplateBottomBar) {
        bottomBar = viewTemplateBottomBar;
    }

    @Override
    public void onClick(View view) {
        if (bottomBar.listener != null) {
            bottomBar.listener.onItemClick(ViewTemplateBottomBar.TemplateBottomItem.Adjust);
        }
    }
}
