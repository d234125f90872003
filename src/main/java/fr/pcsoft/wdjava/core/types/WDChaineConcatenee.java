package fr.pcsoft.wdjava.core.types;

/** The text that a {@code +} on texts gives. */
public class WDChaineConcatenee extends WDChaineU
{
	public WDChaineConcatenee()
	{
	}

	public WDChaineConcatenee(String s)
	{
		// A plain Unicode text; only its class marks it as a result of joining.
		super(s);
	}
}
