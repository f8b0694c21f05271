/*
 * Runs on the adapter's handler looper and applies icons decoded by IconLoadThread. A what 0
 * message carries a list holding the target ViewHolder and the bitmap, which becomes the holder's
 * owned bitmap and its image. Other what values are ignored.
 */
package com.miribex.libpip.widget.background;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class IconHandler extends Handler {
	final BackgroundAdapter adapter;

	IconHandler(BackgroundAdapter owner) {
		adapter = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			try {
				List<Object> mList = (List<Object>) msg.obj;
				if (mList != null && mList.size() > 0) {
					BackgroundAdapter.ViewHolder holder = (BackgroundAdapter.ViewHolder) mList
							.get(0);
					Bitmap b = (Bitmap) mList.get(1);
					holder.bitmap = null;
					holder.bitmap = b;
					holder.iconImage.setImageBitmap(b);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
