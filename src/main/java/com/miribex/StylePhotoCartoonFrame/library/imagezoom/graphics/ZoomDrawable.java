/*
 * Wraps one bitmap in a Drawable that paints it at its own pixel size, shifted by an offset. The
 * constructor reads the bitmap's size once into width and height, which all four size getters
 * return. It also sets srcRect and dstRect to cover the whole bitmap, so drawing is 1:1. draw
 * translates the canvas by the offset around the bitmap draw, and alpha and color filter go to the
 * shared paint.
 */
package com.miribex.StylePhotoCartoonFrame.library.imagezoom.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ZoomDrawable extends Drawable implements ZoomState {

    protected Bitmap bitmap;
    protected Paint paint;
    protected int width;
    protected int height;
    protected RectF dstRect;
    protected Rect srcRect;
    /**
     * These are set through setOffset and read only in draw. Changing them does not invalidate the
     * drawable, so the shift appears on the next draw.
     */
    private float offsetX = 0;
    private float offsetY = 0;
    protected PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    public ZoomDrawable(Bitmap b) {
        bitmap = b;

        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            // A null bitmap gives a 0x0 drawable whose draw paints nothing.
            width = height = 0;
        }
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        srcRect = new Rect(0, 0, width, height);
        dstRect = new RectF(srcRect);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            // The save and restore pair keeps the translate from shifting whatever the canvas
            // draws afterwards.
            canvas.save();
            canvas.translate(offsetX, offsetY);
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            canvas.restore();
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getMinimumHeight() {
        return height;
    }

    @Override
    public int getMinimumWidth() {
        return width;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
