/*
 * Holds the approval-number helpers for drivers. init() builds a shared mask of '9' characters
 * whose length equals the size of the "code" field in the "personnes" file. That mask stays
 * unallocated until init() runs, so init() must come before any use of it. fWD_formate_NumAgrement
 * turns a received string into an integer and returns it zero-padded to five digits, so "42"
 * becomes "00042".
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCPConducteurs extends WDCollProcAndroid
{
	///////////////////////////////////////////////////////////////////////////////////
	public static void init()
	{
	vWD_sMasqueAgrement = new WDChaineU();
	// The mask length follows the field's declared size. For example, a "code" field of size 6
	// gives "999999".
	vWD_sMasqueAgrement.setValeur(WDAPIChaine.repete(new WDChaineU("9"), WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("code").getTaille().getInt()));
	}
	/**
	 * Holds the unallocated reference until init() replaces it with a string.
	 */
	static public WDObjet vWD_sMasqueAgrement=WDVarNonAllouee.ref;
	///////////////////////////////////////////////////////////////////////////////////
	/// Procedure Formate_NumAgrement	
	public final static WDObjet fWD_formate_NumAgrement(WDObjet vWD_sNumRecu)
	{
		WDObjet vWD_sRetour=WDVarNonAllouee.ref;
		WDObjet vWD_nNum=WDVarNonAllouee.ref;

		// initExecProcGlobale and finExecProcGlobale in the finally block bracket the procedure's
		// run, so the context is closed even when the body throws.
		initExecProcGlobale("Formate_NumAgrement");
		try
		{
			// Déclaration des paramètres
		vWD_sNumRecu = WDParametre.traiterParametre(vWD_sNumRecu,1,true,16);

			// Déclaration des variables locales
		vWD_sRetour=new WDChaineU();
		vWD_nNum=new WDEntier();

			// Corps de la procédure
		vWD_sRetour.setValeur("");
		// Assigning the string to an integer variable gives a number, which the next line
		// reformats.
		vWD_nNum.setValeur(vWD_sNumRecu);
		// The "05d" format pads to at least five digits with leading zeros, so "7" becomes
		// "00007".
		vWD_sRetour.setValeur(WDAPINum.numeriqueVersChaine(vWD_nNum, "05d"));

		return vWD_sRetour;
		}
		finally
		{
		finExecProcGlobale();
		}
	}
}
