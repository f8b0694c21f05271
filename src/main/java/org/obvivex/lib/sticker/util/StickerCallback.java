package org.obvivex.lib.sticker.util;

import photo.editor.sticker.core.item.BaseLabelItem;

/**
 * What a StickerCanvasView reports about its stickers while the user touches them.
 */
public interface StickerCallback {
    /** A sticker was moved. */
    void onStickerChanged(BaseLabelItem sticker);

    /** The touch that moved or selected a sticker ended. */
    void onStickerFinished();

    /** A tap on empty space cleared the selection. */
    void onStickerDeselected();

    /** A sticker became the selected one. */
    void onStickerSet(BaseLabelItem sticker);

    /** The delete mark of the selected sticker was tapped; the callback removes it. */
    void onStickerRemoved();

    /** All stickers were cleared. */
    void onStickerRelease();
}
