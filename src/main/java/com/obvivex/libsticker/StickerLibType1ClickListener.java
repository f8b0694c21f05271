/*
 * Switches the picker to the STICKER1 group when the first icon is tapped. It marks the icon
 * selected, releases the old adapter and attaches a fresh adapter backed by a new StickerManager.
 */
package com.obvivex.libsticker;

import android.view.View;

import com.obvivex.libsticker.sticker.StickerManager;
import com.obvivex.libsticker.sticker.adapter.StickerAdapter;

class StickerLibType1ClickListener implements View.OnClickListener {
    final StickerLibChooseView chooseView;

    StickerLibType1ClickListener(StickerLibChooseView chooseView) {
        this.chooseView = chooseView;
    }

    @Override
    public void onClick(View v) {
        // Tapping the group already shown does nothing, so the grid is not rebuilt for no reason.
        if (StickerManager.EStickerType.STICKER1 == chooseView.stickerType) {
            return;
        }
        // All icons are reset first, then only this group's icon gets its selected image.
        chooseView.updateEmojiIcons();
        chooseView.emojiOneIcon.setImageResource(StickerDrawables.emoji_one_select);
        // Detaching first means the grid never points at an adapter that has been released.
        chooseView.gridView.setAdapter(null);
        if (chooseView.adapter != null) {
            chooseView.adapter.release();
        }
        chooseView.adapter = null;
        StickerManager stickerManager = new StickerManager(chooseView.getContext(), StickerManager.EStickerType.STICKER1);
        // stickerType is updated together with the new manager, so the next tap on this icon hits
        // the early return.
        chooseView.stickerType = StickerManager.EStickerType.STICKER1;

        chooseView.adapter = new StickerAdapter();
        chooseView.adapter.setContext(chooseView.getContext());
        chooseView.adapter.setStickerManager(stickerManager);
        chooseView.gridView.setAdapter(chooseView.adapter);
    }
}
