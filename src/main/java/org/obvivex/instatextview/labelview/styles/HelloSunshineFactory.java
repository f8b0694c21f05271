/*
 * Creates the "Hello Sunshine" label with only a typeface set, entry 11, which loadTypefaces took
 * from InstaTextView's list at index 23; the drawer is not editable.
 */
package org.obvivex.instatextview.labelview.styles;

import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;

class HelloSunshineFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    HelloSunshineFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "Hello Sunshine");
        drawer.setTypeface((Typeface) this.owner.typefaces.get(11));
        drawer.setEditable(false);
        return drawer;
    }
}
