/*
 * Text editor listener for ShapeActivity whose start and end callbacks both do nothing, so editing
 * triggers no change in the activity.
 */
package com.miribex.StylePhotoCartoonFrame;

import org.obvivex.lib.text.TextEditor;

class TextEditListener implements TextEditor.Listener {
    final ShapeActivity activity;

    TextEditListener(ShapeActivity shapeActivity) {
        activity = shapeActivity;
    }

    @Override
    public void onEditStart() {
    }

    @Override
    public void onEditEnd() {
    }
}
