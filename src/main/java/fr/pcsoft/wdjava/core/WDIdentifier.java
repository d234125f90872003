package fr.pcsoft.wdjava.core;

/** The identifier of a procedure given to a runtime function, to be called back by its name. */
public class WDIdentifier
{
	private final String nom;

	public WDIdentifier(String nom)
	{
		this.nom = nom;
	}

	/** The procedure's name. */
	@Override
	public String toString()
	{
		// This returns the name exactly as given to the constructor.
		return nom;
	}
}
