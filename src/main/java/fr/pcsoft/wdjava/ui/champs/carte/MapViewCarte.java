package fr.pcsoft.wdjava.ui.champs.carte;

import android.view.MotionEvent;

import com.google.android.maps.MapView;

import fr.pcsoft.wdjava.ui.activite.WDMapActivite;

/**
 * La vue de carte d'une fenêtre carte : elle passe ses gestes au détecteur de gestes du champ carte
 * qui l'a créée.
 */
public class MapViewCarte extends MapView
{
	private final WDChampCarte champ;

	public MapViewCarte(WDChampCarte champ, WDMapActivite activite, String apiKey)
	{
		super(activite, apiKey);
		this.champ = champ;
	}

	/**
	 * @return le champ carte qui a créé cette vue
	 */
	public WDChampCarte getChampCarte()
	{
		return champ;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		boolean traite = false;
		// Until activerDetectionGeste runs there is no detector, and every event goes to the map
		// alone.
		if (champ.gestureDetector != null) {
			traite = champ.gestureDetector.onTouchEvent(event);
		}
		// The map gets the event only when the detector did not take it.
		return traite || super.onTouchEvent(event);
	}
}
