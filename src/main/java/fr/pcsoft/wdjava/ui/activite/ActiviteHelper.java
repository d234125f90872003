package fr.pcsoft.wdjava.ui.activite;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import com.google.android.maps.MapView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.carte.ChampCarteBase;
import fr.pcsoft.wdjava.ui.champs.carte.MapViewCarte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Cycle de vie des activités de fenêtre qui ne dérivent pas de {@link WDActivite} (les fenêtres
 * carte) : chaque événement passe par le traitement standard de l'activité, puis la fenêtre y
 * répond comme dans {@link WDActivite}.
 */
public class ActiviteHelper
{
	/** Construit la fenêtre et exécute son code d'ouverture. */
	public static void onCreate(ActiviteCallbacks activite, Bundle savedInstanceState)
	{
		WDFenetre fenetre = activite.obtainFenetre();
		// The title must be removed before createActivity, because the platform accepts window
		// features only before content is set. Windows with the extended action bar keep their
		// title.
		if(!fenetre.isAvecActionBarExt())
		{
			activite.asActivity().requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		activite.createActivity(savedInstanceState);
		// The window opens only after the standard creation has run.
		fenetre.ouvrir(activite.asActivity());
	}

	public static void onStart(ActiviteCallbacks activite)
	{
		activite.startState();
	}

	public static void onRestart(ActiviteCallbacks activite)
	{
		activite.restartActivity();
	}

	/** L'activité revient au premier plan : le champ carte qu'elle montre reprend. */
	public static void onResume(ActiviteCallbacks activite)
	{
		activite.resumeActivity();
		// The map resumes after the activity's standard resume; onPause uses the reverse order.
		ChampCarteBase carte = getChampCarte(activite);
		if(carte != null) carte.onResume(activite.asActivity());
	}

	/** L'activité passe en arrière-plan : le champ carte qu'elle montre mémorise sa caméra. */
	public static void onPause(ActiviteCallbacks activite)
	{
		// The map keeps its camera before the activity's standard pause, the reverse of onResume.
		ChampCarteBase carte = getChampCarte(activite);
		if(carte != null) carte.onPause(activite.asActivity());
		activite.pauseActivity();
	}

	public static void onStop(ActiviteCallbacks activite)
	{
		activite.stopActivity();
	}

	/** L'activité est détruite : elle ne montre plus sa fenêtre. */
	public static void onDestroy(ActiviteCallbacks activite)
	{
		activite.destroyActivity();
		// The window is let go last, after the standard destruction has run.
		activite.releaseFenetre();
	}

	public static void onSaveInstanceState(ActiviteCallbacks activite, Bundle outState)
	{
		activite.saveState(outState);
	}

	public static void onActivityResult(ActiviteCallbacks activite, int requestCode, int resultCode, Intent data)
	{
		activite.handleActivityResult(requestCode, resultCode, data);
	}

	public static void onNewIntent(ActiviteCallbacks activite, Intent intent)
	{
		activite.handleNewIntent(intent);
	}

	/** L'écran a tourné : la fenêtre prend son agencement et exécute son événement. */
	public static void onConfigurationChanged(ActiviteCallbacks activite, Configuration newConfig)
	{
		activite.handleConfigChange(newConfig);
		// The window turns after the standard handling has taken in the new configuration.
		activite.obtainFenetre().ecranTourne();
	}

	/** Le système manque de mémoire : le projet le dit à ses écouteurs. */
	public static void onLowMemory(ActiviteCallbacks activite)
	{
		activite.handleLowMemory();
		WDProjet.getInstance().notifierManqueMemoire();
	}

	/** La touche retour ferme la fenêtre ; les autres ont leur traitement standard. */
	public static boolean onKeyDown(ActiviteCallbacks activite, int keyCode, KeyEvent event)
	{
		// The back key never reaches the standard handling; returning true marks it consumed.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			activite.obtainFenetre().fermer(null);
			return true;
		}
		return activite.handleKeyDown(keyCode, event);
	}

	public static boolean onCreateOptionsMenu(ActiviteCallbacks activite, Menu menu)
	{
		return activite.createOptionsMenu(menu);
	}

	public static boolean onPrepareOptionsMenu(ActiviteCallbacks activite, Menu menu)
	{
		return activite.prepareOptionsMenu(menu);
	}

	public static boolean onOptionsItemSelected(ActiviteCallbacks activite, MenuItem item)
	{
		return activite.handleOptionsItemSelected(item);
	}

	/** Le champ carte qui a créé la vue de carte de l'activité, null s'il n'y en a pas. */
	private static ChampCarteBase getChampCarte(ActiviteCallbacks activite)
	{
		// Only map activities have a map view; for the others onResume and onPause skip the map
		// step.
		if(!(activite instanceof WDMapActivite)) return null;
		MapView vue = ((WDMapActivite) activite).getMapView();
		// A map view that no map control made gives null.
		return vue instanceof MapViewCarte ? ((MapViewCarte) vue).getChampCarte() : null;
	}
}
