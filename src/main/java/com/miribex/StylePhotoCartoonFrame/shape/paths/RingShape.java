/*
 * Builds a ring centred at (153, 153) from two circles of four cubics each, with radii 140 and
 * 132, leaving a band 8 wide.
 */
package com.miribex.StylePhotoCartoonFrame.shape.paths;

import android.graphics.Path;

public class RingShape {
    private static final Path cachedPath = new Path();

    public static Path build() {
        cachedPath.reset();
        cachedPath.moveTo(13.f,153.f);
        cachedPath.cubicTo(13.f,75.68014f,75.68014f,13.f,153.f,13.f);
        cachedPath.cubicTo(230.31987f,13.f,293.f,75.68014f,293.f,153.f);
        cachedPath.cubicTo(293.f,230.31987f,230.31987f,293.f,153.f,293.f);
        cachedPath.cubicTo(75.68014f,293.f,13.f,230.31987f,13.f,153.f);
        cachedPath.close();
        // The inner circle runs the opposite way to the outer one, so under either fill type it
        // cuts a hole. Each control point sits 0.5523 × radius out along the tangent; for example
        // 153 − 80.09841 = 72.90 = 0.5523 × 132.
        cachedPath.moveTo(285.f,153.f);
        cachedPath.cubicTo(285.f,80.09841f,225.90158f,21.f,153.f,21.f);
        cachedPath.cubicTo(80.09841f,21.f,21.f,80.09841f,21.f,153.f);
        cachedPath.cubicTo(21.f,225.90158f,80.09841f,285.f,153.f,285.f);
        cachedPath.cubicTo(225.90158f,285.f,285.f,225.90158f,285.f,153.f);
        cachedPath.close();
        return cachedPath;
    }
}
