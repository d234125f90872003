package fr.pcsoft.wdjava.database.hf;

import java.util.HashMap;
import java.util.Map;

/** The positions of data files kept to be gone back to, by number. */
public class WDHF_Manager
{
	private static final Map<Integer, TableDef.Position> positions = new HashMap<Integer, TableDef.Position>();
	/**
	 * Starts at -1 so the first number given is 0; numbers are never reused.
	 */
	private static int dernier = -1;

	/** Keeps a position; its number, from 0. */
	static synchronized int sauverPosition(TableDef.Position p)
	{
		positions.put(++dernier, p);
		return dernier;
	}

	/**
	 * Brings a file back to a kept position and forgets that position. {@code options}: none are
	 * defined, 0. False when no position has that number.
	 */
	public static boolean restorePosition(int numero, int options)
	{
		TableDef.Position p;
		synchronized(WDHF_Manager.class)
		{
			// Removed under the lock, so each position is restored at most once; a second call
			// gives false.
			p = positions.remove(numero);
		}
		if(p == null) return false;
		// Runs outside the lock, since restoring reads the database.
		p.restaurer();
		return true;
	}
}
