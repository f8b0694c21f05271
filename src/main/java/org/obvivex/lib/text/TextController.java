package org.obvivex.lib.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.obvivex.lib.label.edit.EditLabelView;

/**
 * Lets the user retype the text of a text sticker on stickerView, in an editor laid over
 * rootLayout. The sticker draws its drawer, so the new text shows once the editor closes.
 */
public class TextController {
    protected ViewGroup rootLayout;
    public TextStickerView stickerView;
    private EditLabelView textEditor;
    private TextDrawer editedDrawer;

    public TextController(ViewGroup root, TextStickerView sticker) {
        this.rootLayout = root;
        this.stickerView = sticker;
    }

    public void editText(TextDrawer textDrawer) {
        dismiss();
        editedDrawer = textDrawer;
        textEditor = new EditLabelView(rootLayout.getContext());
        rootLayout.addView(textEditor, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        textEditor.setEditingChangedListener(new TextEditorListener());
        textEditor.showEditor(textDrawer);
        stickerView.setSurfaceVisibility(View.INVISIBLE);
    }

    /** Closes the text editor, if one is open, and shows the stickers again. */
    public void dismiss() {
        if (editedDrawer != null) {
            editedDrawer.setEditable(false);
            editedDrawer = null;
        }
        if (textEditor != null) {
            rootLayout.removeView(textEditor);
            textEditor = null;
        }
        stickerView.setSurfaceVisibility(View.VISIBLE);
        stickerView.invalidate();
    }

    public void release() {
        dismiss();
        stickerView.setStickerViewClickListener(null);
    }

    private class TextEditorListener implements EditLabelView.EditingChangedListener {
        @Override
        public void onEditFinish(TextDrawer textDrawer) {
            dismiss();
        }

        @Override
        public void onSoftInputHidden() {
            dismiss();
        }

        @Override
        public void onEditCancel() {
            dismiss();
        }
    }
}
