/*
 * Paints stacked layers over the full view size: a background color when non-zero, a background
 * image, a shadow image through shadowPaint's alpha, then a border image. Each layer is skipped
 * when missing or recycled. renderToBitmap repeats that stack offscreen at a requested size. The
 * layer bitmaps come in through setters and are recycled by resetImages, which release also calls
 * before the base class's release.
 */
package com.miribex.lib.piplib.resource.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LibPIPMaskImageView extends LibMaskImageViewTouch {

    int backColor;
    Bitmap backImage;
    Bitmap borderImage;
    Paint borderPaint;
    Bitmap shadowImage;
    Paint shadowPaint;
    int shadowAlpha;
    int shapeScale;

    public LibPIPMaskImageView(Context context) {
        super(context);
        backColor = 0;
        shadowAlpha = 255;
        shapeScale = 100;
    }

    public LibPIPMaskImageView(Context context, AttributeSet attrset) {
        super(context, attrset);
        backColor = 0;
        shadowAlpha = 255;
        shapeScale = 100;
    }

    /**
     * Draws the same stack as onDraw into a new ARGB_8888 bitmap of w by h, with the border at a
     * null paint. Any Throwable, including running out of memory for the bitmap, yields null.
     */
    @Override
    public Bitmap renderToBitmap(int w, int h) {
        Bitmap bitmap;
        Canvas canvas;
        bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            if (backColor != 0) {
                canvas.drawColor(backColor);
            }
            if (backImage != null && !backImage.isRecycled()) {
                canvas.drawBitmap(backImage, null, new Rect(0, 0, w, h), null);
            }
            if (shadowImage != null && !shadowImage.isRecycled()) {
                canvas.drawBitmap(shadowImage, null, new Rect(0, 0, w, h), shadowPaint);
            }
            if (borderImage != null && !borderImage.isRecycled()) {
                canvas.drawBitmap(borderImage, null, new Rect(0, 0, w, h), null);
            }
        } catch (Throwable e) {
            return null;
        }
        return bitmap;
    }

    /**
     * The view owns the layer bitmaps and recycles each one here, so a caller must not reuse a
     * bitmap after passing it in and then resetting. shadowPaint is dropped, so the next draw
     * starts from a fresh Paint at full alpha.
     */
    @Override
    public void resetImages() {
        super.resetImages();
        setImageBitmap(null, true);
        if (backImage != null && !backImage.isRecycled()) {
           backImage.recycle();
        }
        backImage = null;
        if (borderImage != null && !borderImage.isRecycled()) {
           borderImage.recycle();
        }
        borderImage = null;
        if (shadowImage != null && !shadowImage.isRecycled()) {
           shadowImage.recycle();
        }
        shadowImage = null;
        backColor = 0;
        shadowPaint = null;
        shadowAlpha = 255;
    }

    @Override
    public void release() {
        resetImages();
        super.release();
    }

    /**
     * Paints into an offscreen layer that restoreToCount composites back. Nothing is drawn while
     * either side is 1 pixel or less, and errors are printed rather than thrown.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (getWidth() > 1 && getHeight() > 1) {
                int savedcount = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), null, 31);
                if (backColor != 0) {
                    canvas.drawColor(backColor);
                }
                if (backImage != null && !backImage.isRecycled()) {
                    canvas.drawBitmap(backImage, null, new Rect(0, 0, getWidth(), getHeight()), null);
                }
                if (shadowPaint == null) {
                    shadowPaint = new Paint();
                }
                if (shadowImage != null && !shadowImage.isRecycled()) {
                    canvas.drawBitmap(shadowImage, null, new Rect(0, 0, getWidth(), getHeight()), shadowPaint);
                }
                if (borderImage != null && !borderImage.isRecycled()) {
                    canvas.drawBitmap(borderImage, null, new Rect(0, 0, getWidth(), getHeight()), borderPaint);
                }
                canvas.restoreToCount(savedcount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        return false;
    }

    public void setBackColor(int i) {
        backColor = i;
    }

    public void setBackImage(Bitmap bitmap) {
        backImage = bitmap;
    }

    public void setBorderImage(Bitmap bitmap) {
        borderImage = bitmap;
    }

    /**
     * Sets the alpha for the shadow layer only, in Paint's 0–255 range; unlike the other setters,
     * it triggers a redraw.
     */
    public void setShadowAlpha(int i) {
        if (shadowPaint == null) {
            shadowPaint = new Paint();
        }
        shadowAlpha = i;
        shadowPaint.setAlpha(shadowAlpha);
        invalidate();
    }

    public void setShadowImage(Bitmap bitmap) {
        shadowImage = bitmap;
    }

    public void setShapeColor(int i) {
        shapeColor = i;
    }

    public void setShapeImage(Bitmap bitmap) {
        shapeImage = bitmap;
    }

    public void setShapeScale(int i) {
        shapeScale = i;
    }
}
