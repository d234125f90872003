package fr.pcsoft.wdjava.ui.champs.carte;

import android.graphics.drawable.Drawable;

import com.google.android.maps.Overlay;

/**
 * Calque des marqueurs d'un champ carte, avec l'image qui les montre. Aucune fonction de ce
 * runtime ne pose de marqueur : le calque n'en a pas et ne dessine rien.
 */
public class MarqueurOverlay extends Overlay implements MarqueurManager
{
	private final WDChampCarte champ;
	private final Drawable image;

	/**
	 * @param champ le champ carte
	 * @param image l'image des marqueurs (bornes déjà fixées par le champ), ou null
	 */
	public MarqueurOverlay(WDChampCarte champ, Drawable image)
	{
		this.champ = champ;
		this.image = image;
	}
}
