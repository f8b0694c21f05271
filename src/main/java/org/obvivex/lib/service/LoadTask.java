/*
 * Executor job that loads the store through the manager's provider and posts the result to the
 * manager's handler.
 */
package org.obvivex.lib.service;

class LoadTask implements Runnable {

	final MediaLoadManager manager;

	LoadTask(MediaLoadManager manager) {
		this.manager = manager;

	}

	@Override
	public void run() {
		MediaAlbumStore retStore = null;
		retStore = manager.storeProvider.loadAlbumStore(manager.context);

		manager.handler.post(new LoadTaskResultPoster(this, retStore));
	}
}
