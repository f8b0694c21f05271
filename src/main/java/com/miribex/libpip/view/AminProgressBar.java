/*
 * Draws an animated striped progress bar. Each dispatchDraw builds an offscreen bitmap as wide as
 * the progress fraction of the view. Into it go a grey rounded track, white slanted stripes
 * clipped to that track, and a gradient multiplied over both; the bitmap is then copied to the
 * screen. The view is its own Runnable: run moves the stripes every 20 ms and calls invalidate,
 * which draws the next frame. The loop is started from dispatchDraw whenever the stripe list is
 * empty, and onSizeChanged empties it. In mode 2, onDraw first paints a plain grey track behind
 * the fill.
 */
package com.miribex.libpip.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runnable is implemented so that the view itself can be posted as the animation tick.
 */
public class AminProgressBar extends View implements Runnable {
    
    /**
     * Created lazily on the first onDraw from the size at that moment and kept after that.
     */
    private RectF rect;


    /**
     * onDraw paints its background track only when this is 2.
     */
    private int mode = 2;
    private float strokeWidth = 14f;
    /**
     * Stripe pitch is spacing plus stripeWidth, so 60 px with these values.
     */
    private int spacing = 30;
    private int stripeWidth = 30;
    /**
     * Progress is divided by this, so progress 50 on a 380 px view gives a 190 px wide fill
     * bitmap.
     */
    private int maxProgress = 100;


    /**
     * Left x of each stripe. Emptied in onSizeChanged so that dispatchDraw rebuilds it for the new
     * width, and by run once the bar is hidden, so that the next draw starts the loop again.
     */
    private final List<Point> stripePoints = Collections.synchronizedList(new ArrayList<>());
    private Paint paint;
    private Xfermode xfermode;
    /**
     * Not clamped; a value above maxProgress gives a bitmap wider than the view.
     */
    private int progress = 50;
    /**
     * Written in dispatchDraw and read by run to know how far a stripe's bottom edge lies left of
     * its top edge.
     */
    private float bitmapHeight;
    private Bitmap cacheBitmap;

    public AminProgressBar(Context context) {
        this(context, null);
    }

    public AminProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so the paint exists before any draw.
     */
    public AminProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
    
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setStrokeMiter(0f);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(0xffdf37da);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Style.STROKE);
        paint.setStrokeCap(Cap.ROUND);
        paint.setFilterBitmap(true);
        // With SRC_IN, later white stripes keep only the pixels where the track was already drawn,
        // which clips them to its rounded shape.
        xfermode = new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Only stores the value; no redraw is requested here.
     */
    public void setMODE(int mode) {
        this.mode = mode;
    }

    /**
     * No invalidate here; while the stripe loop runs, its next tick redraws with the new value.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }


    /**
     * A 20 ms delay with a 2 px step in run moves the stripes about 100 px per second.
     */
    private void scheduleAnimation() {
        // A pending tick is dropped first, so a rebuilt list never starts a second loop.
        removeCallbacks(this);
        postDelayed(this, 20);
    }
    
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        try{
            int width = (int) (getWidth() * progress * 1.f / maxProgress);
            // Bitmap.createBitmap rejects a zero width, so zero progress still yields a 1 px
            // bitmap.
            if (width <= 0) {
                width = 1;
            }
            if (getHeight() <= 0) {
                return;
            }
            if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                cacheBitmap.recycle();
                cacheBitmap = null;
            }
            // The bitmap is only as wide as the fill, so everything drawn past that width is cut
            // off, and this is what shows the progress length.
            cacheBitmap = Bitmap.createBitmap(width, (int) getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cacheCanvas = new Canvas(cacheBitmap);
            cacheCanvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);


            Style tempStyle = paint.getStyle();
            int tempColor = paint.getColor();
            paint.setColor(0xff696969);
            paint.setStyle(Style.FILL);
            // Corner radius: with height 75 and stroke 14, (75 - 14) / 2 = 30.
            int cap = (int) ((getHeight() - strokeWidth) / 2f);
            // The track spans 28 to 47 vertically at height 75, and reaches the full view width,
            // so its rounded right end appears only at full progress.
            RectF rectF = new RectF(strokeWidth / 2f, strokeWidth * 2f, (int) getWidth(), (int) (getHeight() - strokeWidth * 2f));
            cacheCanvas.drawRoundRect(rectF, cap, cap, paint);
            paint.setXfermode(xfermode);
            paint.setColor(Color.WHITE);
            // The list is empty on the first draw, after a resize, or after the bar was hidden;
            // rebuilding it also restarts the loop.
            if (stripePoints.isEmpty()) {
                //initial list
                int np = (int) Math.ceil((getWidth() - strokeWidth * 2) * 1.f / (spacing + stripeWidth));
                np +=1;
                for (int i = 0; i <= np; i++) {
                    stripePoints.add(new Point((spacing + stripeWidth) * i, 0));
                }
                scheduleAnimation();
            }
            for (Point p : stripePoints) {
                Path path = new Path();
                // Each stripe is a parallelogram whose top edge runs from x to x + stripeWidth.
                // Its bottom edge is shifted left by height / tan 60°, which for height 75 is 43.3
                // px.
                path.moveTo(p.x, strokeWidth);
                bitmapHeight = cacheCanvas.getHeight();
                path.lineTo((float) (p.x - bitmapHeight / Math.tan(Math.toRadians(60))), bitmapHeight);
                path.lineTo((float) (p.x - bitmapHeight / Math.tan(Math.toRadians(60)) + stripeWidth), cacheCanvas.getHeight());
                path.lineTo(p.x + stripeWidth, strokeWidth);
                path.close();
                cacheCanvas.drawPath(path, paint);
            }

            /** 创建线性渐变shader**/
            int[] colors = new int[]{0xff7921e9, 0xff00ffec, 0xfff408fd};//渐变颜色数组
            // The gradient spans the full measured width, not the fill, so a partial bar shows
            // only the left part of the colour range.
            float[] positions = new float[]{0.0f, 0.5f, 1.0f};
            
            float shadowRadius = strokeWidth;
            
            /*Shader.TileMode.CLAMP: 边缘拉伸
            Shader.TileMode.REPEAT: 在水平和垂直方向上重复
            Shader.TileMode.MIRROR: 在水平和垂直方向上以镜像方式重复*/
            LinearGradient linearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, colors, positions,
                    Shader.TileMode.CLAMP);
            
            Paint gradientPaint = new Paint();
            gradientPaint.setShader(linearGradient);
            // Multiplied, the gradient tints the grey track and the white stripes without hiding
            // them.
            gradientPaint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.MULTIPLY));
            
            cacheCanvas.drawRoundRect(rectF, cap, cap, gradientPaint);

            // The SRC_IN mode must be cleared before the drawBitmap below, or the copy to screen
            // would be masked by what is already there. The style is restored for onDraw.
            paint.setColor(tempColor);
            paint.setXfermode(null);
            paint.setStyle(tempStyle);
            paint.setColor(tempColor);

            canvas.drawBitmap(cacheBitmap, 0, 0, paint);

            Matrix matrix = new Matrix();
            // A fresh bitmap is created on every frame, so this one is released right after it is
            // drawn.
            cacheBitmap.recycle();
        } catch (Exception e){

        } catch (Error error){

        }

    }


    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rect == null) {
            rect = new RectF(strokeWidth / 2f, strokeWidth * 2, getWidth() - strokeWidth / 2f, getHeight() - strokeWidth * 2f);
        }
        if (mode == 2) {
            int tempColor = paint.getColor();
            paint.setColor(0xff888888);
            Style tempStyle = paint.getStyle();
            paint.setStyle(Style.FILL);
            // Uses half the full view height as the corner radius, unlike the fill.
            int cap = getHeight() / 2;
            canvas.drawRoundRect(rect, cap, cap, paint);
            paint.setStyle(tempStyle);
            paint.setColor(0xff333333);
            paint.setColor(tempColor);
            
        }
    }
    
    private int measuredWidth, measuredHeight;
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            
            measuredWidth = widthSpecSize;
        } else {
            
            // Without an exact width, 380 px plus padding is wanted, capped by the spec size under
            // AT_MOST.
            int desiredWidth = 380 //view 宽度
                    + getPaddingLeft() + getPaddingRight();
            
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                
                measuredWidth = Math.min(desiredWidth, widthSpecSize);
            } else {
                
                measuredWidth = desiredWidth;
            }
        }
        
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            
            measuredHeight = heightSpecSize;
        } else {
            
            int desiredHeight = 50//高度
                    + getPaddingTop() + getPaddingBottom();
            
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                
                measuredHeight = Math.min(desiredHeight, heightSpecSize);
            } else {
                
                measuredHeight = desiredHeight;
            }
        }
        
        // The reported height is always 75 px, whatever the height spec.
        setMeasuredDimension(measuredWidth, 75);
        
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (stripePoints != null) {
            stripePoints.clear();
        }
    }

    @Override
    public void run() {
        for (Point p : stripePoints) {
            // A stripe whose bottom-left corner has passed the right edge (x - 43.3 > width) wraps
            // to one pitch left of the leftmost stripe; for example, a leftmost x of 0 sends it to
            // -60.
            if ((p.x - bitmapHeight / Math.tan(Math.toRadians(60))) > getWidth()) {
                //find the min point.x
                int minX = stripePoints.get(0).x;
                for (int i = 1; i < stripePoints.size(); i++) {
                    minX = Math.min(minX, stripePoints.get(i).x);
                }
                p.x = minX - stripeWidth - spacing;
            } else {
                p.x += 2;
            }
        }
        // Reposts itself while the bar is shown; once hidden the loop ends.
        if (isShown()) {
            scheduleAnimation();
        } else {
            stripePoints.clear();
        }
        // Triggers dispatchDraw, which redraws the stripes at their new x.
        invalidate();
    }


}
