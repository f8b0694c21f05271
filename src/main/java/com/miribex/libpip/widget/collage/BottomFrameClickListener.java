/*
 * Click handler for the bottom bar's frame button. It sends TemplateBottomItem.Frame to the bar's
 * listener, which is read at click time, and does nothing when none is set.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class BottomFrameClickListener implements View.OnClickListener {
    final ViewTemplateBottomBar bottomBar;

    BottomFrameClickListener(ViewTemplateBottomBar viewTemplateBottomBar) {
        bottomBar = viewTemplateBottomBar;
    }

    @Override
    public void onClick(View view) {
        if (bottomBar.listener != null) {
            bottomBar.listener.onItemClick(ViewTemplateBottomBar.TemplateBottomItem.Frame);
        }
    }
}
