/*
 * Builds twelve colour resources once, named color_0 to color_11 in the order of COLORS, and
 * serves them by index.
 */
package com.miribex.libpip.resource.background;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.resource.ColorRes;
import org.obvivex.lib.resource.WBRes;

/**
 * The plain background colours: white, black, greys and a row of hues.
 */
public class ColorBgProvider {
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.LTGRAY, Color.DKGRAY,
            0xFFF29D9D, 0xFFF2C49D, 0xFFF2E69D, 0xFFB5E69D, 0xFF9DE6D4, 0xFF9DC4F2, 0xFFB59DF2, 0xFFF29DD9};
    private final List<ColorRes> items = new ArrayList<>();

    public ColorBgProvider() {
        for (int i = 0; i < COLORS.length; i++) {
            ColorRes res = new ColorRes();
            res.setName("color_" + i);
            res.setColor(COLORS[i]);
            items.add(res);
        }
    }

    public int getCount() {
        return items.size();
    }

    /**
     * The index follows COLORS, so 1 is black; an index outside 0 to 11 throws.
     */
    public WBRes getItem(int index) {
        return items.get(index);
    }
}
