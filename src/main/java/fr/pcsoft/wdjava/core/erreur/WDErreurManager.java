package fr.pcsoft.wdjava.core.erreur;

/** Raises the runtime's errors. */
public class WDErreurManager
{
	/** Records an error for {@code ErreurInfo} without stopping the running code. */
	public static void reportError(String message)
	{
		// Constructing the exception is enough: its constructor makes it the pending error, and it
		// is never thrown.
		new WDException(message);
	}

	/** Raises an error: the running code stops with it. */
	public static void signalerErreur(String message)
	{
		throw new WDException(message);
	}

	/** Raises an error: the running code stops with it. */
	public static void raiseError(String message)
	{
		throw new WDException(message);
	}

	/** Raises an error whose message is made of these lines. */
	public static void raiseError(String[] lignes)
	{
		// The lines are joined with newlines and nothing before them, e.g. ["a","b"] gives "a\nb".
		throw new WDException(String.join("\n", lignes));
	}

	/** Records an error whose message is followed by these lines, without stopping the running code. */
	public static void reportError(String message, String[] lignes)
	{
		// An empty array gives the message alone with no trailing newline; ("A", ["b","c"]) gives
		// "A\nb\nc".
		reportError(lignes.length == 0 ? message : message + "\n" + String.join("\n", lignes));
	}
}
