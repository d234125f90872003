package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/** Math functions. */
public class WDAPIMath
{
	/** The absolute value, of the same type as the number. */
	public static WDObjet abs(WDObjet nombre)
	{
		// -3 gives 3. 0 and positive numbers are returned unchanged.
		return nombre.opInf(0) ? nombre.opMoinsUnaire() : nombre.getValeur();
	}
}
