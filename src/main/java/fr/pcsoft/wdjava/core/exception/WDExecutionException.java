package fr.pcsoft.wdjava.core.exception;

/** A program, a document or an address that could not be opened. */
public class WDExecutionException extends WDException
{
	/**
	 * Carries only the message, passed on unchanged to WDException.
	 */
	public WDExecutionException(String message)
	{
		super(message);
	}
}
