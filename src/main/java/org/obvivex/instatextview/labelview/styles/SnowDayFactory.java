/*
 * Creates the "Snow day" label with matching images on both sides and typeface entry 6, not
 * editable; no text color is set.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.RectF;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.LeftDecoration;
import org.obvivex.lib.text.decor.RightDecoration;

class SnowDayFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    SnowDayFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "Snow day");
        // Both decorations receive the same Drawable object, drawables[3][0], with identical RectF
        // values, so slot 3 needs only one image, unlike the two-image slots that other two-sided
        // labels read.
        drawer.setDecorations(null, new LeftDecoration(drawer, this.owner.drawables[3][0], new RectF(0.0f, -0.8f, 1.1f, 1.0f)), null, new RightDecoration(drawer, this.owner.drawables[3][0], new RectF(0.0f, -0.8f, 1.1f, 1.0f)), null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(6));
        drawer.setEditable(false);
        return drawer;
    }
}
