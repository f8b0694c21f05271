/*
 * Click handler for the top bar's back button. It sends TOP_BACK to the top bar listener, which is
 * read at click time, and does nothing when none is set.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class TopBackClickListener implements View.OnClickListener {
    final TemplateTopBar topBar;

    TopBackClickListener(TemplateTopBar templateTopBar) {
        topBar = templateTopBar;
    }

    @Override
    public void onClick(View view) {
        if (topBar.templateTopBarListener != null) {
            topBar.templateTopBarListener.onTopBarClick(TemplateTopBar.TemplateTopBarType.TOP_BACK);
        }
    }
}
