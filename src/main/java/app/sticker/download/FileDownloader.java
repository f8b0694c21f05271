/*
 * Process-wide OkHttp client wrapper that starts asynchronous file downloads and carries a shared
 * cancel flag. download resets the flag and enqueues a FileDownloadCallback that reads it. So
 * cancel() affects whichever download is running, and a later download call clears the flag again.
 */
package app.sticker.download;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FileDownloader {
    private static FileDownloader instance;
    private final OkHttpClient client;
    /**
     * Marked volatile so that the OkHttp worker thread running the callback sees a cancel() made
     * from another thread.
     */
    volatile boolean cancelled = false;

    private FileDownloader() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // client timeouts
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        client = builder.build();
    }

    public void cancel() {
        cancelled = true;
    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void download(String url, String path, String fileName, DownloadListener downloadListener) {
        // Clearing the flag before enqueueing means a cancel issued before this call does not stop
        // the new download.
        cancelled = false;
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new FileDownloadCallback(this, downloadListener, path, fileName));
    }

    public interface DownloadListener {
        void onSuccess(File file);

        void onProgress(int currentProgress);

        void onFailure(Exception e);
    }

}
