package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** An error of the running code that is processed where it is caught, once the code has stopped. */
public class WDErrorException extends RuntimeException
{
	public WDErrorException(String message)
	{
		super(message);
	}

	/** Records the error for ErreurInfo. */
	public void process()
	{
		// Records the message as the pending error without throwing.
		WDErreurManager.reportError(getMessage());
	}
}
