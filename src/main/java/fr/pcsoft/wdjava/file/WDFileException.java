package fr.pcsoft.wdjava.file;

/** An error of a file function. */
public class WDFileException extends Exception
{
	public WDFileException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/** An error with its message. */
	public WDFileException(String message)
	{
		super(message);
	}

	/** An error with its message and a detail written after it. */
	public WDFileException(String message, String detail)
	{
		// A null or empty detail leaves the message alone. For example, ("Chemin invalide", "a*b")
		// gives "Chemin invalide : a*b".
		super(detail == null || detail.isEmpty() ? message : message + " : " + detail);
	}
}
