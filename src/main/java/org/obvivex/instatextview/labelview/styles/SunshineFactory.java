/*
 * Creates the "SUNSHINE" label with a right-side image from slot 0, white text, a right-bottom
 * shadow and typeface entry 1, not editable.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.RectF;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.RightDecoration;

class SunshineFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    SunshineFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "SUNSHINE");
        drawer.setDecorations(null, null, null, new RightDecoration(drawer, this.owner.drawables[0][0], new RectF(0.0f, -0.7f, 0.8f, 1.04f)), null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(1));
        // -1 is 0xFFFFFFFF, opaque white as an ARGB int.
        drawer.setTextColor(-1);
        drawer.setShadowAlign(TextDrawer.SHADOWALIGN.RIGHT_BOTTOM);
        drawer.setEditable(false);
        return drawer;
    }
}
