package com.miribex.StylePhotoCartoonFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import app.res.drawable.ViewIds;
import app.sticker.download.MaterialRepository;

import materialserver.MaterialServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What the editor tests share: the photo they open, the save, a failed download, and waiting. */
public final class EditorTests {
    static final String SHARE = "com.miribex.StylePhotoCartoonFrame.ShareActivity";

    /** An editor's start intent with "uri" naming a red 400 x 300 photo. */
    public static Intent photoIntent(Class<? extends Activity> editor) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent(context, editor).putExtra("uri", Uri.fromFile(file).toString());
    }

    /**
     * Lists a background pack and a style pack, then stops the material server, so that their
     * downloads fail as on a dropped network. Gives the server's address.
     */
    public static String listPacksOfAStoppedServer() throws Exception {
        File packs = Files.createTempDirectory("packs").toFile();
        new File(packs, "backgrounds/Clouds").mkdirs();
        new File(packs, "styles/Ocean").mkdirs();
        MaterialServer server = new MaterialServer(packs);
        String address = server.start();
        System.setProperty("material.server", address);
        new MaterialRepository().requestBackgrounds();
        new MaterialRepository().requestStyles();
        waitFor(() -> MaterialRepository.getBackgroundCache() != null && MaterialRepository.getStyleCache() != null);
        server.stop();
        System.clearProperty("material.server");
        return address;
    }

    /** The failed download is told, and its loading overlay is gone. */
    public static void assertDownloadFailed(Activity activity) throws InterruptedException {
        waitFor(() -> "Download failed!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(ViewIds.diwnload_loading_layout).getVisibility());
    }

    /** Taps OK, waits for the share screen's start and returns the picture it is given. */
    static Bitmap save(Activity editor) throws InterruptedException {
        editor.findViewById(R.id.vOk).performClick();
        ShadowActivity shadow = shadowOf(editor);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(SHARE, share.getComponent().getClassName());
        File saved = new File(Uri.parse(share.getStringExtra("uri")).getPath());
        assertTrue(saved.getName(), saved.getName().matches("FrameArt_\\d+\\.jpg"));
        return BitmapFactory.decodeFile(saved.getPath());
    }

    static void tap(AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** Colours equal up to JPEG's error. */
    static void assertColor(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
