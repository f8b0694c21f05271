/*
 * Receives the album store from the MediaLoadManager path and gives it to the activity. It then
 * destroys the manager singleton, so the next dropdown load has to call init again before
 * getInstance.
 */
package org.obvivex.lib.sysphotoselector;

import org.obvivex.lib.service.AlbumLoadListener;
import org.obvivex.lib.service.MediaAlbumStore;
import org.obvivex.lib.service.MediaLoadManager;

class LoadCallbackWithStop implements AlbumLoadListener {
	final DropdownToggleListener listenerHolder;

	LoadCallbackWithStop(DropdownToggleListener listenerHolder) {
		this.listenerHolder = listenerHolder;
	}

	/**
	 * Called when the photo albums list is loaded
	 * */
	@Override
	public void onAlbumsLoaded(MediaAlbumStore priAlbumItem) {
		this.listenerHolder.activity.setAlbums(priAlbumItem);
		// Destroy runs after setAlbums, so the albums are handed over before the manager is torn
		// down.
		MediaLoadManager.destroy();
	}
}
