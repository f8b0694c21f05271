/*
 * Glide bitmap transformation that redraws an image with rounded corners of a fixed radius in
 * pixels and ignores the requested output size. The source is painted through a clamped
 * BitmapShader onto an ARGB_8888 bitmap of the same size. That bitmap is taken from Glide's pool
 * when the pool returns one.
 */
package com.miribex.libpip.activity.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornerTransformation extends BitmapTransformation {
    private float radius;

    public RoundedCornerTransformation(int i) {
        this.radius = (float) i;
    }

    private Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        Bitmap bitmap2 = null;
        // A null source returns null without touching the pool.
        if (bitmap == null) {
            return null;
        }
        try {
            bitmap2 = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // A null from the pool falls back to a freshly allocated bitmap of the same size.
            if (bitmap2 == null) {
                bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap2);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight()), this.radius, this.radius, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap2;
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        return roundBitmap(bitmapPool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
