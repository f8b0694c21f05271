package lib.base.common.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AsyncBitmapLoaderTest {
    @Test
    public void pictureIsScaledToTheMaxSizeAndHandedBackOnTheMainThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap big = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.GREEN);
        File file = new File(app.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            big.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<Bitmap> result = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        AsyncBitmapLoader.loadBitmap(app, Uri.fromFile(file), 300, bitmap -> {
            thread.set(Thread.currentThread());
            result.set(bitmap);
        });
        for (int i = 0; i < 300 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result.get());
        assertEquals(300, result.get().getWidth());
        assertEquals(200, result.get().getHeight());
        assertSame(Looper.getMainLooper().getThread(), thread.get());
    }
}
