/*
 * Keeps the label's font, size and colour in one anti-aliased Paint, so measuring and drawing
 * always agree. getTextBounds takes the text rectangle from that paint and adds the rectangle of
 * each non-null decoration; getDrawRect, getWidth and draw all start from that result. draw shifts
 * the canvas so the bounds' top-left corner lands on (x, y), then paints the decorations, an
 * optional shadow, the text and, while editable, a caret. setTypefaceIndex reads the shared
 * FontRegistry list, which must be filled before it is called.
 */
package org.obvivex.lib.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import org.obvivex.lib.text.decor.Decoration;
import org.obvivex.lib.text.font.FontRegistry;

/**
 * A label: one line of text in a typeface and colour, with an optional shadow and images
 * around it (background, left, top, right, bottom). It measures and draws itself.
 */
public class TextDrawer {
    public enum SHADOWALIGN { NONE, RIGHT_BOTTOM }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String text;
    /**
     * Slots are in the order background, left, top, right, bottom; null slots are skipped when
     * measuring and drawing, so a new drawer has no images.
     */
    private Decoration[] decorations = new Decoration[5];
    private SHADOWALIGN shadowAlign = SHADOWALIGN.NONE;
    private boolean editable;

    public TextDrawer(Context context, String text) {
        this.text = text;
        density = context.getResources().getDisplayMetrics().density;
        // The default size is 24 dp in pixels, so it is 48 px on a screen of density 2.
        paint.setTextSize(24 * density);
        paint.setColor(Color.WHITE);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDecorations(Decoration background, Decoration left, Decoration top, Decoration right, Decoration bottom) {
        // All five slots are replaced together, and the background is drawn first, below the
        // others; pass null for a side that has no image.
        decorations = new Decoration[]{background, left, top, right, bottom};
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /** Takes entry index of the app's font list. */
    public void setTypefaceIndex(int index) {
        // The index must lie inside the registry list, or get throws.
        paint.setTypeface(FontRegistry.getTypefaceList().get(index));
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setShadowAlign(SHADOWALIGN align) {
        shadowAlign = align;
    }

    /** While set, a caret is drawn after the text. */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
    }

    /** The area the text and its images cover, relative to the text's top-left corner. */
    public RectF getTextBounds() {
        float tw = textWidth(), th = textHeight();
        // The union starts from the text at the origin; an image left of or above the text makes
        // the left or top of the result negative.
        RectF bounds = new RectF(0, 0, tw, th);
        for (Decoration d : decorations) {
            if (d != null) {
                bounds.union(d.getBounds(tw, th));
            }
        }
        return bounds;
    }

    /** The area draw(canvas, x, y) covers, from (x, y). */
    public Rect getDrawRect() {
        RectF b = getTextBounds();
        // Only the size is kept, rounded up: bounds from -35 to 135 across and -25 to 53 down give
        // a 170 by 78 rect at (0, 0).
        return new Rect(0, 0, (int) Math.ceil(b.width()), (int) Math.ceil(b.height()));
    }

    public int getWidth() {
        return getDrawRect().width();
    }

    public void draw(Canvas canvas, int x, int y) {
        RectF b = getTextBounds();
        float tw = textWidth(), th = textHeight();
        canvas.save();
        // Subtracting b.left and b.top puts the bounds' corner at (x, y); with b.left = -35 the
        // text starts 35 px right of x.
        canvas.translate(x - b.left, y - b.top);
        for (Decoration d : decorations) {
            if (d != null) {
                d.draw(canvas, tw, th);
            }
        }
        // The text rectangle's top is the ascent line, and ascent is negative, so the baseline
        // lies that far below 0.
        float baseline = -paint.getFontMetrics().ascent;
        if (shadowAlign == SHADOWALIGN.RIGHT_BOTTOM) {
            // The copy keeps typeface and size but is half-transparent black, drawn 2 dp right and
            // down, before and so under the text.
            Paint shadow = new Paint(paint);
            shadow.setColor(Color.argb(128, 0, 0, 0));
            canvas.drawText(text, 2 * density, baseline + 2 * density, shadow);
        }
        canvas.drawText(text, 0, baseline, paint);
        if (editable) {
            // The caret is 2 dp wide, 1 dp right of the text, as tall as the text and in the text
            // colour.
            canvas.drawRect(tw + density, 0, tw + 3 * density, th, paint);
        }
        canvas.restore();
    }

    private float textWidth() {
        // A null text counts as 0 wide.
        return text == null ? 0 : paint.measureText(text);
    }

    private float textHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height runs from ascent to descent, without the font's leading.
        return fm.descent - fm.ascent;
    }
}
