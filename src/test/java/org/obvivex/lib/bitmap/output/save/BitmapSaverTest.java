package org.obvivex.lib.bitmap.output.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapSaverTest {
    @Test
    public void savedPictureIsAReadableJpegInTheAppsPicturesFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<Uri> uri = new AtomicReference<>();
        BitmapSaver.saveImage(app, picture, SaveDIR.PICTURESAPPDIR, "FrameArt", Bitmap.CompressFormat.JPEG,
                new SaveDoneListener() {
                    @Override
                    public void onSaveDone(String savedPath, Uri savedUri) {
                        path.set(savedPath);
                        uri.set(savedUri);
                    }

                    @Override
                    public void onSavingException(Exception exception) {
                        throw new AssertionError(exception);
                    }
                });
        for (int i = 0; i < 300 && uri.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File file = new File(path.get());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "StylePhotoCartoonFrame");
        assertEquals(folder, file.getParentFile());
        assertTrue(file.getName(), file.getName().startsWith("FrameArt") && file.getName().endsWith(".jpg"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        try (InputStream in = app.getContentResolver().openInputStream(uri.get())) {
            Bitmap read = BitmapFactory.decodeStream(in);
            assertNotNull(read);
            assertEquals(40, read.getWidth());
            assertEquals(30, read.getHeight());
        }
    }
}
