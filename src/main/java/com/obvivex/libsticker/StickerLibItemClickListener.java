/*
 * Resolves a tapped grid cell to its sticker and passes it to the picker's choose listener. The
 * view's current adapter is read at tap time, so the item comes from whichever group is showing.
 */
package com.obvivex.libsticker;

import android.view.View;
import android.widget.AdapterView;

import org.obvivex.lib.resource.WBImageRes;

class StickerLibItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final StickerLibChooseView chooseView;

    StickerLibItemClickListener(StickerLibChooseView chooseView) {
        this.chooseView = chooseView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every adapter item must be a WBImageRes, or this cast throws ClassCastException.
        WBImageRes res = (WBImageRes) chooseView.adapter.getItem(position);
        if (chooseView.listener != null) {
            chooseView.listener.onStickerSelected(res);
        }
    }
}
