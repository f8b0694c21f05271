/*
 * Builds a shape bar with 3 as the chosen shape and checks that item 3's selection mark is visible
 * while item 0's stays hidden.
 */
package com.miribex.StylePhotoCartoonFrame.shape;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.miribex.StylePhotoCartoonFrame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewShapeBarTest {
    @Test
    public void reopenedBarMarksTheChosenShape() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewShapeBar bar = new ViewShapeBar(activity, 3, 0);
        // The fixed 1080 px width gives the list room to lay out child 3, which the assertions
        // read after the looper idles.
        activity.setContentView(bar, new ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = bar.findViewById(R.id.horizontalListView2);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.img_select).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.img_select).getVisibility());
    }
}
