/*
 * Creates the "Candy time" label: each call yields a fresh TextDrawer with images on both sides, a
 * fixed RGB color and typeface entry 9, locked against editing.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.LeftDecoration;
import org.obvivex.lib.text.decor.RightDecoration;

class CandyTimeFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    CandyTimeFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "Candy time");
        // Reads drawables[18][0] for the left and drawables[18][1] for the right, so slot 18 needs
        // both of its images loaded.
        drawer.setDecorations(null, new LeftDecoration(drawer, this.owner.drawables[18][0], new RectF(0.0f, -0.7f, 0.45f, 0.98f)), null, new RightDecoration(drawer, this.owner.drawables[18][1], new RectF(0.0f, -0.9f, 1.0f, 0.89f)), null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(9));
        drawer.setTextColor(Color.rgb(0, 153, 204));
        drawer.setEditable(false);
        return drawer;
    }
}
