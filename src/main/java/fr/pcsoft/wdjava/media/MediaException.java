package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.exception.WDException;

/** A picture or a video could not be picked, shared or exported. */
public class MediaException extends WDException
{
	public MediaException(String message)
	{
		super(message);
	}

	public MediaException(String message, String detail)
	{
		// Both the message and the detail go to WDException.
		super(message, detail);
	}
}
