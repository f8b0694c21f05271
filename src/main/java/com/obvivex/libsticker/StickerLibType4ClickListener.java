/*
 * Handles a tap on the fourth group's icon by writing into the chooser's fields: it marks that
 * icon selected, drops the old adapter and gives the grid a new one over a group-four
 * StickerManager.
 */
package com.obvivex.libsticker;

import android.view.View;

import com.obvivex.libsticker.sticker.StickerManager;
import com.obvivex.libsticker.sticker.adapter.StickerAdapter;

/**
 * Switches the picker to group four, replacing the adapter and its StickerManager.
 */
class StickerLibType4ClickListener implements View.OnClickListener {
    final StickerLibChooseView chooseView;

    StickerLibType4ClickListener(StickerLibChooseView chooseView) {
        this.chooseView = chooseView;
    }

    @Override
    public void onClick(View v) {
        // A repeat tap on the group already shown does nothing, so the current adapter is not torn
        // down and rebuilt.
        if (StickerManager.EStickerType.STICKER4 == chooseView.stickerType) {
            return;
        }
        chooseView.updateEmojiIcons();
        chooseView.emojiFourIcon.setImageResource(StickerDrawables.emoji_four_select);
        // The grid lets go of the adapter before it is released, so it never draws from a released
        // one.
        chooseView.gridView.setAdapter(null);
        if (chooseView.adapter != null) {
            chooseView.adapter.release();
        }
        chooseView.adapter = null;
        StickerManager stickerManager = new StickerManager(chooseView.getContext(), StickerManager.EStickerType.STICKER4);
        chooseView.stickerType = StickerManager.EStickerType.STICKER4;

        chooseView.adapter = new StickerAdapter();
        chooseView.adapter.setContext(chooseView.getContext());
        chooseView.adapter.setStickerManager(stickerManager);
        chooseView.gridView.setAdapter(chooseView.adapter);
    }
}
