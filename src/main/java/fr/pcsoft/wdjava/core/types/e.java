package fr.pcsoft.wdjava.core.types;

/** The text that a {@code +} on texts gives. */
public class e extends WDChaineU
{
	public e()
	{
	}

	public e(String s)
	{
		super(s);
	}
}
