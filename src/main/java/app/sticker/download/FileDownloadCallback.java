/*
 * OkHttp callback that streams one response body into a file under a given directory and reports
 * progress, success or failure to a listener. It checks the cancel flag of the FileDownloader that
 * created it before writing each chunk of up to 2048 bytes, so cancel() stops the writing at the
 * next read. Network errors, a non-success status, file errors and a cancel all end in
 * listener.onFailure. Whichever streams were opened are closed in the finally block.
 */
package app.sticker.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    final FileDownloader downloader;
    final FileDownloader.DownloadListener listener;
    final String path;
    final String fileName;

    FileDownloadCallback(FileDownloader downloader,
                         FileDownloader.DownloadListener listener, String path, String fileName) {
        this.downloader = downloader;
        this.listener = listener;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        long total = 0;
        long progress = 0;
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        // 储存下载文件的目录
        File dir = new File(path);
        // File.delete removes a directory only when it is empty. If files remain, the directory
        // stays and the mkdirs step below is skipped.
        if (dir.exists()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try {
            is = response.body().byteStream();
            // The status check comes after the body stream is taken but before the
            // FileOutputStream is opened, so no bytes of an error response are written to the
            // file.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected HTTP status " + response.code());
            }
            // contentLength is -1 when the length is unknown, and the total > 0 guard below then
            // suppresses progress reports.
            total = response.body().contentLength();
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                if (downloader.cancelled == true) {
                    break;
                }
                fos.write(buf, 0, len);
                progress += len;
                if (total > 0) {
                    // Percent is computed from the bytes so far. For example, 2048 of 4096 bytes
                    // gives 100 * 0.5 = 50.
                    listener.onProgress((int) (100 * (progress * 1.0f / total)));
                }
            }
            fos.flush();
            // A cancel seen inside the loop leaves the bytes written so far in the file and
            // reports failure with a bare Exception that has no message.
            if (downloader.cancelled == false) {
                // 下载完成
                listener.onSuccess(file);
            } else {
                listener.onFailure(new Exception());
            }
        } catch (Exception e) {
            listener.onFailure(e);
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }
}
