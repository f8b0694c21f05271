/*
 * Holds asset paths for eight frame pieces (four corners, four edges) and four margins, and
 * decodes each piece from assets on demand. Each getter decodes a new bitmap on every call and
 * returns null when its path was never set, so the caller owns and may recycle what it gets.
 * FrameDrawer reads the margins to shrink its reference canvas. The margins are private with no
 * setter, so they keep the value 0 and the scale uses the full reference size.
 */
package com.miribex.libpip.frame.res.border;

import android.content.Context;
import android.graphics.Bitmap;

public class FrameRes extends AssetImageRes {
	/**
	 * Used only to reach the asset manager, and held for the object's whole life.
	 */
	private Context context = null;
	private String topLeftPath = null;
	private String bottomLeftPath = null;
	private String leftEdgePath = null;
	private String bottomRightPath = null;
	private String topRightPath = null;
	private String rightEdgePath = null;
	private String topEdgePath = null;
	private String bottomEdgePath = null;
	private int leftMargin = 0;
	private int topMargin = 0;
	private int rightMargin = 0;
	private int bottomMargin = 0;

	public FrameRes(Context context) {
		this.context = context;
	}

	/* 底边 */
	public Bitmap getBottomEdgeBitmap() {
		// A null path yields null with no decoding; FrameDrawer does not check for that, so every
		// path must be set before drawing.
		if (bottomEdgePath != null) {
			return loadAssetBitmap(context, bottomEdgePath);
		} else {
			return null;
		}
	}

	public void setBottomLeftPath(String bottomLeftPath) {
		this.bottomLeftPath = bottomLeftPath;
	}

	public void setTopLeftPath(String topLeftPath) {
		this.topLeftPath = topLeftPath;
	}

	public void setLeftEdgePath(String leftEdgePath) {
		this.leftEdgePath = leftEdgePath;
	}

	public void setBottomRightPath(String bottomRightPath) {
		this.bottomRightPath = bottomRightPath;
	}

	/**
	 * Decoded fresh on each call, like every piece getter here, so repeated calls cost a full
	 * asset read and decode each time.
	 */
	public Bitmap getLeftEdgeBitmap() {
		if (leftEdgePath != null) {
			return loadAssetBitmap(context, leftEdgePath);
		} else {
			return null;
		}
	}

	/* 左下角框 */
	public Bitmap getBottomLeftBitmap() {
		if (bottomLeftPath != null) {
			return loadAssetBitmap(context, bottomLeftPath);
		} else {
			return null;
		}
	}

	/* 左上角 */
	public Bitmap getTopLeftBitmap() {
		if (topLeftPath != null) {
			return loadAssetBitmap(context, topLeftPath);
		} else {
			return null;
		}
	}

	/* 右边 */
	public Bitmap getRightEdgeBitmap() {
		if (rightEdgePath != null) {
			return loadAssetBitmap(context, rightEdgePath);
		} else {
			return null;
		}
	}

	/* 右下角 */
	public Bitmap getBottomRightBitmap() {
		if (bottomRightPath != null) {
			return loadAssetBitmap(context, bottomRightPath);
		} else {
			return null;
		}
	}

	/* 右上角 */
	public Bitmap getTopRightBitmap() {
		if (topRightPath != null) {
			return loadAssetBitmap(context, topRightPath);
		} else {
			return null;
		}
	}

	/* 顶部边 */
	public Bitmap getTopEdgeBitmap() {
		if (topEdgePath != null) {
			return loadAssetBitmap(context, topEdgePath);
		} else {
			return null;
		}
	}

	/**
	 * Margin in reference-canvas pixels; computeScale subtracts left and right from the 2048
	 * width.
	 */
	public int getLeftMargin() {
		return leftMargin;
	}

	public int getRightMargin() {
		return rightMargin;
	}

	/**
	 * Subtracted together with the bottom margin from the reference height in computeScale.
	 */
	public int getTopMargin() {
		return topMargin;
	}

	public int getBottomMargin() {
		return bottomMargin;
	}

	public void setBottomEdgePath(String bitmapPath) {
		bottomEdgePath = bitmapPath;
	}

	public void setTopRightPath(String topRightPath) {
		this.topRightPath = topRightPath;
	}

	public void setRightEdgePath(String rightEdgePath) {
		this.rightEdgePath = rightEdgePath;
	}

	public void setTopEdgePath(String path) {
		this.topEdgePath = path;
	}

}
