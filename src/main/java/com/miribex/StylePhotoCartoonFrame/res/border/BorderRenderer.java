/*
 * Builds a frame bitmap from eight border pieces and works out the insets where the photo goes.
 * prepareBorder calls renderBorder and retries with scaleDown 2 and then 4 after an
 * OutOfMemoryError, then uses computeScale to turn the resource's four inset values into photo
 * pixels. renderBorder shapes a canvas to the photo's aspect and draws the four corner pieces at a
 * scale s. It then fills each gap between corners with a strip built by tileVertical or
 * tileHorizontal.
 */
package com.miribex.StylePhotoCartoonFrame.res.border;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miribex.StylePhotoCartoonFrame.Application.StylePhotoCartoonFrameApplication;
import com.miribex.StylePhotoCartoonFrame.R;

public class BorderRenderer {
	static int maxSize = 2048;
	
	/**
	 * Fits the photo plus its insets inside a 2048 square. The space left after getStyle and
	 * getHeight (the left and right insets in prepareBorder) is divided by the width, the space
	 * left after getWidth and getMargin (top and bottom) by the height, and the smaller result is
	 * kept. For a 1000x500 photo with insets of 8, that is 2032/1000 = 2.032 against 2032/500 =
	 * 4.064, so 2.032.
	 */
	protected static float computeScale(int w, int h, BorderRes info){
		// scale to fit
		float scale = 1.0f;
		float scale1 = (float)(maxSize - info.getStyle() - info.getHeight()) / w;
		float scale2 = (float)(maxSize - info.getWidth() - info.getMargin()) / h;
		scale = (scale1 < scale2) ? scale1 : scale2;
		
		return scale;
	}
	
	private static Bitmap tileVertical(Bitmap src, int targetHeight, int w, int tileHeight){
		int numTiles = targetHeight / tileHeight;
		// A remainder rounds the count to the nearer multiple. Target 110 with tile 30 has d1=10
		// and d2=20, so it takes 4 tiles (120); target 100 has d1=20 and d2=10, so it keeps 3
		// (90). The caller stretches the strip to the exact target.
		if (targetHeight % tileHeight != 0){
			int d1 = (numTiles + 1) * tileHeight - targetHeight;
			int d2 = targetHeight - numTiles * tileHeight;
			
			if (d1 < d2)
				numTiles++;
		}
		
		int resultHeight = numTiles * tileHeight;
		// A target under half a tile leaves zero tiles, so the strip takes the target height and
		// the piece is stretched over it once. tileHeight must not be zero, or the division throws
		// ArithmeticException.
		if (resultHeight <= 0)
			resultHeight = targetHeight;
		
		Bitmap result = Bitmap.createBitmap(w, resultHeight, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(result);
		Rect src1 = new Rect(0, 0, w, tileHeight);
		Rect dst = new Rect(0, 0, w, resultHeight);
		if (numTiles == 0){
			c.drawBitmap(src, null, dst, null);
		} else {
			for (int i=0; i<numTiles; i++){ 
				c.drawBitmap(src, null, src1, null);
				
				src1.top += tileHeight;
				src1.bottom += tileHeight;
			}
		}
		
		return  result;
	}


	/**
	 * Uses the same rounding and fallback as tileVertical, along the width.
	 */
	private static Bitmap tileHorizontal(Bitmap src, int targetWidth, int tileWidth, int h){
		int numTiles = targetWidth / tileWidth;
		if (targetWidth % tileWidth != 0){
			int d1 = (numTiles + 1) * tileWidth - targetWidth;
			int d2 = targetWidth - numTiles * tileWidth;
			
			if (d1 < d2)
				numTiles++;
		}
		
		int resultWidth = numTiles * tileWidth;
		if (resultWidth <= 0)
			resultWidth = targetWidth;
		
		Bitmap result = Bitmap.createBitmap(resultWidth, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(result);
		Rect src1 = new Rect(0, 0, tileWidth, h);
		Rect dst = new Rect(0, 0, resultWidth, h);
		if (numTiles == 0){
			c.drawBitmap(src, null, dst, null);
		} else {
			for (int i=0; i<numTiles; i++){ 
				c.drawBitmap(src, null, src1, null);
				
				src1.left += tileWidth;
				src1.right += tileWidth;
			}
		}
		
		return result;
	}

	/**
	 * Rounds v*f to the nearest integer, with halves going up for the positive sizes used here:
	 * 13*0.5 = 6.5 gives 7, and 9*0.25 = 2.25 gives 2.
	 */
	private static int roundScaled(int v, float f){
		float s = v * f;
		int re = (int)s;
		if (Math.abs(s - re) >= 0.5f)
			re = re + 1;
		return re;
	}
	
	
	protected static Bitmap renderBorder(Context context, int w, int h, BorderRes info, int scaleDown){
		// create target rectangle
	     int targetLongEdge = maxSize / 2 / scaleDown;
	     
	     // The long edge is 1024 divided by scaleDown; a positive sort order overrides it.
	     if(StylePhotoCartoonFrameApplication.lowMemory) {
		     targetLongEdge = maxSize / 2 / scaleDown;
	     }
	     
	     
	     if(info.getSortOrder() > 0) {
	    	 targetLongEdge = info.getSortOrder();
	     }
	     
	     
	     int targetWidth = targetLongEdge;
	     int targetHeight = targetLongEdge;
	     
			float fitinScale=1.0f;
			 fitinScale = computeScale(w, h, info);
			 
			// Only the shorter side is recomputed to follow the photo's aspect. For the 1000x500
			// example at scaleDown 1, targetHeight = (2.032*500 + 16)/2 = 516, so the canvas is
			// 1024x516.
			if(w > h) {
			     targetHeight = (int)(((float)(fitinScale*h + info.getWidth() + info.getMargin()))/(2*scaleDown));	
			} else {
				    targetWidth = (int)(((float)(fitinScale*w + info.getStyle() + info.getHeight()))/(2*scaleDown));		
			}	
	
	// s scales piece sizes onto the canvas: 1024/2048 = 0.5 at scaleDown 1, 0.25 at 2 and 0.125 at
	// 4, and 1 with a positive sort order.
	float s = (float)targetLongEdge / (float)maxSize;
	
	
	if(info.getSortOrder() > 0) {
		 s = (float)targetLongEdge / (float)info.getSortOrder();
	}
	
	
	// The tranparent drawable, scaled to the target size, becomes the canvas bitmap.
	Bitmap srcBitmap = BitmapFactory.decodeResource(context.getResources(),
			R.drawable.tranparent);
	Bitmap targetBitmap = Bitmap.createScaledBitmap(
			srcBitmap, targetWidth, targetHeight, false);
	srcBitmap.recycle();
		
		Canvas c = new Canvas(targetBitmap);
		Paint paint = new Paint();
		
		// For the corners, the selected piece goes top-left, normal bottom-left, shadow top-right
		// and full bottom-right, each at its own size times s, and each is recycled once drawn.
		try{
			//selected
			Bitmap bmp = info.getSelectedBitmap();
			int tempw = roundScaled(bmp.getWidth(), s);
			int temph = roundScaled(bmp.getHeight(), s);
			
			Rect r = new Rect(0, 0, tempw, temph);
			c.drawBitmap(bmp, null, r, paint);
			bmp.recycle();
			
			//normal
			bmp = info.getNormalBitmap();
			int normalW = roundScaled(bmp.getWidth(), s);
			int normalH = roundScaled(bmp.getHeight(), s);
			
			int bottom = targetHeight - normalH;
			
			r = new Rect(0, bottom, normalW, bottom + normalH);
			c.drawBitmap(bmp, null, r, null);
			bmp.recycle();
			
			//shadow
			bmp = info.getShadowBitmap();
			int shadowW = roundScaled(bmp.getWidth(), s);
			int shadowH = roundScaled(bmp.getHeight(), s);
			
			int left = targetWidth - shadowW;
			
			r = new Rect(left, 0, left + shadowW, shadowH);
			c.drawBitmap(bmp, null, r, null);
			bmp.recycle();
			
			//full
			bmp = info.getFullBitmap();
			int fullW = roundScaled(bmp.getWidth(), s);
			int fullH = roundScaled(bmp.getHeight(), s);
			
			left = targetWidth - fullW;
			int top = targetHeight - fullH;
			
			r = new Rect(left, top, left + fullW, top + fullH);
			c.drawBitmap(bmp, null, r, null);
			bmp.recycle();			
			
			//vertical direction nine path
			bmp = info.getThumbBitmap();
			int w1 = roundScaled(bmp.getWidth(), s);
			int h1 = roundScaled(bmp.getHeight(), s);
			// For the edges, thumb fills the left gap between the two left corners, overlay the
			// top gap, bg the right gap and border the bottom gap. A strip is drawn only when its
			// gap is positive.
			int h2 = targetHeight - temph - normalH;
			if(h2 > 0){
				Bitmap dst = tileVertical(bmp, h2, w1, h1);
				
				if(dst != bmp){
					bmp.recycle();
				}
				bmp = dst;
				
				// The strip is drawn into the exact gap, so its rounded tile count is stretched
				// slightly to fit.
				c.drawBitmap(bmp, null, new Rect(0, temph, w1, h2 + temph), null);
				bmp.recycle();
			}
			bmp = info.getOverlayBitmap();
			h1 =  roundScaled(bmp.getHeight(), s);
			w1 =  roundScaled(bmp.getWidth(), s);
			int w2 = targetWidth - tempw - shadowW;
			if(w2 > 0){
				Bitmap dst = tileHorizontal(bmp, w2, w1, h1);
				
				if(dst != bmp){
					bmp.recycle();
				}
				bmp = dst;
				
				c.drawBitmap(bmp, null, new Rect(tempw, 0, tempw + w2, h1), null);
				bmp.recycle();
			}
			bmp = info.getBgBitmap();
			w1 =  roundScaled(bmp.getWidth(), s);
			h1 =  roundScaled(bmp.getHeight(), s);
			
			h2 = targetHeight - shadowH - fullH;
			left = targetWidth - w1;
			if(h2 > 0){
				Bitmap dst = tileVertical(bmp, h2, w1, h1);
				
				if(dst != bmp){
					bmp.recycle();
				}
				bmp = dst;
				
				c.drawBitmap(bmp, null, new Rect(left, shadowH, left + w1, shadowH + h2), null);
				bmp.recycle();
			}
			bmp = info.getBorderBitmap();
			h1 =  roundScaled(bmp.getHeight(), s);
			w1 =  roundScaled(bmp.getWidth(), s);
			w2 = targetWidth - normalW - fullW;
			bottom = targetHeight - h1;
			if(w2 > 0){
				Bitmap dst = tileHorizontal(bmp, w2, w1, h1);
				
				if(dst != bmp){
					bmp.recycle();
				}
				bmp = dst;
				
				c.drawBitmap(bmp, null, new Rect(normalW, bottom, normalW + w2, bottom + h1), null);
				bmp.recycle();
			}
		}catch(OutOfMemoryError e){
			// The partial canvas is freed before rethrowing, so the retry in prepareBorder at a
			// smaller scaleDown has that memory back.
			if(targetBitmap != null && !targetBitmap.isRecycled()){
				targetBitmap.recycle();
			}
			
			throw e;
		}
		return targetBitmap;
	}

	public static BorderData prepareBorder(Context context, int photo_width, int photo_height, BorderRes info){
		Bitmap bmp = null;
		try{
				bmp = renderBorder(context, photo_width, photo_height, info, 1);
		}catch(OutOfMemoryError e){
			try{
					bmp = renderBorder(context, photo_width, photo_height, info, 2);
			}catch(OutOfMemoryError e2){
				try{
						bmp = renderBorder(context, photo_width, photo_height, info, 4);
				}catch(OutOfMemoryError e3){
					// If scaleDown 4 also fails, the data carries a null bitmap with the insets
					// still computed, and its user must handle that.
					bmp = null;
				}
			}
		}
		
		// Insets are the resource values divided by the fit scale and truncated: 8/2.032 = 3.94
		// gives 3 photo pixels.
		float scale = computeScale(photo_width, photo_height, info);
		int left = (int)(info.getStyle()/scale);
		int top = (int)(info.getWidth() / scale);
		int right = (int)(info.getHeight() / scale);
		int bottom = (int)(info.getMargin() / scale);
		
		BorderData data = new BorderData(bmp, left, top, right, bottom);
		
		return data;
	}
}
