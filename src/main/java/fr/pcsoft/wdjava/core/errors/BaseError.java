package fr.pcsoft.wdjava.core.errors;

/** Base of the application's own errors. */
public class BaseError extends RuntimeException
{
	public BaseError(String message)
	{
		// Unchecked and unrelated to erreur.WDException, so making one does not set the pending
		// error.
		super(message);
	}
}
