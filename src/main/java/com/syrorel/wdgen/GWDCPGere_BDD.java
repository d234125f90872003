/*
 * Locates and records the SyroRel database directory and reads a base's usage mode.
 * Connecte_Liste_Bases points the "bases" list file at the shared list path and creates it when
 * absent. Selectione_Base resolves the database path from the ini file, the user, the storage card
 * or the executable directory, stores it back, derives the shared root and directory name, and
 * marks that directory as the default entry in "bases". Renvoi_Mode_Base builds its path from the
 * root set by Selectione_Base, so Selectione_Base must run first.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCPGere_BDD extends WDCollProcAndroid
{
	///////////////////////////////////////////////////////////////////////////////////
	/// Procédure Connecte_Liste_Bases	
	public final static void fWD_connecte_Liste_Bases()
	{
		initExecProcGlobale("Connecte_Liste_Bases");
		try
		{
		// Instructions procédure
		WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("bases"), GWDPSyroRel.ms_Project.vWD_sCheminListeBases.getString());
		// If creation throws, the file's structure is updated with hModifieStructure and creation
		// is tried once more.
		try
		{
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("bases"));
		}
		catch(WDException e)
		{
		WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("bases"));
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("bases"));
		}
		finally{
		// The error state is reset on both paths, whether or not creation failed.
		WDException.reset();
		}
		}

		finally
		{
		finExecProcGlobale();
		}
	}

	///////////////////////////////////////////////////////////////////////////////////
	/// Procédure Selectione_Base	
	public final static void fWD_selectione_Base()
	{
		initExecProcGlobale("Selectione_Base");
		try
		{
		// Instructions procédure
		WDObjet vWD_nEtat=WDVarNonAllouee.ref;
		vWD_nEtat=new WDEntier();
		vWD_nEtat.setValeur(0);

		// Reads key REP of section HF from the ini file, falling back to an empty string.
		GWDPSyroRel.ms_Project.vWD_sCheminBDD.setValeur(WDAPIReg.iniLit("HF", "REP", "", GWDPSyroRel.ms_Project.vWD_sFichierIni.getString()));
		if (GWDPSyroRel.ms_Project.vWD_sCheminBDD.opDiff(""))
		{
			// A stored path without Fiches.fic is discarded, and the ini file is deleted. The
			// empty path then sends control into the selection block below.
			if (WDAPIFichier.fFichierExiste(WDAPIChaine.completeRep(GWDPSyroRel.ms_Project.vWD_sCheminBDD.getString()).opPlus("Fiches.fic").getString()).opEgal(false))
			{
				GWDPSyroRel.ms_Project.vWD_sCheminBDD.setValeur("");
				WDAPIFichier.fSupprime(GWDPSyroRel.ms_Project.vWD_sFichierIni.getString());
			}
		}
		if (GWDPSyroRel.ms_Project.vWD_sCheminBDD.opEgal(""))
		{
			// Outside test mode a location is chosen interactively or from device storage. In test
			// mode a "BDD" folder next to the executable is used directly.
			if (WDAPIVM.enModeTest().getBoolean() == false)
			{
				GWDPSyroRel.ms_Project.vWD_sCheminBDD.setValeur(GWDCPProceduresGlobales.fWD_selection_FichierRepertoire(new WDChaineU(""), new WDChaineU(".fic"), WDAPIHF.getFichierSansCasseNiAccent("fiches").getNom()));
				// An empty result means the user picked nothing, so a default folder is created
				// instead.
				if (GWDPSyroRel.ms_Project.vWD_sCheminBDD.opDiff(""))
				{
					WDAPIReg.iniEcrit("HF", new WDChaineU("REP"), GWDPSyroRel.ms_Project.vWD_sCheminBDD, GWDPSyroRel.ms_Project.vWD_sFichierIni.getString());
					WDAPIDialogue.info(new WDChaineU("Base SyroRel utilisée : ").opPlus(GWDPSyroRel.ms_Project.vWD_sCheminBDD).getString());
				}
				else
				{
					// When the storage-card state equals 1, the folder goes on the card, otherwise
					// beside the executable. Either way the choice is written to the ini file.
					vWD_nEtat.setValeur(WDAPISys.sysEtatCarteStockage());
					if (vWD_nEtat.opEgal(1))
					{
						// completeRep adds a trailing separator if one is missing, so a card root
						// "/sdcard" gives "/sdcard/SyroRel/BDD".
						GWDPSyroRel.ms_Project.vWD_sCheminBDD.setValeur(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().getString()).opPlus("SyroRel/BDD"));
						WDAPIFichier.fRepCree(GWDPSyroRel.ms_Project.vWD_sCheminBDD.getString());
						WDAPIReg.iniEcrit("HF", new WDChaineU("REP"), GWDPSyroRel.ms_Project.vWD_sCheminBDD, GWDPSyroRel.ms_Project.vWD_sFichierIni.getString());
					}
					else
					{
						GWDPSyroRel.ms_Project.vWD_sCheminBDD.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("/BDD"));
						WDAPIFichier.fRepCree(GWDPSyroRel.ms_Project.vWD_sCheminBDD.getString());
						WDAPIReg.iniEcrit("HF", new WDChaineU("REP"), GWDPSyroRel.ms_Project.vWD_sCheminBDD, GWDPSyroRel.ms_Project.vWD_sFichierIni.getString());
					}
				}
			}
			else
			{
			GWDPSyroRel.ms_Project.vWD_sCheminBDD.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("BDD"));
			WDAPIFichier.fRepCree(GWDPSyroRel.ms_Project.vWD_sCheminBDD.getString());
			WDAPIReg.iniEcrit("HF", new WDChaineU("REP"), GWDPSyroRel.ms_Project.vWD_sCheminBDD, GWDPSyroRel.ms_Project.vWD_sFichierIni.getString());
			}
		}
		// The parent directory becomes the shared root that Renvoi_Mode_Base combines with a base
		// name.
		GWDPSyroRel.ms_Project.vWD_sRacineBDD.setValeur(WDAPIFichier.fRepParent(GWDPSyroRel.ms_Project.vWD_sCheminBDD.getString()));
		// position returns 0 when "/" is absent. In that case the path is split on backslashes
		// instead of slashes to extract one segment as the directory name.
		if (WDAPIChaine.position(GWDPSyroRel.ms_Project.vWD_sCheminBDD, new WDChaineU("/")).opSup(0))
		{
			GWDPSyroRel.ms_Project.vWD_sRepBDD.setValeur(WDAPIChaine.extraitChaine(GWDPSyroRel.ms_Project.vWD_sCheminBDD, 1, new WDChaineU("/"), 1));
		}
		else
		{
			GWDPSyroRel.ms_Project.vWD_sRepBDD.setValeur(WDAPIChaine.extraitChaine(GWDPSyroRel.ms_Project.vWD_sCheminBDD, 1, new WDChaineU("\\"), 1));
		}
		// Finds the first entry flagged as default. If it names a different directory, its flag is
		// cleared so the current directory can take over.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"), WDAPIHF.getRubriqueSansCasseNiAccent("par_defaut"), new WDBooleen(true));
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean())
		{
			if (WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire").opDiff(GWDPSyroRel.ms_Project.vWD_sRepBDD))
			{
				WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("par_defaut").setValeur(false);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bases"));
			}
		}
		// Looks up the entry for the current directory. When none exists, hRaz clears the record
		// buffer before the directory name is filled in.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"), WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"), GWDPSyroRel.ms_Project.vWD_sRepBDD);
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean() == false)
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("bases"));
			WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire").setValeur(GWDPSyroRel.ms_Project.vWD_sRepBDD);
		}
		WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("par_defaut").setValeur(true);

		// The buffer's new-record state chooses between adding the entry and updating the one
		// found.
		if (WDAPIHF.getFichierSansCasseNiAccent("bases").getNouvelEnregistrement().getBoolean())
		{
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bases"));
		}
		else
		{
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bases"));
		}
		}

		finally
		{
		finExecProcGlobale();
		}
	}

	///////////////////////////////////////////////////////////////////////////////////
	/// Procédure Renvoi_Mode_Base	
	public final static WDObjet fWD_renvoi_Mode_Base(WDObjet vWD_sBase)
	{
		WDObjet vWD_nRetour=WDVarNonAllouee.ref;
		WDObjet vWD_sCheminParam=WDVarNonAllouee.ref;
		WDObjet vWD_bChargeOK=WDVarNonAllouee.ref;

		initExecProcGlobale("Renvoi_Mode_Base");
		try
		{
			// Déclaration des paramètres
		vWD_sBase = WDParametre.traiterParametre(vWD_sBase,1,true,16);

			// Déclaration des variables locales
		vWD_nRetour=new WDEntier();
		vWD_sCheminParam=new WDChaineU();
		vWD_bChargeOK=new WDBooleen();

			// Corps de la procédure
		vWD_nRetour.setValeur(-1);
		// For root "/sdcard/SyroRel" and base "B1", this gives "/sdcard/SyroRel/B1\Parametre.FIC".
		vWD_sCheminParam.setValeur(WDAPIChaine.completeRep(GWDPSyroRel.ms_Project.vWD_sRacineBDD.getString()).opPlus(vWD_sBase).opPlus("\\Parametre.FIC"));
		// Declares the external file under the temporary alias Parametre_tmp. If the declaration
		// fails, the result stays -1.
		vWD_bChargeOK.setValeur(WDAPIHF.hDeclareExterne(vWD_sCheminParam.getString(), new WDChaineU("Parametre_tmp")));
		if (vWD_bChargeOK.getBoolean())
		{
			WDAPIHF.hLitPremier(new WDChaineU("Parametre_tmp"));
			// An empty file leaves the read out of range, so -1 is returned.
			if (WDAPIHF.hEnDehors(new WDChaineU("Parametre_tmp")).getBoolean()==false)
			{
				try
				{
				// Reads Mode_Utilisation by indirection. If the read raises an error, the result
				// becomes 0 instead of -1.
				vWD_nRetour.setValeur(WDIndirection.get("Parametre_tmp.Mode_Utilisation", 6));
				}
				catch(WDException e)
				{
				vWD_nRetour.setValeur(0);
				}
				finally{
				WDException.reset();
				}
			}
			// Removes the alias so a later call can declare Parametre_tmp again.
			WDAPIHF.hAnnuleDeclaration(new WDChaineU("Parametre_tmp"));
		}

		return vWD_nRetour;
		}
		finally
		{
		finExecProcGlobale();
		}
	}
}
