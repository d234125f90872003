/*
 * Unicode text made by the generated code; both opPlus overloads narrow the result to
 * WDChaineConcatenee.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** The Unicode text that the generated code allocates. */
public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
	}

	public WDChaineU(String s)
	{
		super(s);
	}

	@Override public boolean isUnicode() { return true; }
	@Override public int getTypeVar() { return 16; }
	@Override public WDChaineConcatenee opPlus(WDObjet o) { return concatener(o); }
	/**
	 * A plain Java string is wrapped first, so the optional-text rule in concatener never applies
	 * to it.
	 */
	@Override public WDChaineConcatenee opPlus(String s) { return concatener(new WDChaineU(s)); }
}
