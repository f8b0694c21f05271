/*
 * Carries a rendered border bitmap plus the left, top, right and bottom insets, in photo pixels,
 * that BorderRunnable uses to place the photo inside it.
 */
package com.miribex.StylePhotoCartoonFrame.res.border;

import android.graphics.Bitmap;

public class BorderData {
	public Bitmap bitmap;
	public int left;
	public int top;
	public int right;
	public int bottom;
	
	public BorderData(Bitmap bitmap, int l, int t, int r, int b){
		this.bitmap = bitmap;
		left = l;
		top = t;
		right = r;
		bottom = b;
	}
	
	public int getBottom() {
		return bottom;
	}
	public Bitmap getBitmap() {
		return bitmap;
	}
	public int getLeft() {
		return left;
	}
	public int getRight() {
		return right;
	}
	public int getTop() {
		return top;
	}

}
