package fr.pcsoft.wdjava.core.types;

/** An optional text, {@code ["/"]}: added after a text only when the text does not end with it. */
public class WDChaineOptionnelle extends WDChaineU
{
	public WDChaineOptionnelle(String s)
	{
		// Only its class matters: concatener checks for it to avoid a repeat.
		super(s);
	}
}
