package fr.pcsoft.wdjava.core.types;

/** An 8-byte integer. */
public class WDEntier8 extends WDEntier
{
	/**
	 * Differs from WDEntier only by its type code; the value is already a long.
	 */
	@Override public int getTypeVar() { return 9; }
}
