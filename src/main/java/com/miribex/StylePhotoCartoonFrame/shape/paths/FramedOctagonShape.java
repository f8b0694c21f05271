/*
 * Builds a regular octagon with two band-shaped contours near its top and bottom edges. These are
 * drawn in local coordinates and then copied into the shared static Path, shifted by 17 on each
 * axis.
 */
package com.miribex.StylePhotoCartoonFrame.shape.paths;

import android.graphics.Path;

public class FramedOctagonShape {
    private static final Path cachedPath = new Path();

    public static Path build() {
        cachedPath.reset();
        // A fresh local Path is allocated on every call; only cachedPath is reused and returned.
        Path innerCachedPath = new Path();
        // The vertices lie on a circle of radius 136 about (136, 136), at 45-degree steps. Since
        // 136 × 0.7071 ≈ 96.17, the coordinates are 136 ± 96.17, giving 39.83 and 232.17.
        innerCachedPath.moveTo(232.16652f,39.833477f);
        innerCachedPath.lineTo(272.0f,136.0f);
        innerCachedPath.lineTo(232.16652f,232.16652f);
        innerCachedPath.lineTo(136.0f,272.0f);
        innerCachedPath.lineTo(39.833477f,232.16652f);
        innerCachedPath.lineTo(0.0f,136.0f);
        innerCachedPath.lineTo(39.833477f,39.833477f);
        innerCachedPath.lineTo(136.0f,0.0f);
        innerCachedPath.lineTo(232.16652f,39.833477f);
        innerCachedPath.close();
        innerCachedPath.moveTo(38.198536f,59.60771f);
        innerCachedPath.lineTo(44.368053f,43.88666f);
        innerCachedPath.lineTo(136.1992f,6.3778486f);
        innerCachedPath.lineTo(227.36075f,43.94656f);
        innerCachedPath.lineTo(234.09885f,60.018955f);
        innerCachedPath.lineTo(38.198536f,59.60771f);
        innerCachedPath.close();
        innerCachedPath.moveTo(38.198536f,212.79124f);
        innerCachedPath.lineTo(44.368053f,228.5123f);
        innerCachedPath.lineTo(136.1992f,266.02112f);
        innerCachedPath.lineTo(227.36075f,228.45241f);
        innerCachedPath.lineTo(234.09885f,212.38f);
        innerCachedPath.lineTo(38.198536f,212.79124f);
        innerCachedPath.close();

        // The offset of 17 moves the centre from (136, 136) to (153, 153).
        cachedPath.addPath(innerCachedPath, 17.f,17.f);
        return cachedPath;
    }
}
