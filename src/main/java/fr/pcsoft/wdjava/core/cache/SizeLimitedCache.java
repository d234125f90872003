package fr.pcsoft.wdjava.core.cache;

import android.util.LruCache;

/**
 * A cache whose values weigh at most a given size ({@link #sizeOf} of each, 1 by default): past it, the
 * values used least recently are forgotten.
 */
public class SizeLimitedCache<K, V> extends ObjectCache<K, V>
{
	/**
	 * Hides the superclass map, which stays empty; every method goes to this LruCache, which locks
	 * on its own.
	 */
	private final LruCache<K, V> m_valeurs;

	public SizeLimitedCache(int tailleMax)
	{
		m_valeurs = new LruCache<K, V>(tailleMax) {
			@Override
			protected int sizeOf(K cle, V valeur)
			{
				// Goes through the outer method so subclasses can weigh values; a value's weight
				// must not change while it is cached.
				return SizeLimitedCache.this.sizeOf(cle, valeur);
			}
		};
	}

	/** The weight of one value. */
	protected int sizeOf(K cle, V valeur)
	{
		// With weight 1, tailleMax is a count of entries.
		return 1;
	}

	@Override
	public V get(K cle)
	{
		return m_valeurs.get(cle);
	}

	@Override
	public V put(K cle, V valeur)
	{
		return m_valeurs.put(cle, valeur);
	}

	@Override
	public V remove(K cle)
	{
		return m_valeurs.remove(cle);
	}

	@Override
	public void clear()
	{
		m_valeurs.evictAll();
	}
}
