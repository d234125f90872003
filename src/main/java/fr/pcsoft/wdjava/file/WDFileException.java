package fr.pcsoft.wdjava.file;

/** An error of a file function. */
public class WDFileException extends Exception
{
	public WDFileException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
