/*
 * Builds a 20-point seal outline centred at (153, 153) as one straight-line polygon in a shared
 * static Path, which build() resets and returns. The vertices alternate between 20 inner corners
 * at radius 104.63 and 20 outer points at about 116.43, forty in all.
 */
package com.miribex.StylePhotoCartoonFrame.shape.paths;

import android.graphics.Path;

public class SealShape {
    private static final Path cachedPath = new Path();

    public static Path build() {
        cachedPath.reset();
        // Inner corners fall every 18 degrees, starting straight below the centre: this one is
        // 104.63 down, at y = 257.63. The next inner corner, (120.67, 252.51), is 18 degrees
        // round, because atan(32.33 / 99.51) ≈ 18.
        cachedPath.moveTo(153.0f,257.63248f);
        // Outer points fall halfway between inner corners, 9 degrees off. (134.79, 268) is 18.21
        // left of centre and 115 down, so its radius is √(18.21² + 115²) ≈ 116.43.
        cachedPath.lineTo(134.78578f,268.0f);
        cachedPath.lineTo(120.66679f,252.5114f);
        cachedPath.lineTo(100.140305f,256.743f);
        cachedPath.lineTo(91.49857f,237.64944f);
        cachedPath.lineTo(70.66909f,235.33092f);
        cachedPath.lineTo(68.350555f,214.50142f);
        cachedPath.lineTo(49.257f,205.8597f);
        cachedPath.lineTo(53.488605f,185.3332f);
        cachedPath.lineTo(38.0f,171.21422f);
        cachedPath.lineTo(48.36753f,153.0f);
        cachedPath.lineTo(38.0f,134.78578f);
        cachedPath.lineTo(53.488605f,120.66679f);
        cachedPath.lineTo(49.257f,100.140305f);
        cachedPath.lineTo(68.350555f,91.49857f);
        cachedPath.lineTo(70.66909f,70.66909f);
        cachedPath.lineTo(91.49857f,68.350555f);
        cachedPath.lineTo(100.140305f,49.257f);
        cachedPath.lineTo(120.66679f,53.488605f);
        cachedPath.lineTo(134.78578f,38.0f);
        cachedPath.lineTo(153.0f,48.36753f);
        cachedPath.lineTo(171.21422f,38.0f);
        cachedPath.lineTo(185.3332f,53.488605f);
        cachedPath.lineTo(205.8597f,49.257f);
        cachedPath.lineTo(214.50142f,68.350555f);
        cachedPath.lineTo(235.33092f,70.66909f);
        cachedPath.lineTo(237.64944f,91.49857f);
        cachedPath.lineTo(256.743f,100.140305f);
        cachedPath.lineTo(252.5114f,120.66679f);
        cachedPath.lineTo(268.0f,134.78578f);
        cachedPath.lineTo(257.63248f,153.0f);
        cachedPath.lineTo(268.0f,171.21422f);
        cachedPath.lineTo(252.5114f,185.3332f);
        cachedPath.lineTo(256.743f,205.8597f);
        cachedPath.lineTo(237.64944f,214.50142f);
        cachedPath.lineTo(235.33092f,235.33092f);
        cachedPath.lineTo(214.50142f,237.64944f);
        cachedPath.lineTo(205.8597f,256.743f);
        cachedPath.lineTo(185.3332f,252.5114f);
        cachedPath.lineTo(171.21422f,268.0f);
        // This segment lands back on the first corner, which makes 40 segments in all.
        cachedPath.lineTo(153.0f,257.63248f);
        return cachedPath;
    }
}
