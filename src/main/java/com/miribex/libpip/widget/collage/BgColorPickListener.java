/*
 * Color-picker callback that first paints the background panel with the picked color. It then
 * forwards the same int color to the panel's listener, if one is set.
 */
package com.miribex.libpip.widget.collage;

import lib.view.color.picker.listener.OnColorPickedListener;

class BgColorPickListener implements OnColorPickedListener {
    final ViewTemplateBg templateBg;

    BgColorPickListener(ViewTemplateBg viewTemplateBg) {
        templateBg = viewTemplateBg;
    }

    @Override
    public void onColorPicked(int i) {
        templateBg.setBackgroundColor(i);
        if (templateBg.listener != null) {
            templateBg.listener.onColorSelected(i);
        }
    }
}
