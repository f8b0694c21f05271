/*
 * Turns a tap on a label view into a label choice: the view's tag selects a style, and that
 * style's new TextDrawer goes to the owner's listener.
 */
package org.obvivex.instatextview.labelview.ui;

import android.view.View;

class LabelClickListener implements View.OnClickListener {
    final LabelListOwner owner;

    LabelClickListener(LabelListOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // A null or non-Integer tag, or an index with no matching style, throws here, and the tap
        // is only logged.
        try {
            // the view's tag holds the position of the clicked label
            int i = ((Integer) view.getTag()).intValue();
            this.owner.onLabelSelectedListener.onLabelSelected(this.owner.labelStyles.createDrawer(i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
