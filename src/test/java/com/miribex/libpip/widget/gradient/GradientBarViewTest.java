/*
 * Checks the gradient bar: it lists 30 gradient tiles, and a tap reports a left-to-right
 * two-colour gradient. The rotate button then reports the same resource with its orientation
 * turned to BL_TR. Changes stores the last resource from onItemSelected and from
 * onOrientationChanged so the test can compare them.
 */
package com.miribex.libpip.widget.gradient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;

import app.res.drawable.ViewIds;

import com.miribex.libpip.resource.background.GradientBackgroundResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GradientBarViewTest {
    static class Changes implements GradientBarView.OnGradientBgChangedListener {
        WBRes selected;
        WBRes rotated;

        public void onRotationChanged(float angle) { }
        public void onCloseClicked() { }
        /**
         * Filled only by the rotate button, so equality with selected shows the resource was
         * turned, not replaced by another.
         */
        public void onOrientationChanged(WBRes res) { rotated = res; }
        public void onItemSelected(WBRes res) { selected = res; }
    }

    @Test
    public void aTapReportsTheGradientAndRotateTurnsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GradientBarView bar = new GradientBarView(activity, null);
        Changes changes = new Changes();
        bar.setOnGradientBgChangedListener(changes);
        WBHorizontalListView list = bar.findViewById(ViewIds.horizontalGradientListView);

        assertEquals(30, list.getChildCount());
        // Each tile icon is a GradientDrawable background, not an image.
        assertTrue(list.getChildAt(0).findViewById(ViewIds.img_icon).getBackground() instanceof GradientDrawable);
        list.performItemClick(list.getChildAt(0), 0, 0);
        GradientDrawable drawable = ((GradientBackgroundResource) changes.selected).getGradientDrawable();
        // The first gradient runs from 0xFFF2886D to 0xFFA0BF30, left to right.
        assertArrayEquals(new int[]{0xFFF2886D, 0xFFA0BF30}, drawable.getColors());
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, drawable.getOrientation());

        bar.findViewById(ViewIds.rotate_gradient).performClick();
        // The rotated resource equals the selected one; only its drawable's orientation changes.
        assertEquals(changes.selected, changes.rotated);
        assertEquals(GradientDrawable.Orientation.BL_TR,
                ((GradientBackgroundResource) changes.rotated).getGradientDrawable().getOrientation());
    }
}
