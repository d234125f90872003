/*
 * A whole number held in one long field; it reports isEntier, so WDOperand keeps +, - and *
 * between integers in integer arithmetic, and each assignment reads the source through getLong.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;

/** An integer. Assigning a real or a text keeps its integer part. */
public class WDEntier extends WDOperand
{
	private long valeur;

	public WDEntier()
	{
	}

	public WDEntier(int n)
	{
		valeur = n;
	}

	public WDEntier(long n)
	{
		valeur = n;
	}

	public WDEntier(double d)
	{
		// The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
		valeur = (long) d;
	}

	public WDEntier(String s)
	{
		valeur = Conversion.toLong(s);
	}

	public WDEntier(WDObjet o)
	{
		setValeur(o);
	}

	@Override public long getLong() { return valeur; }
	@Override public double getDouble() { return valeur; }
	@Override public String getString() { return Long.toString(valeur); }
	@Override public boolean isEntier() { return true; }
	@Override public int getTypeVar() { return 8; }
	@Override public void setValeur(WDObjet o) { valeur = o.getLong(); }
	@Override public void setValeur(int n) { valeur = n; }
	@Override public void setValeur(long n) { valeur = n; }
	@Override public void razVariable() { valeur = 0; }
}
