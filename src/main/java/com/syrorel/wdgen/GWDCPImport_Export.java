/*
 * Strips nine characters from a string so it can be used in a name. The characters are backslash,
 * slash, colon, asterisk, question mark, apostrophe, less-than, greater-than and pipe. Each one is
 * replaced by an empty string in turn, so their order does not affect the result. For example,
 * "a/b:c?" becomes "abc". The rest of the text is returned unchanged.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCPImport_Export extends WDCollProcAndroid
{
	///////////////////////////////////////////////////////////////////////////////////
	/// Procedure Supprime_Caracteres_Speciaux	
	public final static WDObjet fWD_supprime_Caracteres_Speciaux(WDObjet vWD_sChaine)
	{
		WDObjet vWD_sRetour=WDVarNonAllouee.ref;

		initExecProcGlobale("Supprime_Caracteres_Speciaux");
		try
		{
			// Déclaration des paramètres
		vWD_sChaine = WDParametre.traiterParametre(vWD_sChaine,1,false,16);

			// Déclaration des variables locales
		vWD_sRetour=new WDChaineU();

			// Corps de la procédure
		vWD_sRetour.setValeur(vWD_sChaine);
		// Each call works on the result of the previous one, and every occurrence of the character
		// is removed, not just the first.
		vWD_sRetour.setValeur(WDAPIChaine.remplace(vWD_sRetour, new WDChaineU("\\"), new WDChaineU("")));
		vWD_sRetour.setValeur(WDAPIChaine.remplace(vWD_sRetour, new WDChaineU("/"), new WDChaineU("")));
		vWD_sRetour.setValeur(WDAPIChaine.remplace(vWD_sRetour, new WDChaineU(":"), new WDChaineU("")));
		vWD_sRetour.setValeur(WDAPIChaine.remplace(vWD_sRetour, new WDChaineU("*"), new WDChaineU("")));
		vWD_sRetour.setValeur(WDAPIChaine.remplace(vWD_sRetour, new WDChaineU("?"), new WDChaineU("")));
		vWD_sRetour.setValeur(WDAPIChaine.remplace(vWD_sRetour, new WDChaineU("'"), new WDChaineU("")));
		vWD_sRetour.setValeur(WDAPIChaine.remplace(vWD_sRetour, new WDChaineU("<"), new WDChaineU("")));
		vWD_sRetour.setValeur(WDAPIChaine.remplace(vWD_sRetour, new WDChaineU(">"), new WDChaineU("")));
		// With the pipe removed, none of the nine characters remain. An input made only of these
		// characters yields an empty string.
		vWD_sRetour.setValeur(WDAPIChaine.remplace(vWD_sRetour, new WDChaineU("|"), new WDChaineU("")));

		return vWD_sRetour;
		}
		finally
		{
		finExecProcGlobale();
		}
	}
}
