/*
 * Background thread that loads one row's icon file into a bitmap. It reports the outcome to the
 * adapter's image handler as a message, so this thread never touches any view itself.
 */
package com.miribex.libpip.widget.collage;

import android.graphics.Bitmap;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import lib.base.common.bitmap.BitmapLoader;

import org.obvivex.lib.resource.WBRes;

class IconLoadThread extends Thread {
    final CollageItemAdapter adapter;
    final CollageItemAdapter.ItemViewHolder holder;
    final WBRes res;

    IconLoadThread(CollageItemAdapter collageItemAdapter, WBRes wBRes, CollageItemAdapter.ItemViewHolder itemViewHolder) {
        adapter = collageItemAdapter;
        res = wBRes;
        holder = itemViewHolder;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapLoader.loadBitmap(res.getIconFileName());
        Message msg;
        if (bitmap != null) {
            // On success, what is 0 and obj is a two-element list holding the holder first and the
            // bitmap second, in that order, for the receiver to unpack.
            msg = new Message();
            msg.what = 0;
            List<Object> list = new ArrayList<>();
            list.add(holder);
            list.add(bitmap);
            msg.obj = list;
            adapter.imageHandler.sendMessage(msg);
            return;
        }
        // When loading returns null, what is 1 and no obj is attached.
        msg = new Message();
        msg.what = 1;
        adapter.imageHandler.sendMessage(msg);
    }
}
