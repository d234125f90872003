package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.lang.reflect.Field;

/** The running project: what the runtime asks of the application; the generated project extends it. */
public class WDProjet
{
	private static WDProjet instance;

	protected WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		return instance != null ? instance : new WDProjet();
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

	/** The application's root package. */
	public String getPackageRacine()
	{
		return WDAppManager.getContext().getPackageName();
	}

	/** The project's window of this name (its member {@code mWD_<name>}), ignoring case; null if none. */
	public WDFenetre getFenetre(String nom)
	{
		for(Field f : getClass().getFields())
		{
			if(f.getName().equalsIgnoreCase("mWD_" + nom) && WDFenetre.class.isAssignableFrom(f.getType()))
			{
				try
				{
					return (WDFenetre) f.get(this);
				}
				catch(IllegalAccessException e)
				{
					return null;
				}
			}
		}
		return null;
	}
}
