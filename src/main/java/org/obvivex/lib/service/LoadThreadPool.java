/*
 * Holds a process-wide fixed pool of four threads. initialize creates the singleton once and
 * replaces its executor on every call; destroy shuts the executor down and clears the singleton.
 */
package org.obvivex.lib.service;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoadThreadPool {

	private final Handler handler = new Handler();

	private ExecutorService executor;
		
	private static LoadThreadPool instance;

	public static void initialize() {
		if (instance == null) {
			instance = new LoadThreadPool();
		}

		instance.createPool();
	}

	public static void destroy() {
		if (instance != null) {
			instance.shutdownPool();
		}

		instance = null;
	}

	public void createPool() {	
		if (executor != null) {
			shutdownPool();
		}
		
		executor = Executors.newFixedThreadPool(4);
	}

	public void shutdownPool() {				
		if (executor != null) {
			// shutdown lets tasks that were already submitted finish.
			executor.shutdown();
		}
	}
	
}
