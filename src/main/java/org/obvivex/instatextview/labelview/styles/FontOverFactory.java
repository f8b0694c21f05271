/*
 * Creates the first "FONT OVER" label: background image slot 11, typeface entry 16 and a
 * right-bottom shadow, with editing disabled.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Rect;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.BackgroundDecoration;

class FontOverFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    FontOverFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "FONT OVER");
        // The Rect spans -10 to 10 by -15 to 15, a 20 by 30 box centered on zero, smaller than the
        // other background boxes.
        drawer.setDecorations(new BackgroundDecoration(drawer, this.owner.drawables[11][0], new Rect(-10, -15, 10, 15)), null, null, null, null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(16));
        drawer.setShadowAlign(TextDrawer.SHADOWALIGN.RIGHT_BOTTOM);
        drawer.setEditable(false);
        return drawer;
    }
}
