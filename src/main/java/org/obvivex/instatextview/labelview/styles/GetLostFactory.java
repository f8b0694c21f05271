/*
 * Creates the "GET LOST" label with a single image on its right side, a right-bottom shadow,
 * typeface entry 2 and editing disabled.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.RectF;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.RightDecoration;

class GetLostFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    GetLostFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "GET LOST");
        // Only the fourth decoration argument is filled; it reads drawables[20][0], so slot 20
        // must be loaded before create() runs.
        drawer.setDecorations(null, null, null, new RightDecoration(drawer, this.owner.drawables[20][0], new RectF(0.0f, -0.65f, 0.75f, 1.19f)), null);
        drawer.setShadowAlign(TextDrawer.SHADOWALIGN.RIGHT_BOTTOM);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(2));
        drawer.setEditable(false);
        return drawer;
    }
}
