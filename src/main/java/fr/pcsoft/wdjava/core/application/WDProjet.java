package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import java.io.File;

/** The running project: what the runtime asks of the application. */
public class WDProjet
{
	private static final WDProjet instance = new WDProjet();

	public static WDProjet getInstance()
	{
		return instance;
	}

	/** The application's name, as the system shows it. */
	public String getNomApplication()
	{
		Context c = WDAppManager.getContext();
		return c.getApplicationInfo().loadLabel(c.getPackageManager()).toString();
	}

	/** The name of the application's package file (APK). */
	public String getNomAPK()
	{
		return new File(WDAppManager.getContext().getPackageCodePath()).getName();
	}
}
