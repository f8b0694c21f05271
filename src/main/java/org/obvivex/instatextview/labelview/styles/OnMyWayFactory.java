/*
 * Creates the "ON MY WAY" label, registered first so createDrawer(0) returns it; it uses typeface
 * entry 0 and a fixed RGB color, and cannot be edited.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Color;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;

class OnMyWayFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    OnMyWayFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "ON MY WAY");
        // All five decoration arguments are passed null explicitly.
        drawer.setDecorations(null, null, null, null, null);
        drawer.setTextColor(Color.rgb(248, 182, 77));
        drawer.setTypeface((Typeface) this.owner.typefaces.get(0));
        drawer.setEditable(false);
        return drawer;
    }
}
