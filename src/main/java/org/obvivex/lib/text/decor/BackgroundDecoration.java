package org.obvivex.lib.text.decor;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import org.obvivex.lib.text.TextDrawer;

/**
 * An image behind the text. padding holds, in pixels, how far each edge lies from the text's
 * edge: Rect(-35, -25, 35, 25) reaches 35 px left and right and 25 px above and below.
 */
public class BackgroundDecoration extends Decoration {
    private final Rect padding;

    public BackgroundDecoration(TextDrawer drawer, Drawable drawable, Rect padding) {
        super(drawer, drawable);
        this.padding = padding;
    }

    @Override
    public RectF getBounds(float textWidth, float textHeight) {
        return new RectF(padding.left, padding.top, textWidth + padding.right, textHeight + padding.bottom);
    }
}
