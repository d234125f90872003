package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Number functions. */
public class WDAPINum
{
	/** The number written with a format such as "05d" (integer) or ".2f" (real), as in printf. */
	public static WDObjet numeriqueVersChaine(WDObjet nombre, String format)
	{
		// The last letter picks the Java type: d, x and X need a long, any other conversion a
		// double. For example, "05d" with 42 gives "00042".
		boolean entier = format.endsWith("d") || format.endsWith("x") || format.endsWith("X");
		return new WDChaineU(String.format(java.util.Locale.ROOT, "%" + format, entier ? (Object) nombre.getLong() : (Object) nombre.getDouble()));
	}
}
