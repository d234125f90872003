package fr.pcsoft.wdjava.persistance;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.Champ;

/** Keeps a control's persisted data between runs of the application: a text per control, under its window's and its own name. */
public class PersistenceManager
{
	private static final String FICHIER = "persistance";
	private static PersistenceManager instance;

	/**
	 * Created on the first call. It is synchronized so that concurrent first calls share one
	 * instance.
	 */
	public static synchronized PersistenceManager getInstance()
	{
		if(instance == null) instance = new PersistenceManager();
		return instance;
	}

	private static SharedPreferences preferences()
	{
		return WDAppManager.getSharedPreferences(FICHIER);
	}

	private static String cle(Champ champ)
	{
		// The key is "window.control", or the bare name without a window, so two such controls
		// with the same name share data.
		return (champ.getFenetre() != null ? champ.getFenetre()._getNom() + "." : "") + champ._getNom();
	}

	/** The data saved for this control, null if none. */
	public String load(Champ champ)
	{
		return preferences().getString(cle(champ), null);
	}

	public void save(Champ champ, String donnees)
	{
		// apply() writes to disk in the background, but a load right after already sees the new
		// value.
		preferences().edit().putString(cle(champ), donnees).apply();
	}
}
