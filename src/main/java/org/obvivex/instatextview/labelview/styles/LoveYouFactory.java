/*
 * Creates the "Love you" label with a single right-side image from slot 16, typeface entry 7 and a
 * fixed RGB color, with editing off.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.RightDecoration;

class LoveYouFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    LoveYouFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "Love you");
        drawer.setDecorations(null, null, null, new RightDecoration(drawer, this.owner.drawables[16][0], new RectF(5.0f, -0.7f, 0.9f, 0.5f)), null);
        // Typeface entry 7 is InstaTextView's index 20; this factory sits at position 2, so
        // typeface and factory indexes need not match.
        drawer.setTypeface((Typeface) this.owner.typefaces.get(7));
        drawer.setTextColor(Color.rgb(230, 0, 18));
        drawer.setEditable(false);
        return drawer;
    }
}
