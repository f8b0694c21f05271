package org.obvivex.lib.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView for list items: its picture can be cut to a circle or rounded corners, and a
 * border (a coloured line, or a bitmap laid over it) marks the chosen item.
 */
public class BorderImageView extends ImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private boolean showBorder;
    private boolean circleBorder;
    private float circleRadius;
    private boolean circleState;
    private boolean filletState;
    private int radius;
    private boolean showImageBorder;
    private Bitmap imageBorder;

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5f);
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /** Widths of 0 or less draw no line. */
    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    /** A round border line of the given radius instead of a rectangle. */
    public void setCircleBorder(boolean circle, float radius) {
        circleBorder = circle;
        circleRadius = radius;
        invalidate();
    }

    /** The picture cut to a circle. */
    public void setCircleState(boolean circle) {
        circleState = circle;
        invalidate();
    }

    /** The picture's corners rounded by the radius. */
    public void setFilletState(boolean fillet) {
        filletState = fillet;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    /** A bitmap drawn over the whole view as the border, while show holds. */
    public void setShowImageBorder(boolean show, Bitmap border) {
        showImageBorder = show;
        imageBorder = border;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        int save = canvas.save();
        clip.reset();
        if (circleState) {
            clip.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
            canvas.clipPath(clip);
        } else if (filletState) {
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (showImageBorder && imageBorder != null && !imageBorder.isRecycled()) {
            canvas.drawBitmap(imageBorder, null, new Rect(0, 0, getWidth(), getHeight()), null);
        } else if (showBorder && borderPaint.getStrokeWidth() > 0) {
            float inset = borderPaint.getStrokeWidth() / 2f;
            if (circleBorder) {
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), circleRadius - inset, borderPaint);
            } else {
                bounds.inset(inset, inset);
                canvas.drawRect(bounds, borderPaint);
            }
        }
    }
}
