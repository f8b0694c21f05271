/*
 * Returns one shared Path, reset on each call, holding a clockwise circle of radius 115 centred at
 * (153, 153), spanning 38 to 268 on both axes.
 */
package com.miribex.StylePhotoCartoonFrame.shape.paths;

import android.graphics.Path;

public class CircleShape {
    private static final Path cachedPath = new Path();

    public static Path build() {
        cachedPath.reset();
        cachedPath.addCircle(153f, 153f, 115f, Path.Direction.CW);
        return cachedPath;
    }
}
