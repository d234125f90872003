package fr.pcsoft.wdjava.core.cache;

import java.util.HashMap;
import java.util.Map;

/** A cache of values by key, without limit. */
public class ObjectCache<K, V>
{
	/**
	 * Null keys and values are allowed here, unlike in SizeLimitedCache; get cannot tell a null
	 * value from a missing one.
	 */
	private final Map<K, V> m_valeurs = new HashMap<K, V>();

	/** The value kept under this key, or null. */
	public synchronized V get(K cle)
	{
		return m_valeurs.get(cle);
	}

	/** Keeps this value under this key; gives the value it replaces, or null. */
	public synchronized V put(K cle, V valeur)
	{
		return m_valeurs.put(cle, valeur);
	}

	/** Forgets the value of this key; gives it, or null. */
	public synchronized V remove(K cle)
	{
		return m_valeurs.remove(cle);
	}

	/** Forgets every value. */
	public synchronized void clear()
	{
		m_valeurs.clear();
	}
}
