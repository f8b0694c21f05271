/*
 * Creates the "FASHION" label as a TextDrawer whose only decoration is a background image from
 * slot 14, with typeface entry 19 and editing turned off.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Rect;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.BackgroundDecoration;

class FashionFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    FashionFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "FASHION");
        // The Rect runs from -35 to 35 horizontally and -25 to 25 vertically, a 70 by 50 span
        // centered on zero.
        drawer.setDecorations(new BackgroundDecoration(drawer, this.owner.drawables[14][0], new Rect(-35, -25, 35, 25)), null, null, null, null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(19));
        drawer.setEditable(false);
        return drawer;
    }
}
