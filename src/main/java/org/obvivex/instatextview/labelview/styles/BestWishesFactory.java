/*
 * Builds the non-editable "Best wishes" label: a new TextDrawer with no decorations set, a fixed
 * RGB text color, right-bottom shadow alignment and typeface entry 5.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Color;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;

class BestWishesFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    BestWishesFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "Best wishes");
        drawer.setTextColor(Color.rgb(214, 159, 71));
        drawer.setShadowAlign(TextDrawer.SHADOWALIGN.RIGHT_BOTTOM);
        // Typeface entry 5 is the sixth font added by loadTypefaces, InstaTextView's index 3.
        drawer.setTypeface((Typeface) this.owner.typefaces.get(5));
        drawer.setEditable(false);
        return drawer;
    }
}
