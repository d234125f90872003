package fr.pcsoft.wdjava.core.exception;

/** A checked runtime error, with an optional detail after its message. */
public class WDException extends Exception
{
	public WDException(String message)
	{
		super(message);
	}

	public WDException(String message, String detail)
	{
		// A null or empty detail gives the message alone, else "message : detail".
		super(detail == null || detail.isEmpty() ? message : message + " : " + detail);
	}
}
