package fr.pcsoft.wdjava.core.erreur;

/**
 * Error raised by a runtime function. Raising one makes it the pending error, which
 * {@code ErreurInfo} reads until {@link #reset()} clears it.
 */
public class WDException extends RuntimeException
{
	/**
	 * Static and shared by all threads: the last error made on any thread replaces it.
	 */
	private static WDException pending;

	public WDException(String message)
	{
		super(message);
		// Set on construction, not when thrown, so merely creating one records it.
		pending = this;
	}

	public WDException(String message, Throwable cause)
	{
		super(message, cause);
		pending = this;
	}

	/** The pending error, or null. */
	public static WDException getDerniere()
	{
		return pending;
	}

	/** Clears the pending error. */
	public static void reset()
	{
		pending = null;
	}
}
