/*
 * Creates the "HOLIDAY CHEER" label: a TextDrawer with one right-side image, a fixed RGB color and
 * typeface entry 3, not editable.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.RightDecoration;

class HolidayCheerFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    HolidayCheerFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "HOLIDAY CHEER");
        // Only the right decoration is given; slot 2 holds a single drawable, so index 0 is the
        // only valid entry.
        drawer.setDecorations(null, null, null, new RightDecoration(drawer, this.owner.drawables[2][0], new RectF(0.0f, -0.85f, 0.9f, 0.71f)), null);
        drawer.setTextColor(Color.rgb(73, 145, 87));
        drawer.setTypeface((Typeface) this.owner.typefaces.get(3));
        drawer.setEditable(false);
        return drawer;
    }
}
