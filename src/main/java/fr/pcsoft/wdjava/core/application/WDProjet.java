package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The running project: what the runtime asks of the application; the generated project extends it. */
public class WDProjet
{
	private static WDProjet instance;
	private final List<WDProjectListener> ecouteurs = new ArrayList<>();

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

	/** Tells this listener of the project's events. */
	public void ajouterEcouteurProjet(WDProjectListener ecouteur)
	{
		ecouteurs.add(ecouteur);
	}

	/** The program ends: the listeners let their resources go. */
	public void notifierFermeture()
	{
		for(WDProjectListener e : new ArrayList<>(ecouteurs)) e.onFermetureProjet();
	}

	/** The system lacks memory: the listeners free what they can. */
	public void notifierManqueMemoire()
	{
		for(WDProjectListener e : new ArrayList<>(ecouteurs)) e.onLowMemory();
	}

	/** Whether sizes are in logical units: the current window's answer (pixels when no window is open). */
	public boolean isUniteAffichageLogique()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		return f != null && f.isUniteAffichageLogique();
	}

	/** The Google Maps API key the application declares in its manifest ("com.google.android.geo.API_KEY" or "com.google.android.maps.v2.API_KEY"); empty when none. */
	public String getCleGoogleMapsApi()
	{
		Context c = WDAppManager.getContext();
		try
		{
			android.os.Bundle meta = c.getPackageManager().getApplicationInfo(c.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
			if(meta == null) return "";
			String cle = meta.getString("com.google.android.geo.API_KEY");
			if(cle == null) cle = meta.getString("com.google.android.maps.v2.API_KEY");
			return cle != null ? cle : "";
		}
		catch(android.content.pm.PackageManager.NameNotFoundException e)
		{
			return "";
		}
	}
}
