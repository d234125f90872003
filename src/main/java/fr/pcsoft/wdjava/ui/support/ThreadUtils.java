package fr.pcsoft.wdjava.ui.support;

import java.lang.reflect.InvocationTargetException;

import fr.pcsoft.wdjava.thread.MainThreadDispatcher;

public class ThreadUtils {
	
	public static final boolean isBackgroundAllowed() {
		return false;
	}
	
	public static void runOnUiThread(final Runnable aRunnable) {
		
		MainThreadDispatcher.getHandler().post(aRunnable);			
		
	}

	public static boolean isOnUiThread() {

		return MainThreadDispatcher.isMainThread();
		
	}

	public static void runOnUiThreadAndWait(final Runnable aRunnable) throws InvocationTargetException, InterruptedException {
		
		// Le traitement est exécuté directement dans le thread courant.
		aRunnable.run();

	}

	public static final boolean isLegacyDevice(final int aWidth) {
		
		return false;
	}

}
