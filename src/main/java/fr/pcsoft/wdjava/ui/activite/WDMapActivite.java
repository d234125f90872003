/*
 * Abstract MapActivity base for map screens that ties the Android lifecycle to a shared helper.
 * Each onXxx callback that Android invokes is passed to ActiviteHelper with this activity. The
 * ActiviteCallbacks methods, such as createActivity or pauseActivity, call MapActivity's own
 * implementation through super, so other code can run the base behaviour without going back into
 * the helper. The window object comes from the subclass's getFenetre on first request and is
 * cached until releaseFenetre. The class also keeps the map view, a route-shown flag and whether
 * finishActivity was called.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

@SuppressWarnings("deprecation")
public abstract class WDMapActivite extends MapActivity implements
		ActiviteCallbacks
{
	/**
	 * Cached result of getFenetre, filled lazily by obtainFenetre and dropped by releaseFenetre.
	 */
	private WDFenetre window = null;
	/**
	 * Set through setRouteShown and read by isRouteShown; isRouteDisplayed below does not consult
	 * it.
	 */
	private boolean routeShown = false;
	/**
	 * Becomes true only in finishActivity and is never reset.
	 */
	private boolean finishing = false;

	private MapView mapView = null;

	public WDMapActivite()
	{
		super();
	}

	/**
	 * These callback methods use super so they reach MapActivity directly. Calling onResume() here
	 * instead would hand control back to ActiviteHelper rather than to the base class.
	 */
	@Override
	public void resumeActivity()
	{
		super.onResume();
	}

	@Override
	public void handleActivityResult(int requestCode, int resultCode,
			Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void handleNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
	}

	@Override
	public void handleConfigChange(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void saveState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	public void setMapView(MapView view)
	{
		mapView = view;
	}

	@Override
	public void setRouteShown(boolean shown)
	{
		routeShown = shown;
	}

	@Override
	public boolean handleKeyDown(int keyCode, KeyEvent event)
	{
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean createOptionsMenu(Menu menu)
	{
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean handleOptionsItemSelected(MenuItem item)
	{
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final Activity asActivity()
	{
		return this;
	}

	@Override
	public void createActivity(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean prepareOptionsMenu(Menu menu)
	{
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void handleLowMemory()
	{
		super.onLowMemory();
	}

	@Override
	public boolean isRouteShown()
	{
		return routeShown;
	}

	@Override
	public final boolean isFinishRequested()
	{
		return finishing;
	}

	@Override
	public void stopActivity()
	{
		super.onStop();
	}

	@Override
	public WDFenetre obtainFenetre()
	{
		// getFenetre is asked again on each call while it keeps returning null; once it returns a
		// window, that window is reused until releaseFenetre.
		if (window == null)
		{
		    window = getFenetre();
		}
		return window;
	}

	protected abstract WDFenetre getFenetre();

	@Override
	public void startState()
	{
		super.onStart();
	}

	@Override
	public void restartActivity()
	{
		super.onRestart();
	}

	@Override
	public void destroyActivity()
	{
		super.onDestroy();
	}

	@Override
	public final void finishActivity()
	{
		// The flag is set before finish() so that any check of isFinishRequested made afterwards
		// already sees true.
		finishing = true;
		finish();
	}

	@Override
	public void pauseActivity()
	{
		super.onPause();
	}

	public MapView getMapView()
	{
		return mapView;
	}
	
	// Traitement des évènements
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Every Android lifecycle, key and menu override from here on only forwards to
		// ActiviteHelper with this activity and never calls super itself. Android requires the
		// base onCreate and the other lifecycle methods to run, and in this class that can happen
		// only through the ActiviteCallbacks methods above.
		ActiviteHelper.onActivityResult(this, requestCode, resultCode, data);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		ActiviteHelper.onConfigurationChanged(this, newConfig);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ActiviteHelper.onCreate(this, savedInstanceState);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return ActiviteHelper.onCreateOptionsMenu(this, menu);
	}

	
	@Override
	protected void onDestroy()
	{
		ActiviteHelper.onDestroy(this);
	}
	
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return ActiviteHelper.onKeyDown(this, keyCode, event);
	}
	
	@Override 
	public void onLowMemory()
	{
		ActiviteHelper.onLowMemory(this);
	}
	
	@Override
	public void onNewIntent(Intent intent)
	{
		ActiviteHelper.onNewIntent(this, intent);
	}
	
	@Override 
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return ActiviteHelper.onOptionsItemSelected(this, item);
	}
	
	@Override
	protected void onPause()
	{
		ActiviteHelper.onPause(this);
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		return ActiviteHelper.onPrepareOptionsMenu(this, menu);
	}
	
	@Override
	protected void onRestart()
	{
		ActiviteHelper.onRestart(this);
	}
	
	@Override
	protected void onResume()
	{
		ActiviteHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		ActiviteHelper.onSaveInstanceState(this, outState);
	}
	
	@Override
	protected void onStart()
	{
		ActiviteHelper.onStart(this);
	}
	
	@Override
	protected void onStop()
	{
		ActiviteHelper.onStop(this);
	}
	
	@Override
	public void setTitle(CharSequence title)
	{
		super.setTitle(title);
	}
	
	@Override
	public void setTitleColor(int textColor)
	{
		super.setTitleColor(textColor);
	}

	@Override
	public void releaseFenetre()
	{
		// A window that is not open is released at once; an open one is only dropped from the
		// cache and not released here. The map view reference is cleared in every case.
		if (window != null)
		{
			if (!window.estOuverte())
			{
				// On libère directement la fenêtre si elle n'est pas ouverte
				window.release();
			}
			window = null;
		}
		mapView = null;
	}

	/**
	 * MapActivity's route query; here it always answers false, whatever setRouteShown recorded.
	 */
	protected boolean isRouteDisplayed()
	{
		// A redéfinir dans les classes qui dérivent de WDMapActivite
		// Indique s'il y a un itinéraire affiché ou non sur la carte
		return false;
	}

}
