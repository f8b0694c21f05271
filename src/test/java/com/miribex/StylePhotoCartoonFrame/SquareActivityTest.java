/*
 * Covers the square editor under Robolectric with native graphics: saving, frames, background
 * colours and packs, filters, text labels, the back key and screen fit. Each test opens the editor
 * on a photo from EditorTests.photoIntent and waits for it to load. It then acts through toolbar
 * clicks and list taps and checks the saved bitmap's pixels, the editor's public fields, or what
 * appears on disk and in the lists. Pack tests share the background folder from ResourcePaths, the
 * MaterialRepository cache and the material.server system property, which the download test points
 * at a local MaterialServer and clears afterwards.
 */
package com.miribex.StylePhotoCartoonFrame;

import static com.miribex.StylePhotoCartoonFrame.EditorTests.assertColor;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.assertDownloadFailed;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.listPacksOfAStoppedServer;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.save;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.tap;
import static com.miribex.StylePhotoCartoonFrame.EditorTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import app.res.drawable.ViewIds;
import app.sticker.download.MaterialRepository;
import app.sticker.download.ResourcePaths;

import com.miribex.StylePhotoCartoonFrame.label.ISShowTextStickerView;
import com.miribex.libpip.activity.BakcgroundShelvesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import materialserver.MaterialServer;
import java.time.Duration;

import lib.base.common.util.DensityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import photo.editor.sticker.core.item.BaseLabelItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SquareActivityTest {
    private SquareActivity editor;

    @Before
    public void open() throws Exception {
        editor = Robolectric.buildActivity(SquareActivity.class, EditorTests.photoIntent(SquareActivity.class)).setup().get();
        waitFor(() -> editor.imageLoaded);
    }

    @Test
    public void okSavesAJpegAndOpensTheShareScreenWithIt() throws Exception {
        Bitmap saved = save(editor);
        assertNotNull(saved);
        // The centre of the saved picture is red, the photo colour the other pixel checks rely on.
        assertColor(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void frameFromTheBarFramesThePicture() throws Exception {
        editor.findViewById(R.id.v_frame).performClick();
        // Border index 6 is the black border, as BestBorderBarViewTest shows.
        editor.borderBarView.selectBorder(6);
        Bitmap saved = save(editor);
        // Column 0 at mid height lies in the frame and is black, while the centre still shows the
        // photo.
        assertColor(Color.BLACK, saved.getPixel(0, saved.getHeight() / 2));
        assertColor(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void backgroundColourFromThePanelFillsAroundThePhoto() throws Exception {
        editor.findViewById(R.id.ly_bg).performClick();
        tap(editor.backgroundView.findViewById(ViewIds.horizontalListView1), 3);
        Bitmap saved = save(editor);
        // Five pixels down from the top, above the photo, the white from background item 3 fills
        // the square.
        assertColor(Color.WHITE, saved.getPixel(saved.getWidth() / 2, 5));
        // the photo keeps its place in the square while the panel is open
        assertColor(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() * 4 / 5));
    }

    @Test
    public void filterFromTheBarIsAppliedUnderTheProcessingDialog() throws Exception {
        editor.findViewById(R.id.v_filter).performClick();
        AdapterView<?> list = editor.findViewById(R.id.vw_tool).findViewById(ViewIds.horizontalListView2);
        // The filter list fills after the panel opens; a tap made before its 3 items exist would
        // hit nothing.
        waitFor(() -> list.getChildCount() == 3);
        tap(list, 1);
        // Checked straight after the tap: the dialog is up while the filter runs, and
        // processDialog is cleared when it is done.
        assertNotNull(editor.processDialog);
        waitFor(() -> editor.processDialog == null);
    }

    @Test
    public void storeResultListsThePackPicturesInThePanel() throws Exception {
        editor.findViewById(R.id.ly_bg).performClick();
        tap(editor.backgroundView.findViewById(ViewIds.horizontalListView1), 0);
        // Item 0 opens the background store for a result, with request code 4099.
        ShadowActivity.IntentForResult store = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(BakcgroundShelvesActivity.class.getName(), store.intent.getComponent().getClassName());
        assertEquals(4099, store.requestCode);

        File pack = new File(ResourcePaths.getBackgroundPath(editor) + "Mine");
        // mkdirs must return true, so the Mine folder is new and holds only the three PNGs written
        // below.
        assertTrue(pack.mkdirs());
        for (int i = 1; i <= 3; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(pack, i + ".png"))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Plays back the store's answer: RESULT_OK with getFile set to the pack folder, as
        // BackgroundStoreTest shows the store sending.
        shadowOf(editor).receiveResult(store.intent, Activity.RESULT_OK, new Intent().putExtra("getFile", pack.getPath()));
        // Idling the main looper runs the work posted by the result, so the panel's list is filled
        // before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> pictures = editor.backgroundView.findViewById(ViewIds.horizontalListView2);
        assertEquals(3, pictures.getAdapter().getCount());
    }

    @Test
    public void packNotYetDownloadedIsDownloadedUnpackedAndListed() throws Exception {
        File packs = Files.createTempDirectory("packs").toFile();
        // The served tree is backgrounds/<pack>/01.png to 03.png for two packs, Clouds and Dots.
        for (String name : new String[]{"Clouds", "Dots"}) {
            File folder = new File(packs, "backgrounds/" + name);
            folder.mkdirs();
            for (int i = 1; i <= 3; i++) {
                try (FileOutputStream out = new FileOutputStream(new File(folder, "0" + i + ".png"))) {
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
        MaterialServer server = new MaterialServer(packs);
        // start returns the address passed on through the material.server property; the finally
        // block stops the server and clears the property so later tests cannot reach it.
        System.setProperty("material.server", server.start());
        try {
            new MaterialRepository().requestBackgrounds();
            // The repository cache is filled before the panel opens; with the cache in place,
            // tapping item 5 starts a download.
            waitFor(() -> MaterialRepository.getBackgroundCache() != null);
            editor.findViewById(R.id.ly_bg).performClick();
            tap(editor.backgroundView.findViewById(ViewIds.horizontalListView1), 5);
            View loading = editor.findViewById(ViewIds.diwnload_loading_layout);
            waitFor(() -> loading.getVisibility() == View.VISIBLE);
            File downloaded = new File(ResourcePaths.getBackgroundPath(editor));
            waitFor(() -> loading.getVisibility() == View.GONE);
            File[] folders = downloaded.listFiles(File::isDirectory);
            // Only the chosen pack lands on disk, as a single folder holding its three pictures.
            assertEquals(1, folders.length);
            assertEquals(3, folders[0].listFiles().length);
            AdapterView<?> pictures = editor.backgroundView.findViewById(ViewIds.horizontalListView2);
            assertEquals(3, pictures.getAdapter().getCount());
        } finally {
            server.stop();
            System.clearProperty("material.server");
        }
    }

    @Test
    public void packDownloadThatFailsHidesTheLoadingAndSaysSo() throws Exception {
        listPacksOfAStoppedServer();
        editor.findViewById(R.id.ly_bg).performClick();
        tap(editor.backgroundView.findViewById(ViewIds.horizontalListView1), 5);
        assertDownloadFailed(editor);
    }

    @Test
    public void textLabelIsSavedOverThePhoto() throws Exception {
        editor.findViewById(R.id.ly_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = editor.findViewById(R.id.text_root);
        // firstGrid finds the preset grid that already has children; its item 0 is picked and then
        // confirmed with the OK button.
        firstGrid(root).getChildAt(0).performClick();
        root.findViewById(base.common.lib.R.id.button_label_ok).performClick();
        ISShowTextStickerView labels = editor.findViewById(R.id.sticker_view);
        BaseLabelItem label = labels.getSelectedSticker();
        RectF where = new RectF(0, 0, label.getWidth(), label.getHeight());
        // Maps the label's own bounds through its matrix into sticker-view coordinates, then clips
        // them to the view so the scan stays inside the picture.
        label.getMatrix().mapRect(where);
        where.intersect(0, 0, labels.getWidth() - 1, labels.getHeight() - 1);
        Bitmap saved = save(editor);
        // Scales view coordinates to the saved picture: a 600 px wide view and a 1200 px wide
        // picture give 2, so a label from x 100 to 200 is scanned from 200 to 400.
        float scale = saved.getWidth() / (float) labels.getWidth();
        int notRed = 0;
        for (int x = (int) (where.left * scale); x < where.right * scale; x += 2) {
            for (int y = (int) (where.top * scale); y < where.bottom * scale; y += 2) {
                int pixel = saved.getPixel(x, y);
                // Every second pixel in each direction is sampled; a pixel whose green or blue is
                // above 100 is not the red photo, so more than 20 of them show the label was
                // drawn.
                if (Color.green(pixel) > 100 || Color.blue(pixel) > 100) notRed++;
            }
        }
        assertTrue(notRed > 20);
    }

    /**
     * Depth-first search for the first GridView that already has child views, skipping empty
     * grids; returns null if none is found.
     */
    private static GridView firstGrid(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof GridView && ((GridView) child).getChildCount() > 0) return (GridView) child;
            if (child instanceof ViewGroup && firstGrid((ViewGroup) child) != null) return firstGrid((ViewGroup) child);
        }
        return null;
    }

    @Test
    public void gradientBarOpensAgainAfterThePanelWasClosed() {
        for (int i = 0; i < 2; i++) {
            editor.findViewById(R.id.ly_bg).performClick();
            tap(editor.backgroundView.findViewById(ViewIds.horizontalListView1), 5);
            // Background item 5 attaches the gradient bar to toolTagLayout; the second pass checks
            // it is attached again after ly_bg closed the panel.
            assertEquals(editor.toolTagLayout, editor.gradientBarView.getParent());
            editor.findViewById(R.id.ly_bg).performClick();
        }
    }

    @Test
    public void backWithNoPanelOpenShowsTheExitPanelWhoseYesFinishes() {
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // idleFor runs main-looper tasks due in the next 400 ms, which the exit panel needs before
        // it reads as visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, editor.bottomDialogLayout.getVisibility());
        editor.findViewById(R.id.bottom_dg_yes).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void squareLeavesRoomForTheBarsOnADenseScreen() {
        // The three bars total 180 dp, which is 540 px at the xxhdpi scale of 3; the square canvas
        // plus that height must fit the screen height.
        int bars = DensityUtil.dip2px(editor, 50 + 70 + 60);
        assertTrue(SquareActivity.canvasSize + bars <= editor.getResources().getDisplayMetrics().heightPixels);
    }
}
