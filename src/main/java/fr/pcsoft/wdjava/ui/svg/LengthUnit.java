/*
 * Maps a unit name to its constant: "%" gives percent, and an unknown or null name gives null.
 */
package fr.pcsoft.wdjava.ui.svg;

/** Unit of an SVG length. */
public enum LengthUnit
{
	px, pt, in, cm, mm, pc, percent;

	static LengthUnit getUnitFromName(String name)
	{
		if ("%".equals(name))
			return percent;
		try
		{
			return valueOf(name);
		}
		catch (IllegalArgumentException | NullPointerException e)
		{
			return null;
		}
	}
}
