package fr.pcsoft.wdjava.file;

/** A file function was given a file that does not exist. */
public class WDFileNotFoundException extends WDFileException
{
	/**
	 * Callers catching WDFileException catch this one too.
	 */
	public WDFileNotFoundException(String message)
	{
		super(message);
	}
}
