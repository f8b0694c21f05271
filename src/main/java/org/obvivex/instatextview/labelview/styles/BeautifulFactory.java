/*
 * Builds the "Beautiful" label as a new, non-editable TextDrawer on each create() call, with an
 * image on each side, a fixed RGB text color and typeface entry 13, which loadTypefaces took from
 * InstaTextView's list at index 11.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.LeftDecoration;
import org.obvivex.lib.text.decor.RightDecoration;

class BeautifulFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    BeautifulFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "Beautiful");
        // Slot 21 must hold two images: entry 0 decorates the left side and entry 1 the right.
        drawer.setDecorations(null, new LeftDecoration(drawer, this.owner.drawables[21][0], new RectF(5.0f, -0.35f, 1.0f, 1.05f)), null, new RightDecoration(drawer, this.owner.drawables[21][1], new RectF(0.0f, -1.0f, 1.3f, 0.72f)), null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(13));
        drawer.setTextColor(Color.rgb(249, 209, 250));
        drawer.setEditable(false);
        return drawer;
    }
}
