package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** {@code {"File.Item"}}: an item of a data file found from its name at run time. */
public class WDIndirection
{
	/**
	 * @param nom "File.Item"
	 * @param options indirection options of the generated code
	 */
	public static WDObjet get(String nom, int options)
	{
		// The name splits at its first point: "Client.Adresse.Ville" gives the file "Client" and
		// the item "Adresse.Ville".
		int point = nom.indexOf('.');
		if(point < 0) WDErreurManager.signalerErreur("Indirection inconnue : " + nom);
		return WDAPIHF.getFichierSansCasseNiAccent(nom.substring(0, point)).getRubriqueSansCasseNiAccent(nom.substring(point + 1));
	}
}
