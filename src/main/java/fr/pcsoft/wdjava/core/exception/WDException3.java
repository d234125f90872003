package fr.pcsoft.wdjava.core.exception;

/** An error raised while a message of a nested message loop is handled; the loop logs it and goes on. */
public class WDException3 extends RuntimeException
{
	/**
	 * Carries a message only; no cause is kept with it.
	 */
	public WDException3(String message)
	{
		super(message);
	}
}
