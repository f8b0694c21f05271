/*
 * Displays a photo under an inherited zoom/pan/rotate matrix and turns one- and two-finger touches
 * into translateBy, zoomDelta and rotateDelta calls. Drawing first bakes an optional light-leak
 * overlay and border into the source with applyEffects, then applies one of page, fold, mosaic or
 * shadow/overlay processing, chosen in that priority order. The result is cached in effectBitmap
 * and reused on later draws; the effect setters recycle that cache (never when it is the source
 * image) and invalidate, so the next onDraw rebuilds it. A shape mask is composited with DST_IN
 * inside a saved layer and its outline is stroked on top, and renderToSize runs the same pipeline
 * into a square bitmap of a requested size.
 */
package com.miribex.StylePhotoCartoonFrame.library.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.miribex.StylePhotoCartoonFrame.R;
import com.miribex.StylePhotoCartoonFrame.res.border.BorderData;
import com.miribex.StylePhotoCartoonFrame.res.border.BorderRenderer;
import com.miribex.StylePhotoCartoonFrame.res.border.BorderRes;
import com.miribex.StylePhotoCartoonFrame.shape.ShapeRes;
import com.miribex.StylePhotoCartoonFrame.view.HueFilterUtils;

import lib.base.common.bitmap.BitmapHelper;
import lib.base.common.util.DensityUtil;

import org.obvivex.lib.filter.cpu.normal.FastBlurFilter;
import org.obvivex.lib.resource.WBRes;

public class BestImageViewTouch extends BestImageViewTouchBase
 {
	
	/**
	 * A third of the inherited maximum scale, recomputed every time onImageMatrixSet runs; for a
	 * maximum of 6 it holds 2.
	 */
	protected float maxScaleThird;
	protected int touchMode;
	protected int touchSlop;
	private int viewWidth;
	private int viewHeight;

	/**
	 * Written by computeFitScale as a side effect and applied as a canvas translation by
	 * applySpinBlur.
	 */
	private int offsetX;// 记录旋转时偏移的长度用于矫正图片
	private int offsetY;
	private int radius = 30;
	private float scale = 1;
	
	
	private WBRes border;

	public OnTouchActionListener touchActionListener;

	protected boolean doubleTapEnabled = true;
	protected boolean scaleEnabled = true;
	protected boolean translateEnabled = true;

	private boolean rotateEnabled = true;

	private float baseScale = 1f;

	private Context context;

	public void rotateBy(float angle) {
		rotateDelta(angle);
		invalidate();
	}

	public void zoomBy(float scale) {
		zoomDelta(scale);
		invalidate();
	}

	public boolean getDoubleTapEnabled() {
		return doubleTapEnabled;
	}

	public int getRadius() {
		return radius;
	}

	public BestImageViewTouch(Context context) {
		super(context);
		this.context = context;
	}

	public BestImageViewTouch(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BestImageViewTouch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * While true, onTouchEvent returns false before touching any state, so the gesture is not
	 * consumed and no redraw is requested.
	 */
	protected boolean touchLocked = false;

	public void setLockTouch(boolean lock) {
		touchLocked = lock;
	}

	protected boolean showGridLine = false;

	@Override
	protected void initView(Context context, AttributeSet attrs, int defStyle) {
		super.initView(context, attrs, defStyle);

		// touchSlop comes from the system's scaled touch slop for this display.
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		touchMode = 1;
		viewWidth = getWidth();
		viewHeight = getHeight();

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Returning false here also means later events of the same gesture will not be delivered
		// to this view.
		if (touchLocked) {
			return false;
		}

		// This first pass only signals the handler, with 0 on the first finger down and 1 on the
		// last finger up, before the gesture state machine below runs.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			showGridLine = true;
			handler.sendEmptyMessage(0);
			break;
		case MotionEvent.ACTION_UP:
			showGridLine = false;
			handler.sendEmptyMessage(1);
			break;
		}

		boolean ret = true;
		try {
			// dragMode is a small state machine: DRAG follows one finger, ZOOM tracks two, and
			// JUMP marks that a finger was lifted so the next move re-anchors instead of
			// translating.
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				showGridLine = true;
				dragMode = DRAG;
				// Anchors the drag; each later move translates by the distance from this point.
				lastTouch.set(event.getX(), event.getY());
				Log.v(TAG, "ACTION_DOWN mode == DRAG");
				break;

			case MotionEvent.ACTION_MOVE:
				showGridLine = true;
				// Example: lastTouch (100, 200) and a move to (110, 195) translate the image by
				// (10, -5), then the anchor moves to the new point.
				if (dragMode == DRAG) {
					// set new position
					translateBy(event.getX() - lastTouch.x,
							event.getY() - lastTouch.y);
					lastTouch.set(event.getX(), event.getY());
					Log.v(TAG,
							"drag + event x = " + String.valueOf(event.getX())
									+ " event y = "
									+ String.valueOf(event.getY()));
				}

				// lastTouch is not updated during ZOOM, so after a finger lifts it is stale; the
				// first move only re-anchors so the image does not leap to the remaining finger.
				if (dragMode == JUMP) {
					dragMode = DRAG;
					lastTouch.set(event.getX(), event.getY());
					Log.v(TAG,
							"jump + event x = " + String.valueOf(event.getX())
									+ " event y = "
									+ String.valueOf(event.getY()));
				}

				// The zoom step is the ratio of the new finger spacing to the previous one;
				// spacing going from 200 to 220 zooms by 1.1.
				if (dragMode == ZOOM) {

					if (scaleEnabled) {
						// set new scale
						float newSpacing = spacing(event);
						// A zero previous spacing (fingers at the same spot) skips the step so no
						// division by zero occurs.
						if (lastSpacing != 0) {
							float newZoom = newSpacing / lastSpacing;
							// Ratios below 0.2 between two consecutive events are dropped, so one
							// sudden collapse of the spacing cannot shrink the image drastically.
							if (newZoom >= 0.2f) {
								zoomDelta(newZoom);
							}
						}
						lastSpacing = newSpacing;
					}
					// Rotation is applied incrementally as the change in finger angle since the
					// last move, in degrees.
					if (rotateEnabled) {
						// set new rotation
						float newAngle = rotationAngle(event);
						rotateDelta(newAngle - lastAngle);
						lastAngle = newAngle;
					}

					break;
				}
				// outside zoom mode a move event continues into the pointer-down handling

			case MotionEvent.ACTION_POINTER_DOWN:

				showGridLine = true;

				// For a move event the action index is 0, so a move that falls through here only
				// logs; index 1 or more means an extra finger went down.
				int index = event.getActionIndex();

				if (index >= 1) {
					// Baseline spacing and angle are taken at the moment the second finger lands,
					// so the first zoom move yields a ratio near 1 and an angle change near 0.
					lastSpacing = spacing(event);
					lastAngle = rotationAngle(event);
					dragMode = ZOOM;
					midpoint(midPoint, event);
				}
				Log.v(TAG, "ACTION_POINTER_DOWN mode == ZOOM idx = "
						+ String.valueOf(index));
				break;

			case MotionEvent.ACTION_POINTER_UP:

				showGridLine = false;
				// Any lifted secondary finger ends zooming; the remaining finger resumes dragging
				// after one re-anchoring move.
				dragMode = JUMP;

				Log.v(TAG, "ACTION_POINTER_UP mode == JUMP");

				break;
			case MotionEvent.ACTION_UP:
				showGridLine = false;
				break;

			}
		} catch (Exception e) {
			// An exception from the gesture handling is printed and swallowed; the event is still
			// consumed and the view redrawn.
			System.out.println("error" + ":" + e.getMessage());
		}
		// Every delivered event requests a redraw, and returning true keeps the rest of the
		// gesture coming to this view.
		invalidate();
		return ret;
	}

	/**
	 * Euclidean distance between pointers 0 and 1; points (0, 0) and (30, 40) give 50. Needs at
	 * least two pointers in the event.
	 */
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return ((float) Math.sqrt(x * x + y * y));
	}

	/**
	 * Writes the average of the first two pointer positions into the given point instead of
	 * allocating a new one.
	 */
	private void midpoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/**
	 * Angle of the vector from pointer 1 to pointer 0 in degrees, in the range -180 to 180; a
	 * difference of (10, 10) gives 45.
	 */
	private float rotationAngle(MotionEvent event) {
		double delta_x = (event.getX(0) - event.getX(1));
		double delta_y = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(delta_y, delta_x);
		return (float) Math.toDegrees(radians);
	}

	@Override
	protected void onImageMatrixSet(Drawable drawable, Matrix imagViewMatrix,
			float matrixScale, float maxZoom) {
		super.onImageMatrixSet(drawable, imagViewMatrix, matrixScale, maxZoom);
		// Runs after the base class has handled the new matrix, so getMaxScale reflects the new
		// image.
		maxScaleThird = getMaxScale() / 3.0f;
	}

	public void setRotateEnabled(boolean enabled) {
		rotateEnabled = enabled;
	}

	public void setScaleEnabled(boolean enabled) {
		scaleEnabled = enabled;
	}

	/**
	 * Each of these alignment methods measures the current bitmap rectangle and translates by the
	 * gap to one view edge; setBottom moves a rect ending at 900 in a 1000-high view down by 100.
	 */
	public void setBottom() {
		RectF r = getBitmapRect();
		translateBy(0, getHeight() - r.bottom);
	}

	public void setTop() {
		RectF r = getBitmapRect();
		translateBy(0, -r.top);
	}

	public void setLeft() {
		RectF r = getBitmapRect();
		translateBy(-r.left, 0);
	}

	public void setRight() {
		RectF r = getBitmapRect();
		translateBy(getWidth() - r.right, 0);
	}

	public void setCenter() {
		RectF r = getBitmapRect();
		// Moves the rect centre onto the view centre: a 1000-wide view with the rect spanning 100
		// to 500 shifts it right by 200.
		translateBy((getWidth() - (r.right + r.left)) / 2F, ((getHeight() - (r.bottom + r.top)) / 2F));
	}

	/**
	 * Resets the matrix, zooms by the reciprocal of getScale, then replays the recorded mirror
	 * states with canAddRot false so the parity counters are left unchanged.
	 */
	public void setSquareMode() {

		resetMatrix();

		zoomDelta(1 / getScale());

		if (flip180 == 1) {
			rotateImage(180F, false);
		}
		if (flip0 == 1) {
			rotateImage(0F, false);
		}

	}

	/**
	 * Resets the matrix and zooms by k, the image's long-to-short aspect ratio corrected by the
	 * fit area's aspect; requires a drawable with non-zero intrinsic size.
	 */
	public void setFillMode() {

		resetMatrix();

		float vwidth = fitWidth;
		float vheight = fitHeight;
		Drawable d = getDrawable();
		float iwidth = d.getIntrinsicWidth();
		float iheight = d.getIntrinsicHeight();
		float k = 0;
		
		// For a 600x600 fit area, an 800x400 image gives k = 600 / (400 / (800 / 600)) = 2 and a
		// 400x1000 portrait gives k = 2.5.
		if (iheight > iwidth) {
			k = vwidth / (iwidth / (iheight / vheight));
		} else {
			k = vheight / (iheight / (iwidth / vwidth));
		}
		
		zoomDelta(k);

		// Mirror states are replayed after the zoom so they are applied to the freshly fitted
		// matrix.
		if (flip180 == 1) {
			rotateImage(180F, false);
		}
		if (flip0 == 1) {
			rotateImage(0F, false);
		}

	}

	/**
	 * Parity flags, 0 or 1, toggled by rotateImage only when canAddRot is true and replayed by the
	 * fit modes; two toggles return to 0.
	 */
	private int flip180 = 0;
	private int flip0 = 0;

	/**
	 * Mirrors top-bottom about the view centre, then rotates by v about the same centre, handing
	 * tempMatrix to applyMatrix after each step before pushing the combined matrix to the view.
	 */
	private void rotateImage(float v, boolean canAddRot) {

		// The pivot uses integer division, so a 301-pixel-wide view pivots at 150.
		tempMatrix.postScale(1, -1, getWidth() / 2, getHeight() / 2);
		applyMatrix(tempMatrix);

		tempMatrix.postRotate(v, getWidth() / 2, getHeight() / 2);
		applyMatrix(tempMatrix);

		setImageMatrix(getImageViewMatrix());

		if (canAddRot) {
			if (v == 180F) {
				flip180++;
				flip180 = flip180 % 2;
			}
			if (v == 0F) {
				flip0++;
				flip0 = flip0 % 2;
			}
		}
	}

	/**
	 * Overlay bitmap stretched across the image by applyLeakOverlay; the view recycles the
	 * previous one when a different one is set.
	 */
	private Bitmap leakBitmap;

	/**
	 * Null means the source image is drawn directly; it never holds a reference that must stay
	 * alive after being recycled, since every release checks it is not imageBitmap.
	 */
	private Bitmap effectBitmap;//渲染过得bitmap
	Bitmap imageBitmap;//原始的bitmap

	@Override
	public void onDraw(Canvas canvas) {
		// On API levels above 19 the draw filter adds anti-aliasing and bitmap filtering to every
		// draw on this canvas.
		if (Build.VERSION.SDK_INT > 19)
			canvas.setDrawFilter(drawFilter);
		// Re-read on every draw so the effect pipeline always starts from the image currently set
		// on the view.
		imageBitmap = getImageBitmap();

		if (imageBitmap == null || imageBitmap.isRecycled()) {
			return;
		}

		Matrix matrix = new Matrix();
		// Works on a copy so the shape scaling below never changes the inherited image matrix.
		matrix.set(getImageViewMatrix());
		{
			overlayPaint.setAntiAlias(true);
			overlayPaint.setFilterBitmap(true);
			overlayPaint.setDither(true);
			
			// Dropping the blurred background when the blur overlay is off forces
			// setBlurBgGradientShader to rebuild it from the current image next time it is turned
			// on.
			if(!isBlurOverlay && blurredBitmap != null && !blurredBitmap.isRecycled()) {
				blurredBitmap.recycle();
				blurredBitmap = null;
			}
			
			// Only one effect family runs per build: page effect first, then fold, then mosaic,
			// then the shadow/overlay path; the cache is rebuilt only when it has been cleared.
			if(pageEffectIntensity>0) {
				if (effectBitmap== null) {
					Bitmap base = applyEffects(imageBitmap);
					// The page effect receives the inverse intensity, so an intensity of 30 passes
					// 70.
					effectBitmap = new PageEffect(null, false).apply(base, 100 - pageEffectIntensity);
					// The intermediate from applyEffects is freed unless it is the source or
					// became the cached result.
					if(base != null && !base.isRecycled() && base!=imageBitmap && base!=effectBitmap) {
						base.recycle();
					}
				}
			}else if(foldEffectIntensity>0.3f) {
				// The threshold is 0.3 because setFoldEffectIntensity maps an input of 0 to
				// exactly 0.3, which therefore counts as off.
				if (effectBitmap == null) {
					Bitmap base = applyEffects(imageBitmap);
					effectBitmap = new FoldEffect(getContext()).apply(base, foldEffectIntensity);
					if(base != null && !base.isRecycled() && base!=imageBitmap && base!=effectBitmap) {
						base.recycle();
					}
				}
			}else if(mosaicIntensity>0) {
				if (effectBitmap == null) {
					Bitmap base = applyEffects(imageBitmap);
					Bitmap result= applyMosaic(base);
					// If the result is the source image itself the cache stays null, so the source
					// is drawn directly and cannot be recycled through the cache.
					effectBitmap = imageBitmap==result ? null : result;
					
					if(base != null && !base.isRecycled() && base!=imageBitmap && base!=effectBitmap) {
						base.recycle();
					}
				}
			}else if (effectBitmap==null) {
				// Default path when no page, fold or mosaic effect is active; applyShadow also
				// covers the overlay, spin-blur and edge-fade options.
				Bitmap base = applyEffects(imageBitmap);
				Bitmap result = applyShadow(base, base.getWidth(), base.getHeight(),shadowFilter);
				effectBitmap = imageBitmap==result ? null : result;
				if(base != null && !base.isRecycled() && base!=imageBitmap && base!=effectBitmap) {
					base.recycle();
				}
			}
			{
				// A separate layer confines the DST_IN mask below to the pixels of this image,
				// leaving anything already under the view untouched.
				int m = canvas.saveLayer(0, 0, getWidth(), getHeight(), overlayPaint, Canvas.ALL_SAVE_FLAG);
				if (effectBitmap == null) {
					// getInitedScale sets initRect, so this extra scale to the shape's crop
					// rectangle applies only on the first draw after setShapeRes; later draws take
					// the other branch with the unscaled matrix.
					if (shapePath != null && initRect==null) {
						matrix.postScale(getInitedScale(), getInitedScale(), getWidth() / 2, getHeight() / 2);
						// shapeInitMatrix records the exact matrix the image was drawn with, for
						// callers of getShapeInitMatrix.
						this.shapeInitMatrix.set(matrix);
						canvas.drawBitmap(imageBitmap, matrix, overlayPaint);
					}else{
						this.shapeInitMatrix.set(matrix);
						canvas.drawBitmap(imageBitmap, matrix, overlayPaint);
					}
				} else {
					if (shapePath != null && initRect==null) {
						matrix.postScale(getInitedScale(), getInitedScale(), getWidth() / 2, getHeight() / 2);
						this.shapeInitMatrix.set(matrix);
						canvas.drawBitmap(effectBitmap, matrix, overlayPaint);
					}else{
						this.shapeInitMatrix.set(matrix);
						canvas.drawBitmap(effectBitmap, matrix, overlayPaint);
					}
				}

				// The mask is treated as a 612x612 source and stretched over the whole view;
				// DST_IN keeps image pixels only where the mask is opaque.
				if (shapeMask != null) {
					Rect oldRect = new Rect(0, 0, 612, 612);
					Rect rect = new Rect(0, 0, getWidth(), getHeight());
					overlayPaint.setXfermode(dstInMode);
					canvas.drawBitmap(shapeMask, oldRect, rect, overlayPaint);
					overlayPaint.setXfermode(null);
				}
				
				canvas.restoreToCount(m);
			}
		}

		// The outline is stroked after the layer is restored, so the mask does not clip it; it is
		// 3 pixels wide and opaque white.
		if (shapePath != null) {
			overlayPaint.setColor(Color.argb(255, 255, 255, 255));// 设置画笔颜色
			overlayPaint.setStyle(Paint.Style.STROKE);
			overlayPaint.setStrokeWidth(3);
			canvas.drawPath(shapePath, overlayPaint);
		}
		// Draws three horizontal and three vertical lines at quarters of the view, the middle ones
		// in the selected colour; an 800-high view gets lines at 200, 400 and 600.
		if (showGridLine) {
			Paint paint = new Paint();
			paint.setColor(Color.WHITE);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeWidth(1);
			float h = (getHeight() / 4.0f);
			for (int i = 0; i < 3; i++) {
				if (i == 1) {
					paint.setColor(getResources().getColor(R.color.selected_color));
				} else {
					paint.setColor(Color.WHITE);
				}
				canvas.drawLine(0, h, getWidth(), h, paint);
				h += (getHeight() / 4.0f);
			}

			float v = (getWidth() / 4.0f);
			for (int i1 = 0; i1 < 3; i1++) {
				if (i1 == 1) {
					paint.setColor(getResources().getColor(R.color.selected_color));
				} else {
					paint.setColor(Color.WHITE);
				}
				canvas.drawLine(v, 0, v, getHeight(), paint);
				v += (getWidth() / 4.0f);
			}
		}
	}
	
	/**
	 * Setting a border invalidates the cached effect so the border is baked in on the next draw.
	 */
	public void setBorderRes(WBRes res)
	{
		this.border=res;
		if (effectBitmap!= null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		this.invalidate();
	}
	
	/**
	 * The view takes ownership: a previous, different leak bitmap is recycled, and the cache is
	 * cleared so the next draw applies the new overlay.
	 */
	public void setLeakImageBitmap(Bitmap bitmap)
	{
		if(leakBitmap!=bitmap && leakBitmap!=null && !leakBitmap.isRecycled()) {
			leakBitmap.recycle();
			leakBitmap = null;
		}
		leakBitmap = bitmap;
		if (effectBitmap!= null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		invalidate();
	}
	/**
	 * Sets the blend mode the leak overlay is drawn with, along with smoothing flags on leakPaint.
	 */
	public void setLeakPaintXfermode(PorterDuffXfermode mode)
	{
		leakPaint.setAntiAlias(true);
		leakPaint.setDither(true);
		leakPaint.setFilterBitmap(true);
		leakPaint.setXfermode(mode);
		invalidate();
	}

	/**
	 * Frees the cached processed bitmap without touching the source image; the next draw rebuilds
	 * it.
	 */
	public void recycleEffectCache() {
		if (effectBitmap!= null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
	}
	
	/**
	 * Bakes the leak overlay first and the border second, so the border frames the leaked photo;
	 * each intermediate is recycled unless it is the source image. With neither set, the input is
	 * returned unchanged.
	 */
	private Bitmap applyEffects(Bitmap bitmap)
	{
		//1. apply leak overlay
		if(leakBitmap!=null)
		{
			Bitmap newBitmap = applyLeakOverlay(bitmap);
			if(newBitmap!=bitmap && bitmap!=imageBitmap && bitmap!= null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			bitmap = newBitmap;
		}
		
		//2. apply border
		if(border!=null)
		{
			Bitmap newBitmap = applyBorder(bitmap);
			if(newBitmap!=bitmap && bitmap!=imageBitmap && bitmap!= null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			bitmap = newBitmap;
		}
		return bitmap;
	}
	
	private Bitmap applyBorder(Bitmap bitmap)
	{
		// BorderRenderer supplies the border artwork plus insets; the photo is placed in the inset
		// rectangle, so a 600x600 image with 30-pixel insets is drawn at (30, 30) to (570, 570).
		if (border != null && ((BorderRes) border).getName()!="b00") {
			BorderData borderBitmap = BorderRenderer.prepareBorder(getContext(), bitmap.getWidth(), bitmap.getHeight(), (BorderRes) border);
			int left = borderBitmap.getLeft();
			int right = borderBitmap.getRight();
			int top = borderBitmap.getTop();
			int bottom = borderBitmap.getBottom();
			
			Rect rect = new Rect(left, top, bitmap.getWidth() - right, bitmap.getHeight() - bottom);
			Bitmap boderBM = borderBitmap.getBitmap();
			// The border artwork is stretched to the photo's exact size so the insets line up with
			// the rectangle computed above.
			Bitmap scaledBorder = Bitmap.createScaledBitmap(boderBM, bitmap.getWidth(), bitmap.getHeight(), false);
			boderBM.recycle();
			boderBM = scaledBorder;
			
			Canvas canvas = new Canvas(boderBM);
			canvas.setDrawFilter(drawFilter);
			filterPaint.setAntiAlias(true);
			filterPaint.setDither(true);
			filterPaint.setFilterBitmap(true);
			// DST_ATOP keeps the border on top where it is opaque and lets the photo show where
			// the border is transparent, with the photo's alpha as the result alpha inside the
			// rectangle.
			filterPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
			canvas.drawBitmap(bitmap, null, rect, filterPaint);
			bitmap = boderBM;
		}
		
		
		return bitmap;
	}

	private Bitmap applyLeakOverlay(Bitmap bitmap) {
		if (bitmap != null && leakBitmap != null) {
			// A mutable ARGB_8888 copy is needed both to draw on it and to leave the source image
			// untouched.
			bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			Canvas canvas = new Canvas(bitmap);
			canvas.setDrawFilter(drawFilter);
			canvas.drawBitmap(leakBitmap, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), leakPaint);
		}
		return bitmap;
	}

	/**
	 * Releases the cache, leak overlay and blurred background. The current image is recycled only
	 * when a different, non-null image is passed in; the field is cleared in every case.
	 */
	public void recycleBitmaps(Bitmap image) {
		if (effectBitmap != null) {
			if (!effectBitmap.isRecycled()) {
				effectBitmap.recycle();
			}
			effectBitmap = null;
		}
		
		if (imageBitmap != null ) {
			if(image != null && image != imageBitmap) {
				if (!imageBitmap.isRecycled()) {
					imageBitmap.recycle();
				}
				imageBitmap = null;
			}
		}
		imageBitmap = null;
		
		if (leakBitmap != null && !leakBitmap.isRecycled()) {
			leakBitmap.recycle();
			leakBitmap = null;
		}
		
		if(blurredBitmap!=null && !blurredBitmap.isRecycled()) {
			blurredBitmap.recycle();
			blurredBitmap = null;
		}
	}

	boolean pendingRedraw = false;
	private int unusedCounter = 0;
	/**
	 * Receives message 0 when a touch starts and 1 when it ends, from onTouchEvent.
	 */
	private Handler handler = new ViewHandler(this);
	boolean unusedFlag = false;
	
	Paint leakPaint = new Paint();
	/**
	 * Clears no paint flags and adds anti-alias and bitmap filtering to draws on any canvas it is
	 * set on.
	 */
	PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	/**
	 * Values of the inherited dragMode used by the touch state machine.
	 */
	private static final int DRAG = 1;
	private static final int JUMP = 2;
	private static final int ZOOM = 3;
	
	private static final String TAG = "ImageViewTouchBase";
	public void setShowGridLine(boolean isShowGridLine) {
		showGridLine = isShowGridLine;
		invalidate();
	}

	

	/**
	 * Zero disables it; any positive value takes precedence over every other effect.
	 */
	private int pageEffectIntensity = 0;//翻页效果
	public void setPageEffectIntensity(int pageEffectIntensity) {
		this.pageEffectIntensity = pageEffectIntensity;
		if (effectBitmap!= null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		invalidate();
	}

	public int getPageEffectIntensity() {
		return pageEffectIntensity;
	}

	/**
	 * Used as the width in pixels of the faded edge bands, with a minimum of 10.
	 */
	private int mosaicIntensity = 0;//马赛克效果
	private float foldEffectIntensity=0;//折叠效果

	/*
	 * 渲染bitmap到指定尺寸(渲染的效果包括边框，翻页效果，等等)
	 * */
	public Bitmap renderToSize(int size) {
		// Scales the view matrix by size over the view width, so a 612-wide view rendered at 1224
		// doubles every coordinate. It works outside the display cache and frees its intermediates
		// unless they are the source image.
		imageBitmap = getImageBitmap();
		Bitmap base = applyEffects(imageBitmap);
		// Returns null when there is no usable image.
		if(base==null || base.isRecycled()) {
			return null;
		}
		Bitmap newBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas newCanvas = new Canvas(newBitmap);
		Matrix matrix = new Matrix();
		matrix.set(getImageViewMatrix());
		float scale = size / (float) getWidth();

		Bitmap processBitmap;
		// The same effect priority as onDraw, so the export matches what is on screen.
		if (pageEffectIntensity > 0)
			processBitmap= new PageEffect(null,false).apply(base, 100 - pageEffectIntensity);
		else if(foldEffectIntensity>0.3f)
			processBitmap = new FoldEffect(getContext()).apply(base, foldEffectIntensity);
		else if(mosaicIntensity>0) 
			processBitmap = applyMosaic(base);
		else
			processBitmap = applyShadow(base,base.getWidth(),base.getHeight(), shadowFilter);
		
			Paint paint = new Paint();
			// A layer so the shape mask's DST_IN only cuts the rendered image.
			int ml = newCanvas.saveLayer(0, 0, size, size, paint, Canvas.ALL_SAVE_FLAG);
			matrix.postScale(scale, scale);
			newCanvas.drawBitmap(processBitmap, matrix, paint);

			Bitmap newBitmap5 = null;
			if (shapeMask != null) {
				float scale5 = size / (float) shapeMask.getWidth();
				Matrix m5 = new Matrix();
				m5.postScale(scale5, scale5);
				// The mask is scaled by size over its width and a square of its width is taken, so
				// it covers the output exactly.
				newBitmap5 = Bitmap.createBitmap(shapeMask, 0, 0, shapeMask.getWidth(), shapeMask.getWidth(), m5, true);

				Rect oldRect = new Rect(0, 0, size, size);
				Rect rect = new Rect(0, 0, size, size);
				paint.setXfermode(dstInMode);
				newCanvas.drawBitmap(newBitmap5, oldRect, rect, paint);
				paint.setXfermode(null);
				if (newBitmap5 != null && !newBitmap5.isRecycled()) {
					newBitmap5.recycle();
					newBitmap5 = null;
				}
			}
			newCanvas.restoreToCount(ml);

			// The outline path is in view pixels, so it is scaled by the same factor as the image
			// before stroking.
			if (shapePath != null) {

				Matrix newMatrix = new Matrix();
				newMatrix.setScale(scale, scale);
				Path p = new Path();
				p.addPath(shapePath);
				p.transform(newMatrix);

				paint.setColor(Color.argb(255, 255, 255, 255));
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(3);
				newCanvas.drawPath(p, paint);
				p.reset();
			}
			if(processBitmap!=imageBitmap) {
				processBitmap.recycle();
			}
			if(base!=imageBitmap) {
				base.recycle();
			}
			base = null;
			matrix.postScale(1/scale, 1/scale);
		return newBitmap;
	}
	/**
	 * Also sets initRect, which turns off the first-draw rescale in onDraw. Returns the larger of
	 * crop width over image width and crop height over image height so the image covers the crop
	 * rectangle; a 300x200 crop on a 600x600 image gives 0.5. Requires imageBitmap to be non-null.
	 */
	public float getInitedScale(){
		initRect = new RectF(cropLeft,cropTop, cropRight,cropBottom);
		float scaleX = (cropRight-cropLeft) / imageBitmap.getWidth();
		float scaleY = (cropBottom-cropTop) / imageBitmap.getHeight();
		return scaleX >= scaleY ? scaleX : scaleY;
	}
	
	/**
	 * Rather than pixel blocks, it paints the image over white and fades all four edges with
	 * gradient bands of mosaicIntensity pixels; null or recycled input is returned as is.
	 */
	private Bitmap applyMosaic(Bitmap singleFilter) {
		if (singleFilter == null) {
			return singleFilter;
		}
		if (singleFilter.isRecycled()) {
			return singleFilter;
		}

		Bitmap newBitmap = Bitmap.createBitmap(singleFilter.getWidth(), singleFilter.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBitmap);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		Rect rect = new Rect(0, 0, singleFilter.getWidth(), singleFilter.getHeight());
		canvas.drawRect(rect, paint);
		// The white base means transparent source pixels come out white before the edges fade.
		canvas.drawBitmap(singleFilter, null, rect, paint);

		Shader shader;
		Paint pout = new Paint();
		
		{
			
			int width = newBitmap.getWidth();
			int height = newBitmap.getHeight();
			int mosaicWidth=mosaicIntensity;
			int mosaicHeight=mosaicIntensity;
			// Bands are at least 10 pixels, so an intensity of 4 still fades 10 pixels while 25
			// fades 25.
			if(mosaicWidth<10){
				mosaicWidth=10;
			}
			if(mosaicHeight<10){
				mosaicHeight=10;
			}
			
			shader = new LinearGradient(0, 0, mosaicWidth, 0, 0xFFFFFF, 0xFFFFFFFF, Shader.TileMode.CLAMP);
			pout.setShader(shader);
			// DST_IN multiplies the existing pixels by the gradient's alpha, fading alpha towards
			// the edge across each band.
			pout.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			canvas.drawRect(0, 0, mosaicWidth, height, pout);
			
			shader = new LinearGradient( width-mosaicWidth, 0, width, 0,0xFFFFFFFF, 0xFFFFFF, Shader.TileMode.CLAMP);
			pout.setShader(shader);
			canvas.drawRect(width-mosaicWidth, 0, width, height, pout);
			

			
			shader = new LinearGradient(0, 0, 0, mosaicHeight, 0xFFFFFF, 0xFFFFFFFF, Shader.TileMode.CLAMP);
			pout.setShader(shader);
			canvas.drawRect(0, 0, width, mosaicHeight, pout);
			
			shader = new LinearGradient(0,height-mosaicHeight,  0, height, 0xFFFFFFFF, 0xFFFFFF, Shader.TileMode.CLAMP);
			pout.setShader(shader);
			canvas.drawRect(0, height-mosaicHeight, width, height, pout);
			
		}
		
		return newBitmap;
	}

	/**
	 * Each of these toggles clears the cached effect before redrawing so the new option takes
	 * effect.
	 */
	public void setIsOverlay(boolean isOverlay) {
		if (effectBitmap!= null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		this.isOverlay = isOverlay;
		invalidate();
	}

	public void setIsBlurOverlay(boolean isOverlay) {
		if (effectBitmap!= null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		this.isBlurOverlay = isOverlay;
		invalidate();
	}
	
	public boolean getIsBlurOverlay() {
		return isBlurOverlay;
	}

	public void setMosaicIntensity(int intensity) {
		this.mosaicIntensity = intensity;
		if (effectBitmap!= null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap ) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		invalidate();
	}

	public void setFoldEffectIntensity(float foldEffectIntensity) {
		if (effectBitmap!= null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		// Maps an input of 0 to 1 onto 0.3 to 0.95; an input of 0.5 gives 0.625, while 0 gives 0.3
		// and so leaves the fold effect off.
		this.foldEffectIntensity =  0.3f + foldEffectIntensity*0.65f;
		invalidate();
	}

	boolean isOverlay = false;//是否显示重叠背景
	boolean isBlurOverlay = false;
	public void setIsShowShadow(boolean isShowShadow) {
		this.isShowShadow = isShowShadow;
		if (effectBitmap!= null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		if (isShowShadow) {
			// Radius is 4 dp in pixels, for example 8 at a density of 2; OUTER blur draws the glow
			// only outside the shape.
			shadowRadius = DensityUtil.dip2px(getContext(), 4.0f);
			shadowFilter = new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.OUTER);
		} else {
			shadowRadius = 0;
			shadowFilter = null;
		}
		invalidate();
	}

	int alpha = 255;
	int layerFlags = 0;
	Paint overlayPaint = new Paint();
	
	int shadowRadius = 0;
	boolean isShowShadow = false;
	boolean isOverlapping =false; //是否显示三层背景
	
	public void setIsOverlapping(boolean isOverlapping) {
		if (effectBitmap != null && !effectBitmap.isRecycled()) {
			if (effectBitmap != imageBitmap) {
				effectBitmap.recycle();
				effectBitmap = null;
			}
		}
		this.isOverlapping = isOverlapping;
		invalidate();
	}

	/**
	 * Replaced or cleared by setIsShowShadow; while shadowRadius is 0, applyShadow does not use
	 * the filter.
	 */
	BlurMaskFilter shadowFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.OUTER);
	PorterDuffXfermode multiplyMode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
	private Bitmap shapeMask = null;
	PorterDuffXfermode dstInMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
	Path shapePath = null;
	/**
	 * The shape path is authored for a 306-unit square and scaled by the view width, so a 612-wide
	 * view doubles it. The mask is replaced, the crop rectangle recomputed and initRect cleared so
	 * the next draw rescales the image to the new shape.
	 */
	public void setShapeRes(ShapeRes res, Context context) {
		if (this.shapePath != null) {
			shapePath.reset();
		}
		Path path = new Path();
		// A null resource clears the shape only when one is set.
		if (res != null) {
			if (res.getPath() == null) {
				if (shapeMask != null) {
					shapeMask.recycle();
					shapeMask = null;
				}
				this.shapePath = null;
			} else if (res.getPath() != null) {
				path.addPath(res.getPath());
				Matrix mainM = new Matrix();
				float mainb = getWidth() / 306f;
				mainM.setScale(mainb, mainb);
				path.transform(mainM);
				this.shapePath = path;
				if (shapeMask != null) {
					shapeMask.recycle();
					shapeMask = null;
				}
				this.shapeMask = res.getImageBitmap(context);
				setShapeSrcwh(res);
			}
		} else {
			if (this.shapePath != null) {
				if (shapeMask != null) {
					shapeMask.recycle();
					shapeMask = null;
				}
				this.shapePath = null;
			}
		}
		initRect = null;
		this.invalidate();
	}
	
	/**
	 * Converts the shape's crop box from its 612-unit design space to view pixels, then finds the
	 * smallest rectangle with the image's aspect ratio that covers it, centred on it. Errors, such
	 * as having no image, are printed and leave the previous crop values in place.
	 */
	private void setShapeSrcwh(ShapeRes res){
		try {
			float mainWidth = getWidth();
			float mainHeight = getHeight();
			float resWidth = getImageBitmap().getWidth();
			float resHight = getImageBitmap().getHeight();
			float left = res.getCropLeft() * mainWidth / 612f;
			float top = res.getCropTop() * mainHeight / 612f;
			float right = res.getCropRight() * mainWidth / 612f;
			float bottom = res.getCropBottom() * mainHeight / 612f;
			
			RectF oldview = new RectF(left, top, right, bottom);
			RectF view = new RectF(left, top, right, bottom);
			
			float rate=0;
			// Example: crop 400x200 at (100, 200), image 1200x800: matching the height gives width
			// 300, narrower than 400, so the width is used and the height becomes 266.7, spanning
			// y 166.7 to 433.3.
			if(resWidth>resHight){
				float side=(oldview.bottom - oldview.top);
				float ratio=(resHight/resWidth);
				
				rate=side/ratio;
				
				cropLeft = view.centerX()- rate/2;
				cropTop = view.top;
				cropRight = view.centerX()+ rate/2;
				cropBottom = view.bottom;

				if((view.bottom - view.top)* (resWidth/resHight) < (view.right - view.left)){
					side = (view.right - view.left);
					ratio = (resHight / resWidth);
					
					rate = side * ratio;
					
					cropLeft = view.left;
					cropTop = view.centerY()- rate/2;
					cropRight = view.right;
					cropBottom = view.centerY() + rate/2;
				}
				
			}else{
				float side=(oldview.right - oldview.left);
				float ratio=(resWidth/resHight);
				
				rate=side/ratio;
				
				cropLeft = view.left;
				cropTop = view.centerY()- rate/2;
				cropRight = view.right;
				cropBottom = view.centerY()+ rate/2;
				if((view.right - view.left)* (resHight/resWidth) < (view.bottom - view.top)){
					side = (view.bottom - view.top);
					ratio = (resWidth / resHight);
					
					rate = side * ratio;
					
					cropLeft = view.centerX()- rate/2;
					cropTop = view.top;
					cropRight = view.centerX() + rate/2;
					cropBottom = view.bottom;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The crop rectangle in view pixels, written by setShapeSrcwh and read by getInitedScale.
	 */
	float cropLeft=0;
	float cropTop=0;
	float cropRight=0;
	float cropBottom=0;
	
	/**
	 * Null means the next draw is the first since a shape change and must apply the crop scale.
	 */
	RectF initRect=null;
	/**
	 * Holds the matrix the image was last drawn with in onDraw; the getter returns this same
	 * object, which each draw overwrites.
	 */
	private Matrix shapeInitMatrix = new Matrix();

	public Matrix getShapeInitMatrix() {
		return shapeInitMatrix;
	}
	private Paint filterPaint = new Paint();
	
	Bitmap blurredBitmap = null;
	Paint blurBgPaint = null;
	float hueValue = 0f;
	Shader blurBgShader = null;
	/**
	 * Builds the blurred copy once per image (downscaled with BitmapHelper.downscale using 300,
	 * then blurred with radius 20), then makes a shader from it, or from the source mirrored if
	 * blurring failed. A non-null gradient is multiplied in; the cache is cleared and a redraw
	 * requested.
	 */
	public void setBlurBgGradientShader(Shader shader)
	{
		if (blurredBitmap == null) {
			if(imageBitmap==null) {
				imageBitmap = this.getImageBitmap();
			}
			if(imageBitmap!=null) {
				Bitmap bitmap = BitmapHelper.downscale(imageBitmap, 300);
				try {
					blurredBitmap = FastBlurFilter.blur(bitmap, 20, true);
					// The downscaled copy is freed unless the blur returned that same bitmap.
					if(blurredBitmap!= bitmap) {
						if(bitmap!=null && !bitmap.isRecycled()) {
							bitmap.recycle();
						}
					}
				} catch (Throwable e) {
				}
			}
		}
		if (blurredBitmap != null) {
			Shader blurShader = new BitmapShader(blurredBitmap,Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			if (shader != null)
				blurBgShader = new ComposeShader(blurShader, shader,PorterDuff.Mode.MULTIPLY);
			else
				blurBgShader = blurShader;
		} else if (imageBitmap != null) {
			Shader blurShader = new BitmapShader(imageBitmap,Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
			if (shader != null)
				blurBgShader = new ComposeShader(blurShader, shader,PorterDuff.Mode.MULTIPLY);
			else
				blurBgShader = blurShader;
		}
		if (effectBitmap != null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		this.invalidate();
	}


	/**
	 * A value of 0 removes the hue filter; any other value installs one from HueFilterUtils on the
	 * background paint.
	 */
	public void setBlurBgHueColorFilter(float value)
	{
		hueValue = value;
		if (blurBgPaint == null) {
			blurBgPaint = new Paint();
			blurBgPaint.setAntiAlias(true);
			blurBgPaint.setFilterBitmap(true);
		}
		if(hueValue!=0)
			blurBgPaint.setColorFilter(HueFilterUtils.hueColorFilter(value));
		else
			blurBgPaint.setColorFilter(null);
		
		if (effectBitmap != null && !effectBitmap.isRecycled() && effectBitmap != imageBitmap) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		invalidate();
		
	}
	
	/**
	 * Tilt used by spin blur; the copies are actually drawn at plus and minus this value plus 1, 4
	 * degrees each way.
	 */
	private float rotateDegrees = 3.0f;
	private float zoomFactor=1.0f;
	Paint shadowPaint= new Paint();
	Paint auxPaint= new Paint();
	PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	/**
	 * Returns the input when the view has no size. Without a shadow it produces nested overlay
	 * copies, a spin blur, an edge fade or the input itself. With a shadow it shrinks the image by
	 * the radius on each side, optionally spin-blurs or fades it, and draws the photo inset by the
	 * radius under a black glow taken from its alpha.
	 */
	public Bitmap applyShadow(Bitmap bitmap,int sw,int sh,BlurMaskFilter filter) {
		if(getWidth()<1 || getHeight()<1)
			return bitmap;
		
		if(shadowRadius==0) {
			if (isOverlay) {
				Bitmap newBitmap = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888);
				Canvas newCanvas = new Canvas(newBitmap);
				newCanvas.drawBitmap(bitmap, 0, 0, null);
				
				overlayPaint.setAntiAlias(true);
				overlayPaint.setFilterBitmap(true);
			
				// Each nested copy is inset by another twentieth; a 600x600 image gets copies
				// starting at 30, 60 and 90.
				int wd = sw/20;
				int hd = sh/20;
			
				newCanvas.drawBitmap(bitmap, null,new RectF(wd,hd, sw-wd,sh-hd), overlayPaint);
				newCanvas.drawBitmap(bitmap, null,new RectF(wd*2,hd*2, sw-wd*2,sh-hd*2), overlayPaint);
				newCanvas.drawBitmap(bitmap, null,new RectF(wd*3,hd*3, sw-wd*3,sh-hd*3), overlayPaint);
				return newBitmap;
			} else if (isOverlapping) {
					return applySpinBlur(bitmap);
			} else if (isBlurOverlay) {
				return applyEdgeFade(bitmap);
			} else  {
				return bitmap;
			}
		}
		
		
		// d is the shadow radius rounded to the nearest pixel and is the margin kept free for the
		// glow.
		int d = (int) (shadowRadius*1f + 0.5f);
		Bitmap newBitmap = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888);
		shadowPaint.setAntiAlias(true);
		shadowPaint.setFilterBitmap(true);
		shadowPaint.setMaskFilter(filter);
		shadowPaint.setColor(0xFF000000);
		Canvas newCanvas = new Canvas(newBitmap);
		
		overlayPaint.setAntiAlias(true);
		overlayPaint.setFilterBitmap(true);
		
		Bitmap shrinkBitmap = shrinkForShadow(bitmap);
		Bitmap spinBitmap = null;
		if(isOverlapping)
		{
			spinBitmap = applySpinBlur(shrinkBitmap);
			if(shrinkBitmap != null && !shrinkBitmap.isRecycled()) {
				if(shrinkBitmap!=bitmap && shrinkBitmap!=spinBitmap) {
					shrinkBitmap.recycle();
				}
			}
			shrinkBitmap = null;
		}else if(isBlurOverlay)
		{
			spinBitmap = applyEdgeFade(shrinkBitmap);
			if(shrinkBitmap!=null && !shrinkBitmap.isRecycled()) {
				if(shrinkBitmap!=bitmap && shrinkBitmap!=spinBitmap) {
					shrinkBitmap.recycle();
				}
			}
			shrinkBitmap = null;
		}else{
			spinBitmap = shrinkBitmap;
		}
		// 投影
		int[] offset = new int[] { spinBitmap.getWidth() / 2, spinBitmap.getHeight() / 2};
		// extractAlpha with the OUTER blur filter yields a mask holding the blurred halo around
		// the shape.
		Bitmap alphaBitmap = spinBitmap.extractAlpha(shadowPaint,offset);
		shadowPaint.setMaskFilter(null);
		
		if(isOverlapping || isBlurOverlay)
		{
			newCanvas.drawBitmap(spinBitmap, null, new RectF(d-1, d-1, sw-d, sh-d), overlayPaint);
		}else{
			newCanvas.drawBitmap(bitmap, null, new RectF(d-1, d-1, sw-d, sh-d), overlayPaint);
		}
		newCanvas.drawBitmap(alphaBitmap, 0, 0, shadowPaint);
		// The processed copy is freed once drawn unless it is the caller's bitmap.
		if(spinBitmap!=alphaBitmap && spinBitmap!=bitmap && spinBitmap!=null && !spinBitmap.isRecycled()){
			spinBitmap.recycle();
		}
		
		if (isOverlay) {
			// Overlay copies are inset from the shadow margin: with sw 600 and d 8, wd is 29 and
			// the copies start at 37, 66 and 95.
			int wd = (sw-d*2)/20;
			int hd = (sh-d*2)/20;
		
			
			newCanvas.drawBitmap(bitmap, null,new RectF(wd+d,hd+d, sw-wd-d,sh-hd-d), overlayPaint);
			newCanvas.drawBitmap(bitmap, null,new RectF(wd*2+d,hd*2+d, sw-wd*2-d,sh-hd*2-d), overlayPaint);
			newCanvas.drawBitmap(bitmap, null,new RectF(wd*3+d,hd*3+d, sw-wd*3-d,sh-hd*3-d), overlayPaint);
			
		}
		if (alphaBitmap != bitmap) {
			alphaBitmap.recycle();
		}
		return newBitmap;
	}

	/**
	 * Shrinks each dimension by twice the shadow radius, so 600x400 with radius 8 becomes 584x384;
	 * the image must be larger than that on both sides.
	 */
	public Bitmap shrinkForShadow(Bitmap bitmap) {
		if(bitmap == null){
			return null;
		}
		return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() - shadowRadius*2, bitmap.getHeight() - shadowRadius*2, false);
	}
	
	/**
	 * Draws the image, then two copies rotated 4 degrees each way and one unrotated copy on top,
	 * all scaled down by computeFitScale. Each copy uses its own layer so its rotate and scale are
	 * undone before the next.
	 */
	public Bitmap applySpinBlur(Bitmap bitmap) {
		if(bitmap == null || bitmap.isRecycled()){
			return null;
		}
		// Also sets offsetX and offsetY, which the rotated copies use as their translation.
		float scale = computeFitScale(rotateDegrees, bitmap.getWidth(),bitmap.getHeight());
		
		Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas newCanvas = new Canvas(newBitmap);
					
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		
		Rect oldRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		
		newCanvas.drawBitmap(bitmap, null, oldRect, paint);
		int index = newCanvas.saveLayer(0, 0, newCanvas.getWidth(), newCanvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
		newCanvas.rotate(rotateDegrees+1.0f, newCanvas.getWidth() / 2,newCanvas.getHeight() / 2);
		newCanvas.scale(scale, scale,newCanvas.getWidth() / 2,newCanvas.getHeight() / 2);
		newCanvas.translate(offsetX, offsetY);
		
		newCanvas.drawBitmap(bitmap, null,new Rect(0, 0, (int) (bitmap.getWidth() * scale + 0.5f),(int) (bitmap.getHeight() * scale + 0.5f)), paint);
		newCanvas.restoreToCount(index);
		
		int index2 = newCanvas.saveLayer(0, 0, newCanvas.getWidth(), newCanvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
		newCanvas.rotate(-rotateDegrees - 1.0f, newCanvas.getWidth() / 2,newCanvas.getHeight() / 2);
		newCanvas.scale(scale, scale, newCanvas.getWidth() / 2, newCanvas.getHeight() / 2);
		newCanvas.translate(offsetX, offsetY);
		newCanvas.drawBitmap(bitmap, null,new Rect(0, 0, (int) (bitmap.getWidth() * scale + 0.5f),(int) (bitmap.getHeight() * scale + 0.5f)), paint);
		newCanvas.restoreToCount(index2);
		
		int index3 = newCanvas.saveLayer(0, 0, newCanvas.getWidth(), newCanvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
		newCanvas.scale(scale, scale, newCanvas.getWidth() / 2,newCanvas.getHeight() / 2);
		newCanvas.translate(bitmap.getWidth()*(1 - scale)/2,bitmap.getHeight() * (1 - scale)/2);
		newCanvas.drawBitmap(bitmap, null,new Rect(0, 0, (int) (bitmap.getWidth() * scale + 0.5f),(int) (bitmap.getHeight() * scale + 0.5f)), paint);
		newCanvas.restoreToCount(index3);
		return newBitmap;
	}

	/**
	 * Rotates the four corners about the centre and measures the rotated extent across the shorter
	 * side; k is the original extent over the rotated one. For 400x300 at 3 degrees the rotated
	 * height is about 320, giving k near 0.94, offsetX about 13 and offsetY 10.
	 */
	private float computeFitScale(float degrees, float width, float height) {
		PointF pointF1 = new PointF(0, 0);
		PointF pointF3 = new PointF(width / 2, height / 2);
		float k = 1 ;
		Point p1 = rotatePoint(pointF1, pointF3, degrees);
		Point p11 = rotatePoint(new PointF(width, 0), new PointF(width / 2, height / 2), degrees);
		Point p12 = rotatePoint(new PointF(width, height), new PointF(width / 2, height / 2), degrees);
		Point p13 = rotatePoint(new PointF(0, height), new PointF(width / 2, height / 2), degrees);
		if(width>height){
			float mY = Math.max(Math.max(p1.y, p11.y), Math.max(p12.y, p13.y)) - Math.min(Math.min(p1.y, p11.y), Math.min(p12.y, p13.y));
			k = height/mY ;
			offsetX = (int) (((width*mY/height) - width) / 2 + 0.5f);
			offsetY = (int) ((mY - height) / 2 + 0.5f);
		}else{
			
			float mX = Math.max(Math.max(p1.x, p11.x), Math.max(p12.x, p13.x)) - Math.min(Math.min(p1.x, p11.x), Math.min(p12.x, p13.x));
			k = width/mX ;
			offsetX = (int) ((mX - width) / 2 + 0.5f);
			offsetY = (int) (((height*mX/width) - height) / 2 + 0.5f);
		}
		
		return k;
	}

	/**
	 * Standard 2D rotation of p about center by angle degrees, truncated toward zero to integers;
	 * (0, 0) about (200, 150) by 90 degrees gives (350, -50).
	 */
	private Point rotatePoint(PointF p, PointF center, double angle) {
		double delta = Math.toRadians(angle);
		float x1 = p.x;
		float y1 = p.y;

		float centerX = center.x;
		float centerY = center.y;

		float xAfterRotate = (float) Math.cos(delta) * (x1 - centerX) - (float) Math.sin(delta) * (y1 - centerY) + centerX;
		float yAfterRotate = (x1 - centerX) * (float) Math.sin(delta) + (y1 - centerY) * (float) Math.cos(delta) + centerY;
		return new Point((int) xAfterRotate, (int) yAfterRotate);
	}
	
	/**
	 * 创建模糊底图
	 */
	public Bitmap applyEdgeFade(Bitmap bitmap)
	{
		// A null input is returned as is and a recycled one gives null. The background comes from
		// the blur shader, with any gradient and hue filter, and the photo is drawn inset by a
		// twentieth per side, so 600x600 shows it from 30 to 570.
		if(bitmap == null){
			return bitmap;
		}
		
		if(bitmap.isRecycled()){
			return null;
		}
		int newWidth = bitmap.getWidth();
		int newHeight = bitmap.getHeight();
		
		Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(),bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas newCanvas = new Canvas(newBitmap);
		
		if (blurBgPaint == null) {
			blurBgPaint = new Paint();
			blurBgPaint.setAntiAlias(true);
			blurBgPaint.setFilterBitmap(true);
		}
		// Builds the shader lazily; this call also clears the effect cache and requests another
		// redraw.
		if (blurBgShader == null || blurredBitmap==null) {
			setBlurBgGradientShader(null);
		}
		blurBgPaint.setShader(blurBgShader);
		
		if (blurredBitmap != null) {
			
			// The shader is first painted 1:1 into a bitmap the size of the blurred copy, then
			// stretched to the output size.
			Bitmap blur = Bitmap.createBitmap(blurredBitmap.getWidth(), blurredBitmap.getHeight(),Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(blur);
			Rect bounds = new Rect(0,0,blurredBitmap.getWidth(),blurredBitmap.getHeight());
			canvas.drawRect(bounds, blurBgPaint);
			newCanvas.drawBitmap(blur, null, new Rect(0, 0, bitmap.getWidth(),bitmap.getHeight()), blurBgPaint);
			blur.recycle();
		} else if (imageBitmap != null) {
			Rect bounds = new Rect(0,0,imageBitmap.getWidth(),imageBitmap.getHeight());
			newCanvas.drawRect(bounds, blurBgPaint);
		} else {
			newCanvas.drawBitmap(bitmap,null, new Rect(0, 0, bitmap.getWidth(),bitmap.getHeight()), overlayPaint);
		}
		
		int wd = newWidth/20;
		int hd = newHeight/20;
		newCanvas.drawBitmap(bitmap, null,new RectF(wd,hd, newWidth-wd,newHeight-hd), null);
		
		return newBitmap;
	}

	/**
	 * Callback with a single action code, held in the public touchActionListener field.
	 */
	public interface OnTouchActionListener {
		void onTouchAction(int action);
	}
}
