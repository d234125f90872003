package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/** The runtime's debug log, written to the Android log. */
public class DebugLog
{
	private static final String TAG = "WDJava";

	/** Logs a debug message. */
	public static void log(String message)
	{
		Log.d(TAG, String.valueOf(message));
	}

	/** Logs an error with its cause. */
	public static void logError(String message, Throwable cause)
	{
		Log.e(TAG, String.valueOf(message), cause);
	}
}
