/*
 * Callback pair reporting a font download's saved location or failure message.
 */
package org.obvivex.instatextview.online;

/**
 * 字体下载监听
 */
public interface FontDownloadListener {

    void onDownloadComplete(String toLocation);

    void onDownloadFailed(String failedMsg);
}
