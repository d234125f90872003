package fr.pcsoft.wdjava.core.exception;

/** A checked error of a runtime service, with its detail or its error code. */
public class WDException2 extends WDException
{
	public WDException2(String message)
	{
		super(message);
	}

	public WDException2(String message, String detail)
	{
		super(message, detail);
	}

	public WDException2(String message, int code)
	{
		// The code becomes the detail: ("Échec", 42) gives "Échec : 42", and a code of 0 still
		// shows.
		super(message, String.valueOf(code));
	}
}
