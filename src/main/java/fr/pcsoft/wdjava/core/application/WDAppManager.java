package fr.pcsoft.wdjava.core.application;

import android.app.ActivityThread;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.File;

/** The running application. */
public class WDAppManager
{
	public static Context getContext()
	{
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

	/** The application's package manager. */
	public static PackageManager getPackageManager()
	{
		return getContext().getPackageManager();
	}
}
