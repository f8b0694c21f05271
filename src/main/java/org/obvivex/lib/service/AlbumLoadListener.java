/*
 * Callback receiving the album store once a background load finishes.
 */
package org.obvivex.lib.service;

public interface AlbumLoadListener
{
	void onAlbumsLoaded(MediaAlbumStore store);
}
