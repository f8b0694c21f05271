/*
 * Builds three closed polygon contours, all straight lines, into a shared static Path that is
 * reset and refilled on every build() call. The second contour is the outer outline, spanning x 63
 * to 243 and y 45 to 261. The first and third contours are L-shaped bands inside it, one along the
 * bottom and right and one along the top and left.
 */
package com.miribex.StylePhotoCartoonFrame.shape.paths;

import android.graphics.Path;

public class FrameShape {
    private static final Path cachedPath = new Path();

    public static Path build() {
        cachedPath.reset();
        cachedPath.moveTo(113.f,237.f);
        cachedPath.lineTo(219.f,237.f);
        cachedPath.lineTo(219.f,95.f);
        cachedPath.lineTo(237.f,95.f);
        cachedPath.lineTo(237.f,255.f);
        cachedPath.lineTo(113.f,255.f);
        cachedPath.lineTo(113.f,237.f);
        cachedPath.close();
        cachedPath.moveTo(107.f,237.f);
        cachedPath.lineTo(83.f,237.f);
        cachedPath.lineTo(83.f,217.f);
        // Points such as (67.5, 217) and (63, 48) lie on straight edges, so they add vertices
        // without changing the outline.
        cachedPath.lineTo(67.5f,217.f);
        cachedPath.lineTo(63.f,217.f);
        cachedPath.lineTo(63.f,48.f);
        cachedPath.lineTo(63.f,45.f);
        cachedPath.lineTo(199.f,45.f);
        cachedPath.lineTo(199.f,48.f);
        cachedPath.lineTo(199.f,65.f);
        cachedPath.lineTo(219.f,65.f);
        cachedPath.lineTo(219.f,89.f);
        cachedPath.lineTo(243.f,89.f);
        cachedPath.lineTo(243.f,93.5f);
        cachedPath.lineTo(243.f,261.f);
        cachedPath.lineTo(238.5f,261.f);
        cachedPath.lineTo(107.f,261.f);
        cachedPath.lineTo(107.f,257.5f);
        cachedPath.lineTo(107.f,237.f);
        cachedPath.close();
        cachedPath.moveTo(83.f,211.f);
        cachedPath.lineTo(83.f,65.f);
        cachedPath.lineTo(193.f,65.f);
        cachedPath.lineTo(193.f,51.f);
        cachedPath.lineTo(69.f,51.f);
        cachedPath.lineTo(69.f,211.f);
        cachedPath.lineTo(83.f,211.f);
        cachedPath.close();
        return cachedPath;
    }
}
