/*
 * Checks the collage filter bar against a bundled photo. It must list three filters with loaded
 * icons and name the second one Fennen. A real tap on that item must report a single GpuFilterRes
 * of type DAT_FENNEN. Two helpers support this: icon reads the bitmap an item shows, and tap sends
 * a down-up pair at a point and then drains the main looper so posted click handling runs.
 */
package com.miribex.libpip.filter;

import static com.miribex.StylePhotoCartoonFrame.EditorTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.filter.res.GpuFilterRes;
import app.res.drawable.ViewIds;

import lib.base.common.bitmap.BitmapHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.lib.filter.gpu.GPUFilterType;
import org.obvivex.lib.resource.WBRes;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterBarTest {
    /**
     * Field initialisers run once per test instance, so each test gets its own activity and photo.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Bitmap photo = BitmapHelper.loadBitmap(activity.getResources(), "filter/mm.jpg");

    @Test
    public void barListsTheFiltersWithIconsAndSendsTheChosenOne() throws Exception {
        LibCollageFilterBarView bar = new LibCollageFilterBarView(activity, photo);
        List<WBRes> chosen = new ArrayList<>();
        bar.setOnFilterBarViewListener(new LibCollageFilterBarView.FilterBarListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onResourceSelected(WBRes source, String fromTag, int count, int selectIndex) {
                chosen.add(source);
            }
        });
        // A fixed 1080 px width gives the horizontal list room to lay out its items.
        activity.setContentView(bar, new ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup list = bar.findViewById(ViewIds.horizontalListView2);
        // Icons load after the items appear, so the wait also requires the third item's bitmap.
        waitFor(() -> list.getChildCount() == 3 && icon(list.getChildAt(2)) != null);
        assertEquals("Fennen", ((TextView) list.getChildAt(1).findViewById(ViewIds.textView1)).getText().toString());
        assertEquals(3, list.getChildCount());

        View second = list.getChildAt(1);
        // The x coordinate is the middle of the second child in list coordinates and the y
        // coordinate is half its height, so the touch lands inside that item.
        tap(list, (second.getLeft() + second.getRight()) / 2f, second.getHeight() / 2f);
        assertEquals(1, chosen.size());
        assertEquals(GPUFilterType.DAT_FENNEN, ((GpuFilterRes) chosen.get(0)).getFilterType());
    }

    /**
     * Returns null while the item shows no drawable. A drawable that is not a BitmapDrawable makes
     * the cast throw.
     */
    private static Bitmap icon(View item) {
        BitmapDrawable drawable = (BitmapDrawable) ((android.widget.ImageView) item.findViewById(ViewIds.item_icon)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up follows down by 50 ms at the same point, so the list sees a short tap, not a drag.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Click callbacks may be posted, so the looper is drained before the caller checks the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
