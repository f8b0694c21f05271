/*
 * Base image resource that decodes bitmaps from the app's asset folder for subclasses.
 * loadAssetBitmap returns null when the asset cannot be opened or when the stream does not decode
 * to an image.
 */
package com.miribex.libpip.frame.res.border;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.obvivex.lib.resource.WBImageRes;

public class AssetImageRes extends WBImageRes {

	public boolean enabled = false;

	protected Bitmap loadAssetBitmap(Context context, String path) {
		Bitmap bmp = null;
		// try-with-resources closes the asset stream even when decoding fails, so each call opens
		// and releases its own stream.
		try (InputStream is = context.getAssets().open(path)) {
			bmp = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bmp;
	}
}
