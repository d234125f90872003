package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Ce qu'une activité de fenêtre offre à {@link ActiviteHelper} : le traitement standard de chaque
 * événement de son cycle de vie (celui de sa classe mère) et sa fenêtre.
 */
public interface ActiviteCallbacks
{
	/**
	 * The same object seen as an Activity, for the platform calls the helper makes.
	 */
	Activity asActivity();

	/** La fenêtre montrée par l'activité. */
	WDFenetre obtainFenetre();

	/** L'activité ne montre plus sa fenêtre. */
	void releaseFenetre();

	/**
	 * Runs only the parent class's handling; calling back into ActiviteHelper from here would
	 * recurse.
	 */
	void createActivity(Bundle savedInstanceState);

	void startState();

	void restartActivity();

	void resumeActivity();

	void pauseActivity();

	void stopActivity();

	void destroyActivity();

	void saveState(Bundle outState);

	void handleActivityResult(int requestCode, int resultCode, Intent data);

	void handleNewIntent(Intent intent);

	void handleConfigChange(Configuration newConfig);

	void handleLowMemory();

	/**
	 * Never reached for the back key: ActiviteHelper.onKeyDown consumes it first.
	 */
	boolean handleKeyDown(int keyCode, KeyEvent event);

	boolean createOptionsMenu(Menu menu);

	boolean prepareOptionsMenu(Menu menu);

	boolean handleOptionsItemSelected(MenuItem item);

	/** Termine l'activité. */
	void finishActivity();

	/** @return {@code true} si la fin de l'activité a été demandée. */
	boolean isFinishRequested();

	void setRouteShown(boolean shown);

	boolean isRouteShown();
}
