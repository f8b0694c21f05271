/*
 * Message handler for the item adapter's download state. A message whose what is 1 marks a failed
 * download and restores that row's idle look. What 0 and all other codes are ignored.
 */
package com.miribex.libpip.widget.collage;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class DownloadHandler extends Handler {
    final CollageItemAdapter adapter;

    DownloadHandler(CollageItemAdapter collageItemAdapter) {
        adapter = collageItemAdapter;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0 :
                break;
            case 1 :
                // For a failure, obj carries the row position as text. toString followed by
                // parseInt turns it back into an int, and a non-numeric value throws
                // NumberFormatException.
                int position = Integer.parseInt(message.obj.toString());
                // Only a row whose view is still in the adapter's cache is updated, and that
                // view's tag must be its ItemViewHolder. The spinner is hidden, the background and
                // download images reappear, and a short failure toast is shown.
                View v = adapter.viewCache.get(position);
                if (v != null) {
                    CollageItemAdapter.ItemViewHolder holder = (CollageItemAdapter.ItemViewHolder) v.getTag();
                    holder.progressBar.setVisibility(View.INVISIBLE);
                    holder.backgroundImage.setVisibility(View.VISIBLE);
                    holder.downloadImage.setVisibility(View.VISIBLE);
                    Toast.makeText(adapter.context, "Download failed!", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default :
                return;
        }
    }
}
