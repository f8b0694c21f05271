package org.obvivex.lib.text.decor;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import org.obvivex.lib.text.TextDrawer;

/**
 * An image left of the text. place.left is the gap to the text in pixels; top, width
 * (place.right) and height (place.bottom) are in units of the text's height.
 */
public class LeftDecoration extends Decoration {
    private final RectF place;

    public LeftDecoration(TextDrawer drawer, Drawable drawable, RectF place) {
        super(drawer, drawable);
        this.place = place;
    }

    @Override
    public RectF getBounds(float textWidth, float textHeight) {
        float right = -place.left;
        float top = place.top * textHeight;
        return new RectF(right - place.right * textHeight, top, right, top + place.bottom * textHeight);
    }
}
