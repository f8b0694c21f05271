/*
 * Handles a tap for the grid owner: the tag gives a style index, the owner's labelStyles builds a
 * new TextDrawer, and it goes to the owner's listener.
 */
package org.obvivex.instatextview.labelview.ui;

import android.view.View;

class OtherLabelClickListener implements View.OnClickListener {
    final LabelGridOwner owner;

    OtherLabelClickListener(LabelGridOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Any exception, including one thrown by the listener itself, is printed and otherwise
        // swallowed.
        try {
            // the view's tag holds the position of the clicked label
            int i = ((Integer) view.getTag()).intValue();
            this.owner.onLabelSelectedListener.onLabelSelected(this.owner.labelStyles.createDrawer(i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
