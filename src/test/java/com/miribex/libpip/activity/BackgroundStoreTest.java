/*
 * Tests the background pack store screen against the pack list held by MaterialRepository. One
 * test uses EditorTests' stopped-server list and checks the failed download. The other serves two
 * packs from a local MaterialServer, downloads one into the folder from ResourcePaths and picks
 * it. The server address passes through the material.server system property, which stopServer
 * clears after every test.
 */
package com.miribex.libpip.activity;

import static com.miribex.StylePhotoCartoonFrame.EditorTests.assertDownloadFailed;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.listPacksOfAStoppedServer;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.drawable.ViewIds;
import app.sticker.download.MaterialRepository;
import app.sticker.download.ResourcePaths;

import java.io.File;
import java.io.FileOutputStream;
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
public class BackgroundStoreTest {
    private MaterialServer server;

    @After
    public void stopServer() {
        // server is null when the test did not start one.
        if (server != null) {
            server.stop();
        }
        System.clearProperty("material.server");
    }

    @Test
    public void packDownloadThatFailsHidesTheLoadingAndSaysSo() throws Exception {
        listPacksOfAStoppedServer();
        Activity store = Robolectric.buildActivity(BakcgroundShelvesActivity.class).setup().get();
        RecyclerView rows = store.findViewById(ViewIds.background_recyc);
        // The stopped server's list gives a single row; tapping it starts a download that cannot
        // succeed.
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        assertDownloadFailed(store);
    }

    @Test
    public void storeListsThePacksDownloadsOneAndHandsBackItsFolder() throws Exception {
        File packs = Files.createTempDirectory("packs").toFile();
        for (String pack : new String[]{"Clouds", "Dots"}) {
            File folder = new File(packs, "backgrounds/" + pack);
            folder.mkdirs();
            for (int i = 1; i <= 3; i++) {
                Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
                // Each picture is a distinct opaque grey: i * 0x3F3F3F gives 0x3F3F3F, 0x7E7E7E
                // and 0xBDBDBD for i of 1 to 3.
                picture.eraseColor(0xFF000000 | (i * 0x3F3F3F));
                try (FileOutputStream out = new FileOutputStream(new File(folder, "0" + i + ".png"))) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
        server = new MaterialServer(packs);
        System.setProperty("material.server", server.start());
        new MaterialRepository().requestBackgrounds();
        // The pack list is fetched into the repository cache before the store opens, so the store
        // lists both packs.
        waitFor(() -> MaterialRepository.getBackgroundCache() != null);

        Activity store = Robolectric.buildActivity(BakcgroundShelvesActivity.class).setup().get();
        RecyclerView rows = store.findViewById(ViewIds.background_recyc);
        waitFor(() -> rows.getChildCount() == 2);
        // Rows follow the served packs, with Dots second.
        assertEquals("Dots", ((TextView) rows.getChildAt(1).findViewById(ViewIds.background_item_title_tv)).getText().toString());

        File dots = new File(ResourcePaths.getBackgroundPath(store) + "Dots");
        rows.getChildAt(1).performClick();
        // The first tap downloads Dots; the wait lasts until its folder exists and the list again
        // shows its two rows.
        waitFor(() -> dots.isDirectory() && rows.getChildCount() == 2);
        assertEquals(3, dots.listFiles().length);

        // The row is looked up again after the list refreshed; a second tap on a downloaded pack
        // finishes the store with RESULT_OK and the pack's folder path under getFile.
        waitFor(() -> rows.getChildAt(1) != null);
        rows.getChildAt(1).performClick();
        ShadowActivity shadow = shadowOf(store);
        assertTrue(store.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(dots.getPath(), shadow.getResultIntent().getStringExtra("getFile"));
    }
}
