/*
 * Drives the app as a user would, from a command line or from a test. run passes the taps through
 * a system property, starts the material server with sample packs, and runs the Run class under
 * JUnitCore. Run reads the taps back, adds sample photos to the gallery, then alternates between
 * opening every activity that was started and applying the next tap, taking a screenshot after
 * each.
 */
package com.miribex.StylePhotoCartoonFrame;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import materialserver.MaterialServer;
import mediastore.MediaStoreImagesProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: the material server stand-in with sample packs,
 * the Application from the manifest, then the launcher activity and every activity it starts,
 * writing target/screens/NN-NAME.png of each screen. The phone's gallery is the MediaStore
 * stand-in, filled with a few sample photos, and the app may read it. Each argument is a tap, in
 * order: NAME clicks the view with that id, NAME:N item N of that list (or the Nth such view).
 */
public final class Launcher {
    public static void main(String[] args) throws Exception {
        Result r = run(args);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The exit status is 0 only when the run passed, so a script can test it.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** One run from the app's start, with the given taps. */
    static Result run(String... taps) throws Exception {
        // JUnitCore builds Run itself, so the taps can reach it only through a global such as this
        // property.
        System.setProperty("launcher.taps", String.join(" ", taps));
        MaterialServer server = new MaterialServer(samplePacks());
        System.setProperty("material.server", server.start());
        try {
            return new JUnitCore().run(Run.class);
        } finally {
            // The server is stopped and the property cleared even when the run throws.
            server.stop();
            System.clearProperty("material.server");
        }
    }

    /** Two background packs of three plain pictures each and two style packs, for the material server stand-in. */
    static File samplePacks() throws Exception {
        File packs = Files.createTempDirectory("packs").toFile();
        String[] names = {"Pastel", "Night"};
        for (int p = 0; p < names.length; p++) {
            File folder = new File(packs, "backgrounds/" + names[p]);
            folder.mkdirs();
            for (int i = 1; i <= 3; i++) {
                BufferedImage picture = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = picture.createGraphics();
                // Each picture gets its own plain colour; for example pack 0, picture 1 has hue
                // 0.12, saturation 0.4 and brightness 0.9, and pack 1, picture 3 has hue 0.86,
                // saturation 0.7 and brightness 0.5.
                g.setColor(java.awt.Color.getHSBColor(p * 0.5f + i * 0.12f, 0.4f + p * 0.3f, 0.9f - p * 0.4f));
                g.fillRect(0, 0, 120, 120);
                g.dispose();
                // Files are named 01.png to 03.png, one per picture.
                ImageIO.write(picture, "png", new File(folder, "0" + i + ".png"));
            }
        }
        // Two style packs: the frame rectangle and the photo rectangle (3060-unit template), an
        // icon, a back picture, a border ring and a shadow ring.
        String[] styles = {"Sunny", "Ocean"};
        for (int p = 0; p < styles.length; p++) {
            File folder = new File(packs, "styles/" + styles[p]);
            folder.mkdirs();
            // The first rectangle spans 200 to 2860 on both axes; the second spans 600 to 2460
            // across and 500 to 2360 down.
            Files.write(new File(folder, "config.json").toPath(), ("[{\"x1\":200,\"y1\":200,\"x2\":2860,\"y2\":2860},"
                    + "{\"x1\":600,\"y1\":500,\"x2\":2460,\"y2\":2360}]").getBytes("UTF-8"));
            java.awt.Color colour = java.awt.Color.getHSBColor(0.1f + p * 0.5f, 0.7f, 0.9f);
            String[] pictures = {"icon.png", "p_back.png", "p_border.png", "p_shadow.png"};
            for (int i = 0; i < pictures.length; i++) {
                BufferedImage picture = new BufferedImage(120, 120, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = picture.createGraphics();
                // Pictures 0 to 2 use the brighter pack colour; the shadow ring is black with
                // alpha 96.
                g.setColor(i == 3 ? new java.awt.Color(0, 0, 0, 96) : colour.brighter());
                // The icon and back picture are solid squares, and the two rings are outlines 8
                // and 16 units thick; drawRect centres the stroke on the edge, so half of it falls
                // outside the picture.
                if (i < 2) {
                    g.fillRect(0, 0, 120, 120);
                } else {
                    g.setStroke(new java.awt.BasicStroke(i == 2 ? 8 : 16));
                    g.drawRect(0, 0, 119, 119);
                }
                g.dispose();
                ImageIO.write(picture, "png", new File(folder, pictures[i]));
            }
        }
        return packs;
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        private static final File dir = new File("target/screens");
        private final List<String> taps = new ArrayList<>();

        {
            for (String tap : System.getProperty("launcher.taps", "").trim().split("\\s+")) {
                if (!tap.isEmpty()) {
                    taps.add(tap);
                }
            }
            // The trailing null adds one more pass, which opens the activities started by the last
            // tap and then ends the loop.
            taps.add(null);
        }

        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("started application " + app.getClass().getName());
            // Registering the provider under the MediaStore authority lets the app's gallery
            // queries reach it.
            Robolectric.buildContentProvider(MediaStoreImagesProvider.class).create(MediaStore.AUTHORITY);
            samplePhoto("DCIM/Camera/IMG_0001.jpg", Color.rgb(230, 120, 40), 1_700_000_000_000L);
            samplePhoto("DCIM/Camera/IMG_0002.jpg", Color.rgb(40, 150, 230), 1_700_100_000_000L);
            samplePhoto("Pictures/Screenshots/Screenshot_0001.png", Color.rgb(90, 190, 90), 1_700_200_000_000L);
            // The four photos have different modification times, and the Download photo is the
            // oldest.
            samplePhoto("Download/sample.jpg", Color.rgb(200, 60, 160), 1_690_000_000_000L);
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
            Intent next = new Intent(app, SplashActivity.class);
            dir.mkdirs();
            Activity current = null;
            int step = 0;
            for (String tap : taps) {
                // On the first pass next is the splash intent; on later passes it is whatever the
                // last tap started.
                next = next != null ? next : shadowOf(app).getNextStartedActivity();
                // Up to ten activities started in a chain are opened per step, each taking the
                // next screenshot number. Intents for other packages are only logged.
                for (int i = 0; next != null && i < 10; i++) {
                    if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                        System.out.println("started outside the app: " + next);
                    } else {
                        @SuppressWarnings("unchecked")
                        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                        // setup takes the activity through create, start and resume, so its views
                        // exist before settle and the screenshot.
                        current = Robolectric.buildActivity(type, next).setup().get();
                        settle();
                        shoot(current, ++step, "reached");
                    }
                    next = shadowOf(app).getNextStartedActivity();
                }
                if (tap == null) {
                    break;
                }
                // The tap goes to the activity opened most recently, which becomes the screen the
                // user is on.
                tap(current, tap);
                settle();
                shoot(current, ++step, "tapped " + tap + " on");
                next = shadowOf(app).getNextStartedActivity();
            }
        }

        /** Runs the main looper and lets the workers finish, about a second and a half. */
        private static void settle() throws InterruptedException {
            // Thirty rounds advance the looper clock by 1.5 seconds in all, while the real pauses
            // add about 0.6 seconds for worker threads.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
        }

        /** NAME clicks the view with that id; NAME:N clicks item N of that list, or the Nth view with that id. */
        private static void tap(Activity activity, String tap) {
            String[] parts = tap.split(":");
            // "listView1:1" is split into the id name listView1 and the index 1; a name with no
            // index uses 0.
            int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
            int index = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            List<View> found = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), id, found);
            // A single visible list tapped with an index gets an item click: index 1 with the
            // first visible position 0 uses child 1 and that position's item id.
            if (found.size() == 1 && found.get(0) instanceof AdapterView && parts.length > 1) {
                AdapterView<?> list = (AdapterView<?>) found.get(0);
                list.performItemClick(list.getChildAt(index - list.getFirstVisiblePosition()), index, list.getItemIdAtPosition(index));
            } else if (found.size() > index) {
                found.get(index).performClick();
            } else {
                System.out.println("no view " + tap + " on " + activity.getClass().getSimpleName());
            }
        }

        private static void collect(View view, int id, List<View> found) {
            // isShown also requires every ancestor to be visible, so views on hidden panels are
            // never tapped.
            if (view.getId() == id && view.isShown()) {
                found.add(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), id, found);
                }
            }
        }

        private static void shoot(Activity activity, int step, String what) throws Exception {
            View root = activity.getWindow().getDecorView();
            // createBitmap rejects a zero size, so a view that was never laid out still gives a 1
            // x 1 picture.
            Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            // For example, step 1 on SplashActivity writes 01-SplashActivity.png.
            File png = new File(dir, String.format("%02d-%s.png", step, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(what + " " + activity.getClass().getName() + " -> " + png);
        }

        /** A 640x480 photo: a coloured ground with a light disc, written under the external storage. */
        private static void samplePhoto(String path, int color, long time) throws Exception {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            file.getParentFile().mkdirs();
            Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(photo);
            canvas.drawColor(color);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.argb(160, 255, 255, 255));
            canvas.drawCircle(320, 240, 150, paint);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The extension picks the format; the quality of 90 affects only the JPEG files.
                photo.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            file.setLastModified(time);
        }
    }
}
