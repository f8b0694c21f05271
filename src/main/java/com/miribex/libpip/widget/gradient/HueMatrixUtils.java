/*
 * Builds colour filters that turn hue by a given angle in degrees, using a rotation matrix
 * weighted by luminance.
 */
package com.miribex.libpip.widget.gradient;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class HueMatrixUtils {
    public HueMatrixUtils() {
    }

    public static ColorFilter getHueFilter(float hueAdjust) {
        ColorMatrix cm = new ColorMatrix();
        applyHueRotation(cm, hueAdjust);
        ColorFilter localColorMatrixColorFilter = new ColorMatrixColorFilter(cm);
        return localColorMatrixColorFilter;
    }

    public static void applyHueRotation(ColorMatrix cm, float hue) {
        // Degrees are clamped to -180 to 180 and then converted to radians; e.g. 250 becomes 180,
        // then π.
        hue = clamp(hue, 180f) / 180f * (float) Math.PI;
        // A zero angle leaves the matrix as it is.
        if (hue == 0)
            return;
        float cosVal = (float) Math.cos(hue);
        float sinVal = (float) Math.sin(hue);
        // Luminance weights for red, green and blue, which keep brightness steady while the hue
        // turns.
        float lumR = 0.213f;
        float lumG = 0.715f;
        float lumB = 0.072f;
        float[] mat = new float[]
                {
                        lumR + cosVal * (1 - lumR) + sinVal * (-lumR), lumG + cosVal * (-lumG) + sinVal * (-lumG), lumB + cosVal * (-lumB) + sinVal * (1 - lumB), 0, 0,
                        lumR + cosVal * (-lumR) + sinVal * (0.143f), lumG + cosVal * (1 - lumG) + sinVal * (0.140f), lumB + cosVal * (-lumB) + sinVal * (-0.283f), 0, 0,
                        lumR + cosVal * (-lumR) + sinVal * (-(1 - lumR)), lumG + cosVal * (-lumG) + sinVal * (lumG), lumB + cosVal * (1 - lumB) + sinVal * (lumB), 0, 0,
                        0, 0, 0, 1, 0,
                        0, 0, 0, 0, 1
                };
        // postConcat applies the rotation after whatever transform the matrix already held.
        cm.postConcat(new ColorMatrix(mat));
    }

    protected static float clamp(float value, float limit) {
        return Math.min(limit, Math.max(-limit, value));
    }
}
