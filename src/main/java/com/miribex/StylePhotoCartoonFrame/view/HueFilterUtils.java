/*
 * Builds colour filters that rotate hue by a given angle, using a 4x5 ColorMatrix.
 */
package com.miribex.StylePhotoCartoonFrame.view;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class HueFilterUtils {
    public static ColorFilter hueColorFilter(float degrees) {
        ColorMatrix mat = new ColorMatrix();
        applyHueRotation(mat, degrees);
        return new ColorMatrixColorFilter(mat);
    }

    public static void applyHueRotation(ColorMatrix mat, float degrees) {

        // The angle is clamped to -180..180 degrees and converted to radians, so 270 becomes 180,
        // that is pi; an angle of zero leaves mat unchanged.
        degrees = clamp(degrees, 180.0f) / 180.0F * (float) Math.PI;
        if (degrees == 0.0f)
            return;
        float cos = (float) Math.cos(degrees);
        float sin = (float) Math.sin(degrees);

        // The red, green and blue rows mix the inputs using cos and sin of the angle, alpha passes
        // through and no offsets are added; at angle 0 every row reduces to the identity.
        ColorMatrix hueRotateMatrix = new ColorMatrix(new float[]{
                (float) (0.213f + cos * (0.787f) +
                        sin * (-0.213f)), (float) (0.715f + cos
                * (-0.715f) + sin * (-0.715f)),
                (float) (0.072f + cos * (-0.072f) + sin
                        * (0.928f)), 0, 0, (float) (0.213f + cos
                * (-0.213f) + sin * (0.143f)),
                (float) (0.715f + cos * (0.28500003f) + sin
                        * (0.140f)), (float) (0.072f + cos
                * (-0.072f) + sin * (-0.283f)), 0,
                0, (float) (0.213f + cos * (-0.213f) +
                sin * (-0.787f)),
                (float) (0.715f + cos * (-0.715f) + sin
                        * (0.715f)),
                (float) (0.072f + cos * (0.928f) + sin
                        * (0.072f)), 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1});

        // postConcat applies the rotation after any transform already in mat.
        mat.postConcat(hueRotateMatrix);
    }

    /**
     * Limits x to the range -limit..limit.
     */
    protected static float clamp(float x, float limit) {
        x = Math.max(-limit, x);
        x = Math.min(limit, x);
        return x;
    }

}
