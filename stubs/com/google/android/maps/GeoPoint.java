/*
 * Stand-in for the Google Maps v1 add-on (com.google.android.maps), which this build can't have:
 * only the members the runtime calls, with the same names and signatures.
 */
package com.google.android.maps;

/** A geographic point in microdegrees (degrees × 1E6). */
public class GeoPoint
{
	private final int latitudeE6;
	private final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6)
	{
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public int getLatitudeE6()
	{
		return latitudeE6;
	}

	public int getLongitudeE6()
	{
		return longitudeE6;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof GeoPoint && ((GeoPoint) o).latitudeE6 == latitudeE6 && ((GeoPoint) o).longitudeE6 == longitudeE6;
	}

	@Override
	public int hashCode()
	{
		return 31 * latitudeE6 + longitudeE6;
	}

	@Override
	public String toString()
	{
		return latitudeE6 + "," + longitudeE6;
	}
}
