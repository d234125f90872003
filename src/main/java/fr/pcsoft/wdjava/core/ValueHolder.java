package fr.pcsoft.wdjava.core;

/** A value that a called method hands back to its caller beside its result. */
public class ValueHolder<T>
{
	/**
	 * The value is null until set is called.
	 */
	private T valeur;

	public ValueHolder()
	{
	}

	public T get()
	{
		return valeur;
	}

	public void set(T valeur)
	{
		this.valeur = valeur;
	}
}
