/*
 * Records each border change the bar reports as border/inner/index while border items are selected
 * in code, and checks the sequence.
 */
package com.miribex.StylePhotoCartoonFrame.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.miribex.StylePhotoCartoonFrame.res.border.BorderRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BestBorderBarViewTest {
    @Test
    public void tappingTheShadowAgainCyclesItsInnerFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BestBorderBarView bar = new BestBorderBarView(activity, 0, 0);
        List<String> sent = new ArrayList<>();
        bar.setOnBorderChangedListener(new BestBorderBarView.BorderChangeListener() {
            @Override
            public void onBorderChanged(BorderRes border, BorderRes inner, int index) {
                // A null inner frame is written as "-".
                sent.add(border.getName() + "/" + (inner == null ? "-" : inner.getName()) + "/" + index);
            }

            @Override
            public void onCloseClicked() {
            }
        });
        // Selecting the shadow border, index 1, three times gives it no inner frame, then the
        // black one, then the white one, each time with the same index. Selecting index 6
        // afterwards gives the black border with no inner frame.
        bar.selectBorder(1);
        bar.selectBorder(1);
        bar.selectBorder(1);
        bar.selectBorder(6);
        assertEquals(Arrays.asList("border_shadow/-/1", "border_shadow/border_black/1",
                "border_shadow/border_white/1", "border_black/-/6"), sent);
    }
}
