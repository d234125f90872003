package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The activity that shows a window: each generated window nests one that names its window. */
public abstract class WDActivite extends Activity
{
	/**
	 * Set at each onCreate and never cleared, so it keeps the last created activity even after
	 * that activity is destroyed.
	 */
	private static WDActivite enCreation;

	protected abstract WDFenetre getFenetre();

	/** The activity whose window is being created (the project starts then, before the first window). */
	public static WDActivite getEnCreation()
	{
		return enCreation;
	}

	@Override
	protected void onCreate(Bundle etat)
	{
		// Set first, so code that runs while the window opens finds this activity.
		enCreation = this;
		WDFenetre fenetre = getFenetre();
		if(!fenetre.isAvecActionBarExt())
		{
			// This comes before super.onCreate, because window features must be requested before
			// any content is set.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		super.onCreate(etat);
		fenetre.ouvrir(this);
	}

	/** The screen turned: the activity stays (the manifest says so), the window takes its layout and runs its event. */
	@Override
	public void onConfigurationChanged(Configuration configuration)
	{
		super.onConfigurationChanged(configuration);
		getFenetre().ecranTourne();
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		WDProjet.getInstance().notifierManqueMemoire();
	}

	@Override
	public void onBackPressed()
	{
		// The window closes itself; super is not called, so the activity is not finished directly
		// here.
		getFenetre().fermer(null);
	}
}
