/*
 * Converts positions between the language's degrees and the map's integer microdegrees, scaling by
 * one million each way.
 */
package fr.pcsoft.wdjava.geo.map;

import com.google.android.maps.GeoPoint;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/** Conversions between the positions of the language (degrees) and the map's points (microdegrees). */
public class GeoConversion
{
	public static GeoPoint toGeoPoint(WDGeoPosition position)
	{
		// Rounds rather than truncates: latitude 48.8566 gives 48856600, and 0.0000004 gives 0.
		return new GeoPoint((int) Math.round(position.getLatitude() * 1E6), (int) Math.round(position.getLongitude() * 1E6));
	}

	public static WDGeoPosition toGeoPosition(GeoPoint point)
	{
		WDGeoPosition position = new WDGeoPosition();
		// Dividing by 1E6 as a double keeps the fraction: 48856600 gives 48.8566.
		position.setProp(EWDPropriete.PROP_LATITUDE, new WDReel(point.getLatitudeE6() / 1E6));
		position.setProp(EWDPropriete.PROP_LONGITUDE, new WDReel(point.getLongitudeE6() / 1E6));
		return position;
	}
}
