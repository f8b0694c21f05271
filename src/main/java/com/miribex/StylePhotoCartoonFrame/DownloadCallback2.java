/*
 * Receives the downloader's events for one background zip and hands them to the shape activity. It
 * keeps the url, name and folder given at construction, so success can call extractZip with them.
 * Progress and failure are both posted to the UI thread before any view is touched.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.util.Log;
import android.widget.Toast;

import java.io.File;

import app.sticker.download.FileDownloader;

class DownloadCallback2 implements FileDownloader.DownloadListener {

    final ShapeActivity activity;
    final String url;
    final String name;
    final String folder;

    DownloadCallback2(ShapeActivity activity, String url, String name, String folder) {
        this.activity = activity;
        this.url = url;
        this.name = name;
        this.folder = folder;
    }

    public void onSuccess(File file) {
        // The downloaded file is ignored; extraction uses only the stored url, name and folder.
        activity.extractZip(url, name, folder);
    }

    public void onProgress(int progress) {
        // Each report goes to the UI thread as a separate ProgressUpdateRunnable that updates the
        // loading bar and text.
        activity.runOnUiThread(new ProgressUpdateRunnable(this, progress));
    }

    public void onFailure(Exception e) {
        // The loading view is hidden and the failure shown on the UI thread.
        Log.e("", "Exception：" + e);
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            Toast.makeText(activity, "Download failed!", Toast.LENGTH_SHORT).show();
        });
    }
}
