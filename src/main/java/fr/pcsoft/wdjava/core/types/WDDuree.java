package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A duration, in milliseconds. */
public class WDDuree extends WDOperand
{
	private long millis;

	public WDDuree()
	{
	}

	public WDDuree(long millis)
	{
		this.millis = millis;
	}

	@Override public long getLong() { return millis; }
	@Override public double getDouble() { return millis; }
	@Override public long getDuree() { return millis; }
	@Override public String getString() { return Long.toString(millis); }
	@Override public int getTypeVar() { return 27; }
	@Override public void setValeur(WDObjet o) { millis = o.getValeur() instanceof WDDuree ? o.getDuree() : o.getLong(); }
	@Override public void razVariable() { millis = 0; }

	/** The duration in seconds, with its fraction. */
	@Override
	public WDObjet getEnSecondes()
	{
		return new WDReel(millis / 1000.0);
	}
}
