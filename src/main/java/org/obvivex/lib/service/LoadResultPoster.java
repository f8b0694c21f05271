/*
 * Runs on the loader's handler thread and passes the loaded store to the listener, if one is set.
 */
package org.obvivex.lib.service;

class LoadResultPoster implements Runnable {
	final MediaAlbumStore album;

	final AlbumLoader owner;

	LoadResultPoster(AlbumLoader owner, MediaAlbumStore album) {
		this.owner = owner;
		this.album = album;
	}

	@Override
	public void run() {
		if (owner.listener != null) {
			owner.listener.onAlbumsLoaded(album);
		}
	}
}
