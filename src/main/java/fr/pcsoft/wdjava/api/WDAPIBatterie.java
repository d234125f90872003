package fr.pcsoft.wdjava.api;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Power functions. */
public class WDAPIBatterie
{
	/**
	 * Lets the screen go to sleep (activation 1) or keeps it on (0) while the window in front shows.
	 *
	 * @param type the standby concerned; the screen's is the one an application can hold off
	 */
	public static void sysMiseEnVeille(int type, int activation)
	{
		final WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		final Activity activite = fenetre == null ? null : fenetre.getActivite();
		if(activite == null) return;
		// The change runs on the UI thread, where the window's activity lives; activation 0 keeps
		// the screen on, any other value lets it sleep.
		activite.runOnUiThread(() -> fenetre.setVeilleActive(activation != 0));
	}
}
