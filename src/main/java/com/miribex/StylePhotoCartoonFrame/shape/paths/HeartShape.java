/*
 * Builds a single closed outline of cubic curves into a shared static Path and returns it after a
 * reset. Two round upper lobes meet at a small dip near (153, 112.6), between x 141.2 and 164.6.
 * The lower part is a wide rounded base from x 38 to 268 that reaches y = 260.
 */
package com.miribex.StylePhotoCartoonFrame.shape.paths;

import android.graphics.Path;

public class HeartShape {
    private static final Path cachedPath = new Path();

    public static Path build() {
        cachedPath.reset();
        cachedPath.moveTo(62.34452f,140.97403f);
        cachedPath.cubicTo(53.76595f,132.3934f,48.454544f,120.50544f,48.454544f,107.36842f);
        cachedPath.cubicTo(48.454544f,81.207565f,69.51751f,60.0f,95.5f,60.0f);
        cachedPath.cubicTo(117.62883f,60.0f,136.18922f,75.38319f,141.2081f,96.10801f);
        // This short line from (141.2081, 96.10801) to (141.23476, 96.08913) joins the left lobe
        // to the dip curve.
        cachedPath.lineTo(141.23476f,96.08913f);
        cachedPath.cubicTo(141.23476f,96.08913f,145.28224f,112.610695f,153.12889f,112.610695f);
        cachedPath.cubicTo(159.99231f,112.610695f,163.78624f,99.970245f,164.62929f,96.80237f);
        cachedPath.cubicTo(169.39783f,75.727715f,188.12474f,60.0f,210.5f,60.0f);
        cachedPath.cubicTo(236.48248f,60.0f,257.54544f,81.207565f,257.54544f,107.36842f);
        cachedPath.cubicTo(257.54544f,120.50544f,252.23405f,132.3934f,243.65549f,140.97403f);
        cachedPath.cubicTo(258.90927f,153.47693f,268.0f,169.21614f,268.0f,186.3158f);
        cachedPath.cubicTo(268.0f,227.01045f,216.51274f,260.0f,153.0f,260.0f);
        cachedPath.cubicTo(89.48725f,260.0f,38.0f,227.01045f,38.0f,186.3158f);
        cachedPath.cubicTo(38.0f,169.21614f,47.090736f,153.47693f,62.344517f,140.97403f);
        cachedPath.close();
        return cachedPath;
    }
}
