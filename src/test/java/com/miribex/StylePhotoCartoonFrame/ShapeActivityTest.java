/*
 * Exercises the shape editor under Robolectric with native graphics, and each test starts from a
 * freshly loaded photo. Tests open the background, shape and filter panels by clicking toolbar
 * views and tap list items through the shared EditorTests helpers. They then read the result from
 * the photo's matrix, the activity's public fields or the saved bitmap. photoRect gives photo
 * placement by mapping the photo's own bounds into canvas coordinates.
 */
package com.miribex.StylePhotoCartoonFrame;

import static com.miribex.StylePhotoCartoonFrame.EditorTests.assertColor;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.assertDownloadFailed;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.listPacksOfAStoppedServer;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.save;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.tap;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import app.res.drawable.ViewIds;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeActivityTest {
    private ShapeActivity editor;

    @Before
    public void open() throws Exception {
        editor = Robolectric.buildActivity(ShapeActivity.class, EditorTests.photoIntent(ShapeActivity.class)).setup().get();
        // Waiting for imageLoaded keeps every test from acting before the photo is in place.
        waitFor(() -> editor.imageLoaded);
    }

    @Test
    public void eachShapeHoldsThePhotoInItsCropAndNoneRestoresIt() throws Exception {
        // Placement with no shape, used below to show that choosing none puts the photo back.
        RectF loaded = photoRect();
        editor.findViewById(R.id.ly_bg).performClick();
        // Background item 3 gives the white fill that the saved picture shows outside the crop.
        tap(editor.backgroundView.findViewById(ViewIds.horizontalListView1), 3);
        editor.findViewById(R.id.v_frame).performClick();
        AdapterView<?> shapes = editor.shapeBarView.findViewById(R.id.horizontalListView2);
        // Shape 6 is chosen first so the circle, shape 1, is reached from another shape and not
        // from none.
        tap(shapes, 6);
        tap(shapes, 1);
        // the circle's crop is 460 of 612 high; the 4:3 photo covers it
        assertEquals(editor.mainImageView.getHeight() * 460 / 612f, photoRect().height(), 1);
        // Shape 0 is none, so top and height must return to within half a pixel of the loaded
        // placement.
        tap(shapes, 0);
        RectF restored = photoRect();
        assertEquals(loaded.top, restored.top, 0.5f);
        assertEquals(loaded.height(), restored.height(), 0.5f);
        tap(shapes, 1);
        assertEquals(1, editor.shapeIndex);
        Bitmap saved = save(editor);
        // A sixteenth of the width in from the left at mid height lies outside the circle and
        // shows the white background, while the centre shows the red photo.
        assertColor(Color.WHITE, saved.getPixel(saved.getWidth() / 16, saved.getHeight() / 2));
        assertColor(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void packDownloadThatFailsHidesTheLoadingAndSaysSo() throws Exception {
        listPacksOfAStoppedServer();
        editor.findViewById(R.id.ly_bg).performClick();
        tap(editor.backgroundView.findViewById(ViewIds.horizontalListView1), 5);
        assertDownloadFailed(editor);
    }

    /** Where the 400 x 300 photo stands in the canvas. */
    private RectF photoRect() {
        // A new rectangle is made on each call because mapRect overwrites it with the mapped
        // bounds.
        RectF rect = new RectF(0, 0, 400, 300);
        editor.mainImageView.getImgPicMatrix().mapRect(rect);
        return rect;
    }

    @Test
    public void filterFromTheBarRunsUnderTheProcessingDialog() throws Exception {
        editor.findViewById(R.id.v_filter).performClick();
        AdapterView<?> filters = editor.findViewById(R.id.vw_tool).findViewById(ViewIds.horizontalListView2);
        waitFor(() -> filters.getChildCount() == 3);
        tap(filters, 1);
        // The tap only queues the fragment transaction; running it here lets the dialog be found
        // by its tag.
        editor.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("process"));
        // The test ends only after the editor clears processDialog, so the filter work has
        // finished.
        waitFor(() -> editor.processDialog == null);
    }

    @Test
    public void gradientBarOpensAgainAfterThePanelWasClosed() {
        for (int i = 0; i < 2; i++) {
            editor.findViewById(R.id.ly_bg).performClick();
            tap(editor.backgroundView.findViewById(ViewIds.horizontalListView1), 5);
            // Item 5 attaches the gradient bar to toolTagLayout; the second pass checks it is
            // attached again after ly_bg closed the panel.
            assertEquals(editor.toolTagLayout, editor.gradientBarView.getParent());
            editor.findViewById(R.id.ly_bg).performClick();
        }
    }

    @Test
    public void backWithNoPanelOpenShowsTheExitPanelWhoseYesFinishes() {
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // idleFor runs main-looper tasks due in the next 400 ms, which the exit panel needs before
        // it reads as visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, editor.bottomDialogLayout.getVisibility());
        editor.findViewById(R.id.bottom_dg_yes).performClick();
        assertTrue(editor.isFinishing());
    }
}
