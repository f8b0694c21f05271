/*
 * Loads a WBRes icon from each location type and checks that each type reads its own place: a
 * drawable resource, an asset path, a file path in the cache, and online, which gives null at
 * once. A second test loads a WBImageRes image from an asset that does not exist and expects only
 * the listener's failure callback. It then checks that an online image whose file is absent is not
 * counted as local.
 */
package org.obvivex.lib.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.miribex.StylePhotoCartoonFrame.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WBResTest {
    /**
     * Robolectric's application, used as the context and for the files and cache directories.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void iconComesFromWhereItsLocationTypeSays() throws Exception {
        WBRes res = new WBRes();
        res.setContext(app);
        res.setIconType(WBRes.LocationType.RES);
        res.setIconID(R.drawable.rate_star_1);
        assertEquals(32, res.getIconBitmap().getWidth());

        // Only the type changes, so the same object now reads the name as an asset path, here a
        // 200-pixel-wide image.
        res.setIconType(WBRes.LocationType.ASSERT);
        res.setIconFileName("filter/mm.jpg");
        assertEquals(200, res.getIconBitmap().getWidth());

        res.setIconType(WBRes.LocationType.CACHE);
        // For CACHE the file name is a full path, here a 12-pixel PNG written to the app cache.
        res.setIconFileName(writePng(12).getPath());
        assertEquals(12, res.getIconBitmap().getWidth());

        res.setIconType(WBRes.LocationType.ONLINE);
        // The cache path set above is still in place, so the null comes from the ONLINE type
        // alone.
        assertNull("online icons load asynchronously", res.getIconBitmap());
    }

    @Test
    public void missingImageIsReportedAndAnOnlineOneIsLocalOnlyOnceDownloaded() {
        WBImageRes res = new WBImageRes();
        res.setContext(app);
        List<Object> got = new ArrayList<>();
        WBImageRes.OnImageBitmapLoadListener listener = new WBImageRes.OnImageBitmapLoadListener() {
            @Override
            public void onImageBitmapLoaded(Bitmap bitmap) {
                got.add(bitmap);
            }

            @Override
            public void onImageBitmapLoadFailed() {
                got.add("failed");
            }
        };
        res.setImageType(WBRes.LocationType.ASSERT);
        res.setImageFileName("filter/missing.png");
        // The failure must reach the listener before getImageBitmap returns, since the list is
        // checked straight after, and it must arrive only once.
        res.getImageBitmap(app, listener);
        assertEquals(List.of("failed"), got);

        res.setImageType(WBRes.LocationType.ONLINE);
        // The file is named in the files directory but never written.
        res.setImageFileName(new File(app.getFilesDir(), "not-yet-downloaded.png").getPath());
        assertTrue(!res.isImageResInLocal(app));
    }

    /**
     * Writes a size-by-size blue PNG to a new temp file in the cache directory and returns the
     * file; PNG is lossless, so the quality of 100 has no effect.
     */
    private File writePng(int size) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = File.createTempFile("icon", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
