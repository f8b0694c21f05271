package com.miribex.StylePhotoCartoonFrame;

import org.obvivex.lib.text.TextEditor;

/**
 * Square's text editing listener: editing start and end trigger nothing here.
 */
class StickerLabelListener implements TextEditor.Listener {
    final SquareActivity activity;

    StickerLabelListener(SquareActivity squareActivity) {
        activity = squareActivity;
    }

    @Override
    public void onEditStart() {
    }

    @Override
    public void onEditEnd() {
    }
}
