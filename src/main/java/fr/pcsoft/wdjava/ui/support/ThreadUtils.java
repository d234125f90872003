/*
 * Sends work to the main thread through MainThreadDispatcher, either queued without waiting or run
 * while the calling thread blocks until it ends; the two capability checks always return false.
 */
package fr.pcsoft.wdjava.ui.support;

import java.lang.reflect.InvocationTargetException;

import fr.pcsoft.wdjava.core.util.BlockingTask;
import fr.pcsoft.wdjava.thread.MainThreadDispatcher;

public class ThreadUtils {
	
	public static final boolean isBackgroundAllowed() {
		return false;
	}
	
	public static void runOnUiThread(final Runnable aRunnable) {
		
		// Returns at once; the runnable runs later on the main thread.
		MainThreadDispatcher.getHandler().post(aRunnable);			
		
	}

	public static boolean isOnUiThread() {

		return MainThreadDispatcher.isMainThread();
		
	}

	public static void runOnUiThreadAndWait(final Runnable aRunnable) throws InvocationTargetException, InterruptedException {
		
		// Le traitement est exécuté dans le thread principal ; le thread courant attend sa fin.
		MainThreadDispatcher.runBlocking(new BlockingTask<Void>() {
			@Override
			public Void call() {
				aRunnable.run();
				return null;
			}
		});

	}

	public static final boolean isLegacyDevice(final int aWidth) {
		
		return false;
	}

}
