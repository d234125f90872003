package fr.pcsoft.wdjava.core;

/** Number parsing for the runtime's utilities. */
public class NumberParser
{
	/** The integer at the start of the text, 0 when there is none. */
	public static int parseInt(String s)
	{
		return Conversion.toInt(s);
	}

	/** The integer written with at least that many digits, zeros in front. */
	public static String zeroPad(int n, int chiffres)
	{
		return String.format("%0" + chiffres + "d", n);
	}
}
