package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.os.Build;

import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContainer;

import java.io.File;
import java.text.DecimalFormatSymbols;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The running project: what the runtime asks of the application; the generated project extends it. */
public class WDProjet
{
	/**
	 * Set by the constructor, so the last project made is the one getInstance gives.
	 */
	private static WDProjet instance;
	private final List<WDProjectListener> ecouteurs = new ArrayList<>();

	protected WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		// With no project yet, this makes a plain one, which its constructor then stores as the
		// instance.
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
		// getFields lists only public fields, inherited ones included, so a window member must be
		// public to be found.
		for(Field f : getClass().getFields())
		{
			// The type check skips a public field of that name that is not a window.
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
		// Iterates over a copy, so a listener may register another listener while being told.
		for(WDProjectListener e : new ArrayList<>(ecouteurs)) e.onFermetureProjet();
	}

	/** The system lacks memory: the listeners free what they can. */
	public void notifierManqueMemoire()
	{
		// Also a copy, for the same reason as in notifierFermeture.
		for(WDProjectListener e : new ArrayList<>(ecouteurs)) e.onLowMemory();
	}

	/** The character set of the project's texts: they are Unicode, written as UTF-8 like the file functions write them. */
	public String getCharset()
	{
		return StandardCharsets.UTF_8.name();
	}

	/** The open windows, the one in front last. */
	public Iterator<WindowContainer> getLstFenetreOuvertes()
	{
		// A copy, so opening or closing a window while iterating does not disturb the list.
		return new ArrayList<WindowContainer>(WDFenetre.getFenetresOuvertes()).iterator();
	}

	/** Whether the application's theme is a Material Design one. */
	public boolean isActiveThemeMaterialDesign()
	{
		Context c = WDAppManager.getContext();
		int theme = c.getApplicationInfo().theme;
		// A theme of 0 means the manifest sets none. The test is on the resource's entry name, so
		// "Theme.Material.Light" matches, while a theme named otherwise, even one based on
		// Material, does not.
		return theme != 0 && c.getResources().getResourceEntryName(theme).startsWith("Theme.Material");
	}

	private LocalService serviceLocal;

	/** The application's local service, made when asked to; null when there is none. */
	public synchronized LocalService getServiceLocal(boolean creer)
	{
		// Synchronized so two threads asking at once share a single service.
		if(serviceLocal == null && creer) serviceLocal = new LocalService();
		return serviceLocal;
	}

	/** The program ends when no window is open any more but the given one (which is closing). */
	public void checkFinApplication(Object fenetreFermee)
	{
		// Returns at the first other open window; with none left but the closing one, or none at
		// all, the program ends.
		for(WDFenetre f : WDFenetre.getFenetresOuvertes()) if(f != fenetreFermee) return;
		notifierFermeture();
	}

	/** A thread of the program's code was created; nothing more to do on this device. */
	public void notifCreationThreadWLSecondaire()
	{
	}

	/** The title given to the next window or dialog; the app's code gives none. */
	public String getTitreSuivant()
	{
		return null;
	}

	/** The date mask of the project's controls. */
	public String getFormatMasqueDate()
	{
		return "JJ/MM/AAAA";
	}

	/** The time mask of the project's controls. */
	public String getFormatMasqueHeure()
	{
		return "HH:MM";
	}

	/** The project's format of a relative duration of this code; null: the project sets none, the runtime's own apply. */
	public String getFormatMasqueDureeRelative(int code)
	{
		return null;
	}

	/** The project's names of the months, a list with commas; null: the project names none, the runtime's own apply. */
	public String getMoisAnnee()
	{
		return null;
	}

	/** The project's names of the days of the week, a list with commas; null: the project names none, the runtime's own apply. */
	public String getJourSemaine()
	{
		return null;
	}

	/** The number of the running language: 5, French, the app's only language. */
	public int getLangueCourante()
	{
		return 5;
	}

	/** Separators and currency symbol of numbers: the device's own, the project sets none. */
	public String getSeparateurDecimale()
	{
		// DecimalFormatSymbols.getInstance reads the default locale at each call, so a change of
		// locale shows at once.
		return String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
	}

	public String getSeparateurDecimaleMonetaire()
	{
		return String.valueOf(DecimalFormatSymbols.getInstance().getMonetaryDecimalSeparator());
	}

	public String getSeparateurMillier()
	{
		return String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator());
	}

	public String getSeparateurMillierMonetaire()
	{
		return String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator());
	}

	public String getSymboleMonetaire()
	{
		return DecimalFormatSymbols.getInstance().getCurrencySymbol();
	}

	/** Whether the device runs at least this API level. */
	public boolean isVersionCompatible(int niveau)
	{
		// Compares with the raw API level, e.g. AndroidApiLevel.KIT_KAT.getNumero(), which is 19.
		return Build.VERSION.SDK_INT >= niveau;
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
			// Without GET_META_DATA, metaData would stay null.
			android.os.Bundle meta = c.getPackageManager().getApplicationInfo(c.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
			if(meta == null) return "";
			String cle = meta.getString("com.google.android.geo.API_KEY");
			// The geo key is read first and wins when both are declared.
			if(cle == null) cle = meta.getString("com.google.android.maps.v2.API_KEY");
			return cle != null ? cle : "";
		}
		catch(android.content.pm.PackageManager.NameNotFoundException e)
		{
			// The package asked for is the application's own, so this is not expected.
			return "";
		}
	}
}
