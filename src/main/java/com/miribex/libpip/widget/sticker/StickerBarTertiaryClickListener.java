/*
 * Turns a click on a sticker bar view into the bar listener's second action, just as the
 * quaternary listener does. A null listener is skipped.
 */
package com.miribex.libpip.widget.sticker;

import android.view.View;

class StickerBarTertiaryClickListener implements View.OnClickListener {
    final ViewStickerBar stickerBar;

    StickerBarTertiaryClickListener(ViewStickerBar stickerBar) {
        this.stickerBar = stickerBar;
    }

    @Override
    public void onClick(View v) {
        if (this.stickerBar.listener != null) {
            this.stickerBar.listener.onSecondAction();
        }
    }
}
