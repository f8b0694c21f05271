/*
 * Dialog button handler that holds the background panel but takes no action when pressed, so
 * neither the panel nor its listener changes.
 */
package com.miribex.libpip.widget.collage;

import android.content.DialogInterface;

class BgCancelClickListener implements DialogInterface.OnClickListener {
    final ViewTemplateBg templateBg;

    BgCancelClickListener(ViewTemplateBg viewTemplateBg) {
        templateBg = viewTemplateBg;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
