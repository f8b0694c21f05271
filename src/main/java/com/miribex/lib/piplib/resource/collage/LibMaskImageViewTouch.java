/*
 * Shows one picture through imageMatrix and lets the user pan and pinch it. Both onDraw and
 * renderToBitmap go through drawContent, which first fits the matrix to the size being drawn when
 * needFit is set. It then draws the shadow outside the outline, draws the rotated picture in a
 * layer and cuts it to the path and the mask with DST_IN, and finally strokes the frame.
 * onTouchEvent changes imageMatrix directly, reports presses to selectListener and posts press (0)
 * and release (1) messages to touchHandler. The volatile timer fields are shared with the
 * TimerThread that startTimer starts on this view.
 */
package com.miribex.lib.piplib.resource.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A picture that can be panned and pinched, clipped by a path (with rounded corners) and/or a
 * mask bitmap, with an optional shadow under the path. A tap reports selection through
 * selectListener; a press held about 600 ms reports a long click (TimerThread, TouchHandler).
 */
public class LibMaskImageViewTouch extends View {

    /**
     * onSelected comes at each press; onReselected comes at a release without movement when the
     * selection rectangle was already showing at the press.
     */
    public interface TouchListener {
        void onSelected(int index);

        void onReselected(int index);
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    /** Told of each press and release (TouchHandler). */
    public interface TouchStateListener {
        void onTouchDown(int index);

        void onTouchUp(int index);
    }

    public TouchListener selectListener;
    TouchStateListener touchListener;
    ItemClickListener longClickListener;
    TouchHandler touchHandler;
    /**
     * These are volatile because they are shared with the timer thread. A drag clears timerRunning
     * and sets eventHandled, and a release clears eventHandled.
     */
    volatile boolean timerRunning;
    volatile int timerCount;
    volatile int currentEvent;
    volatile boolean eventHandled;
    int touchTarget;
    /**
     * When false, onTouchEvent returns false, so the events go on to the views beneath.
     */
    boolean touchEnabled = true;
    boolean touchMoved;
    boolean longClickAllowed = true;
    boolean longClickMode;

    protected int shapeColor;
    protected Bitmap shapeImage;

    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();
    /**
     * While true, the next drawContent refits the matrix to the drawn size and drops any pan or
     * zoom.
     */
    private boolean needFit = true;
    private boolean fitToScreen;
    /**
     * A pinch may enlarge the picture only while its x scale stays at or below eight times this
     * value, so the default of 4 allows up to 32.
     */
    private float maxZoom = 4F;
    private int index;
    private Bitmap mask;
    private Path path;
    private Path drawPath;
    private int radius;
    private boolean canCorner = true;
    private boolean showFrame;
    private boolean usingShadow;
    private int shadowColor = Color.GRAY;
    /**
     * This is the blur radius of the outer shadow; 0 turns the shadow off.
     */
    private int changePadding = 10;
    /**
     * The rotation turns the picture about the view centre, but the path and the mask are not
     * turned.
     */
    private int rotationDegree;
    private boolean drowRectangle;

    /**
     * lastX and lastY are the drag's reference point; lastSpacing is the last distance between the
     * first two pointers.
     */
    private float lastX, lastY, lastSpacing;
    private boolean wasSelected;

    public LibMaskImageViewTouch(Context context) {
        super(context);
        touchHandler = new TouchHandler(this);
    }

    public LibMaskImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchHandler = new TouchHandler(this);
    }

    public void setFitToScreen(boolean fit) {
        fitToScreen = fit;
        needFit = true;
    }

    public void setIndex(int i) {
        index = i;
    }

    public void setImageBitmap(Bitmap bm) {
        setImageBitmap(bm, true);
    }

    /**
     * With reset false the old matrix is kept and applied to the new bitmap's pixels as they are.
     */
    public void setImageBitmap(Bitmap bm, boolean reset) {
        bitmap = bm;
        if (reset) {
            needFit = true;
        }
        invalidate();
    }

    /**
     * A non-null matrix is copied and overrides reset, so it is not refitted. maxZoom is set even
     * when matrix is null.
     */
    public void setImageBitmap(Bitmap bm, boolean reset, Matrix matrix, float zoom) {
        maxZoom = zoom;
        if (matrix != null) {
            imageMatrix.set(matrix);
            needFit = false;
            reset = false;
        }
        setImageBitmap(bm, reset);
    }

    /** Changes the picture and keeps the current pan and zoom. */
    public void setImageBitmapWithStatKeep(Bitmap bm) {
        setImageBitmap(bm, false);
    }

    /**
     * The path, outline and mask are cleared, but the picture stays and is refitted at the next
     * draw.
     */
    public void reset() {
        mask = null;
        path = null;
        drawPath = null;
        needFit = true;
        invalidate();
    }

    /**
     * This does not invalidate; the change shows at the next draw.
     */
    public void resetImages() {
        mask = null;
        shapeImage = null;
    }

    public void release() {
        timerRunning = false;
        bitmap = null;
        mask = null;
    }

    public void setMask(Bitmap m) {
        mask = m;
        invalidate();
    }

    public void setPath(Path p) {
        path = p;
        applyPath();
    }

    /** Rebuilds the drawn outline from the path and the corner radius. */
    public void applyPath() {
        // The copy keeps later changes to the caller's path from moving the outline.
        drawPath = path == null ? null : new Path(path);
        invalidate();
    }

    /**
     * Unlike updateRadius, this does not redraw the view.
     */
    public void setRadius(int r) {
        radius = r;
    }

    public void updateRadius(int r) {
        radius = r;
        invalidate();
    }

    public void setIsCanCorner(boolean b) {
        canCorner = b;
    }

    public void setIsShowFrame(boolean b) {
        showFrame = b;
    }

    public void setRotationDegree(int degree) {
        rotationDegree = degree;
    }

    public void setIsUsingShadow(boolean b) {
        usingShadow = b;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setChangePadding(int padding) {
        changePadding = padding;
    }

    public boolean getDrowRectangle() {
        return drowRectangle;
    }

    public void setDrowRectangle(boolean b) {
        drowRectangle = b;
        invalidate();
    }

    public void setCustomeLongClickListener(ItemClickListener l) {
        longClickListener = l;
    }

    public void setlongclickEnable(boolean b) {
        longClickMode = b;
        invalidate();
    }

    void startTimer() {
        new TimerThread(this).start();
    }

    /** The content (picture, shadow, clip, mask) drawn at w by h. */
    public Bitmap renderToBitmap(int w, int h) {
        // Zero or negative sizes give null.
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The content is laid out at view size and scaled up, so a 500×500 view rendered at
        // 1000×1000 draws at scale 2. A view not yet laid out draws at w by h directly, and any
        // pending fit then uses w by h.
        if (getWidth() > 0 && getHeight() > 0) {
            canvas.scale(w / (float) getWidth(), h / (float) getHeight());
            drawContent(canvas, getWidth(), getHeight());
        } else {
            drawContent(canvas, w, h);
        }
        return out;
    }

    public Bitmap getResultBitmap(int w, int h) {
        return renderToBitmap(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skipping tiny sizes keeps fit from running, and clearing needFit, against a size the
        // view will not keep.
        if (getWidth() <= 1 || getHeight() <= 1) {
            return;
        }
        drawContent(canvas, getWidth(), getHeight());
        // The outline is red in long-click mode and white otherwise. Without a path the rectangle
        // is inset 2 px so the 4 px stroke is not cut by the view edge.
        if (drowRectangle || longClickMode) {
            Paint p = new Paint();
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(4);
            p.setColor(longClickMode ? Color.RED : Color.WHITE);
            if (drawPath != null) {
                canvas.drawPath(drawPath, p);
            } else {
                canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, p);
            }
        }
    }

    private void drawContent(Canvas canvas, int w, int h) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (needFit) {
            fit(w, h);
        }
        Paint outline = null;
        if (drawPath != null) {
            outline = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The corner effect rounds the path for the shadow and for the clip alike.
            if (canCorner && radius > 0) {
                outline.setPathEffect(new CornerPathEffect(radius));
            }
            // The shadow is drawn before the layer, so the clip does not remove it; OUTER blur
            // paints only outside the path's shape.
            if (usingShadow && changePadding > 0) {
                Paint shadow = new Paint(outline);
                shadow.setColor(shadowColor);
                shadow.setMaskFilter(new BlurMaskFilter(changePadding, BlurMaskFilter.Blur.OUTER));
                canvas.drawPath(drawPath, shadow);
            }
        }
        // The layer confines the DST_IN steps below to the picture, leaving the shadow and
        // anything drawn earlier untouched.
        int saved = canvas.saveLayer(0, 0, w, h, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.save();
        // The save and restore limit the rotation to the picture.
        canvas.rotate(rotationDegree, w / 2F, h / 2F);
        canvas.drawBitmap(bitmap, imageMatrix, paint);
        canvas.restore();
        if (outline != null) {
            // DST_IN keeps picture pixels only where the filled path covers them.
            outline.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(drawPath, outline);
        }
        if (mask != null && !mask.isRecycled()) {
            Paint mp = new Paint(Paint.FILTER_BITMAP_FLAG);
            mp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // The mask is stretched over the whole w by h area, and its alpha scales the picture's
            // alpha.
            canvas.drawBitmap(mask, null, new Rect(0, 0, w, h), mp);
        }
        canvas.restoreToCount(saved);
        // The frame is stroked after the layer is restored, so it lies over the clipped edge.
        if (showFrame && drawPath != null) {
            Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
            frame.setStyle(Paint.Style.STROKE);
            frame.setStrokeWidth(3);
            frame.setColor(Color.WHITE);
            if (canCorner && radius > 0) {
                frame.setPathEffect(new CornerPathEffect(radius));
            }
            canvas.drawPath(drawPath, frame);
        }
    }

    // Fills the view with the picture (fitToScreen) or fits it inside, centred.
    private void fit(int w, int h) {
        // For example, a 1000×500 bitmap in 400×400 gives sx 0.4 and sy 0.8. Fitting inside uses
        // 0.4, drawing 400×200 shifted down 100; fitToScreen uses 0.8, drawing 800×400 shifted
        // left 200.
        float sx = w / (float) bitmap.getWidth();
        float sy = h / (float) bitmap.getHeight();
        float s = fitToScreen ? Math.max(sx, sy) : Math.min(sx, sy);
        imageMatrix.reset();
        imageMatrix.postScale(s, s);
        imageMatrix.postTranslate((w - bitmap.getWidth() * s) / 2F, (h - bitmap.getHeight() * s) / 2F);
        needFit = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        // The action is stored for the timer thread to read.
        currentEvent = event.getActionMasked();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchTarget = index;
                touchMoved = false;
                lastX = event.getX();
                lastY = event.getY();
                // This is captured before onSelected, which may change drowRectangle.
                wasSelected = drowRectangle;
                if (selectListener != null) {
                    selectListener.onSelected(index);
                }
                touchHandler.sendEmptyMessage(0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger's spacing becomes the base for the pinch ratio.
                lastSpacing = spacing(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float sp = spacing(event);
                    if (lastSpacing > 0 && sp > 0) {
                        float s = sp / lastSpacing;
                        float[] v = new float[9];
                        imageMatrix.getValues(v);
                        // Zooming out is always allowed. For example, at scale 30 a ratio of 1.1
                        // would give 33, which is over 32, so that step is skipped.
                        if (v[Matrix.MSCALE_X] * s <= maxZoom * 8 || s < 1) {
                            imageMatrix.postScale(s, s, (event.getX(0) + event.getX(1)) / 2F,
                                    (event.getY(0) + event.getY(1)) / 2F);
                        }
                    }
                    // The base spacing is updated each move, so each scale step is relative to the
                    // previous move.
                    lastSpacing = sp;
                    touchMoved = true;
                } else {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    // The drag starts only after an 8 px move on either axis. After that, every
                    // move pans, and a pinch also counts as movement.
                    if (touchMoved || Math.abs(dx) > 8 || Math.abs(dy) > 8) {
                        touchMoved = true;
                        eventHandled = true;
                        timerRunning = false;
                        imageMatrix.postTranslate(dx, dy);
                        // The reference point is left alone until the drag starts, so the 8 px is
                        // measured from the press.
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A click is performed only for a release without movement; a cancel never clicks.
                if (!touchMoved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                if (!touchMoved && wasSelected && selectListener != null) {
                    selectListener.onReselected(index);
                }
                touchHandler.sendEmptyMessage(1);
                eventHandled = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag continues from the finger that remains: if pointer 0 lifts, pointer 1
                // is used, otherwise pointer 0.
                int rest = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(rest);
                lastY = event.getY(rest);
                break;
            default:
                break;
        }
        // While touch is enabled, every event is consumed.
        return true;
    }

    private static float spacing(MotionEvent e) {
        if (e.getPointerCount() < 2) {
            return 0;
        }
        float x = e.getX(0) - e.getX(1);
        float y = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
