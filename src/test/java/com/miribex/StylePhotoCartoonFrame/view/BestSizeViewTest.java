package com.miribex.StylePhotoCartoonFrame.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.miribex.StylePhotoCartoonFrame.memory.ImageSizeCalculator;
import com.miribex.StylePhotoCartoonFrame.res.border.BorderRes;
import com.miribex.StylePhotoCartoonFrame.res.border.BorderStore;
import com.miribex.StylePhotoCartoonFrame.shape.ShapeCatalog;
import com.miribex.StylePhotoCartoonFrame.shape.ShapeRes;
import com.miribex.libpip.filter.LibCollageFilterBarView;

import app.res.drawable.ViewIds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.lib.resource.WBRes;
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
    public void sourcePhotoIsShownFittedInTheSquare() {
        canvasWith(photo(200, 100));
        Bitmap screen = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        assertEquals(Color.RED, screen.getPixel(150, 150));
        assertEquals(Color.TRANSPARENT, screen.getPixel(150, 20));
    }

    @Test
    public void dragMovesThePhoto() {
        canvasWith(photo(200, 100));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 130, 170, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 130, 170, 0));
        assertEquals(new RectF(30, 95, 330, 245), view.picView.getBitmapRect());
    }

    @Test
    public void filterFromTheBarIsShownAndReportedOnTheMainThread() throws Exception {
        Bitmap photo = photo(200, 200);
        canvasWith(photo);
        List<Thread> finished = new ArrayList<>();
        LibCollageFilterBarView bar = new LibCollageFilterBarView(activity, photo);
        bar.setOnFilterBarViewListener(new LibCollageFilterBarView.FilterBarListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onResourceSelected(WBRes res, String name, int index, int count) {
                view.setFilter(res, () -> finished.add(Thread.currentThread()));
            }
        });
        activity.setContentView(bar, new ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup list = bar.findViewById(ViewIds.horizontalListView2);
        waitFor(() -> list.getChildCount() == 3 && list.getChildAt(1).getWidth() > 0);
        View second = list.getChildAt(1);
        tap(list, (second.getLeft() + second.getRight()) / 2f, second.getHeight() / 2f);
        waitFor(() -> finished.size() == 1);
        assertSame(Looper.getMainLooper().getThread(), finished.get(0));
        assertNotSame(photo, view.picView.getImageBitmap());
        assertSame(view.pictureBitmap, view.picView.getImageBitmap());
    }

    @Test
    public void shapeMasksThePhoto() {
        canvasWith(photo(300, 300));
        view.setSquareBackground(new ColorDrawable(Color.GREEN), false);
        view.setShapeRes((ShapeRes) ShapeCatalog.getInstance(activity).getRes(1), activity);
        view.requestResultBitmap(300);
        assertEquals(Color.GREEN, result.getPixel(5, 5));
        assertEquals(Color.RED, result.getPixel(150, 150));
    }

    @Test
    public void borderFramesTheExport() {
        canvasWith(photo(1000, 1000));
        view.setBorder((BorderRes) BorderStore.getInstance(activity).findByName("border_black"), null);
        view.requestResultBitmap(600);
        assertEquals(Color.BLACK, result.getPixel(0, 300));
        assertEquals(Color.RED, result.getPixel(30, 300));
    }

    @Test
    public void exportHasTheMaximumSize() {
        canvasWith(photo(200, 100));
        int size = ImageSizeCalculator.getMaxImageSize(activity);
        view.requestResultBitmap(size);
        assertEquals(size, result.getWidth());
        assertEquals(size, result.getHeight());
    }

    @Test
    public void blurBackgroundReplacesTheBackground() {
        canvasWith(photo(200, 100));
        view.setSquareBackground(new ColorDrawable(Color.GREEN), false);
        view.setBlurBackground(0.25f, false);
        view.requestResultBitmap(300);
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

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
