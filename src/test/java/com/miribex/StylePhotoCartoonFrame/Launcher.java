package com.miribex.StylePhotoCartoonFrame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;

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
 * Starts the app under Robolectric, its host here: the Application from the manifest, then the
 * launcher activity and every activity it starts, writing target/screens/NAME.png of each screen.
 */
public final class Launcher {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("material.server") == null) {
            // no material server yet: a loopback port that nothing listens on
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("material.server", "http://127.0.0.1:" + free.getLocalPort());
            }
        }
        Result r = new JUnitCore().run(Run.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("started application " + app.getClass().getName());
            Intent next;
            try {
                next = new Intent(app, Class.forName("com.miribex.StylePhotoCartoonFrame.SplashActivity"));
            } catch (ClassNotFoundException e) {
                System.out.println("SplashActivity is not in the build yet: the run ends at the Application");
                return;
            }
            File dir = new File("target/screens");
            dir.mkdirs();
            for (int i = 0; next != null && i < 20; i++) {
                if (next.getComponent() == null) {
                    System.out.println("started outside the app: " + next);
                    break;
                }
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                File png = new File(dir, type.getSimpleName() + ".png");
                View root = activity.getWindow().getDecorView();
                Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(shot));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    shot.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("reached " + type.getName() + " -> " + png);
                next = shadowOf(app).getNextStartedActivity();
            }
        }
    }
}
