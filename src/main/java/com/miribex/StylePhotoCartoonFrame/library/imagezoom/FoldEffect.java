package com.miribex.StylePhotoCartoonFrame.library.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import lib.base.common.util.DensityUtil;

/**
 * Shows the picture as a sheet folded into vertical panels: each panel is shaded towards one
 * crease, alternating, and every crease gets a light line.
 */
public class FoldEffect {
    private static final int FOLDS = 4;
    private final Context context;

    public FoldEffect(Context context) {
        this.context = context;
    }

    /**
     * depth from 0 (flat) to 1 sets how dark the shading gets. The source is left as it is.
     */
    public Bitmap apply(Bitmap src, float depth) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        int h = out.getHeight();
        float panel = out.getWidth() / (float) FOLDS;
        int dark = Color.argb((int) (depth * 160), 0, 0, 0);
        Paint shade = new Paint();
        Paint crease = new Paint();
        crease.setColor(Color.argb((int) (depth * 120), 255, 255, 255));
        crease.setStrokeWidth(DensityUtil.dip2px(context, 1));
        for (int i = 0; i < FOLDS; i++) {
            float left = i * panel;
            boolean towardsRight = i % 2 == 0;
            shade.setShader(new LinearGradient(left, 0, left + panel, 0,
                    towardsRight ? Color.TRANSPARENT : dark, towardsRight ? dark : Color.TRANSPARENT,
                    Shader.TileMode.CLAMP));
            canvas.drawRect(left, 0, left + panel, h, shade);
            if (i > 0) {
                canvas.drawLine(left, 0, left, h, crease);
            }
        }
        return out;
    }
}
