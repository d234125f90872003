/*
 * Signals a location error, carrying only its message text.
 */
package fr.pcsoft.wdjava.geo;

/** A location error. */
public class WDGeoException extends fr.pcsoft.wdjava.core.exception.WDException
{
	public WDGeoException(String message)
	{
		super(message);
	}
}
