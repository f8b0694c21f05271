/*
 * Checks that tapping sticker group 4 fills the grid with its three stickers, and that tapping
 * grid position 1 reports the sticker whose file is sticker/sticker4/2.png.
 */
package com.obvivex.libsticker;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerLibChooseViewTest {
    /**
     * Set by the listener; it stays null if no sticker is reported.
     */
    private WBRes chosen;

    @Test
    public void groupTapListsItsStickersAndStickerTapReportsIt() {
        StickerLibChooseView view = new StickerLibChooseView(RuntimeEnvironment.getApplication());
        view.setOnStickerChooseListener(new StickerLibChooseView.OnStickerChooseListener() {
            @Override
            public void onStickerSelected(WBRes res) {
                chosen = res;
            }

            @Override
            public void onClose() {
            }
        });
        view.findViewById(StickerIds.img_imoji_4).performClick();
        GridView grid = view.findViewById(StickerIds.sticker_gridView);
        assertEquals(3, grid.getAdapter().getCount());

        // Passes no item view; position 1 is the second sticker, file 2.png.
        grid.performItemClick(null, 1, 1);
        assertEquals("sticker/sticker4/2.png", ((WBImageRes) chosen).getImageFileName());
    }
}
