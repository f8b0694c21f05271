/*
 * Turns a click on a sticker bar view into the bar listener's second action. Nothing happens while
 * the bar has no listener set.
 */
package com.miribex.libpip.widget.sticker;

import android.view.View;

class StickerBarQuaternaryClickListener implements View.OnClickListener {
    final ViewStickerBar stickerBar;

    StickerBarQuaternaryClickListener(ViewStickerBar stickerBar) {
        this.stickerBar = stickerBar;
    }

    @Override
    public void onClick(View v) {
        if (this.stickerBar.listener != null) {
            this.stickerBar.listener.onSecondAction();
        }
    }
}
