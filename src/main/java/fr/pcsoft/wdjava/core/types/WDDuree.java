/*
 * A length of time held as a signed count of milliseconds; each part comes from integer division
 * and remainder, so it carries the duration's sign.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A duration, in milliseconds. */
public class WDDuree extends WDOperand
{
	private long millis;

	public WDDuree()
	{
	}

	public WDDuree(long millis)
	{
		this.millis = millis;
	}

	@Override public long getLong() { return millis; }
	@Override public double getDouble() { return millis; }
	@Override public long getDuree() { return millis; }
	@Override public String getString() { return Long.toString(millis); }
	@Override public int getTypeVar() { return 27; }
	/**
	 * Another duration is read through getDuree; any other value, such as a number, is taken as
	 * milliseconds through getLong.
	 */
	@Override public void setValeur(WDObjet o) { millis = o.getValeur() instanceof WDDuree ? o.getDuree() : o.getLong(); }
	@Override public void razVariable() { millis = 0; }

	/** The duration in seconds, with its fraction. */
	@Override
	public WDObjet getEnSecondes()
	{
		return new WDReel(millis / 1000.0);
	}

	// ---- parts of the duration; each has the duration's sign

	public boolean isNegative() { return millis < 0; }
	/**
	 * Java division truncates toward zero, so -90061001 ms gives days -1, hours -1, minutes -1,
	 * seconds -1 and milliseconds -1, with no borrow from a larger unit.
	 */
	public int getDays() { return (int) (millis / 86400000L); }
	public int getHours() { return (int) (millis / 3600000L % 24); }
	public int getMinutes() { return (int) (millis / 60000L % 60); }
	public int getSeconds() { return (int) (millis / 1000L % 60); }
	public int getMilliseconds() { return (int) (millis % 1000); }
	public int getCentiseconds() { return (int) (millis % 1000 / 10); }
	public int getTenths() { return (int) (millis % 1000 / 100); }
}
