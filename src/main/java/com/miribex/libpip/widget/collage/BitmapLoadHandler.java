/*
 * Puts a loaded bitmap into one tile of CollageItemAdapter. The adapter creates this handler as a
 * field, so messages run on the looper of the thread that constructs the adapter. Only message
 * code 0 is handled.
 */
package com.miribex.libpip.widget.collage;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class BitmapLoadHandler extends Handler {
    final CollageItemAdapter adapter;

    BitmapLoadHandler(CollageItemAdapter parentAdapter) {
        adapter = parentAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0:
                try {
                    // msg.obj must be a List with the ItemViewHolder at index 0 and the Bitmap at
                    // index 1; any other shape throws, and the exception is only printed.
                    List list = (List) msg.obj;
                    if (list != null && list.size() > 0) {
                        final CollageItemAdapter.ItemViewHolder holder = (CollageItemAdapter.ItemViewHolder) list.get(0);
                        final Bitmap bitmap = (Bitmap) list.get(1);
                        holder.bitmap = null;
                        holder.bitmap = bitmap;
                        holder.image.setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
