package fr.pcsoft.wdjava.core.erreur;

/** Raises the runtime's errors. */
public class WDErreurManager
{
	/** Records an error for {@code ErreurInfo} without stopping the running code. */
	public static void reportError(String message)
	{
		new WDException(message);
	}

	/** Raises an error: the running code stops with it. */
	public static void signalerErreur(String message)
	{
		throw new WDException(message);
	}
}
