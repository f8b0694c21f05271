/*
 * Builds one straight-line polygon into a shared static Path that build() resets and returns on
 * every call. The outer outline is mirrored about x = 153: (272.05, 39) pairs with (33.95, 39),
 * both 119.05 from the axis, and the legs end at (187.21, 267) and (118.79, 267). Near the middle,
 * narrow spikes run up from a point close to (153, 154.7), and these are not mirrored.
 */
package com.miribex.StylePhotoCartoonFrame.shape.paths;

import android.graphics.Path;

public class SparkShape {
    private static final Path cachedPath = new Path();

    public static Path build() {
        cachedPath.reset();
        cachedPath.moveTo(272.05264f,39.0f);
        cachedPath.lineTo(170.78947f,115.0f);
        cachedPath.lineTo(170.78947f,115.0f);
        cachedPath.lineTo(160.54822f,137.85158f);
        // With the next two points this forms a spike about 2.7 wide at its top, running from
        // (177.60, 61.00) to (174.93, 60.42) and narrowing down to (154.99, 150.24).
        cachedPath.lineTo(177.60147f,61.004715f);
        cachedPath.lineTo(174.92758f,60.421143f);
        cachedPath.lineTo(154.99242f,150.24228f);
        cachedPath.lineTo(153.0f,154.69643f);
        cachedPath.lineTo(150.16463f,148.36943f);
        cachedPath.lineTo(150.16463f,148.36943f);
        // The left spike is placed differently: its top edge is at y ≈ 82.1 to 82.75, around 19 to
        // 22 left of the axis, against y ≈ 60.4 to 61 and 22 to 25 right of it on the other side.
        cachedPath.lineTo(133.80379f,82.10286f);
        cachedPath.lineTo(131.14632f,82.75157f);
        cachedPath.lineTo(143.89178f,134.37457f);
        cachedPath.lineTo(135.21053f,115.0f);
        cachedPath.lineTo(33.94737f,39.0f);
        cachedPath.lineTo(28.473684f,55.283f);
        cachedPath.lineTo(23.0f,125.85443f);
        cachedPath.lineTo(47.63158f,174.71158f);
        cachedPath.lineTo(80.47369f,180.14014f);
        cachedPath.lineTo(61.31579f,234.42857f);
        cachedPath.lineTo(77.73684f,256.14285f);
        cachedPath.lineTo(113.31579f,220.85715f);
        cachedPath.lineTo(127.391365f,211.54985f);
        cachedPath.lineTo(110.57895f,261.57144f);
        cachedPath.lineTo(118.789474f,267.0f);
        // The two points next to the centre notch at (153, 194.62) are 12.707 and 12.704 from the
        // axis.
        cachedPath.lineTo(140.29285f,203.02158f);
        cachedPath.lineTo(153.0f,194.62085f);
        cachedPath.lineTo(165.70442f,203.02158f);
        cachedPath.lineTo(187.21053f,267.0f);
        cachedPath.lineTo(195.42105f,261.57144f);
        cachedPath.lineTo(178.61137f,211.54985f);
        cachedPath.lineTo(192.6842f,220.85715f);
        cachedPath.lineTo(228.26315f,256.14285f);
        cachedPath.lineTo(244.6842f,234.42857f);
        cachedPath.lineTo(225.52632f,180.14014f);
        cachedPath.lineTo(258.3684f,174.71158f);
        cachedPath.lineTo(283.0f,125.85443f);
        cachedPath.lineTo(277.5263f,55.283f);
        cachedPath.lineTo(272.05264f,39.0f);
        return cachedPath;
    }
}
