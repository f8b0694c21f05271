/*
 * Builds one closed, curved flame outline into a shared static Path that build() resets and
 * returns on each call. The contour starts at the tip point (175.5, 5) and sweeps down the left
 * side to a base near y = 297. It then climbs the right side, whose control points reach about x =
 * 270, and returns to a second tip point at (182.2, 5).
 */
package com.miribex.StylePhotoCartoonFrame.shape.paths;

import android.graphics.Path;

public class FlameShape {
    private static final Path cachedPath = new Path();

    public static Path build() {
        cachedPath.reset();
        cachedPath.moveTo(175.50604f,5.0f);
        cachedPath.cubicTo(175.50604f,5.0f,184.48892f,22.965752f,184.48892f,36.440067f);
        cachedPath.cubicTo(184.48892f,49.91438f,175.50604f,61.142975f,164.27745f,61.142975f);
        cachedPath.cubicTo(153.04886f,61.142975f,137.32883f,47.66866f,92.414444f,74.61729f);
        cachedPath.cubicTo(47.50007f,101.56592f,47.50007f,137.49742f,49.74579f,171.1832f);
        cachedPath.cubicTo(51.991505f,204.86899f,67.71154f,227.32617f,81.18585f,243.0462f);
        cachedPath.cubicTo(94.660164f,258.76624f,90.16873f,278.97772f,90.16873f,290.2063f);
        cachedPath.cubicTo(90.16873f,301.4349f,96.90588f,301.4349f,101.39732f,296.94348f);
        cachedPath.cubicTo(105.88876f,292.45203f,137.32883f,269.99484f,157.5403f,258.76624f);
        cachedPath.cubicTo(177.75177f,247.53764f,224.91187f,227.32617f,247.36906f,177.92036f);
        cachedPath.cubicTo(269.82623f,128.51454f,245.12334f,103.81164f,229.4033f,90.33732f);
        cachedPath.cubicTo(213.68327f,76.86301f,191.22609f,70.12585f,191.22609f,56.651535f);
        cachedPath.cubicTo(191.22609f,43.177223f,188.98036f,16.228596f,182.24321f,5.0f);
        // A straight segment bridges the two top points, 6.74 apart, so the tip is flat rather
        // than pointed.
        cachedPath.lineTo(175.50604f,5.0f);
        cachedPath.close();
        return cachedPath;
    }
}
