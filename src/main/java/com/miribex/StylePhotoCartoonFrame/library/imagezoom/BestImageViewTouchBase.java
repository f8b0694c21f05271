package com.miribex.StylePhotoCartoonFrame.library.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.miribex.StylePhotoCartoonFrame.library.imagezoom.graphics.ZoomDrawable;
import com.miribex.StylePhotoCartoonFrame.library.imagezoom.graphics.ZoomState;

/**
 * Image view that places its picture with two matrices: the base matrix fits the picture inside
 * the view, centred; the user matrix on top of it holds the drags, zooms and rotations. Zoom and
 * rotation turn about the view's centre.
 */
public class BestImageViewTouchBase extends ImageView {
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    private float maxScale = 1f;

    /** Scratch matrix for subclasses, cleared by applyMatrix. */
    protected Matrix tempMatrix = new Matrix();
    /** The view size the picture was last fitted into. */
    protected int fitWidth;
    protected int fitHeight;
    /** Gesture state kept for subclasses' touch handling. */
    protected int dragMode;
    protected PointF lastTouch = new PointF();
    protected PointF midPoint = new PointF();
    protected float lastSpacing;
    protected float lastAngle;

    public BestImageViewTouchBase(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public BestImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Called each time the picture is fitted anew, with the matrix it is now shown with, the user
     * zoom and the largest zoom that makes sense for it.
     */
    protected void onImageMatrixSet(Drawable drawable, Matrix imageViewMatrix, float matrixScale, float maxZoom) {
        maxScale = maxZoom;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            refreshImage();
        }
    }

    /**
     * Swaps the picture and keeps the user's drags, zooms and rotations; null removes it.
     * refreshImage fits a picture of another size.
     */
    public void setImageBitmapWithStatKeep(Bitmap bitmap) {
        recycleEffectCache();
        setImageDrawable(bitmap == null ? null : new ZoomDrawable(bitmap));
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Subclasses that keep a processed copy of the picture drop it here; called whenever the
     * picture is swapped.
     */
    public void recycleEffectCache() {
    }

    /**
     * Fits the picture into the view's current size again and redraws it. Up to four times the
     * zoom at which the picture shows pixel for pixel is allowed.
     */
    public void refreshImage() {
        Drawable d = getDrawable();
        fitWidth = getWidth();
        fitHeight = getHeight();
        baseMatrix.reset();
        if (d != null && fitWidth > 0 && fitHeight > 0) {
            float w = d.getIntrinsicWidth();
            float h = d.getIntrinsicHeight();
            float scale = Math.min(fitWidth / w, fitHeight / h);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((fitWidth - w * scale) / 2f, (fitHeight - h * scale) / 2f);
            setImageMatrix(getImageViewMatrix());
            onImageMatrixSet(d, getImageViewMatrix(), getScale(), Math.max(1f, 4f / scale));
        }
        invalidate();
    }

    public Bitmap getImageBitmap() {
        Drawable d = getDrawable();
        return d instanceof ZoomState ? ((ZoomState) d).getBitmap() : null;
    }

    /**
     * The matrix the picture is drawn with (fit, then the user's changes). The same object is
     * returned each time and changes with the view, so callers copy it.
     */
    public Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /**
     * Shows the picture with the given matrix, as returned by getImageViewMatrix.
     */
    public void setImageViewMatrix(Matrix matrix) {
        baseMatrix.invert(suppMatrix);
        suppMatrix.postConcat(matrix);
        setImageMatrix(getImageViewMatrix());
    }

    /** The picture's rectangle in view coordinates; null without a picture. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /** The user's zoom: 1 when the picture is just fitted. */
    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** Drops the user's changes, so the picture is just fitted again. */
    public void resetMatrix() {
        suppMatrix.reset();
        setImageMatrix(getImageViewMatrix());
    }

    public void translateBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    public void zoomDelta(float scale) {
        suppMatrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(getImageViewMatrix());
    }

    public void rotateDelta(float degrees) {
        suppMatrix.postRotate(degrees, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Adds the given change after the user's changes, then clears it, so a scratch matrix such as
     * tempMatrix starts empty for the next change.
     */
    public void applyMatrix(Matrix matrix) {
        suppMatrix.postConcat(matrix);
        matrix.reset();
        setImageMatrix(getImageViewMatrix());
    }
}
