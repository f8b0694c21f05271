/*
 * Each call starts a new thread. The thread makes a folder named after the app's label under the
 * shared Pictures directory, encodes the bitmap into a file named with the time, and asks the
 * media scanner to index it. It then posts the path and Uri to a Handler on the main looper. An
 * exception at any of these steps is posted to onSavingException instead.
 */
package org.obvivex.lib.bitmap.output.save;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a picture to the shared pictures folder, off the main thread.
 */
public class BitmapSaver {
    /**
     * Saves the bitmap in the given format as PREFIX_TIME.jpg (or .png, .webp) in the folder and
     * tells the listener the file's path and Uri, or the exception, on the main thread.
     */
    public static void saveImage(Context context, Bitmap bitmap, SaveDIR dir, String prefix,
                                 Bitmap.CompressFormat format, SaveDoneListener listener) {
        // The worker uses the application context, not the one passed in, for its whole run.
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        appName(app));
                // An existing folder passes; if the folder can't be created, the save ends through
                // the catch.
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("can't create " + folder);
                }
                // Any format other than PNG or JPEG gets .webp.
                String extension = format == Bitmap.CompressFormat.PNG ? ".png"
                        : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
                // The millisecond time keeps names apart; for example, prefix "edit" with JPEG
                // gives edit_<millis>.jpg.
                File file = new File(folder, prefix + "_" + System.currentTimeMillis() + extension);
                try (OutputStream out = new FileOutputStream(file)) {
                    // A false return from compress becomes an exception so that the listener hears
                    // of the failure.
                    if (!bitmap.compress(format, 100, out)) {
                        throw new IOException("can't encode the picture");
                    }
                }
                // The scan is only requested: no MIME type and no callback, and the listener does
                // not wait for it.
                MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, null, null);
                Uri uri = Uri.fromFile(file);
                main.post(() -> listener.onSaveDone(file.getAbsolutePath(), uri));
            } catch (Exception e) {
                main.post(() -> listener.onSavingException(e));
            }
        }).start();
    }

    private static String appName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Removes every character outside A-Z, a-z and 0-9, so the label "My App!" gives the
        // folder name "MyApp".
        return String.valueOf(context.getPackageManager().getApplicationLabel(info)).replaceAll("[^A-Za-z0-9]", "");
    }
}
