/*
 * Creates the "Miss you" label: a background image from slot 10 behind black text in typeface
 * entry 15, not editable.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Rect;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.BackgroundDecoration;

class MissYouFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    MissYouFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "Miss you");
        drawer.setDecorations(new BackgroundDecoration(drawer, this.owner.drawables[10][0], new Rect(-35, -20, 35, 20)), null, null, null, null);
        // -16777216 is 0xFF000000, opaque black as an ARGB int.
        drawer.setTextColor(-16777216);
        // Entry 15 repeats InstaTextView's index 19, which entry 1 also uses.
        drawer.setTypeface((Typeface) this.owner.typefaces.get(15));
        drawer.setEditable(false);
        return drawer;
    }
}
