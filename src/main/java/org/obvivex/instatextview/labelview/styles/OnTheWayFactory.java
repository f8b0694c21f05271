/*
 * Creates the "ON THE WAY" label with only typeface entry 12 (InstaTextView's index 25, the
 * highest index loadTypefaces reads) and editing disabled; no decorations or color are set.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;

class OnTheWayFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    OnTheWayFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "ON THE WAY");
        drawer.setTypeface((Typeface) this.owner.typefaces.get(12));
        drawer.setEditable(false);
        return drawer;
    }
}
