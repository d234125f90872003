/*
 * Wraps HFSQL record writes with trigger-like procedures: fWD_zAjoute, fWD_zModifie and
 * fWD_zSupprime take a file name, run the matching before-write procedure (action "A") for fiches,
 * fiches_rs or personnes, perform the write, then call fWD_trigger_Fiches again with action "P"
 * for fiches. The before-write procedures edit the current record buffer of their file, so their
 * changes are stored by the write that follows. Identifiers come from SQL MAX queries, and the
 * control procedures fill derived columns from lookups in zone_geo, chiens and personnes. Each
 * procedure brackets its body with initExecProcGlobale and a finExecProcGlobale in finally, so the
 * end call runs even when the body throws.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Holds only static procedures; the state they share is the current record buffers of the HF files
 * and GWDCPVariables.
 */
class GWDCPTrigger extends WDCollProcAndroid {
	public static void fWD_zAjoute(WDObjet vWD_sTable) {
		initExecProcGlobale("ZAjoute");
		try {
			// Converts the argument as declared parameter 1 before it is compared with file names.
			vWD_sTable = WDParametre.traiterParametre(vWD_sTable, 1, false, 16);
			// Compared with the name reported by each file object, so only fiches, fiches_rs and
			// personnes get a before-add step; any other name goes straight to hAjoute.
			if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fiches").getNom())) {
				fWD_trigger_Fiches(new WDChaineU("A"),new WDChaineU("HAJOUTE"));
			} else if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getNom())) {
				fWD_trigger_Fiches_RS(new WDChaineU("A"),new WDChaineU("HAJOUTE"));
			} else if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("personnes").getNom())) {
				fWD_trigger_Personnes(new WDChaineU("A"),new WDChaineU("HAJOUTE"));
			}
			// Writes the current buffer, including any identifier, datemaj or derived fields the
			// trigger above set.
			WDAPIHF.hAjoute(vWD_sTable);
			// Only fiches gets an after-add call, and it runs without checking the result of
			// hAjoute.
			if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fiches").getNom())) {
				fWD_trigger_Fiches(new WDChaineU("P"),new WDChaineU("HAJOUTE"));
			}
		} finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Before-write step for fiches: on add it numbers a record whose idfiches is still 0, and on
	 * any "A" call it sets datemaj and reruns fWD_controle_Fiche. For other actions the
	 * upper-cased function name is only matched against the three write kinds.
	 */
	public static void fWD_trigger_Fiches(WDObjet vWD_sAction,WDObjet vWD_sFonctionTrigger) {
		initExecProcGlobale("Trigger_Fiches");
		try {
			// Its value is what datemaj receives below.
			WDObjet vWD_dDateHeure = new WDDateHeure();
			vWD_sAction = WDParametre.traiterParametre(vWD_sAction, 1, false, 16);
			vWD_sFonctionTrigger = WDParametre.traiterParametre(vWD_sFonctionTrigger, 2, false, 16);
			if (vWD_sAction.opEgal("A")) {
				// Upper-cased first, so a lower-case "hajoute" also matches.
				if (WDAPIChaine.majuscule(vWD_sFonctionTrigger).opEgal("HAJOUTE")) {
					{
						// Only a record still at 0 gets a number, so a caller that preset idfiches
						// keeps it.
						if (WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("idfiches").opEgal(0)) {
							// Stores the negated next number: if the largest absolute idfiches is
							// 41, fWD_calcule_Num_Fiche returns 42 and the record gets -42, which
							// is why that query takes ABS.
							WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("idfiches").setValeur(fWD_calcule_Num_Fiche().opMoinsUnaire());
						}
					}
				}
				// Outside the HAJOUTE test, so add, modify and delete all stamp datemaj.
				WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("datemaj").setValeur(vWD_dDateHeure);
				// Recomputes num_grille and libelle_departement on the buffer before the caller
				// writes it.
				fWD_controle_Fiche();
			} else {
				WDObjet _WDExpSelon1 = WDAPIChaine.majuscule(vWD_sFonctionTrigger);
				if (_WDExpSelon1.opEgal("HAJOUTE")) {
				} else if (_WDExpSelon1.opEgal("HMODIFIE")) {
				} else if (_WDExpSelon1.opEgal("HSUPPRIME")) {
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Returns one more than the largest absolute IDFiches in the table named by
	 * GWDCPVariables.vWD_sTableFiche, read through a query source named FicFiche; if the query
	 * fails the value stays 0 and 1 is returned.
	 */
	public static WDObjet fWD_calcule_Num_Fiche() {
		initExecProcGlobale("Calcule_Num_Fiche");
		try {
			WDObjet vWD_nRetour = new WDEntier();
			WDObjet vWD_FicFiche = new WDSourceDonnees();
			WDObjet vWD_sSql = new WDChaineU();
			vWD_nRetour.setValeur(0);
			((WDSourceDonnees)vWD_FicFiche).setNomSource("FicFiche");
			// The table name is appended as-is to the SQL text from the shared variable.
			vWD_sSql.setValeur(new WDChaineU("Select Max(ABS(IDFiches)) as IdMax From ").opPlus(GWDCPVariables.vWD_sTableFiche));
			if (WDAPIHF.hExecuteRequeteSQL(vWD_FicFiche,new WDEntier(0),vWD_sSql.getString()).getBoolean()) {
				// The aggregate yields a single row; reading it positions the source so IdMax can
				// be fetched.
				WDAPIHF.hLitPremier(vWD_FicFiche);
				vWD_nRetour.setValeur(vWD_FicFiche.get("IdMax"));
			}
			// Applied in every case, e.g. IdMax 7 gives 8.
			vWD_nRetour.opInc();
			return vWD_nRetour;
		} finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Derives fields on the fiches buffer: num_grille is reset to 0 when all six entry and exit
	 * zone fields are empty, and libelle_departement comes from the zone_geo record whose code
	 * equals departement.
	 */
	public static void fWD_controle_Fiche() {
		initExecProcGlobale("Controle_Fiche");
		try {
			WDObjet vWD_sLibelle_Departement = new WDChaineU();
			vWD_sLibelle_Departement.setValeur("");
			{
				// All six tests use non-short-circuit &; if any zone is filled, num_grille keeps
				// its value.
				if ((WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("zoneentree1").opEgal("")) & 
				(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("zoneentree2").opEgal("")) & 
				(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("zoneentree3").opEgal("")) & 
				(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("zonesortie1").opEgal("")) & 
				(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("zonesortie2").opEgal("")) & 
				(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("zonesortie3").opEgal(""))) {
					WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("num_grille").setValeur(0);
				}
			}
			// Searching moves the current record of zone_geo, not of fiches.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"),WDAPIHF.getRubriqueSansCasseNiAccent("code"),WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("departement"));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_geo")).getBoolean()) {
				vWD_sLibelle_Departement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle"));
			}
			// Written even with no match, so an unknown department leaves an empty label.
			WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("libelle_departement").setValeur(vWD_sLibelle_Departement);
		} finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Same flow as fWD_zAjoute with HMODIFIE: before-modify for the three files, hModifie, then an
	 * after-modify call for fiches only.
	 */
	public static void fWD_zModifie(WDObjet vWD_sTable) {
		initExecProcGlobale("ZModifie");
		try {
			vWD_sTable = WDParametre.traiterParametre(vWD_sTable, 1, false, 16);
			if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fiches").getNom())) {
				fWD_trigger_Fiches(new WDChaineU("A"),new WDChaineU("HMODIFIE"));
			} else if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getNom())) {
				fWD_trigger_Fiches_RS(new WDChaineU("A"),new WDChaineU("HMODIFIE"));
			} else if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("personnes").getNom())) {
				fWD_trigger_Personnes(new WDChaineU("A"),new WDChaineU("HMODIFIE"));
			}
			WDAPIHF.hModifie(vWD_sTable);
			if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fiches").getNom())) {
				fWD_trigger_Fiches(new WDChaineU("P"),new WDChaineU("HMODIFIE"));
			}
		} finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Delete flow: before-delete runs for fiches and fiches_rs only, so a personnes name goes
	 * straight to hSupprime.
	 */
	public static void fWD_zSupprime(WDObjet vWD_sTable) {
		initExecProcGlobale("ZSupprime");
		try {
			vWD_sTable = WDParametre.traiterParametre(vWD_sTable, 1, false, 16);
			if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fiches").getNom())) {
				fWD_trigger_Fiches(new WDChaineU("A"),new WDChaineU("HSUPPRIME"));
			} else if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getNom())) {
				fWD_trigger_Fiches_RS(new WDChaineU("A"),new WDChaineU("HSUPPRIME"));
			}
			WDAPIHF.hSupprime(vWD_sTable);
			if (vWD_sTable.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fiches").getNom())) {
				fWD_trigger_Fiches(new WDChaineU("P"),new WDChaineU("HSUPPRIME"));
			}
		} finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Same scheme as fWD_calcule_Num_Fiche but over IDParcours in the fixed Parcours table:
	 * largest absolute value plus one, or 1 if the query fails.
	 */
	public static WDObjet fWD_calcule_Num_Parcours() {
		initExecProcGlobale("Calcule_Num_Parcours");
		try {
			WDObjet vWD_nRetour = new WDEntier();
			WDObjet vWD_FicFiche = new WDSourceDonnees();
			WDObjet vWD_sSql = new WDChaineU();
			vWD_nRetour.setValeur(0);
			((WDSourceDonnees)vWD_FicFiche).setNomSource("FicFiche");
			vWD_sSql.setValeur("Select Max(ABS(IDParcours)) as IdMax From Parcours");
			if (WDAPIHF.hExecuteRequeteSQL(vWD_FicFiche,new WDEntier(0),vWD_sSql.getString()).getBoolean()) {
				WDAPIHF.hLitPremier(vWD_FicFiche);
				vWD_nRetour.setValeur(vWD_FicFiche.get("IdMax"));
			}
			vWD_nRetour.opInc();
			return vWD_nRetour;
		} finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Before-write step for personnes; only action "A" does anything, rebuilding detail from code,
	 * nom and prenom, e.g. code C7, nom Nom, prenom Prenom gives "C7(Nom Prenom)".
	 */
	public static void fWD_trigger_Personnes(WDObjet vWD_sAction,WDObjet vWD_sFonctionTrigger) {
		initExecProcGlobale("Trigger_Personnes");
		try {
			vWD_sAction = WDParametre.traiterParametre(vWD_sAction, 1, false, 16);
			vWD_sFonctionTrigger = WDParametre.traiterParametre(vWD_sFonctionTrigger, 2, false, 16);
			if (vWD_sAction.opEgal("A")) {
				WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("detail").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("code").opPlus("(").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("nom")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("prenom")).opPlus(")"));
			}
		} finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Before-write step for fiches_rs that mirrors fWD_trigger_Fiches, but stores the new
	 * identifier positive and passes the function name to the control so it can tell an add from
	 * other writes. Any other action increments compteur_save in the first parametre record.
	 */
	public static void fWD_trigger_Fiches_RS(WDObjet vWD_sAction,WDObjet vWD_sFonctionTrigger) {
		initExecProcGlobale("Trigger_Fiches_RS");
		try {
			WDObjet vWD_dDateHeure = new WDDateHeure();
			vWD_sAction = WDParametre.traiterParametre(vWD_sAction, 1, false, 16);
			vWD_sFonctionTrigger = WDParametre.traiterParametre(vWD_sFonctionTrigger, 2, false, 16);
			if (vWD_sAction.opEgal("A")) {
				if (WDAPIChaine.majuscule(vWD_sFonctionTrigger).opEgal("HAJOUTE")) {
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("idfiches").opEgal(0)) {
							// Numbered from the table named by GWDCPVariables.vWD_sTableFiche and
							// kept positive, e.g. 42 rather than -42.
							WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("idfiches").setValeur(fWD_calcule_Num_Fiche());
						}
					}
				}
				WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("datemaj").setValeur(vWD_dDateHeure);
				// Passes the name unchanged; fWD_controle_Fiche_RS compares it with HAJOUTE
				// without upper-casing.
				fWD_controle_Fiche_RS(vWD_sFonctionTrigger);
			} else {
				// Positions on the first parametre record; hEnDehors is true when there is none,
				// and then nothing is counted.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
				if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean()) {
				} else {
					// Reads, adds 1 and writes back, e.g. 5 becomes 6, saved by the hModifie that
					// follows.
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("compteur_save").setValeur((WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("compteur_save").opPlus(1)));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
				}
				WDObjet _WDExpSelon1 = WDAPIChaine.majuscule(vWD_sFonctionTrigger);
				if (_WDExpSelon1.opEgal("HAJOUTE")) {
				} else if (_WDExpSelon1.opEgal("HMODIFIE")) {
				} else if (_WDExpSelon1.opEgal("HSUPPRIME")) {
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Fills derived fields on the fiches_rs buffer: resets num_grille when the four zone fields
	 * are empty, sets libelle_departement from zone_geo, copies race, chien and lof_fci from the
	 * chiens record matching idchiens, and on add also sets agree_rs and conducteur_agree. Locals
	 * start empty or false, so a failed lookup writes those defaults.
	 */
	public static void fWD_controle_Fiche_RS(WDObjet vWD_sAction) {
		initExecProcGlobale("Controle_Fiche_RS");
		try {
			WDObjet vWD_sRace = new WDChaineU();
			WDObjet vWD_bAgree_RS = new WDBooleen();
			WDObjet vWD_bLOF_FCI = new WDBooleen();
			WDObjet vWD_sChien = new WDChaineU();
			WDObjet vWD_sLibelle_Departement = new WDChaineU();
			WDObjet vWD_bConducteur_Agree = new WDBooleen();
			vWD_sAction = WDParametre.traiterParametre(vWD_sAction, 1, false, 16);
			vWD_sRace.setValeur("");
			vWD_bAgree_RS.setValeur(false);
			vWD_bLOF_FCI.setValeur(false);
			vWD_sChien.setValeur("");
			vWD_sLibelle_Departement.setValeur("");
			vWD_bConducteur_Agree.setValeur(false);
			{
				// Two entry and two exit zones here, against six zone fields for fiches.
				if ((WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("zoneentree1").opEgal("")) & 
				(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("zoneentree2").opEgal("")) & 
				(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("zonesortie1").opEgal("")) & 
				(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("zonesortie2").opEgal(""))) {
					WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("num_grille").setValeur(0);
				}
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"),WDAPIHF.getRubriqueSansCasseNiAccent("code"),WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("departement"));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_geo")).getBoolean()) {
				vWD_sLibelle_Departement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("libelle_departement").setValeur(vWD_sLibelle_Departement);
			// Matches chiens.idchiens with the record's idchiens; each lookup moves the current
			// record of the searched file.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("chiens"),WDAPIHF.getRubriqueSansCasseNiAccent("idchiens"),WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("idchiens"));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("chiens")).getBoolean()) {
				vWD_sRace.setValeur(WDAPIHF.getFichierSansCasseNiAccent("chiens").getRubriqueSansCasseNiAccent("race"));
				vWD_bAgree_RS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("chiens").getRubriqueSansCasseNiAccent("agree_rs"));
				vWD_bLOF_FCI.setValeur(WDAPIHF.getFichierSansCasseNiAccent("chiens").getRubriqueSansCasseNiAccent("lof_fci"));
				vWD_sChien.setValeur(WDAPIHF.getFichierSansCasseNiAccent("chiens").getRubriqueSansCasseNiAccent("code"));
			}
			// Written unconditionally, so with no matching dog race and chien become empty and
			// lof_fci false.
			WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("race").setValeur(vWD_sRace);
			WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("chien").setValeur(vWD_sChien);
			WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("lof_fci").setValeur(vWD_bLOF_FCI);
			// Exact match on the passed name; on modify, agree_rs and conducteur_agree keep their
			// stored values.
			if (vWD_sAction.opEgal("HAJOUTE")) {
				WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("agree_rs").setValeur(vWD_bAgree_RS);
				// Finds the conducteur in personnes by code; if absent, conducteur_agree is
				// written as false.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("personnes"),WDAPIHF.getRubriqueSansCasseNiAccent("code"),WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("conducteur"));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnes")).getBoolean()) {
					vWD_bConducteur_Agree.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("agree"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("conducteur_agree").setValeur(vWD_bConducteur_Agree);
			}
		} finally {
			finExecProcGlobale();
		}
	}
}
