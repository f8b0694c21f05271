/*
 * Handles the download of a background resource for the background shelves screen. On success it
 * asks the activity to unzip the file at prefix plus suffix into prefix plus the resource name,
 * then posts a shelf layout refresh to the UI thread. Progress updates and failures are also sent
 * to the UI thread.
 */
package com.miribex.libpip.activity;

import android.util.Log;
import android.widget.Toast;

import com.miribex.libpip.manager.background.MyBkgManagerRes;

import java.io.File;

import app.sticker.download.FileDownloader;

class BackgroundDownloadCallback implements FileDownloader.DownloadListener {
    final BakcgroundShelvesActivity activity;
    final String prefix, suffix;
    final MyBkgManagerRes resource;
    final int index;

    BackgroundDownloadCallback(BakcgroundShelvesActivity a, String prefix, String suffix, MyBkgManagerRes res, int i) {
        activity=a; this.prefix=prefix; this.suffix=suffix; this.resource=res; this.index=i;
    }
    @Override
    public void onSuccess(File file) {
        // unzipBackground runs directly on the thread that delivers onSuccess; only the layout
        // refresh is posted to the UI thread.
        activity.unzipBackground(prefix + suffix, prefix + resource.getName(), resource, index);
        activity.runOnUiThread(new ShelfLayoutRunnable(this));
    }

    @Override
    public void onProgress(int progress) {
        activity.runOnUiThread(new BackgroundProgressRunnable(this, progress));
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
