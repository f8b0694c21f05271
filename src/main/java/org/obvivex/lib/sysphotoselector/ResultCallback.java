/*
 * Passes loaded albums to the activity and then hides the loading indicator. Hiding comes second,
 * so the indicator stays up until setAlbums returns.
 */
package org.obvivex.lib.sysphotoselector;

import org.obvivex.lib.service.AlbumLoadListener;
import org.obvivex.lib.service.MediaAlbumStore;

class ResultCallback implements AlbumLoadListener {
	final PhotoSelectorActivity activity;

	ResultCallback(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called when the photo albums list is loaded
	 * */
	@Override
	public void onAlbumsLoaded(MediaAlbumStore priAlbumItem) {
		activity.setAlbums(priAlbumItem);
		activity.hideLoading();
	}
}
