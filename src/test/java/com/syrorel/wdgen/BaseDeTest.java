package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.xml.XmlSchemaLoader;

import org.robolectric.RuntimeEnvironment;

/** Loads the project's database description and puts every file, empty, in a new folder. */
public class BaseDeTest
{
	private static int numero;

	/** The folder of the new files. */
	public static String nouvelleBase()
	{
		XmlSchemaLoader.load(WDHF_Contexte.getInstance(), RuntimeEnvironment.getApplication().getResources().openRawResource(com.syrorel.R.raw.analyse));
		String rep = WDAPIFichier.fRepExe().getString() + "/base" + (++numero) + "_" + System.nanoTime();
		WDAPIFichier.fRepCree(rep);
		WDAPIHF.hChangeRep(new WDChaineU("*"), rep);
		WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
		return rep;
	}
}
