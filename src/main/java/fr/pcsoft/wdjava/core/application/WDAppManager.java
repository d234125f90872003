package fr.pcsoft.wdjava.core.application;

import android.app.ActivityThread;
import android.content.Context;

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
}
