/*
 * Decodes one icon file off the calling thread for BackgroundAdapter and hands the result to the
 * adapter's handler. On success it sends a what 0 message with the holder at index 0 and the
 * bitmap at index 1, the order IconHandler reads; on failure it sends a bare what 1 message.
 */
package com.miribex.libpip.widget.background;

import android.graphics.Bitmap;
import android.os.Message;

import lib.base.common.bitmap.BitmapLoader;

import java.util.ArrayList;
import java.util.List;

class IconLoadThread extends Thread {
	final BackgroundAdapter adapter;
	final String path;
	final BackgroundAdapter.ViewHolder holder;

	IconLoadThread(BackgroundAdapter owner, String path,
				   BackgroundAdapter.ViewHolder holder) {
		adapter = owner;
		this.path = path;
		this.holder = holder;

	}

	@Override
	public void run() {
		Bitmap b = BitmapLoader.loadBitmap(path);
		if (b != null) {
			Message message = new Message();
			message.what = 0;
			List<Object> bList = new ArrayList<Object>();
			bList.add(holder);
			bList.add(b);
			message.obj = bList;
			adapter.handler.sendMessage(message);
		} else {
			Message message = new Message();
			message.what = 1;
			adapter.handler.sendMessage(message);
		}
	}
}
