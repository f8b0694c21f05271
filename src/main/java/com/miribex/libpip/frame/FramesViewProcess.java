/*
 * Shows a frame bitmap stretched over a viewWidth by viewHeight area. setFrame builds that bitmap
 * from a FrameBorderRes in one of two ways: it scales the resource's own image to viewWidth, or it
 * draws edges and corners through FrameDrawer. So viewWidth and viewHeight must be set before
 * setFrame. The view owns frameBitmap: it recycles it when the frame changes or when recycleBitmap
 * is called, and getBitmap returns that same instance.
 */
package com.miribex.libpip.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.miribex.libpip.frame.res.FrameBorderRes;
import com.miribex.libpip.frame.res.border.FrameDrawer;
import com.miribex.libpip.frame.res.border.FrameRes;

import lib.base.common.bitmap.BitmapHelper;

public class FramesViewProcess extends View {
    /**
     * Set by callers. A zero viewHeight is replaced by viewWidth when drawing.
     */
    public int viewWidth, viewHeight;
    private FrameBorderRes currentRes;
    private Context context;

    private Bitmap frameBitmap = null;
    private boolean hasFrame = false;
    Paint paint = new Paint();
    Matrix matrix = new Matrix();

    public FramesViewProcess(Context context) {
        super(context);
        this.context = context;
    }

    public void setFrame(FrameBorderRes res) {
        currentRes = res;
        // The previous bitmap is recycled, so callers must not use a bitmap obtained earlier from
        // getBitmap after this point.
        if (frameBitmap != null && !frameBitmap.isRecycled()) {
            frameBitmap.recycle();
        }
        frameBitmap = null;

        // A null resource clears the frame and redraws the view empty.
        if (currentRes == null) {
            invalidate();
            return;
        }
        // Copies the name and eight edge and corner paths into a FrameRes; only the drawn-frame
        // branch uses it.
        FrameRes resp = new FrameRes(getContext());
        resp.setName(res.getName());
        resp.setLeftEdgePath(res.getLeftEdgePath());
        resp.setRightEdgePath(res.getRightEdgePath());
        resp.setTopEdgePath(res.getTopEdgePath());
        resp.setBottomEdgePath(res.getBottomEdgePath());
        resp.setTopLeftPath(res.getTopLeftPath());
        resp.setBottomLeftPath(res.getBottomLeftPath());
        resp.setTopRightPath(res.getTopRightPath());
        resp.setBottomRightPath(res.getBottomRightPath());

        // A null border type falls through to the drawn branch.
        if (res.getBorderType() != null && res.getBorderType() == FrameBorderRes.BorderType.IMAGE) {
            Bitmap localBitmap = res.getLocalImageBitmap();
            frameBitmap = BitmapHelper.scaleBitmap(localBitmap, viewWidth);
            // The source image is freed only when scaleBitmap returned a different bitmap, so the
            // kept frame is never recycled here.
            if (localBitmap != frameBitmap && !localBitmap.isRecycled()) {
                localBitmap.recycle();
            }
        } else {
            frameBitmap = FrameDrawer.createFrame(context, viewWidth, viewHeight, resp, null);
        }

        hasFrame = true;
        invalidate();
    }

    public Bitmap getBitmap() {
        return frameBitmap;
    }

    public FrameBorderRes getCurrentRes() {
        return currentRes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameBitmap != null && !frameBitmap.isRecycled()) {

            // A zero height is treated as square: a width of 720 draws at 720x720, and the height
            // is stored back into viewHeight.
            if (viewHeight == 0) {
                viewHeight = viewWidth;
            }
            Rect rect = new Rect(0, 0, viewWidth, viewHeight);
            // A null source rect draws the whole bitmap scaled into rect.
            canvas.drawBitmap(frameBitmap, null, rect, paint);
        }
    }

    public FramesViewProcess(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Also clears currentRes, so getCurrentRes returns null afterwards.
     */
    public void recycleBitmap() {
        if (frameBitmap != null && !frameBitmap.isRecycled()) {
            frameBitmap.recycle();
        }
        frameBitmap = null;
        currentRes = null;
    }
}
