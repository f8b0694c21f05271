/*
 * Checks the style store screen against a local MaterialServer. A failing download must hide the
 * loading state and report the failure. A working download must list the served packs, unpack one
 * into the style folder and return its picture path to the caller. Each test publishes its server
 * address in the material.server system property and fills the static MaterialRepository style
 * cache before it builds the activity. stopServer undoes both, so no later test sees a stale
 * address.
 */
package com.miribex.libpip.activity;

import static com.miribex.StylePhotoCartoonFrame.EditorTests.assertDownloadFailed;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.listPacksOfAStoppedServer;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.res.drawable.ViewIds;
import app.sticker.download.MaterialRepository;
import app.sticker.download.ResourcePaths;

import com.miribex.libpip.view.CustomViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import materialserver.MaterialServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyleStoreTest {
    /**
     * Only the second test sets this, so it stays null when the first test ends and stopServer
     * skips the stop.
     */
    private MaterialServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        // Cleared even when no server ran, because the property is JVM-wide and would otherwise
        // carry into later tests.
        System.clearProperty("material.server");
    }

    @Test
    public void packDownloadThatFailsHidesTheLoadingAndSaysSo() throws Exception {
        // The shared helper prepares the store's pack list; the click below must then end in the
        // failure state that assertDownloadFailed checks.
        listPacksOfAStoppedServer();
        Activity store = Robolectric.buildActivity(StyleShelvesActivity.class).setup().get();
        // The grid of packs is the first page of the view pager, so it is reached as the pager's
        // child 0.
        RecyclerView grid = (RecyclerView) ((CustomViewPager) store.findViewById(ViewIds.main_home_entrance_vp)).getChildAt(0);
        // Tiles are bound after setup returns, so clicking before they exist would find no child.
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).findViewById(ViewIds.imgView).performClick();
        assertDownloadFailed(store);
    }

    @Test
    public void storeListsTheStylePacksAndUnpacksOne() throws Exception {
        // Builds a pack tree in a temp folder: styles/Frame1 and styles/Frame2, each with a
        // two-rectangle config.json and four 40 by 40 opaque PNGs.
        File packs = Files.createTempDirectory("packs").toFile();
        for (String name : new String[]{"Frame1", "Frame2"}) {
            File folder = new File(packs, "styles/" + name);
            folder.mkdirs();
            Files.write(new File(folder, "config.json").toPath(), ("[{\"x1\":257,\"y1\":332,\"x2\":2804,\"y2\":2879},"
                    + "{\"x1\":470,\"y1\":412,\"x2\":2594,\"y2\":2536}]").getBytes(StandardCharsets.UTF_8));
            for (String picture : new String[]{"icon.png", "p_back.png", "p_border.png", "p_shadow.png"}) {
                Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xFF336699);
                try (FileOutputStream out = new FileOutputStream(new File(folder, picture))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
        // The server serves the temp folder as its root. The address that start() returns goes
        // into the property that stopServer clears.
        server = new MaterialServer(packs);
        System.setProperty("material.server", server.start());
        new MaterialRepository().requestStyles();
        // The store reads the cache, so it is opened only once the request has filled it.
        waitFor(() -> MaterialRepository.getStyleCache() != null);

        Activity store = Robolectric.buildActivity(StyleShelvesActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) ((CustomViewPager) store.findViewById(ViewIds.main_home_entrance_vp)).getChildAt(0);
        // Two served packs give three items, so the grid holds one item beyond the packs.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals(3, grid.getAdapter().getItemCount());

        // The style path is joined to the pack name with no separator, so getStylePath must end
        // with one for this path to match.
        File pack = new File(ResourcePaths.getStylePath(store) + "Frame2");
        grid.getChildAt(1).findViewById(ViewIds.imgView).performClick();
        // The download runs in the background; p_back.png appearing marks that the pack has been
        // unpacked.
        waitFor(() -> new File(pack, "p_back.png").isFile());
        // Five entries: config.json plus the four pictures written above, so nothing else, such as
        // the archive, stays inside the folder.
        assertEquals(5, pack.listFiles().length);
        assertFalse(new File(ResourcePaths.getStylePath(store) + "Frame2.zip").exists());

        // Waits again because the grid may rebind its rows once the download finishes.
        waitFor(() -> grid.getChildAt(1) != null);
        // A second tap on a pack that is already on disk finishes the store with RESULT_OK and the
        // path of its p_back.png in the getFile extra.
        grid.getChildAt(1).findViewById(ViewIds.imgView).performClick();
        ShadowActivity shadow = shadowOf(store);
        assertTrue(store.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(new File(pack, "p_back.png").getPath(), shadow.getResultIntent().getStringExtra("getFile"));
    }
}
