package fr.pcsoft.wdjava.ui.champs.carte;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.maps.GeoPoint;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.geo.WDGeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.GeoConversion;

import java.io.IOException;
import java.util.List;

/**
 * Convertit ce que le code donne comme lieu (une position géographique, ou une adresse en texte)
 * en point de la carte.
 */
public class GeoPointConverter
{
	private Geocoder geocoder;

	/**
	 * @param geocoder le service qui trouve les adresses, ou null pour celui de l'application
	 */
	public GeoPointConverter(Geocoder geocoder)
	{
		this.geocoder = geocoder;
	}

	/**
	 * @param lieu une position, ou une adresse
	 * @return le point de la carte
	 * @throws WDGeoException si l'adresse est introuvable
	 */
	public GeoPoint convert(WDObjet lieu) throws WDGeoException
	{
		WDGeoPosition position = lieu.checkType(WDGeoPosition.class);
		if (position != null) {
			// A position converts directly, with no address lookup.
			return GeoConversion.toGeoPoint(position);
		}
		String adresse = lieu.getString();
		if (geocoder == null) {
			// Created on the first address lookup, then kept for later ones.
			geocoder = new Geocoder(WDAppManager.getContext());
		}
		List<Address> trouvees;
		try {
			// Asks for at most one match and uses only that one.
			trouvees = geocoder.getFromLocationName(adresse, 1);
		} catch (IOException e) {
			// A failed lookup, for example with no network, is reported as a WDGeoException.
			throw new WDGeoException("Recherche de l'adresse " + adresse + " impossible : " + e.getMessage());
		}
		if (trouvees == null || trouvees.isEmpty()) {
			throw new WDGeoException("Adresse introuvable : " + adresse);
		}
		Address a = trouvees.get(0);
		// GeoPoint takes millionths of a degree: latitude 48.8566 gives 48856600.
		return new GeoPoint((int) Math.round(a.getLatitude() * 1E6), (int) Math.round(a.getLongitude() * 1E6));
	}
}
