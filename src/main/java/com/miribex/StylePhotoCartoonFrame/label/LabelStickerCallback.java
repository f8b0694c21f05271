/*
 * Tracks the sticker last changed or set in current and clears it on deselect, release or removal;
 * finishing a sticker changes nothing.
 */
package com.miribex.StylePhotoCartoonFrame.label;

import org.obvivex.lib.sticker.drawonview.StickerCanvasView;
import org.obvivex.lib.sticker.util.StickerCallback;
import photo.editor.sticker.core.item.BaseLabelItem;

/**
 * Serves the picture's sticker canvas: keeps track of its selected sticker and removes that
 * sticker when its delete mark is tapped.
 */
public class LabelStickerCallback implements StickerCallback {
    /**
     * Set by setStickerCanvasView; until then a removal only clears current.
     */
    private StickerCanvasView canvasView;
    private BaseLabelItem current;

    public void setStickerCanvasView(StickerCanvasView canvasView) {
        this.canvasView = canvasView;
    }

    @Override
    public void onStickerChanged(BaseLabelItem sticker) {
        current = sticker;
    }

    @Override
    public void onStickerFinished() {
    }

    @Override
    public void onStickerDeselected() {
        current = null;
    }

    @Override
    public void onStickerSet(BaseLabelItem sticker) {
        current = sticker;
    }

    @Override
    public void onStickerRemoved() {
        // Both must be set: with no selection or no canvas the removal is skipped, yet current is
        // still cleared below.
        if (current != null && canvasView != null) {
            canvasView.removeCurrentSticker();
        }
        current = null;
    }

    @Override
    public void onStickerRelease() {
        current = null;
    }
}
