/*
 * Handles a tap on the sixth group's icon by writing into the chooser's fields: it marks that icon
 * selected, drops the old adapter and gives the grid a new one over a group-six StickerManager.
 */
package com.obvivex.libsticker;

import android.view.View;

import com.obvivex.libsticker.sticker.StickerManager;
import com.obvivex.libsticker.sticker.adapter.StickerAdapter;

/**
 * Switches the picker to group six, replacing the adapter and its StickerManager.
 */
class StickerLibType6ClickListener implements View.OnClickListener {
    final StickerLibChooseView chooseView;

    StickerLibType6ClickListener(StickerLibChooseView chooseView) {
        this.chooseView = chooseView;
    }

    @Override
    public void onClick(View v) {
        // A repeat tap on the group already shown does nothing, so the current adapter is not torn
        // down and rebuilt.
        if (StickerManager.EStickerType.STICKER6 == chooseView.stickerType) {
            return;
        }
        chooseView.updateEmojiIcons();
        chooseView.emojiSixIcon.setImageResource(StickerDrawables.emoji_six_select);
        // The grid lets go of the adapter before it is released, so it never draws from a released
        // one.
        chooseView.gridView.setAdapter(null);
        if (chooseView.adapter != null) {
            chooseView.adapter.release();
        }
        chooseView.adapter = null;
        StickerManager stickerManager = new StickerManager(chooseView.getContext(), StickerManager.EStickerType.STICKER6);
        chooseView.stickerType = StickerManager.EStickerType.STICKER6;

        chooseView.adapter = new StickerAdapter();
        chooseView.adapter.setContext(chooseView.getContext());
        chooseView.adapter.setStickerManager(stickerManager);
        chooseView.gridView.setAdapter(chooseView.adapter);
    }
}
