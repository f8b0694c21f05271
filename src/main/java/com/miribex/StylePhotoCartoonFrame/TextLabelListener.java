package com.miribex.StylePhotoCartoonFrame;

import org.obvivex.lib.text.TextEditor;

/**
 * The PIP editor's text editing listener: editing start and end trigger nothing here.
 */
class TextLabelListener implements TextEditor.Listener {
    final PIPActivity activity;

    TextLabelListener(PIPActivity pipActivity) {
        activity = pipActivity;
    }

    @Override
    public void onEditStart() {
    }

    @Override
    public void onEditEnd() {
    }
}
