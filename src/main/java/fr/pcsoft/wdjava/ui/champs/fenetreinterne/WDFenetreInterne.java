package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.app.Activity;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** An internal window: a window shown inside an internal-window control of another window. */
public abstract class WDFenetreInterne extends WDFenetre
{
	public WDFenetreInterne getWDFenetreInterneThis() { return this; }

	/**
	 * The control holding it scrolls instead (its own isAvecAscenseurAuto is true).
	 */
	@Override
	public boolean isAvecAscenseurAuto() { return false; }

	/** Built inside its host window's activity, whose title it leaves as it is. */
	@Override
	public FrameLayout construire(Activity activite)
	{
		// The title is read before the window is built and restored after it, so the host window
		// keeps its own title.
		CharSequence titre = activite.getTitle();
		FrameLayout contenu = super.construire(activite);
		activite.setTitle(titre);
		return contenu;
	}
}
