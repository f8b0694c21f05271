/*
 * Sends a click on the picker's back view to the choose listener's onClose. Nothing happens when
 * no listener is set.
 */
package com.obvivex.libsticker;

import android.view.View;

class StickerLibCloseListener implements View.OnClickListener {
    final StickerLibChooseView chooseView;

    StickerLibCloseListener(StickerLibChooseView chooseView) {
        this.chooseView = chooseView;
    }

    @Override
    public void onClick(View v) {
        if (chooseView.listener != null) {
            chooseView.listener.onClose();
        }
    }
}
