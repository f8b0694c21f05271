/*
 * Creates the "HELLO 2015" label: a TextDrawer with a background image from slot 9, typeface entry
 * 14 and editing off.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Rect;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.BackgroundDecoration;

class Hello2015Factory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    Hello2015Factory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "HELLO 2015");
        // The Rect spans -35 to 35 by -20 to 20, the same box MissYouFactory uses with a different
        // image.
        drawer.setDecorations(new BackgroundDecoration(drawer, this.owner.drawables[9][0], new Rect(-35, -20, 35, 20)), null, null, null, null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(14));
        drawer.setEditable(false);
        return drawer;
    }
}
