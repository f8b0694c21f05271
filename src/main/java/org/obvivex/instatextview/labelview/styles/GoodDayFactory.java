/*
 * Creates the "GoOd DAY" label with its mixed-case text exactly as written; only typeface entry 8
 * and the non-editable flag are set, so no decorations or color are applied here.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;

class GoodDayFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    GoodDayFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "GoOd DAY");
        drawer.setTypeface((Typeface) this.owner.typefaces.get(8));
        drawer.setEditable(false);
        return drawer;
    }
}
