/*
 * Receives FileDownloader events for a template resource zip and passes them to the template
 * activity. Progress goes to the UI thread through ProgressUpdateRunnable. Success calls
 * unzipTemplate with the folder, name and URL given at construction. Failure is logged and
 * reported on the UI thread.
 */
package com.miribex.libpip.activity;

import android.util.Log;
import android.widget.Toast;

import app.sticker.download.FileDownloader;

import java.io.File;

class ZipDownloadCallback implements FileDownloader.DownloadListener {

    final String zipUrl;
    final String dirName;
    final TemplatePIPActivity activity;
    final String fileName;

    ZipDownloadCallback(TemplatePIPActivity templatePIPActivity, String dirName, String fileName, String zipUrl) {
        this.activity = templatePIPActivity;
        this.dirName = dirName;
        this.fileName = fileName;
        this.zipUrl = zipUrl;
    }

    @Override
    public void onSuccess(File file) {
        // Unlike the other two events, this one is not posted to the UI thread; unzipTemplate is
        // called directly.
        this.activity.unzipTemplate(this.dirName, this.fileName, this.zipUrl);
    }

    @Override
    public void onProgress(int progress) {
        // Each report, negative ones included, becomes its own runnable.
        this.activity.runOnUiThread(new ProgressUpdateRunnable(this, progress));
    }

    /**
     * The loading overlay is hidden and the failure shown on the UI thread.
     */
    @Override
    public void onFailure(Exception exc) {
        Log.e("", "Exception：" + exc);
        this.activity.runOnUiThread(() -> {
            this.activity.hideLoading();
            Toast.makeText(this.activity, "Download failed!", Toast.LENGTH_SHORT).show();
        });
    }
}
