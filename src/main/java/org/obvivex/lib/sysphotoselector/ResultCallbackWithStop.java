/*
 * Passes loaded albums to the activity, destroys the MediaLoadManager singleton, and only then
 * hides the loading indicator. A further load therefore needs MediaLoadManager.init again.
 */
package org.obvivex.lib.sysphotoselector;

import org.obvivex.lib.service.AlbumLoadListener;
import org.obvivex.lib.service.MediaAlbumStore;
import org.obvivex.lib.service.MediaLoadManager;

class ResultCallbackWithStop implements AlbumLoadListener {
	final PhotoSelectorActivity activity;

	ResultCallbackWithStop(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called when the photo albums list are loaded
	 * */
	@Override
	public void onAlbumsLoaded(MediaAlbumStore priAlbumItem) {
		activity.setAlbums(priAlbumItem);
		// Destroy sits between the handoff and hiding the indicator, so the indicator stays
		// visible while the manager is torn down.
		MediaLoadManager.destroy();
		activity.hideLoading();
	}
}
