package fr.pcsoft.wdjava.core.types;

/** A constant of a function's own kind (an action, a mode), told apart from a plain integer of the same value. */
public class TypedValue extends WDEntier
{
	public TypedValue(int valeur)
	{
		// It computes like an integer; only its class tells it apart.
		super(valeur);
	}
}
