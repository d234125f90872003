package fr.pcsoft.wdjava.ui;

/** An image could not be read, written or converted; its code tells the cause the system gave. */
public class ImageException extends UIException
{
	private final String m_code;

	public ImageException(String message)
	{
		// A null code means the system gave no cause.
		this(message, null);
	}

	public ImageException(String message, String code)
	{
		super(message);
		m_code = code;
	}

	/** The cause the system gave, or null. */
	public String getCode()
	{
		return m_code;
	}
}
