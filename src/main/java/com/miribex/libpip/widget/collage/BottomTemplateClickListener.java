/*
 * Click handler for the bottom bar's template button. It sends TemplateBottomItem.Template to the
 * bar's listener, which is read at click time, and does nothing when none is set.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class BottomTemplateClickListener implements View.OnClickListener {
    final ViewTemplateBottomBar bottomBar;

    BottomTemplateClickListener(ViewTemplateBottomBar viewTemplateBottomBar) {
        bottomBar = viewTemplateBottomBar;
    }

    @Override
    public void onClick(View view) {
        if (bottomBar.listener != null) {
            bottomBar.listener.onItemClick(ViewTemplateBottomBar.TemplateBottomItem.Template);
        }
    }
}
