/*
 * Holds a real number as a double and answers the runtime's numeric, text and type queries from
 * it; assigning another object keeps only that object's numeric reading.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;

/** A real number. */
public class WDReel extends WDOperand
{
	private double valeur;

	public WDReel()
	{
	}

	public WDReel(double d)
	{
		valeur = d;
	}

	@Override public double getDouble() { return valeur; }
	@Override public String getString() { return Conversion.toString(valeur); }
	@Override public boolean isReel() { return true; }
	/**
	 * 12 is the runtime code for reals, the same code ColumnDef gives REEL items.
	 */
	@Override public int getTypeVar() { return 12; }
	@Override public void setValeur(WDObjet o) { valeur = o.getDouble(); }
	@Override public void setValeur(double d) { valeur = d; }
	@Override public void razVariable() { valeur = 0; }
}
