package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The activity in front: the current window's, or the one being created before the first window. */
public class ActivityUtils
{
	public static Activity getCurrentActivity()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		// Falls back to the activity being created when there is no current window or its window
		// has no activity yet; the result can still be null.
		return f != null && f.getActivite() != null ? f.getActivite() : WDActivite.getEnCreation();
	}

	public static Context getCurrentContext()
	{
		return getCurrentActivity();
	}
}
