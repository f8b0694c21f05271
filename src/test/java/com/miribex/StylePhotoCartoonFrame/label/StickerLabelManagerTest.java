/*
 * Checks that editing an existing text label redraws it. setUp hosts an ISShowTextStickerView in a
 * FrameLayout that is also passed to StickerLabelManager as its root, so the editor the manager
 * shows can be found by id under that root. addPresetLabel opens the editor, picks the first
 * preset, confirms it and returns the sticker view's selected item. tap reopens that item's editor
 * by touching its centre, and findGrid locates the preset grid.
 */
package com.miribex.StylePhotoCartoonFrame.label;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import base.common.lib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.lib.label.edit.LabelBitmapItem;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerLabelManagerTest {
    private FrameLayout root;
    private ISShowTextStickerView stickerView;
    private StickerLabelManager manager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        stickerView = new ISShowTextStickerView(activity);
        root.addView(stickerView, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(root);
        manager = new StickerLabelManager(root, stickerView);
        // Idle so the views are laid out before any test touches them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LabelBitmapItem addPresetLabel() {
        manager.showTextEditor();
        // The preset grid gets its child views only after the main looper runs, and findGrid skips
        // empty grids.
        shadowOf(Looper.getMainLooper()).idle();
        GridView page = findGrid(root);
        page.getChildAt(0).performClick();
        root.findViewById(R.id.button_label_ok).performClick();
        return (LabelBitmapItem) stickerView.getSelectedSticker();
    }

    @Test
    public void editingALabelRendersItAgain() {
        LabelBitmapItem item = addPresetLabel();
        float renderedSize = item.getTextDrawer().getTextSize();
        int width = item.getWidth();
        tap(stickerView, item);
        TextView field = root.findViewById(R.id.label_fixed_view);
        // Appending text makes the label longer, so its rendered width must change.
        field.setText(field.getText() + " AND MORE");
        root.findViewById(R.id.button_label_ok).performClick();
        assertTrue(item.getTextDrawer().getText().endsWith(" AND MORE"));
        assertTrue("rendered again", item.getWidth() != width);
        assertTrue("longer text, no larger size", item.getTextDrawer().getTextSize() <= renderedSize);
        assertNull(root.findViewById(R.id.label_fixed_view));
    }

    private static void tap(View view, LabelBitmapItem item) {
        // The label's centre in its own coordinates is mapped by its matrix to where it is drawn
        // in the view; a down and an up 50 ms apart form the tap.
        float[] p = {item.getWidth() / 2f, item.getHeight() / 2f};
        item.getMatrix().mapPoints(p);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    private static GridView findGrid(ViewGroup group) {
        // Depth-first; returns the first GridView that has children, or null.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof GridView && ((GridView) child).getChildCount() > 0) return (GridView) child;
            if (child instanceof ViewGroup) {
                GridView found = findGrid((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
