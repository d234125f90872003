package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.exception.WDException;

/** An error of the user interface: a control, a drawing or an image. */
public class UIException extends WDException
{
	public UIException(String message)
	{
		super(message);
	}

	/**
	 * The detail goes to WDException with the message, apart from it.
	 */
	public UIException(String message, String detail)
	{
		super(message, detail);
	}
}
