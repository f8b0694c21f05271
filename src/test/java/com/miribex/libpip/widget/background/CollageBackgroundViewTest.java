package com.miribex.libpip.widget.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.drawable.ViewIds;
import app.sticker.download.MaterialRepository;
import app.sticker.download.ResourcePaths;

import com.miribex.libpip.activity.BakcgroundShelvesActivity;
import com.miribex.libpip.manager.background.MyBkgManagerRes;
import com.miribex.libpip.resource.background.BackgroundImageRes;
import com.miribex.libpip.resource.background.BackgroundRes;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import materialserver.MaterialServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.lib.resource.ColorRes;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.widget.WBHorizontalListView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageBackgroundViewTest {
    /** Records what the panel reports. */
    static class Picks implements CollageBackgroundView.OnNewBgItemClickListener {
        final List<String> calls = new ArrayList<>();
        WBRes res;
        int position;

        public void onBgResDownload(WBRes res) { calls.add("download"); this.res = res; }
        public void onBgResSelected(WBRes res, int position) { calls.add("selected"); this.res = res; this.position = position; }
        public void onFirstItemClick() { }
        public void onSecondItemClick() { calls.add("none"); }
        public void onThirdItemClick() { calls.add("store"); }
        public void onFourthItemClick() { calls.add("gradient"); }
    }

    static void tap(WBHorizontalListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void listsColourGradientAndPictureItemsAndReportsTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CollageBackgroundView panel = new CollageBackgroundView(activity);
        Picks picks = new Picks();
        panel.setOnNewBgItemClickListener(picks);
        WBHorizontalListView strip = panel.findViewById(ViewIds.horizontalListView1);
        WBHorizontalListView sub = panel.findViewById(ViewIds.horizontalListView2);

        // add, none, blur, white, black, gradient, colours, pictures
        assertEquals(8, strip.getChildCount());
        Bitmap blurIcon = ((BitmapDrawable) ((ImageView) strip.getChildAt(2).findViewById(ViewIds.img_icon)).getDrawable()).getBitmap();
        assertEquals(0xFF9090A0, blurIcon.getPixel(blurIcon.getWidth() / 2, blurIcon.getHeight() / 2));
        assertEquals(0xFFFFFFFF, ((ColorDrawable) strip.getChildAt(3).findViewById(ViewIds.img_icon).getBackground()).getColor());

        tap(strip, 3);
        assertEquals(0xFFFFFFFF, ((ColorRes) picks.res).getColor());
        tap(strip, 5);
        assertEquals("gradient", picks.calls.get(picks.calls.size() - 1));

        tap(strip, 6);
        assertEquals(View.VISIBLE, panel.colorLayout.getVisibility());
        assertEquals(28, sub.getChildCount());
        tap(sub, 0);
        assertEquals(0xFFF29D9D, ((ColorRes) picks.res).getColor());

        tap(strip, 7);
        assertEquals(20, sub.getChildCount());
        Bitmap icon = ((BitmapDrawable) ((ImageView) sub.getChildAt(2).findViewById(ViewIds.img_icon)).getDrawable()).getBitmap();
        assertTrue(icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2) != blurIcon.getPixel(1, 1));
        tap(sub, 2);
        assertEquals("common_bg/basic/basic_03.png", ((BackgroundImageRes) picks.res).getImageFileName());
        // The third picture is applied, not taken for the first strip's blur tile.
        assertTrue(picks.position != 2);
    }

    @Test
    public void aPackFolderTheCatalogueDoesNotNameKeepsTheTailInPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new File(ResourcePaths.getBackgroundPath(activity) + "Mine").mkdirs());
        CollageBackgroundView panel = new CollageBackgroundView(activity);
        Picks picks = new Picks();
        panel.setOnNewBgItemClickListener(picks);
        WBHorizontalListView strip = panel.findViewById(ViewIds.horizontalListView1);

        assertEquals("Mine", ((WBRes) panel.adapter1.getItem(5)).getShowText());
        assertEquals("Gradient", ((WBRes) panel.adapter1.getItem(6)).getShowText());
        tap(strip, 6);
        assertEquals("gradient", picks.calls.get(picks.calls.size() - 1));
    }

    @Test
    public void aPackDownloadedThroughTheStoreIsListedWithItsPictures() throws Exception {
        File packs = Files.createTempDirectory("packs").toFile();
        for (String pack : new String[]{"Clouds", "Dots"}) {
            File folder = new File(packs, "backgrounds/" + pack);
            folder.mkdirs();
            for (int i = 1; i <= 3; i++) {
                Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                picture.eraseColor(0xFF000000 | (i * 0x3F3F3F));
                try (FileOutputStream out = new FileOutputStream(new File(folder, "0" + i + ".png"))) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
        MaterialServer server = new MaterialServer(packs);
        System.setProperty("material.server", server.start());
        try {
            new MaterialRepository().requestBackgrounds();
            waitFor(() -> MaterialRepository.getBackgroundCache() != null);
            Activity store = Robolectric.buildActivity(BakcgroundShelvesActivity.class).setup().get();
            RecyclerView rows = store.findViewById(ViewIds.background_recyc);
            waitFor(() -> rows.getChildCount() == 2);
            File dots = new File(ResourcePaths.getBackgroundPath(store) + "Dots");
            rows.getChildAt(1).performClick();
            waitFor(dots::isDirectory);

            CollageBackgroundView panel = new CollageBackgroundView(store);
            Picks picks = new Picks();
            panel.setOnNewBgItemClickListener(picks);
            WBHorizontalListView strip = panel.findViewById(ViewIds.horizontalListView1);
            assertEquals("Dots", ((MyBkgManagerRes) panel.adapter1.getItem(5)).getName());
            tap(strip, 6);
            assertEquals("Clouds", ((MyBkgManagerRes) picks.res).getName());
            assertEquals("download", picks.calls.get(0));

            tap(strip, 5);
            WBHorizontalListView sub = panel.findViewById(ViewIds.horizontalListView2);
            assertEquals(3, sub.getChildCount());
            tap(sub, 1);
            assertEquals(new File(dots, "02.png").getPath(), ((BackgroundRes) picks.res).getImageFileName());
        } finally {
            server.stop();
            System.clearProperty("material.server");
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
