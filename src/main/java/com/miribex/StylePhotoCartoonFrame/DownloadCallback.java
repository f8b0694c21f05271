/*
 * Bridges FileDownloader events for one zip back to the activity: success unzips it into the given
 * folder, progress goes to the UI thread as a ProgressUpdateTask, and failure hides the loading
 * view and shows a toast.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.util.Log;
import android.widget.Toast;

import app.sticker.download.FileDownloader;

import java.io.File;

class DownloadCallback implements FileDownloader.DownloadListener {
    final SquareActivity activity;
    final String folder;
    final String name;
    final String zipUrl;

    DownloadCallback(SquareActivity squareActivity, String zipUrl, String name, String folder) {
        this.activity = squareActivity;
        this.zipUrl = zipUrl;
        this.name = name;
        this.folder = folder;
    }

    public void onSuccess(File file) {
        // Runs on whichever thread the downloader calls back on; unzipFile gets the original URL,
        // name and folder, not the downloaded File.
        this.activity.unzipFile(this.zipUrl, this.name, this.folder);
    }

    public void onProgress(int i) {
        this.activity.runOnUiThread(new ProgressUpdateTask(this, i));
    }

    public void onFailure(Exception exc) {
        // The loading view is hidden and the failure shown on the UI thread.
        Log.e("", "Exception：" + exc);
        this.activity.runOnUiThread(() -> {
            this.activity.hideLoading();
            Toast.makeText(this.activity, "Download failed!", Toast.LENGTH_SHORT).show();
        });
    }
}
