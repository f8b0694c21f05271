package com.miribex.StylePhotoCartoonFrame.label;

import android.view.ViewGroup;

import org.obvivex.lib.label.edit.ListLabelView;
import org.obvivex.lib.text.TextEditor;

import sticker.label.TextLabelController;

/**
 * The editors' text labels: the label list and editor over root, the labels on the label layer,
 * and the callback for the picture's sticker canvas.
 */
public class StickerLabelManager extends TextLabelController {
    private final LabelStickerCallback stickerCallback = new LabelStickerCallback();

    public StickerLabelManager(ViewGroup root, ISShowTextStickerView stickerView) {
        super(root, stickerView);
    }

    @Override
    public ListLabelView createListLabel() {
        return new ListLabelView(rootLayout.getContext());
    }

    public void setTextEditListener(TextEditor.Listener listener) {
        stickerListener = listener;
    }

    public LabelStickerCallback getStickerCallback() {
        return stickerCallback;
    }

    /** Opens the label list over the screen. */
    public void showTextEditor() {
        if (stickerListener != null) {
            stickerListener.onEditStart();
        }
        addListLabel();
    }

    /** Draws the labels again when the screen comes back. */
    public void resume() {
        stickerView.invalidate();
    }
}
