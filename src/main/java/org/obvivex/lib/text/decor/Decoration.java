package org.obvivex.lib.text.decor;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import org.obvivex.lib.text.TextDrawer;

/**
 * An image drawn with a label's text, placed relative to the text's rectangle.
 */
public abstract class Decoration {
    protected final TextDrawer drawer;
    protected final Drawable drawable;

    protected Decoration(TextDrawer drawer, Drawable drawable) {
        this.drawer = drawer;
        this.drawable = drawable;
    }

    /** Where the image goes when the text occupies (0, 0, textWidth, textHeight). */
    public abstract RectF getBounds(float textWidth, float textHeight);

    public void draw(Canvas canvas, float textWidth, float textHeight) {
        RectF r = getBounds(textWidth, textHeight);
        drawable.setBounds(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
        drawable.draw(canvas);
    }
}
