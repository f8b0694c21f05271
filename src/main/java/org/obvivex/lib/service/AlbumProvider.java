package org.obvivex.lib.service;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/**
 * Reads the phone's photos (MediaStore.Images) into a MediaAlbumStore: one album per folder, and
 * every photo also in the collage album. Called on a worker thread.
 */
public class AlbumProvider {
	private static final String[] COLUMNS = {
			MediaStore.Images.Media._ID,
			MediaStore.Images.Media.DATA,
			MediaStore.Images.Media.BUCKET_ID,
			MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
			MediaStore.Images.Media.DATE_TAKEN};

	public MediaAlbumStore loadAlbumStore(Context context) {
		MediaAlbumStore store = new MediaAlbumStore(context);
		// Newest first, so each album lists its photos newest first.
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				COLUMNS, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
		if (cursor == null) {
			return store;
		}
		try {
			while (cursor.moveToNext()) {
				ImageMediaItem item = new ImageMediaItem();
				item.id = cursor.getString(0);
				item.path = cursor.getString(1);
				item.bucketId = cursor.getString(2);
				item.bucketDisplayName = cursor.getString(3);
				item.dateTaken = cursor.getLong(4);
				store.addItem(item);
				store.addCollageItem(item);
			}
		} finally {
			cursor.close();
		}
		return store;
	}
}
