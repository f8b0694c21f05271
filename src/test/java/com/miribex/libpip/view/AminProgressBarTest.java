/*
 * Checks the animated stripe progress bar in two ways. A full bar drawn at 380 by 75 must show
 * stripes strongly enough to spread the blue channel across its middle row. CountingBar counts
 * each run() call, and the test uses that count to check the animation loop. After a relayout only
 * one loop may tick, the loop must stop while the bar is GONE, and it must resume after the bar is
 * shown and drawn again.
 */
package com.miribex.libpip.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AminProgressBarTest {
    /** The bar, counting the ticks of its stripe loop. */
    static class CountingBar extends AminProgressBar {
        /**
         * Incremented before the real run(), so each tick of the loop is counted once.
         */
        int ticks;

        CountingBar(Context context) {
            super(context);
        }

        @Override
        public void run() {
            ticks++;
            super.run();
        }
    }

    @Test
    public void stripesShowThroughTheGradient() {
        AminProgressBar bar = new AminProgressBar(RuntimeEnvironment.getApplication());
        // Full progress makes the bar span the whole width, so every sampled pixel lies on it.
        bar.setProgress(100);
        bar.measure(View.MeasureSpec.makeMeasureSpec(380, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, 380, 75);
        Bitmap shot = Bitmap.createBitmap(380, 75, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(shot));
        // The gradient's blue stays between 233 and 253 along the bar: only stripes can set it apart.
        int min = 255;
        int max = 0;
        // Samples row 37, the middle of the 75 px height, from x 40 to 339, skipping 40 px at each
        // end.
        for (int x = 40; x < 340; x++) {
            min = Math.min(min, Color.blue(shot.getPixel(x, 37)));
            max = Math.max(max, Color.blue(shot.getPixel(x, 37)));
        }
        // The message shows the range found. A spread of more than 80 cannot come from the
        // gradient's 20-step range alone.
        assertTrue(min + " to " + max, max - min > 80);
    }

    @Test
    public void aResizedBarKeepsOneLoopThatEndsWhileHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountingBar bar = new CountingBar(activity);
        activity.setContentView(bar);
        // Lets the layout pass run so the bar has a width before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(bar.getWidth(), 75, Bitmap.Config.ARGB_8888));
        bar.draw(canvas);
        // Halves the width and draws again, so a second draw after a resize is what the count
        // below tests.
        bar.layout(0, 0, bar.getWidth() / 2, 75);
        bar.draw(canvas);
        int ticks = bar.ticks;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Ten ticks in 200 ms is one every 20 ms; a second loop running alongside would give about
        // 20.
        assertEquals(10, bar.ticks - ticks);

        bar.setVisibility(View.GONE);
        // The 40 ms lets an already queued tick run before the count is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        ticks = bar.ticks;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ticks, bar.ticks);

        bar.setVisibility(View.VISIBLE);
        // Showing the bar alone is not relied on; the draw restarts the loop, which again gives 10
        // ticks in 200 ms.
        bar.draw(canvas);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ticks + 10, bar.ticks);
    }
}
