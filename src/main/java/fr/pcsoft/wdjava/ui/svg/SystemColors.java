/*
 * Wraps an ARGB colour parsed by Color.parseColor. A name it rejects gives null instead of an
 * exception.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Color;

/** A colour given by its name. */
final class SystemColors
{
	private final int color;

	private SystemColors(int color)
	{
		this.color = color;
	}

	static SystemColors getSystemColorByName(String name)
	{
		try
		{
			return new SystemColors(Color.parseColor(name));
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}

	int getColor()
	{
		return color;
	}
}
