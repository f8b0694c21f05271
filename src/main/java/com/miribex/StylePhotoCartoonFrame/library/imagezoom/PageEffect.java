package com.miribex.StylePhotoCartoonFrame.library.imagezoom;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * Turns a bottom corner of the picture over like a page: the corner is cut away and its back is
 * laid over the picture along the fold.
 */
public class PageEffect {
    private final Bitmap backPage;
    private final boolean fromLeft;

    /**
     * backPage is shown on the turned corner (white when null); fromLeft turns the bottom-left
     * corner instead of the bottom-right one.
     */
    public PageEffect(Bitmap backPage, boolean fromLeft) {
        this.backPage = backPage;
        this.fromLeft = fromLeft;
    }

    /**
     * rest is how much of the page stays flat, 0 to 100: at 100 nothing is turned, at 0 the fold
     * reaches half the shorter side. The source is left as it is.
     */
    public Bitmap apply(Bitmap src, int rest) {
        int w = src.getWidth();
        int h = src.getHeight();
        float fold = Math.min(w, h) * (100 - rest) / 200f;
        float x = fromLeft ? 0 : w;
        float dx = fromLeft ? fold : -fold;

        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, 0, 0, null);

        Path corner = new Path();
        corner.moveTo(x, h);
        corner.lineTo(x + dx, h);
        corner.lineTo(x, h - fold);
        corner.close();
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(corner, clear);

        // The corner mirrored over the fold line.
        Path flap = new Path();
        flap.moveTo(x + dx, h);
        flap.lineTo(x, h - fold);
        flap.lineTo(x + dx, h - fold);
        flap.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShadowLayer(fold / 10 + 1, 0, 0, 0x80000000);
        if (backPage != null) {
            paint.setShader(new BitmapShader(backPage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else {
            paint.setColor(Color.WHITE);
        }
        canvas.drawPath(flap, paint);
        return out;
    }
}
