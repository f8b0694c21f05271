/*
 * Routes list overlay events to TextLabelController. Back and dismiss end the session without
 * re-rendering, and a picked label opens the editor for its TextDrawer.
 */
package sticker.label;

import org.obvivex.lib.label.edit.ListLabelView;
import org.obvivex.lib.text.TextDrawer;

class ListLabelListener implements ListLabelView.ListChangedListener {
    final TextLabelController owner;

    ListLabelListener(TextLabelController owner) {
        this.owner = owner;
    }

    @Override
    public void onBackClicked() {
        owner.finishEditing(false);
    }

    @Override
    public void onDismissed() {
        // finishEditing runs first, so both overlays are already removed and onEditEnd has fired
        // before dismiss is called.
        owner.finishEditing(false);
        owner.dismiss();
    }

    @Override
    public void onLabelPicked(TextDrawer td) {
        owner.showEditorFor(td);
    }
}
