package com.miribex.StylePhotoCartoonFrame;

import static com.miribex.StylePhotoCartoonFrame.EditorTests.assertColor;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.save;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.tap;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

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
        waitFor(() -> editor.imageLoaded);
    }

    @Test
    public void shapeFromTheBarMasksTheSavedPicture() throws Exception {
        editor.findViewById(R.id.ly_bg).performClick();
        tap(editor.backgroundView.findViewById(ViewIds.horizontalListView1), 3);
        editor.findViewById(R.id.v_frame).performClick();
        tap(editor.shapeBarView.findViewById(R.id.horizontalListView2), 1);
        assertEquals(1, editor.shapeIndex);
        Bitmap saved = save(editor);
        assertColor(Color.WHITE, saved.getPixel(saved.getWidth() / 20, saved.getHeight() / 5));
        assertColor(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void backWithNoPanelOpenShowsTheExitPanelWhoseYesFinishes() {
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, editor.bottomDialogLayout.getVisibility());
        editor.findViewById(R.id.bottom_dg_yes).performClick();
        assertTrue(editor.isFinishing());
    }
}
