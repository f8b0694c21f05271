/*
 * Click handler that tells the color-background panel's listener that no color is chosen. The
 * listener is called without a null check, so it must be set before any click.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class ColorBgClickListener implements View.OnClickListener {
    final ViewTemplateColorBg colorBg;

    ColorBgClickListener(ViewTemplateColorBg viewTemplateColorBg) {
        colorBg = viewTemplateColorBg;
    }

    @Override
    public void onClick(View view) {
        colorBg.listener.onNoneSelected();
    }
}
