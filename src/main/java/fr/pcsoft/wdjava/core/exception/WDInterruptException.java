package fr.pcsoft.wdjava.core.exception;

/** The running code was interrupted on purpose: it ends there, without an error. */
public class WDInterruptException extends RuntimeException
{
	public WDInterruptException()
	{
		// No stack trace and no suppressed exceptions are recorded, so raising it stays cheap.
		super(null, null, false, false);
	}
}
