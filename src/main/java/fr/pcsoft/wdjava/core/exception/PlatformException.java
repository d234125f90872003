package fr.pcsoft.wdjava.core.exception;

/** A function the device's platform cannot run. */
public class PlatformException extends WDException
{
	public PlatformException(String message)
	{
		// Checked: it extends this package's checked WDException, not the one in erreur.
		super(message);
	}
}
