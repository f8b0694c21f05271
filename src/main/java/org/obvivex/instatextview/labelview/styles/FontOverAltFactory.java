/*
 * Creates the second "FONT OVER" label, pairing background image slot 13 with typeface entry 18;
 * the drawer is not editable.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Rect;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.BackgroundDecoration;

class FontOverAltFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    FontOverAltFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "FONT OVER");
        // Unlike FontOverFactory's centered box, this Rect is lopsided: left -25 but right 10, a
        // 35-wide span, with -20 to 20 vertically.
        drawer.setDecorations(new BackgroundDecoration(drawer, this.owner.drawables[13][0], new Rect(-25, -20, 10, 20)), null, null, null, null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(18));
        drawer.setEditable(false);
        return drawer;
    }
}
