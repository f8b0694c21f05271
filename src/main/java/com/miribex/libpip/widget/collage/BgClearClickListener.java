/*
 * Dialog button handler that clears the background panel's color picker view when pressed. The
 * button index it receives is ignored.
 */
package com.miribex.libpip.widget.collage;

import android.content.DialogInterface;

class BgClearClickListener implements DialogInterface.OnClickListener {
    final ViewTemplateBg templateBg;

    BgClearClickListener(ViewTemplateBg viewTemplateBg) {
        templateBg = viewTemplateBg;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        templateBg.colorPickerView.clear();
    }
}
