/*
 * Passes a LoadTask's result to the manager's listener on the handler thread, reading the listener
 * only when it runs.
 */
package org.obvivex.lib.service;

class LoadTaskResultPoster implements Runnable {
	final MediaAlbumStore album;

	final LoadTask task;

	LoadTaskResultPoster(LoadTask task, MediaAlbumStore album) {
		this.task = task;
		this.album = album;
	}

	@Override
	public void run() {
		if (task.manager.listener != null) {
			task.manager.listener.onAlbumsLoaded(album);
		}
	}
}
