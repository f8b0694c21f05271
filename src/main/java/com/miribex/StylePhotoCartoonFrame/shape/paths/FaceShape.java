/*
 * Draws one large closed contour into a shared static Path: a rounded chin, a lobe out to each
 * side and rounded bumps along the top. Two thin closed slivers follow it, mirroring each other
 * about x = 153.546, the chin's x. Every call resets and refills the same Path instance, so a held
 * reference changes on the next call.
 */
package com.miribex.StylePhotoCartoonFrame.shape.paths;

import android.graphics.Path;

public class FaceShape {
    private static final Path cachedPath = new Path();

    public static Path build() {
        cachedPath.reset();
        cachedPath.moveTo(235.78781f,159.84766f);
        cachedPath.lineTo(235.78781f,195.8034f);
        // The chin is a half-circle of radius about 82.24. That is the distance from x = 235.79 to
        // the centre 153.55, and also the drop from y = 195.80 to the bottom at 278.04.
        cachedPath.cubicTo(235.78781f,241.22334f,198.97687f,278.0435f,153.54594f,278.0435f);
        cachedPath.cubicTo(108.12502f,278.0435f,71.304085f,241.22992f,71.304085f,195.8034f);
        cachedPath.lineTo(71.304085f,159.18195f);
        // The side lobes reach out to about x = 20 here and x = 285 on the right, and both end at
        // y = 166.87.
        cachedPath.cubicTo(53.284473f,170.24733f,28.838804f,181.35872f,20.34314f,166.86774f);
        cachedPath.cubicTo(11.7489395f,152.20866f,28.512106f,134.23073f,42.845337f,122.46761f);
        cachedPath.cubicTo(39.374325f,118.47701f,37.272972f,113.26402f,37.272972f,107.55929f);
        cachedPath.cubicTo(37.272972f,95.00518f,47.443497f,84.828064f,60.012882f,84.828064f);
        cachedPath.lineTo(71.304085f,84.828064f);
        cachedPath.lineTo(71.304085f,78.42073f);
        cachedPath.cubicTo(71.304085f,66.26677f,81.14975f,56.414032f,93.3103f,56.414032f);
        cachedPath.lineTo(94.67269f,56.414032f);
        cachedPath.cubicTo(106.82639f,56.414032f,116.67891f,66.2685f,116.67891f,78.42073f);
        cachedPath.lineTo(116.67891f,81.6244f);
        cachedPath.lineTo(116.67891f,64.86739f);
        // The tallest top bump is a half-circle between x = 116.68 and 190.41, with radius 36.87,
        // its centre at y = 64.87 and its peak at y = 28.
        cachedPath.cubicTo(116.67891f,44.506092f,133.18037f,28.0f,153.54594f,28.0f);
        cachedPath.cubicTo(173.90706f,28.0f,190.413f,44.503605f,190.413f,64.86739f);
        cachedPath.lineTo(190.413f,81.6244f);
        cachedPath.lineTo(190.413f,78.42073f);
        cachedPath.cubicTo(190.413f,66.26677f,200.25865f,56.414032f,212.4192f,56.414032f);
        cachedPath.lineTo(213.7816f,56.414032f);
        cachedPath.cubicTo(225.93529f,56.414032f,235.78781f,66.2685f,235.78781f,78.42073f);
        cachedPath.lineTo(235.78781f,84.828064f);
        cachedPath.lineTo(241.40717f,84.828064f);
        cachedPath.cubicTo(253.96606f,84.828064f,264.14706f,95.00242f,264.14706f,107.55929f);
        cachedPath.cubicTo(264.14706f,112.23405f,262.73685f,116.579216f,260.31766f,120.192055f);
        cachedPath.cubicTo(275.13037f,131.80931f,294.82626f,151.22752f,285.65686f,166.86774f);
        cachedPath.cubicTo(277.3316f,181.06805f,253.68979f,170.68277f,235.78781f,159.84766f);
        cachedPath.close();
        // Each sliver is 0.023 wide and about 4.2 tall (y 133.49 to 137.72), so it adds almost no
        // area. The second sliver mirrors this one, because 190.413 and 116.679 are each 36.867
        // from 153.546.
        cachedPath.moveTo(190.4363f,137.71968f);
        cachedPath.lineTo(190.413f,137.71968f);
        cachedPath.lineTo(190.413f,133.49417f);
        cachedPath.lineTo(190.413f,136.69785f);
        cachedPath.cubicTo(190.413f,137.04034f,190.42082f,137.38101f,190.4363f,137.71968f);
        cachedPath.close();
        cachedPath.moveTo(116.655624f,137.71968f);
        cachedPath.lineTo(116.67891f,137.71968f);
        cachedPath.lineTo(116.67891f,133.49417f);
        cachedPath.lineTo(116.67891f,136.69785f);
        cachedPath.cubicTo(116.67891f,137.04034f,116.67109f,137.38101f,116.655624f,137.71968f);
        cachedPath.close();
        return cachedPath;
    }
}
