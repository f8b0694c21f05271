/*
 * Dialog button handler for the background panel that keeps a panel reference but performs no
 * action when pressed.
 */
package com.miribex.libpip.widget.collage;

import android.content.DialogInterface;

class BgNoopClickListener implements DialogInterface.OnClickListener {
    final ViewTemplateBg templateBg;

    BgNoopClickListener(ViewTemplateBg viewTemplateBg) {
        templateBg = viewTemplateBg;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
