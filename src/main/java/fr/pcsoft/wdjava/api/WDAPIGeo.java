package fr.pcsoft.wdjava.api;

import android.location.Location;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/** Geolocation functions. */
public class WDAPIGeo
{
	/**
	 * The distance in metres between two positions, on the WGS84 ellipsoid.
	 *
	 * @param options calculation options of the generated code
	 */
	public static WDObjet geoDistance(WDObjet position1, WDObjet position2, int options)
	{
		WDGeoPosition a = position1.checkType(WDGeoPosition.class), b = position2.checkType(WDGeoPosition.class);
		float[] resultat = new float[1];
		Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), resultat);
		return new WDReel(resultat[0]);
	}
}
