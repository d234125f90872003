/*
 * Stores a flag and gives it to WDOperand's arithmetic as the integer 1 or 0; isEntierCalcul
 * accepts it through isBooleen, so true + true gives the integer 2.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A boolean; as a number it is 1 or 0, so it compares equal to 1 or 0. */
public class WDBooleen extends WDOperand
{
	private boolean valeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean b)
	{
		valeur = b;
	}

	@Override public boolean getBoolean() { return valeur; }
	@Override public long getLong() { return valeur ? 1 : 0; }
	@Override public double getDouble() { return getLong(); }
	@Override public String getString() { return valeur ? "1" : "0"; }
	@Override public boolean isBooleen() { return true; }
	@Override public int getTypeVar() { return 1; }
	/**
	 * Assignment uses the source's own boolean reading, so a text such as "Vrai" stores true.
	 */
	@Override public void setValeur(WDObjet o) { valeur = o.getBoolean(); }
	@Override public void setValeur(boolean b) { valeur = b; }
	@Override public void razVariable() { valeur = false; }
}
