package fr.pcsoft.wdjava.api;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The busy indicator of the window in front, shown during a long job. */
public class WDAPISablierReseau
{
	public static void sablierReseau(boolean actif)
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		Activity a = f == null ? null : f.getActivite();
		// With no window in front, or no activity, nothing is shown and no error is raised.
		if(a != null) a.setProgressBarIndeterminateVisibility(actif);
	}
}
