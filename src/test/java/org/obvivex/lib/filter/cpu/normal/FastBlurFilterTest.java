/*
 * Checks that FastBlurFilter.blur keeps the bitmap's size, turns a hard black-to-white edge grey
 * near the edge and leaves pixels far from it black. With false as its third argument the source
 * stays untouched; with true the same bitmap comes back, blurred in place.
 */
package org.obvivex.lib.filter.cpu.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FastBlurFilterTest {
    @Test
    public void blurSoftensAnEdgeAndKeepsTheSize() {
        // The left half (x 0 to 19) stays black and the right half (x 20 to 39) turns white, so
        // the edge lies between x 19 and x 20.
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLACK);
        for (int x = 20; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                source.setPixel(x, y, Color.WHITE);
            }
        }
        Bitmap blurred = FastBlurFilter.blur(source, 4, false);
        assertEquals(40, blurred.getWidth());
        assertEquals(20, blurred.getHeight());
        assertEquals("the source is kept when it may not be reused", Color.BLACK, source.getPixel(19, 10));
        // Pixel 19 is the last black column, next to white, so any blur must raise its red channel
        // above 0 without reaching 255.
        int nearEdge = Color.red(blurred.getPixel(19, 10));
        assertNotEquals(0, nearEdge);
        assertNotEquals(255, nearEdge);
        // x 0 is twenty columns from the first white one, so it must stay pure black.
        assertEquals("far from the edge the colour stays", Color.BLACK, blurred.getPixel(0, 10));

        // This runs last because it overwrites source, and the earlier check of pixel (19, 10)
        // needs source still black.
        assertSame("a reusable bitmap is blurred in place", source, FastBlurFilter.blur(source, 4, true));
        assertNotEquals(Color.BLACK, source.getPixel(19, 10));
    }
}
