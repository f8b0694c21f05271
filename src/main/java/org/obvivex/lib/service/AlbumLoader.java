/*
 * Loads an album store on a new thread and hands it back. startLoading spawns a LoadThread, which
 * calls the provider and then posts a LoadResultPoster to the handler, so the listener runs on the
 * thread that built this loader.
 */
package org.obvivex.lib.service;

import android.content.Context;
import android.os.Handler;

public class AlbumLoader {
	Context context;

	AlbumProvider storeProvider = null;

	AlbumLoadListener listener;

	/**
	 * Bound to the Looper of the thread that constructs the loader.
	 */
	private final Handler handler = new Handler();

	public AlbumLoader(Context context, AlbumProvider provider) {

		this.context = context;
		this.storeProvider = provider;

	}

	private void loadInBackground() {
		MediaAlbumStore retStore = null;
		retStore = storeProvider.loadAlbumStore(context);

		handler.post(new LoadResultPoster(this, retStore));
	}

	public void setListener(AlbumLoadListener listener) {
		this.listener = listener;
	}

	static class LoadThread extends Thread {
		AlbumLoader owner;

		public LoadThread(AlbumLoader owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void run() {
			owner.loadInBackground();
		}
	}

	public void startLoading() {
		new LoadThread(this).start();
	}

}
