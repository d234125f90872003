package fr.pcsoft.wdjava.core;

/** The value of a variable that is declared but not allocated yet: any use of it is an error. */
public final class WDVarNonAllouee extends WDObjet
{
	/**
	 * The one shared instance; every unallocated variable refers to this same object, and the
	 * private constructor allows no other.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public String getNomType()
	{
		return "variable non allouée";
	}
}
