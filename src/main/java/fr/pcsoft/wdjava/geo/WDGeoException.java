package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.exception.WDException;

/** An error of a geolocation or map function (provider off, no fix, unknown address, map no longer shown...). */
public class WDGeoException extends WDException
{
	public WDGeoException(String message)
	{
		super(message);
	}
}
