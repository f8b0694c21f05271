/*
 * Receives the album store from the AlbumLoader path used on old SDKs and gives it to the
 * activity's setAlbums, without stopping any loader.
 */
package org.obvivex.lib.sysphotoselector;

import org.obvivex.lib.service.AlbumLoadListener;
import org.obvivex.lib.service.MediaAlbumStore;

class LoadCallback implements AlbumLoadListener {
	final DropdownToggleListener listenerHolder;

	LoadCallback(DropdownToggleListener listenerHolder) {
		this.listenerHolder = listenerHolder;
	}

	/**
	 * Called when the photo albums list is loaded
	 * */
	@Override
	public void onAlbumsLoaded(MediaAlbumStore priAlbumItem) {
		listenerHolder.activity.setAlbums(priAlbumItem);
	}
}
