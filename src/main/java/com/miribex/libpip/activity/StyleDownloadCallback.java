/*
 * Handles the download of a style resource. On success it asks the activity to unzip the archive
 * at prefix plus suffix into prefix plus the resource name. Progress is posted to the UI thread as
 * StyleProgressRunnable, and a failure hides the loading view and shows a toast.
 */
package com.miribex.libpip.activity;

import android.util.Log;
import android.widget.Toast;

import com.miribex.libpip.manager.style.MyManagerRes;

import java.io.File;

import app.sticker.download.FileDownloader;

class StyleDownloadCallback implements FileDownloader.DownloadListener {
    final StyleShelvesActivity activity;
    final String prefix, suffix;
    final MyManagerRes resource;
    final int index;

    StyleDownloadCallback(StyleShelvesActivity a, String prefix, String suffix, MyManagerRes res, int i) {
        activity = a; this.prefix = prefix; this.suffix = suffix; this.resource = res; this.index = i;
    }
    @Override
    public void onSuccess(File file) {
        // No UI refresh is posted here; unzipStyle runs on whatever thread delivers onSuccess.
        activity.unzipStyle(prefix + suffix, prefix + resource.getName(), resource, index);
    }

    @Override
    public void onProgress(int progress) {
        activity.runOnUiThread(new StyleProgressRunnable(this, progress));
    }

    @Override
    public void onFailure(Exception e) {
        // The loading view is hidden and the failure shown on the UI thread.
        Log.e("", "Exception：" + e);
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            Toast.makeText(activity, "Download failed!", Toast.LENGTH_SHORT).show();
        });
    }
}
