/*
 * Forwards editor overlay events to a TextLabelController. On cancel it decides whether to reopen
 * the label list or only restore the sticker surface.
 */
package sticker.label;

import android.view.View;

import org.obvivex.lib.label.edit.EditLabelView;
import org.obvivex.lib.text.TextDrawer;

class EditLabelListener implements EditLabelView.EditingChangedListener {
    final TextLabelController owner;

    EditLabelListener(TextLabelController owner) {
        this.owner = owner;
    }

    @Override
    public void onEditFinish(TextDrawer td) {
        owner.confirmLabelEdit(td);
    }

    @Override
    public void onEditCancel() {
        // editing is true only after showEditorFor, when the label came from the list, so a cancel
        // rebuilds the list. After resumeEditing it is false, and the existing sticker is simply
        // shown again.
        if (owner.editing) {
            owner.removeEditLabel();
            owner.addListLabel();
        } else {
            owner.removeEditLabel();
            owner.stickerView.setSurfaceVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSoftInputHidden() {
        // Closing the keyboard calls finishEditing(true). This re-renders the selected label
        // bitmap and removes both overlays.
        owner.finishEditing(true);
    }
}
