package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** The null value: empty as text, 0 as a number, equal only to another null. */
public class WDVoid extends WDOperand
{
	private final String nom;

	public WDVoid(String nom)
	{
		this.nom = nom;
	}

	@Override public String getString() { return ""; }
	@Override public double getDouble() { return 0; }
	@Override public boolean isNull() { return true; }
	@Override public int getTypeVar() { return 0; }
	/**
	 * An empty name reports the type as "Null"; any other name is reported as given.
	 */
	@Override public String getNomType() { return nom.isEmpty() ? "Null" : nom; }
	@Override public boolean opEgal(WDObjet o) { return o.isNull(); }
	@Override public void setValeur(WDObjet o) { }
	@Override public void razVariable() { }
	/**
	 * There is no state to copy, so the clone is this same instance; setValeur and razVariable
	 * leave it as it is.
	 */
	@Override public WDObjet getClone() { return this; }
}
