package fr.pcsoft.wdjava.core.application;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.File;
import java.io.IOException;

/** The running application. */
public class WDAppManager
{
	public static Context getContext()
	{
		// Every getter below goes through this context, so they all need the application to be
		// running.
		return ActivityThread.currentApplication();
	}

	/** The application's private data folder. */
	public static File getDataDirectory()
	{
		return new File(getContext().getApplicationInfo().dataDir);
	}

	/** The application's resources. */
	public static Resources getResources()
	{
		return getContext().getResources();
	}

	/** The application's assets. */
	public static AssetManager getAssets()
	{
		return getContext().getAssets();
	}

	/** The application's files folder (the one {@code fRepExe} gives). */
	public static File getApplicationDirectory()
	{
		return getContext().getFilesDir();
	}

	/** The application's base folder: its private data folder. */
	public static File getBaseDirectory()
	{
		return getDataDirectory();
	}

	/** The application's content resolver. */
	public static ContentResolver getContentResolver()
	{
		return getContext().getContentResolver();
	}

	/** The application's information (package, folders, versions). */
	public static ApplicationInfo getAppInfo()
	{
		return getContext().getApplicationInfo();
	}

	/** Whether the file lies in the application's private data folder, which other applications cannot read. */
	public static boolean isPrivateFile(File fichier)
	{
		try
		{
			// The separator suffix keeps a sibling folder such as "/data/x2" from matching
			// "/data/x"; the data folder itself does not match either, only what lies inside it.
			return fichier.getCanonicalPath().startsWith(getDataDirectory().getCanonicalPath() + File.separator);
		}
		catch(IOException e)
		{
			// Falls back to absolute paths when a canonical path cannot be read; links and ".."
			// are then not resolved.
			return fichier.getAbsolutePath().startsWith(getDataDirectory().getAbsolutePath() + File.separator);
		}
	}

	/** Whether none of the application's activities is in front. */
	public static boolean isInBackground()
	{
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
		ActivityManager.getMyMemoryState(info);
		// A greater importance value means less important, so anything above IMPORTANCE_FOREGROUND
		// (visible, service, cached) counts as background.
		return info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
	}

	/** The application's private preferences of this name. */
	public static SharedPreferences getSharedPreferences(String nom)
	{
		return getContext().getSharedPreferences(nom, Context.MODE_PRIVATE);
	}

	/**
	 * Static and not saved: it is true again each time the process starts.
	 */
	private static boolean veilleActive = true;

	/** Whether the device may go to standby while the application shows (it may unless told otherwise). */
	public static boolean isVeilleActive()
	{
		return veilleActive;
	}

	/**
	 * Only records the wish; this class does nothing else with it.
	 */
	public static void setVeilleActive(boolean active)
	{
		veilleActive = active;
	}

	/** The application's package manager. */
	public static PackageManager getPackageManager()
	{
		return getContext().getPackageManager();
	}
}
