package fr.pcsoft.wdjava.ui.champs.carte;

import android.graphics.drawable.Drawable;

/**
 * Suivi de la position de l'appareil sur un champ carte, avec l'image qui la montre (celle du
 * système quand elle est null). Aucune fonction de ce runtime ne lance le suivi.
 */
public class TrackerCarte implements Tracker
{
	private final WDChampCarte champ;
	private final Drawable image;

	public TrackerCarte(WDChampCarte champ, Drawable image)
	{
		this.champ = champ;
		this.image = image;
	}
}
