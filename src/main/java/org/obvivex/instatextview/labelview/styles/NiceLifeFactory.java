/*
 * Creates "NICE LIFE", the last factory registered (index 20), with a background image from slot
 * 15, typeface entry 20 and editing off.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Rect;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.BackgroundDecoration;

class NiceLifeFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    NiceLifeFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "NICE LIFE");
        // The box is 90 by 40 (-45 to 45, -20 to 20), as wide as NewYearFactory's but centered
        // vertically.
        drawer.setDecorations(new BackgroundDecoration(drawer, this.owner.drawables[15][0], new Rect(-45, -20, 45, 20)), null, null, null, null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(20));
        drawer.setEditable(false);
        return drawer;
    }
}
