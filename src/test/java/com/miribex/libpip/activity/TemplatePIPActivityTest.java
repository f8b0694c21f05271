/*
 * Drives the picture-in-picture editor (TemplatePIPActivity) through a subclass that shows no ad
 * and keeps the bitmap it saves. openWithPicture writes a 300 by 300 red PNG, starts the editor
 * with its file URI, and waits until the pictures are loaded and the view has a width. Each test
 * then works on the opened editor. The tests switch templates, open the bottom bars, share, apply
 * a style returned from the store, load a catalogue icon from a local server, fail a download and
 * hold a press. The two server tests set material.server themselves, call openWithPicture again so
 * the rebuilt editor reads the filled cache, and clear the property in finally.
 */
package com.miribex.libpip.activity;

import static com.miribex.StylePhotoCartoonFrame.EditorTests.assertDownloadFailed;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.listPacksOfAStoppedServer;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import app.res.drawable.ViewIds;
import app.sticker.download.MaterialRepository;
import app.sticker.download.ResourcePaths;

import com.miribex.libpip.filter.LibCollageFilterBarView;
import com.miribex.libpip.widget.background.CollageBackgroundView;
import com.miribex.libpip.widget.collage.ViewTemplateHorizonList;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import materialserver.MaterialServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplatePIPActivityTest {

    /** The editor as an app screen completes it: no ad, and the saved picture kept. */
    public static class Editor extends TemplatePIPActivity {
        /**
         * Null until onSaveFinished runs, so a non-null value shows that saving completed.
         */
        Bitmap saved;

        @Override
        public EnumAd getAdType() {
            return EnumAd.NoAD;
        }

        @Override
        public boolean attachAd(LinearLayout layout) {
            return false;
        }

        @Override
        public void onSaveFinished(Bitmap bitmap) {
            saved = bitmap;
        }
    }

    private Editor editor;

    @Before
    public void openWithPicture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap red = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Editor.class)
                .putExtra("uri", Uri.fromFile(picture).toString());
        editor = Robolectric.buildActivity(Editor.class, intent).setup().get();
        // Pictures are decoded after setup returns, so the test waits for them before the layout
        // check below.
        waitFor(() -> editor.imageBitmaps != null);
        // A zero width means the view has not been laid out yet, and margins read then would not
        // reflect the template.
        waitFor(() -> editor.pipView.getWidth() > 0);
    }

    @Test
    public void anotherTemplateChangesTheLayout() throws Exception {
        ViewGroup layers = editor.pipView.findViewById(ViewIds.imgvwlayout);
        // Copied, because the later getLayoutParams call may return the same object changed in
        // place, and a copy keeps the earlier values.
        FrameLayout.LayoutParams before = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) layers.getChildAt(1).getLayoutParams());
        WBHorizontalListView list = editor.findViewById(ViewIds.templateList);
        // Clicks position 2 with no item view, which the test expects to select the template named
        // g3_22.
        list.performItemClick(null, 2, 2);
        // Runs the main-looper tasks the click posted, so the new layout is in place before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout.LayoutParams after = (FrameLayout.LayoutParams) layers.getChildAt(1).getLayoutParams();
        assertEquals("g3_22", editor.pipView.getCollageStyle().getName());
        // Margin and width are joined into one string, so a change in either one passes.
        assertNotEquals(before.leftMargin + "," + before.width, after.leftMargin + "," + after.width);
    }

    @Test
    public void bottomBarOpensFilterBackgroundAndFrameBars() throws Exception {
        ViewGroup sub = editor.findViewById(ViewIds.ly_sub_function);
        ViewGroup lists = editor.findViewById(ViewIds.ly_bottom_function);
        // Filter and background bars open in the sub-function area, each replacing what was there.
        editor.findViewById(ViewIds.ly_filter).performClick();
        assertTrue(sub.getChildAt(0) instanceof LibCollageFilterBarView);
        editor.findViewById(ViewIds.ly_bg).performClick();
        assertTrue(sub.getChildAt(0) instanceof CollageBackgroundView);
        // The frame button puts the template list into the bottom area and leaves the sub-function
        // area empty.
        editor.findViewById(ViewIds.ly_frame).performClick();
        assertTrue(lists.getChildAt(0) instanceof ViewTemplateHorizonList);
        assertEquals(0, sub.getChildCount());
    }

    @Test
    public void shareSavesTheCollage() throws Exception {
        editor.findViewById(ViewIds.ly_share_container).performClick();
        // Saving is posted, so the looper is advanced 100 ms before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(editor.saved);
        // The source photo is all red, so the centre of the saved collage must be red too.
        assertEquals(Color.RED, editor.saved.getPixel(editor.saved.getWidth() / 2, editor.saved.getHeight() / 2));
    }

    @Test
    public void styleChosenInTheStoreIsApplied() throws Exception {
        // Writes a pack named Mine straight into the style folder: a full-canvas rectangle from 0
        // to 3060, an inner one from 1000 to 2000, and four blank 30 by 30 PNGs.
        File pack = new File(ResourcePaths.getStylePath(editor) + "Mine");
        pack.mkdirs();
        Files.write(new File(pack, "config.json").toPath(), ("[{\"x1\":0,\"y1\":0,\"x2\":3060,\"y2\":3060},"
                + "{\"x1\":1000,\"y1\":1000,\"x2\":2000,\"y2\":2000}]").getBytes(StandardCharsets.UTF_8));
        for (String name : new String[]{"icon.png", "p_back.png", "p_border.png", "p_shadow.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pack, name))) {
                Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Feeds the editor the result the store would return, using request code 4097 and the
        // getFile extra pointing at the pack's p_back.png.
        editor.onActivityResult(4097, Activity.RESULT_OK, new Intent().putExtra("getFile", new File(pack, "p_back.png").getPath()));
        // The style takes its name from the folder that holds the returned file.
        assertEquals("Mine", editor.pipView.getCollageStyle().getName());
    }

    @Test
    public void catalogueStyleTileShowsItsIconFromTheServer() throws Exception {
        // The server root is two levels above styles/Ocean. The pack has an empty config list and
        // all-blue pictures.
        File folder = new File(Files.createTempDirectory("packs").toFile(), "styles/Ocean");
        folder.mkdirs();
        Files.write(new File(folder, "config.json").toPath(), "[]".getBytes(StandardCharsets.UTF_8));
        for (String name : new String[]{"icon.png", "p_back.png", "p_border.png", "p_shadow.png"}) {
            Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        MaterialServer server = new MaterialServer(folder.getParentFile().getParentFile());
        String address = server.start();
        System.setProperty("material.server", address);
        try {
            new MaterialRepository().requestStyles();
            waitFor(() -> MaterialRepository.getStyleCache() != null);
            // Reopens the editor after the cache is filled, so its template list includes the
            // served pack.
            openWithPicture();
            WBHorizontalListView list = editor.findViewById(ViewIds.templateList);
            int position = 0;
            // Served items carry an icon name that starts with the server address, which tells
            // them apart from built-in templates.
            while (!((WBRes) list.getAdapter().getItem(position)).getIconFileName().startsWith(address)) {
                position++;
            }
            ImageView tile = list.getChildAt(position).findViewById(ViewIds.item_icon);
            waitFor(() -> tile.getDrawable() instanceof BitmapDrawable);
            Bitmap icon = ((BitmapDrawable) tile.getDrawable()).getBitmap();
            // Pixel 15,15 is the centre of the 30 by 30 icon, so blue there shows the served image
            // was drawn.
            assertEquals(Color.BLUE, icon.getPixel(15, 15));
        } finally {
            // There is no @After in this class, so the server and the property are cleaned up
            // here.
            server.stop();
            System.clearProperty("material.server");
        }
    }

    @Test
    public void styleDownloadThatFailsHidesTheLoadingAndSaysSo() throws Exception {
        // The helper returns the address used in the listed items' icon names, which is how the
        // served item is found below.
        String address = listPacksOfAStoppedServer();
        openWithPicture();
        WBHorizontalListView list = editor.findViewById(ViewIds.templateList);
        int position = 0;
        while (!((WBRes) list.getAdapter().getItem(position)).getIconFileName().startsWith(address)) {
            position++;
        }
        // Unlike the template click above, this passes the item view, so the click handler gets a
        // real child.
        list.performItemClick(list.getChildAt(position), position, position);
        assertDownloadFailed(editor);
    }

    @Test
    public void longPressOnThePictureEndsItsTimer() throws Exception {
        ViewGroup layers = editor.pipView.findViewById(ViewIds.imgvwlayout);
        // Sends only ACTION_DOWN at 10,10 with no matching up, so the picture is held as in a long
        // press.
        layers.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the java.util.Timer worker by class name; get() throws NoSuchElementException if
        // no such thread exists.
        Thread timer = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getSimpleName().equals("TimerThread")).findFirst().get();
        // Waits at most three seconds. If the thread is still alive after that, the timer was not
        // ended.
        timer.join(3000);
        assertFalse(timer.isAlive());
    }
}
