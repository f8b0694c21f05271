/*
 * Creates the "NEW YEAR" label as a TextDrawer with a background image from slot 12, typeface
 * entry 17 and editing turned off.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Rect;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.BackgroundDecoration;

class NewYearFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    NewYearFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "NEW YEAR");
        // The Rect runs -45 to 45 horizontally but -10 to 20 vertically; among these background
        // boxes, only this one is off-center in height.
        drawer.setDecorations(new BackgroundDecoration(drawer, this.owner.drawables[12][0], new Rect(-45, -10, 45, 20)), null, null, null, null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(17));
        drawer.setEditable(false);
        return drawer;
    }
}
