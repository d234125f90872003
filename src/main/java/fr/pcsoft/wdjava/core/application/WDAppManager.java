package fr.pcsoft.wdjava.core.application;

import android.app.ActivityThread;
import android.content.Context;

/** The running application. */
public class WDAppManager
{
	public static Context getContext()
	{
		return ActivityThread.currentApplication();
	}
}
