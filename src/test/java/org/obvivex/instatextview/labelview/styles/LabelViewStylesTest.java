/*
 * Builds each of the 21 label presets, indices 0 to 20. Every preset's typeface must be in
 * InstaTextView's font list and its draw rectangle must have positive width. Preset 12 must share
 * the font object at index 25, and preset 11 must carry the text GET LOST.
 */
package org.obvivex.instatextview.labelview.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.instatextview.textview.InstaTextView;
import org.obvivex.lib.text.TextDrawer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelViewStylesTest {
    @Test
    public void everyPresetBuildsWithItsFont() {
        LabelViewStyles styles = new LabelViewStyles(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 21; i++) {
            TextDrawer drawer = styles.createDrawer(i);
            // Membership in the shared list shows the preset uses a loaded font rather than a
            // fallback.
            assertTrue(InstaTextView.getTfList().contains(drawer.getTypeface()));
            assertTrue(drawer.getDrawRect().width() > 0);
        }
        // assertSame requires the very instance from the list, not an equal typeface.
        assertSame("ON THE WAY uses font 25", InstaTextView.getTfList().get(25), styles.createDrawer(12).getTypeface());
        assertEquals("GET LOST", styles.createDrawer(11).getText());
    }
}
