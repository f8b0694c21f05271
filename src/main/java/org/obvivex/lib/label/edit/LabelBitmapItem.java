/*
 * Renders a TextDrawer's text into an offscreen bitmap, which draw paints onto a canvas using the
 * inherited matrix and alpha. renderBitmap scales the text size by the drawer's width in dp. It
 * then sizes the bitmap to the text bounds plus padding on each side and draws the text centred.
 * getWidth and getHeight report that bitmap's size, and are 0 before the first successful render
 * or after recycleBitmap.
 */
package org.obvivex.lib.label.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

import base.common.lib.R;
import photo.editor.sticker.core.item.BaseLabelItem;
import lib.base.common.util.DensityUtil;
import org.obvivex.lib.text.TextDrawer;

public class LabelBitmapItem extends BaseLabelItem {

    private Context context;
    private TextDrawer textDrawer;
    private Bitmap bitmap;
    /**
     * This default is replaced in the constructor by the show_text_padding dimension.
     */
    private int padding = 50;
    /** The drawer's text size before the first render; each render scales from it. */
    private final float baseTextSize;

    public LabelBitmapItem(Context context, TextDrawer textDrawer) {
        super(50);
        this.context = context;
        this.textDrawer = textDrawer;
        padding = (int) context.getResources().getDimension(R.dimen.show_text_padding);
        // The size is captured once here, so repeated renders start from the same base instead of
        // compounding the multiplier.
        baseTextSize = textDrawer.getTextSize();
    }

    @Override
    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    @Override
    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) return;
        // m is the inherited matrix object itself, so changes made through m persist in the item.
        Matrix m = matrix;
        if (bitmap != null) {
            float scalex = bitmap.getWidth() / bitmap.getWidth();
            float scaley = bitmap.getHeight() / bitmap.getHeight();
            float scale = Math.min(scalex, scaley);
            m.postScale(scale, scale);
        }
        // The filter adds bitmap filtering and anti-aliasing when the matrix scales or rotates the
        // bitmap, and it stays set on the caller's canvas afterwards.
        PaintFlagsDrawFilter mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        canvas.setDrawFilter(mPaintFlagsDrawFilter);
        Paint paint = new Paint();
        // alpha is the inherited item opacity, applied to the whole bitmap.
        paint.setAlpha(alpha);
        paint.setAntiAlias(true);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, m, paint);
        }
    }

    public TextDrawer getTextDrawer() {
        return textDrawer;
    }

    public void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    /**
     * Each call scales the drawer's text size from its size before the first render.
     */
    public void renderBitmap() {
        // Resetting first keeps each render's multiplier relative to the original size. For
        // example, a base of 40 at 250 dp wide becomes 100, and rendering again gives 100 again
        // rather than 250.
        textDrawer.setTextSize(baseTextSize);
        int width = DensityUtil.pxToDp(textDrawer.getWidth());
        float textSize = 1;
        // Narrower text gets a larger multiplier: below 200 dp ×3.5, below 300 ×2.5, below 350
        // ×2.0, and otherwise ×1.5.
        if (width < 200) {
            textSize = 3.5f;
        } else if (width < 300) {
            textSize = 2.5f;
        } else if (width < 350) {
            textSize = 2.0f;
        } else {
            textSize = 1.5f;
        }
        textDrawer.setTextSize(textDrawer.getTextSize() * textSize);

        int tw = (int) textDrawer.getTextBounds().width();
        int th = (int) textDrawer.getTextBounds().height();
        int bmpw = textDrawer.getDrawRect().right;
        int bmph = textDrawer.getDrawRect().bottom;

        // For example, text bounds of 300×80 with a padding of 20 give a 340×120 bitmap.
        int w = tw + padding * 2;
        int h = th + padding * 2;
        // These inherited offsets centre the drawer's draw rect in the bitmap; with w 340 and a
        // rect right edge of 320, offsetX is 10. They are set even when the early return below
        // skips rendering.
        offsetX = (w - bmpw) / 2;
        offsetY = (h - bmph) / 2;
        // On a zero or negative size, the previous bitmap field is left as it was.
        if (w <= 0 || h <= 0) return;

        // Fall back to smaller bitmaps when allocation fails
        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        } catch (Exception | OutOfMemoryError ex) {
            try {
                // The fallbacks halve, then quarter, both sides, but the text is still drawn with
                // the same size and offsets.
                bitmap = Bitmap.createBitmap(w / 2, h / 2, Bitmap.Config.ARGB_4444);
                ex.printStackTrace();
            } catch (Exception | OutOfMemoryError ex1) {
                try {
                    bitmap = Bitmap.createBitmap(w / 4, h / 4, Bitmap.Config.ARGB_4444);
                } catch (Exception | OutOfMemoryError ex2) {
                    ex2.printStackTrace();
                }
                ex.printStackTrace();
            }
        } finally {
            // This runs after every attempt, and makes a 50×50 bitmap when the field is still
            // null; an error here propagates to the caller.
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_4444);
            }
        }
        Canvas canvas = new Canvas(bitmap);
        PaintFlagsDrawFilter mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        canvas.setDrawFilter(mPaintFlagsDrawFilter);
        textDrawer.draw(canvas, offsetX, offsetY);
    }

}
