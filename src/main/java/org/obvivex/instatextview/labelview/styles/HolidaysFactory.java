/*
 * Creates the plain "HOLIDAYS" label: no decorations, typeface entry 4 (InstaTextView's index 9),
 * a fixed RGB color and editing disabled, as a new drawer on every call.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Color;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;

class HolidaysFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    HolidaysFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "HOLIDAYS");
        drawer.setTypeface((Typeface) this.owner.typefaces.get(4));
        drawer.setTextColor(Color.rgb(244, 68, 68));
        drawer.setEditable(false);
        return drawer;
    }
}
