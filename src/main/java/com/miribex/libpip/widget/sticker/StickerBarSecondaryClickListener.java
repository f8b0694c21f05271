/*
 * Turns a click on a sticker bar view into the bar listener's first action, just as the primary
 * listener does. A null listener is skipped.
 */
package com.miribex.libpip.widget.sticker;

import android.view.View;

class StickerBarSecondaryClickListener implements View.OnClickListener {
    final ViewStickerBar stickerBar;

    StickerBarSecondaryClickListener(ViewStickerBar stickerBar) {
        this.stickerBar = stickerBar;
    }

    @Override
    public void onClick(View v) {
        if (this.stickerBar.listener != null) {
            this.stickerBar.listener.onFirstAction();
        }
    }
}
