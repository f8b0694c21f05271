/*
 * Singleton that runs album store loads one at a time on a single-thread executor and reports each
 * result through the handler to the listener. init must come before load, because the executor is
 * created only in restartExecutor. destroy shuts the executor down and clears the singleton.
 */
package org.obvivex.lib.service;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaLoadManager {
	Context context;

	AlbumProvider storeProvider = null;

	AlbumLoadListener listener;

	final Handler handler = new Handler();

	private ExecutorService executor;
	
	private static MediaLoadManager instance;

	public MediaLoadManager(Context context, AlbumProvider provider) {

		this.context = context;
		this.storeProvider = provider;

	}

	public static MediaLoadManager getInstance() {
		return instance;
	}

	public static void destroy() {
		if (instance != null)
			instance.shutdownExecutor();

		instance = null;
	}

	public void restartExecutor() {
		if (executor != null) {
			executor.shutdown();
		}

		executor = Executors.newFixedThreadPool(1);
	}

	public void shutdownExecutor() {
		if (executor != null) {
			executor.shutdown();
		}

		context = null;
	}

	public static void init(Context context, AlbumProvider provider) {
		// Later calls keep the first context and provider but still get a fresh executor.
		if (instance == null) {
			instance = new MediaLoadManager(context, provider);
		}

		instance.restartExecutor();
	}

	public void setListener(AlbumLoadListener listener) {
		this.listener = listener;
	}

	public void load() {
		executor.submit(new LoadTask(this));
	}

}
