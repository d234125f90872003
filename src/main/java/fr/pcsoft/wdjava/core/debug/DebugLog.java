package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/** The runtime's debug log, written to the Android log. */
public class DebugLog
{
	/**
	 * All messages share this tag, so logcat can filter them.
	 */
	private static final String TAG = "WDJava";

	/** Logs a debug message. */
	public static void log(String message)
	{
		// String.valueOf turns a null message into "null", since Log rejects a null message.
		Log.d(TAG, String.valueOf(message));
	}

	/** Logs an error with its cause. */
	public static void logError(String message, Throwable cause)
	{
		Log.e(TAG, String.valueOf(message), cause);
	}

	/** Logs an informative message. */
	public static void logMessage(String message)
	{
		Log.i(TAG, String.valueOf(message));
	}

	/** Logs the message when the condition is false. */
	public static void log(boolean condition, String message)
	{
		// Logs when the condition is false, like a failed assertion; nothing else happens.
		if(!condition) log(message);
	}

	/** Logs the message when the condition is false. */
	public static void check(boolean condition, String message)
	{
		log(condition, message);
	}

	/** Logs a warning. */
	public static void warn(String message)
	{
		Log.w(TAG, String.valueOf(message));
	}

	/** Logs a warning. */
	public static void warning(String message)
	{
		warn(message);
	}

	/** Logs an error with its cause. */
	public static void error(String message, Throwable cause)
	{
		logError(message, cause);
	}

	/** Logs an error with its cause. */
	public static void logException(String message, Throwable cause)
	{
		logError(message, cause);
	}

	/** Logs an error with its cause. */
	public static void reportException(String message, Throwable cause)
	{
		logError(message, cause);
	}

	/** Logs an error. */
	public static void reportError(String message)
	{
		Log.e(TAG, String.valueOf(message));
	}

	/** Logs a state the code should never reach. */
	public static void fail(String message)
	{
		// Only logs; the code goes on.
		reportError(message);
	}

	/** Logs the message when the condition is false. */
	public static void assertTrue(boolean condition, String message)
	{
		log(condition, message);
	}
}
