/*
 * Checks BestSizeView's touch dragging and its blurred background on a 300 x 300 canvas holding a
 * solid red 200 x 100 photo. canvasWith sets the photo and the result listener, then measures and
 * lays the view out at exactly 300 px so the photo is placed before any event or render.
 */
package com.miribex.StylePhotoCartoonFrame.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BestSizeViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BestSizeView view = new BestSizeView(activity, null);
    private Bitmap result;

    @Test
    public void dragMovesThePhoto() {
        canvasWith(photo(200, 100));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 130, 170, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 130, 170, 0));
        // Fitted to the 300 px width, the photo is 300 x 150 and centred at top 75; the drag from
        // (100,150) to (130,170) moves it by 30 and 20, giving 30, 95, 330, 245.
        assertEquals(new RectF(30, 95, 330, 245), view.picView.getBitmapRect());
    }

    @Test
    public void blurBackgroundReplacesTheBackground() {
        canvasWith(photo(200, 100));
        view.setSquareBackground(new ColorDrawable(Color.GREEN), false);
        view.setBlurBackground(0.25f, false);
        // result is read straight after this call, so the listener has to be called within
        // requestResultBitmap.
        view.requestResultBitmap(300);
        // Row 20 lies above the photo, which starts at 75; red there instead of the green
        // background shows the blurred photo now fills the background.
        int above = result.getPixel(150, 20);
        assertTrue(Color.red(above) > 200 && Color.green(above) < 50);
    }

    private void canvasWith(Bitmap photo) {
        view.setSourceBitmap(photo);
        view.setOnGetResultBitmapListener(bitmap -> result = bitmap);
        int exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, 300, 300);
    }

    private static Bitmap photo(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }
}
