/*
 * Draws a picture frame onto a canvas from eight pieces. The four corner bitmaps are scaled and
 * pinned to the corners, then each edge bitmap is tiled to fill the gap between its two corners.
 * The scale comes from fitting a 2048-pixel reference canvas, minus the resource's margins, to the
 * target size, so frame art is drawn at reference size and shrunk or enlarged. createFrame
 * allocates the target bitmap and hands it to drawFrame, which recycles each loaded bitmap right
 * after drawing it. An out-of-memory error during drawing stops the remaining steps and leaves the
 * canvas partly drawn.
 */
package com.miribex.libpip.frame.res.border;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class FrameDrawer {
	/**
	 * Reference size the frame art is measured against; changing it changes the scale of every
	 * frame.
	 */
	static int canvasSize = 2048;

	/**
	 * Returns the smaller of the two content-to-target ratios so the frame fits both ways, e.g.
	 * width 1024, height 512, zero margins: l1 = 2, l2 = 4, result 2.
	 */
	protected static float computeScale(int width, int height, FrameRes res) {
		float l1 = (float) (canvasSize - res.getLeftMargin() - res.getRightMargin()) / (float) width;
		float l2 = (float) (canvasSize - res.getTopMargin() - res.getBottomMargin()) / (float) height;
		return l1 < l2 ? l1 : l2;
	}

	/**
	 * Builds a strip of n copies of the piece, with n the count nearest pathH / h, rounding up
	 * only when the remainder is over half a tile. For example, with h = 100, pathH = 260 gives n
	 * = 3 and a 300-tall strip, pathH = 250 keeps n = 2 and a 200-tall strip, and pathH = 40 gives
	 * n = 0. The caller stretches the strip into the real gap, so tiles end up slightly squeezed
	 * or stretched instead of cut off.
	 */
	private static Bitmap tileVertical(Bitmap bmp, int pathH, int w, int h) {
		Rect frontR = new Rect();
		Rect backR = new Rect();
		int n = pathH / h;
		if (pathH % h != 0) {
			if ((n + 1) * h - pathH < pathH - n * h)
				n = n + 1;
		}
		// With n = 0 the strip keeps the requested length and the single copy is squeezed into it.
		pathH = n * h > 0 ? n * h : pathH;
		Bitmap b = Bitmap.createBitmap(w, pathH, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		frontR.set(0, 0, w, h);
		backR.set(0, 0, w, pathH);

		if (n == 0)
			c.drawBitmap(bmp, null, backR, null);
		else {
			// Each pass moves the target rectangle down by one tile height, so the copies sit edge
			// to edge.
			for (int i = 0; i < n; i++) {
				c.drawBitmap(bmp, null, frontR, null);
				frontR.top += h;
				frontR.bottom += h;
			}
		}
		return b;
	}

	/**
	 * Horizontal twin of tileVertical: the count of tiles is rounded to the nearest whole number
	 * along the width, e.g. w = 100, pathW = 260 gives 3 tiles and a 300-wide strip.
	 */
	private static Bitmap tileHorizontal(Bitmap bmp, int pathW, int w, int h) {
		Rect frontR = new Rect();
		Rect backR = new Rect();
		int n = pathW / w;
		if (pathW % w != 0) {
			if ((n + 1) * w - pathW < pathW - n * w)
				n = n + 1;
		}
		pathW = n * w > 0 ? n * w : pathW;
		Bitmap b = Bitmap.createBitmap(pathW, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		frontR.set(0, 0, w, h);
		backR.set(0, 0, pathW, h);

		if (n == 0)
			c.drawBitmap(bmp, null, backR, null);
		else {
			for (int i = 0; i < n; i++) {
				c.drawBitmap(bmp, null, frontR, null);
				frontR.left += w;
				frontR.right += w;
			}
		}
		return b;
	}

	/**
	 * Rounds i * scale half up, e.g. 75 * 0.5 = 37.5 gives 38 and 75 * 0.4 = 30.0 gives 30.
	 */
	private static int roundScaled(int i, float scale) {
		float scaled = i * scale;
		int v = (int) scaled;
		scaled = Math.abs(scaled - v);
		if (scaled >= 0.5f)
			v++;
		return v;
	}
	
	/**
	 * The corners are drawn first because their scaled sizes set where each edge starts and how
	 * long it is. The scale is the inverse of computeScale and maps reference-size art to target
	 * pixels, e.g. a ratio of 2 gives 0.5, so a 200-pixel corner is drawn 100 pixels wide.
	 */
	protected static void drawFrame(Context context, int width, int height, FrameRes res, int position, Canvas canvas) {
		float scale = 1.0f / computeScale(width, height, res);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		try {
			Bitmap bmp = res.getTopLeftBitmap();
			int topLeftW = roundScaled(bmp.getWidth(), scale);
			int topLeftH = roundScaled(bmp.getHeight(), scale);
			canvas.drawBitmap(bmp, null, new Rect(0, 0, topLeftW, topLeftH), paint);
			// Every FrameRes getter decodes a fresh bitmap, so recycling it here does not affect
			// later calls.
			bmp.recycle();

			bmp = res.getBottomLeftBitmap();
			int bottomLeftW = roundScaled(bmp.getWidth(), scale);
			int bottomLeftH = roundScaled(bmp.getHeight(), scale);
			int bottomLeftTop = height - bottomLeftH;
			// Anchored so its bottom edge touches the canvas bottom whatever its scaled height is.
			canvas.drawBitmap(bmp, null, new Rect(0, bottomLeftTop, bottomLeftW, bottomLeftTop + bottomLeftH), null);
			bmp.recycle();

			bmp = res.getTopRightBitmap();
			int topRightW = roundScaled(bmp.getWidth(), scale);
			int topRightH = roundScaled(bmp.getHeight(), scale);
			int topRightLeft = width - topRightW;
			canvas.drawBitmap(bmp, null, new Rect(topRightLeft, 0, topRightLeft + topRightW, topRightH), null);
			bmp.recycle();

			bmp = res.getBottomRightBitmap();
			int bottomRightW = roundScaled(bmp.getWidth(), scale);
			int bottomRightH = roundScaled(bmp.getHeight(), scale);
			int bottomRightLeft = width - bottomRightW;
			int bottomRightTop = height - bottomRightH;
			canvas.drawBitmap(bmp, null,
					new Rect(bottomRightLeft, bottomRightTop, bottomRightLeft + bottomRightW, bottomRightTop + bottomRightH), null);
			bmp.recycle();

			// 左边：在左上角与左下角之间纵向平铺
			Bitmap b = res.getLeftEdgeBitmap();
			int w = roundScaled(b.getWidth(), scale);
			int h = roundScaled(b.getHeight(), scale);
			// The edge fills the height left between the two left corners, e.g. height 1000 with
			// corners 100 and 120 tall leaves 780. It is skipped when the corners meet or overlap.
			int edgeHeight = height - topLeftH - bottomLeftH;
			if (edgeHeight > 0) {
				Bitmap tile = tileVertical(b, edgeHeight, w, h);
				// tileVertical always returns a newly created bitmap, so the decoded source is
				// released here once it has been copied.
				if (tile != b)
					b.recycle();
				// The strip is stretched into the exact gap, which absorbs the difference between
				// n * h and the gap.
				canvas.drawBitmap(tile, null, new Rect(0, topLeftH, w, edgeHeight + topLeftH), null);
				tile.recycle();
			}

			// 顶部边：在左上角与右上角之间横向平铺
			b = res.getTopEdgeBitmap();
			h = roundScaled(b.getHeight(), scale);
			w = roundScaled(b.getWidth(), scale);
			int edgeWidth = width - topLeftW - topRightW;
			if (edgeWidth > 0) {
				Bitmap tile = tileHorizontal(b, edgeWidth, w, h);
				if (tile != b) {
					b.recycle();
				}
				canvas.drawBitmap(tile, null, new Rect(topLeftW, 0, edgeWidth + topLeftW, h), null);
				tile.recycle();
			}

			// 右边：在右上角与右下角之间纵向平铺
			b = res.getRightEdgeBitmap();
			w = roundScaled(b.getWidth(), scale);
			h = roundScaled(b.getHeight(), scale);
			edgeHeight = height - topRightH - bottomRightH;
			// The right edge lines up with the canvas's right border using its own scaled width,
			// not the width of the corners.
			int left = width - w;
			if (edgeHeight > 0) {
				Bitmap tile = tileVertical(b, edgeHeight, w, h);
				if (tile != b)
					b.recycle();
				canvas.drawBitmap(tile, null, new Rect(left, topRightH, w + left, edgeHeight + topRightH), null);
				tile.recycle();
			}

			// 底边：在左下角与右下角之间横向平铺
			b = res.getBottomEdgeBitmap();
			w = roundScaled(b.getWidth(), scale);
			h = roundScaled(b.getHeight(), scale);
			edgeWidth = width - bottomLeftW - bottomRightW;
			// The bottom edge is placed so its lower side sits on the canvas bottom.
			int top = height - h;
			if (edgeWidth > 0) {
				Bitmap tile = tileHorizontal(b, edgeWidth, w, h);
				if (tile != b)
					b.recycle();
				canvas.drawBitmap(tile, null, new Rect(bottomLeftW, top, edgeWidth + bottomLeftW, h + top), null);
				tile.recycle();
			}
		} catch (OutOfMemoryError e) {
			// 内存不足时放弃绘制
		}
	}

	/**
	 * Allocates a width-by-height ARGB bitmap and draws the frame into it, returning null if that
	 * allocation runs out of memory. Every path in res must be set first, because drawFrame calls
	 * getWidth on each decoded piece without a null check.
	 */
	public static Bitmap createFrame(Context context, int width, int height, FrameRes res, Canvas canvas) {
		try {
			Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			drawFrame(context, width, height, res, 1, c);
			return bmp;
		} catch (OutOfMemoryError e) {
			return null;
		}
	}
}
