package org.obvivex.instatextview.labelview.styles;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.decor.LeftDecoration;
import org.obvivex.lib.text.decor.RightDecoration;

class ILoveYouFactory implements LabelViewStyles.DrawerFactory {
    final LabelViewStyles owner;

    ILoveYouFactory(LabelViewStyles owner) {
        this.owner = owner;
    }

    @Override
    public TextDrawer create() {
        TextDrawer drawer = new TextDrawer(this.owner.context, "I love you");
        // Entry 0 of slot 19 goes left and entry 1 right, so the slot needs both images; the left
        // box's first value, -3.0, is the only negative first value among these RectFs.
        drawer.setDecorations(null, new LeftDecoration(drawer, this.owner.drawables[19][0], new RectF(-3.0f, -0.2f, 0.4f, 2.0f)), null, new RightDecoration(drawer, this.owner.drawables[19][1], new RectF(3.0f, -0.55f, 0.4f, 1.82f)), null);
        drawer.setTypeface((Typeface) this.owner.typefaces.get(10));
        drawer.setTextColor(Color.rgb(230, 0, 18));
        drawer.setEditable(false);
        return drawer;
    }
}
