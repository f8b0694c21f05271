/*
 * Checks that the hand-written id constants in app and library packages equal the R values for the
 * same names, so that a changed resource numbering fails here rather than at a click on a view.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import com.miribex.StylePhotoCartoonFrame.R;
import com.obvivex.libsticker.StickerDrawables;
import com.obvivex.libsticker.StickerLayouts;

import org.junit.Test;

public class IdTablesTest {
    /** The code's numeric id tables name the same resources as R: the build pins their numbers. */
    @Test
    public void numericIdTablesNameTheResourcesThatRHolds() {
        assertEquals(R.id.iv_star_1, ViewIds.iv_star_1);
        assertEquals(R.id.gridView, app.res.drawable.ViewIds.gridView);
        assertEquals(R.id.top_title_layout, org.obvivex.lib.sysphotoselector.IdRes.top_title_layout);
        assertEquals(R.drawable.rate_star_2, DrawableIds.rate_star_2);
        assertEquals(R.drawable.emoji_three_select, StickerDrawables.emoji_three_select);
        assertEquals(R.layout.sticker_lib_choose_view, StickerLayouts.sticker_lib_choose_view);
        assertEquals(R.string.rate, StringIds.rate);
        assertEquals(R.string.alert_dialog_ok, org.obvivex.lib.sysphotoselector.StringRes.alert_dialog_ok);
    }
}
