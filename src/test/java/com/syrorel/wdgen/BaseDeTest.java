package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.xml.XmlSchemaLoader;

import org.robolectric.RuntimeEnvironment;

/**
 * Loads the project's database description and puts every file, empty, in a new folder; reaches
 * files and items as the generated code does.
 */
public class BaseDeTest
{
	/**
	 * A counter plus nanoTime makes each folder name new, even across tests in one JVM.
	 */
	private static int numero;

	/** The folder of the new files. */
	public static String nouvelleBase()
	{
		XmlSchemaLoader.load(WDHF_Contexte.getInstance(), RuntimeEnvironment.getApplication().getResources().openRawResource(com.syrorel.R.raw.analyse));
		String rep = WDAPIFichier.fRepExe().getString() + "/base" + (++numero) + "_" + System.nanoTime();
		WDAPIFichier.fRepCree(rep);
		// "*" acts on every file of the description: all point to the new folder and are created
		// there, so each starts empty.
		WDAPIHF.hChangeRep(new WDChaineU("*"), rep);
		WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
		return rep;
	}

	public static TableDef f(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	public static WDObjet r(String nom)
	{
		return WDAPIHF.getRubriqueSansCasseNiAccent(nom);
	}

	/** Adds a record with these items (name, value, name, value...). */
	public static void ajouter(String table, Object... champsValeurs)
	{
		// The buffer is cleared first, so items not given keep their default rather than the
		// previous record's.
		WDAPIHF.hRaz(f(table));
		// Arguments go in pairs. An odd count fails on the missing value.
		for(int i = 0; i < champsValeurs.length; i += 2) f(table).get((String) champsValeurs[i]).setValeur(WDObjet.of(champsValeurs[i + 1]));
		WDAPIHF.hAjoute(f(table));
	}
}
