package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * This class gathers global procedures as static methods. Charge_Tables_Vides_Prelevement prepares the
 * reference files and the shared sexe array used elsewhere through GWDPSyroRel.
 *
 * Global procedures: database backup to a zipped folder, and import of GPX track points as GPS
 * markers.
 *
 * Global procedures of the project, run through the WDCollProcAndroid runtime. Charge_Tables_Vides_RS
 * fills every reference file the first time the app finds it empty. It then upgrades files
 * whose record count, or whose Balle row in tirs, shows they still hold an earlier list. The steps
 * for one file run in sequence. An empty file therefore passes through its seed and every later
 * upgrade step in the same call.
 */
class GWDCPProceduresGlobales extends WDCollProcAndroid {
	/**
	 * Unallocated until init() runs, so reading either colour before init() does not give a usable
	 * integer. Stored as couleur in several resultats rows. The seed reads them only when it runs, so
	 * whatever they hold at that moment is what gets written.
	 */
	public static WDObjet vWD_nOrange = WDVarNonAllouee.ref;
	public static WDObjet vWD_nBleu = WDVarNonAllouee.ref;

	public static void init() {
		vWD_nOrange = new WDEntier();
		vWD_nOrange.setValeur(WDAPIDessin.rvb(241, 204, 21));
		vWD_nBleu = new WDEntier();
		vWD_nBleu.setValeur(16711680);
	}
	
	/**
	 * Lance une connexion à la BDD connectée au projet pour la définir par défaut
	 */
	public static void fWD_lance_Connection() {
		initExecProcGlobale("Lance_Connection");
		try {
			WDObjet vWD_sLiteFichier = new WDChaineU();
			WDObjet vWD_sFichier = new WDChaineU();

			// Table names joined by CRLF; the loop after the connection opens splits on that same
			// separator, so each name must stay on its own line.
			vWD_sLiteFichier.setValeur("Allures" + ("\r\n") + "Armes" + ("\r\n") + "Blessures" + ("\r\n") + "Calibres"
					+ ("\r\n") + "Chiens" + ("\r\n") + "Demandeurs" + ("\r\n") + "Echecs" + ("\r\n") + "Fiches"
					+ ("\r\n") + "Fiches_Chiens" + ("\r\n") + "Fiches_RS" + ("\r\n") + "Filtres" + ("\r\n") + "Gibiers"
					+ ("\r\n") + "GIC" + ("\r\n") + "Grilles" + ("\r\n") + "Journees" + ("\r\n")
					+ "Libelles_Personnalises" + ("\r\n") + "Lieux" + ("\r\n") + "MarqueursGPS" + ("\r\n") + "Ogives"
					+ ("\r\n") + "Parametre" + ("\r\n") + "Parcours" + ("\r\n") + "Personnes" + ("\r\n") + "Postes"
					+ ("\r\n") + "Poursuites" + ("\r\n") + "Races" + ("\r\n") + "RendezVous" + ("\r\n") + "Resultats"
					+ ("\r\n") + "Saisons" + ("\r\n") + "Sexes" + ("\r\n") + "Temps" + ("\r\n") + "Tirs" + ("\r\n")
					+ "Traques" + ("\r\n") + "Types_Armes" + ("\r\n") + "Types_Visees" + ("\r\n") + "TypesChasses"
					+ ("\r\n") + "Vent_Directions" + ("\r\n") + "Vent_Force" + ("\r\n") + "Zone_Geo");

			// supprime le répertoire de sauvegarde existant
			if (WDAPIFichier.fRepertoireExiste(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString())
					.opPlus("Save").getString()).getBoolean()) {
				// A failed delete only shows the error as a toast and execution goes on.
				if (!WDAPIFichier
						.fRepSupprime(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("Save")
								.getString(), 9)
						.getBoolean()) {
					WDAPIToast.toastAffiche(WDAPIVM.erreurInfo().getString());
				}
			}

			GWDPSyroRel.vWD_ConnexionSyroRel.setSource(GWDPSyroRel.vWD_sCheminBDD.getString());
			GWDPSyroRel.vWD_ConnexionSyroRel.setProvider("WinDevHF7");
			GWDPSyroRel.vWD_ConnexionSyroRel.setAcces(3);

			// If the connection fails to open, no table is switched, updated or created, and no
			// error is shown here.
			if (WDAPIHF.hOuvreConnexion(GWDPSyroRel.vWD_ConnexionSyroRel).getBoolean()) {
				IWDParcours parcours = null;
				try {
					// Each table named in the list is switched onto the new connection before any
					// structure update runs.
					parcours = WDParcoursSousChaine.pourTout(vWD_sFichier, null, null, vWD_sLiteFichier, "\r\n", 2);
					while (parcours.testParcours()) {
						WDAPIHF.hChangeConnexion(parcours.getVariableParcours(),
								GWDPSyroRel.vWD_ConnexionSyroRel);
					}
				} finally {
					if (parcours != null) {
						parcours.finParcours();
					}
				}

				// All tables are updated using the Save directory under the database path, which
				// was removed just above.
				WDAPIHF.hModifieStructure(new WDChaineU("*"), 0, WDObjet.NULL,
						WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("Save")
								.getString());

				// Runs only after every table has been switched, so missing files are created on
				// the new connection.
				WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
			}
		} finally {
			// Always runs, even on an exception, to close the initExecProcGlobale opened above.
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_selection_FichierRepertoire(WDObjet vWD_sRacineRecu, WDObjet vWD_sExtention,
			WDObjet vWD_sFichier, WDObjet vWD_nNbResultats) {
		initExecProcGlobale("Selection_FichierRepertoire");
		try {
			WDObjet vWD_sRetour = new WDChaineU();
			WDObjet vWD_sCheminCarte = new WDChaineU();
			WDObjet vWD_nEtat = new WDEntier();
			WDObjet vWD_sRacine = new WDChaineU();
			WDObjet vWD_sListe = new WDChaineU();
			WDObjet vWD_sCheminTemp = new WDChaineU();

			WDObjet vWD_sRacineRecu_cp = WDParametre.traiterParametre(vWD_sRacineRecu, 1, false, 16);
			WDObjet vWD_sExtention_cp = WDParametre.traiterParametre(vWD_sExtention, 2, false, 16);
			WDObjet vWD_sFichier_cp = WDParametre.traiterParametre(vWD_sFichier, 3, false, 16);
			WDObjet vWD_nNbResultats_cp = WDParametre.traiterParametre(vWD_nNbResultats, 4, false, 8);

			vWD_sRetour.setValeur("");
			vWD_sCheminCarte.setValeur("");
			vWD_nEtat.setValeur(WDAPISys.sysEtatCarteStockage());
			
			vWD_sRacine.setValeur("");
			vWD_sListe.setValeur("");
			// Whatever count the caller passed is discarded; the count always restarts at zero.
			vWD_nNbResultats_cp.setValeur(0);
			vWD_sCheminTemp.setValeur("");
			// acces carte SD

			if (vWD_nEtat.opEgal(1)) {
				vWD_nNbResultats_cp.setValeur(0);
				// An empty file name becomes the wildcard "*", so every file with the extension
				// matches.
				if (vWD_sFichier_cp.opEgal("")) {
					vWD_sFichier_cp.setValeur("*");
				}
				if (vWD_sRacineRecu_cp.opEgal("")) {
					vWD_sCheminCarte.setValeur(WDAPISys.sysRepCarteStockage());
					// With no root given, the search starts from the parent of the storage card
					// directory.
					vWD_sRacine.setValeur(WDAPIFichier.fRepParent(vWD_sCheminCarte.getString()));
				} else {
					vWD_sRacine.setValeur(vWD_sRacineRecu_cp);
				}

				// locate file
				if (vWD_sExtention_cp.opDiff("")) {
					vWD_sListe.setValeur(WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(vWD_sRacine.getString())
							.opPlus(vWD_sFichier_cp).opPlus(vWD_sExtention_cp).getString()));
					IWDParcours parcours = null;
					try {
						parcours = WDParcoursSousChaine.pourTout(vWD_sCheminTemp, null, null, vWD_sListe, "\r\n", 2);
						while (parcours.testParcours()) {
							vWD_nNbResultats_cp.opInc();
						}
					} finally {
						if (parcours != null) {
							parcours.finParcours();
						}
					}

					if (vWD_nNbResultats_cp.opEgal(0)) {
						vWD_sRetour = new WDChaineU("");
					} else {
						// Only returns a directory when the path left in vWD_sCheminTemp by the
						// loop exists as a file.
						if (WDAPIFichier.fFichierExiste(vWD_sCheminTemp.getString()).getBoolean()) {
							vWD_sRetour = WDAPIFichier.fRepParent(vWD_sCheminTemp.getString());
						} else {
							vWD_sRetour = new WDChaineU("");
						}
					}
				}
			} else {
				// carte SD non disponible
				WDAPIDialogue.info("Carte de stockage non disponible");
			}
			return vWD_sRetour;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * A file name of "" becomes "*", and a count of 0.
	 */
	public static WDObjet fWD_selection_FichierRepertoire(WDObjet vWD_sRacineRecu, WDObjet vWD_sExtention) {
		return fWD_selection_FichierRepertoire(vWD_sRacineRecu, vWD_sExtention, new WDChaineU(""), new WDEntier(0));
	}

	public static WDObjet fWD_selection_FichierRepertoire(WDObjet vWD_sRacineRecu, WDObjet vWD_sExtention,
			WDObjet vWD_sFichier) {
		return fWD_selection_FichierRepertoire(vWD_sRacineRecu, vWD_sExtention, vWD_sFichier, new WDEntier(0));
	}

	public static void fWD_charge_Tables_Vides() {
		initExecProcGlobale("Charge_Tables_Vides");
		try {
			GWDCPEcran.fWD_chargeTableauAssoImageImpact();

			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			WDObjet vWD_modeUtilisation = WDAPIHF.getFichierSansCasseNiAccent("parametre")
					.getRubriqueSansCasseNiAccent("mode_utilisation");
			// Only modes 0 and 1 load anything; any other value leaves the tables untouched.
			if (vWD_modeUtilisation.opEgal(0)) {
				fWD_charge_Tables_Vides_Prelevement();
			} else if (vWD_modeUtilisation.opEgal(1)) {
				fWD_charge_Tables_Vides_RS();
			}
		} finally {
			finExecProcGlobale();
		}
	}


    /**
     * This method seeds empty lookup files with default values and applies count-based upgrades to
     * grilles, vent_directions and races. It then gives fiches with no sexe the code "II", fills
     * missing long labels in sexes, and rebuilds the code-to-long-label array in GWDPSyroRel.
     * Each seed is guarded by a record count, so the method can be called on every start: filled
     * files are skipped, and only the upgrade steps matching their exact expected counts run.
     */
    public static void fWD_charge_Tables_Vides_Prelevement() {
        // This call opens the execution context of this global procedure. The outer finally clause
        // closes it with finExecProcGlobale on every exit, including an exception thrown from any
        // database call below.
        initExecProcGlobale("Charge_Tables_Vides_Prelevement");
        // The outer try only guarantees that the procedure context is closed. It catches nothing,
        // so a failure in any add or modify reaches the caller. Blocks already completed before
        // the failure keep their rows, and the count guards stop those rows from being added twice
        // on the next call.
        try {
            // vWD_nNbreEnr holds the record count of grilles between the seed test and the upgrade
            // test. The other files are counted inline without it.
            WDObjet vWD_nNbreEnr = new WDEntier();
            // The starting value of 0 is always replaced by the count read before it is tested.
            vWD_nNbreEnr.setValeur(0);
            // Calibre
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("calibres")).opEgal(0)) {
                // Like every block in this method, the calibres list is written only when the file
                // holds no records at all. Calling the method again does not duplicate rows, but
                // it also never adds a new calibre to a table that already has entries. Each add
                // reuses the same record buffer after changing codecalibre.
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("222 Rem");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("243 W");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("270 W");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("7x64");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("7x65 R");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("280 Rem");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("7.08 Rem");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("7mm Rem Magnum");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("300 WM");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("30 R Blaser");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("8x57 JRS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("8x68 S");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("338 WM");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("35 Whelen");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("9,3x62");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("9,3x74 R");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("444 M");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("calibre 16");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
                WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre")
                        .setValeur("calibre 12");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
            }
            // Type de chasse
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).opEgal(0)) {
                // Hunt types are seeded only when typeschasses is empty. Only codetypechasse is
                // set before each add.
                WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse")
                        .setValeur("Aff\u00fbt");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
                WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse")
                        .setValeur("Approche");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
                WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse")
                        .setValeur("Battue post\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
                WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse")
                        .setValeur("Battue traqueur");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
                WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse")
                        .setValeur("AUTRE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
            }
            // Ogive
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ogives")).opEgal(0)) {
                // Ogives are seeded only when the file is empty. The values are strings written as
                // they stand, so lookups must match their exact case and spacing.
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Accubond");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Alaska");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Ballistic Tip");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Barnes X");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Brenneke");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("CDP");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Core-Lokt");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("DK");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Evolution");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Fail Safe");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Fier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("FIP Battue");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("FIP Approche");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("GPA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Grand Slam");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Hammerhead");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("H-Mantel");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Interlock");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("KS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Lapua Mega");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Oryx");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Partition");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Powerhead");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Power point");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Plastic point");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("PPDC");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("PPC");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Pro-Amm");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("PSP");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Sauvestre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("SilverTip");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("SPCE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Super X");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Super Hammerhead");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Swit Sirroco");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Swift A Frame");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("TIG");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("TOG");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Trophy Bonded");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("TUG");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("V-Max");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
                WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives")
                        .setValeur("Vulkan");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
            }
            // Gibier
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("gibiers")).opEgal(0)) {
                // Game species are seeded only when gibiers is empty.
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Cerf");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Chamois");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Chevreuil");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Isard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Mouflon");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Renard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
                WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier")
                        .setValeur("Sanglier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
            }
            // Types armes
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("types_armes")).opEgal(0)) {
                // Weapon types are seeded only when types_armes is empty.
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Drilling");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Express");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Fusil");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Kipplauf");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Levier sous garde");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Mixte");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Pompe");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Semi-auto");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
                WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes")
                        .setValeur("Verrou");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
            }
            // Types de visees
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("types_visees")).opEgal(0)) {
                // Sight types are seeded only when types_visees is empty.
                WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees")
                        .setValeur("Lunette");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
                WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees")
                        .setValeur("Ouverte");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
                WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees")
                        .setValeur("Point rouge");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
            }
            //Zone_GEO
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("zone_geo")).opEgal(0)) {
                // Zone codes are written as text. This keeps the leading zero in "01" to "09" and
                // allows values such as "2A", "2B", "971" and three-letter country codes in the
                // same field. A numeric field would turn "01" into 1 and could not hold the
                // others. The field must accept at least three characters.
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("01");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ain");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("02");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Aisne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("03");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Allier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("04");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Alpes-de-Haute-Provence");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("05");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Hautes-Alpes");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("06");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Alpes-Maritimes");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("07");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ard\u00e8che");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("08");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ardennes");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("09");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ari\u00e8ge");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("10");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Aube");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("11");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Aude");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("12");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Aveyron");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("13");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Bouches-du-Rh\u00f4ne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("14");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Calvados");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("15");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Cantal");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("16");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Charente");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("17");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Charente-Maritime");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("18");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Cher");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("19");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Corr\u00e8ze");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                // "2A" is inserted between "19" and "21", and "2B" after "95". Insertion order
                // therefore does not follow string order, so any listing that needs sorted codes
                // must sort explicitly.
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("2A");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Corse-du-Sud");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("21");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("C\u00f4te-d Or");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("22");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("C\u00f4tes-d Armor");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("23");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Creuse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("24");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Dordogne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("25");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Doubs");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("26");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Dr\u00f4me");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("27");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Eure");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("28");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Eure-et-Loir");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("29");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Finist\u00e8re");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("30");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Gard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("31");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Garonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("32");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Gers");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("33");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Gironde");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("34");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("H\u00e9rault");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("35");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ille-et-Vilaine");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("36");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Indre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("37");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Indre-et-Loire");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("38");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Is\u00e8re");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("39");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Jura");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("40");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Landes");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("41");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Loir-et-Cher");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("42");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Loire");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("43");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Loire");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("44");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Loire-Atlantique");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("45");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Loiret");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("46");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Lot");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("47");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Lot-et-Garonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("48");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Loz\u00e8re");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("49");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Maine-et-Loire");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("50");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Manche");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("51");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Marne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("52");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Marne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("53");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Mayenne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("54");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Meurthe-et-Moselle");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("55");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Meuse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("56");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Morbihan");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("57");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Moselle");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("58");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ni\u00e8vre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("59");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Nord");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("60");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Oise");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("61");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Orne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("62");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Pas-de-Calais");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("63");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Puy-de-D\u00f4me");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("64");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Pyr\u00e9n\u00e9es-Atlantiques");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("65");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Hautes-Pyr\u00e9n\u00e9es");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("66");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Pyr\u00e9n\u00e9es-Orientales");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("67");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Bas-Rhin");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("68");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haut-Rhin");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("69");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Rh\u00f4ne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("70");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Sa\u00f4ne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("71");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Sa\u00f4ne-et-Loire");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("72");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Sarthe");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("73");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Savoie");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("74");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Savoie");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("75");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Seine");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("76");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Seine-Maritime");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("77");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Seine-et-Marne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("78");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Yvelines");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("79");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Deux-S\u00e8vres");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("80");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Somme");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("81");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Tarn");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("82");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Tarn-et-Garonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("83");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Var");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("84");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Vaucluse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("85");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Vend\u00e9e");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("86");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Vienne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("87");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Vienne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("88");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Vosges");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("89");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Yonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("90");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Territoire-de-Belfort");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("91");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Essonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("92");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Hauts-de-Seine");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("93");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Seine-Saint-Denis");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("94");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Val-de-Marne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("95");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Val-d Oise");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("2B");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Haute-Corse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                // From here on the codes grow to three characters, first as digits and then, from
                // "AFG", as letters. Code that reads zone_geo must not assume a fixed length or a
                // numeric format.
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("971");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("La Guadeloupe");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("972");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("La Martinique");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("974");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("La R\u00e9union");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("975");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Territoire d outre-mer");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("99");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Principaut\u00e9 de Monaco");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                // From this point the same file holds countries next to the departments above.
                // Code and libelle form the only distinction between the two groups; this block
                // adds no separate type field.
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AFG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("AFGHANISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ZAF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("AFRIQUE DU SUD");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ALB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ALBANIE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DZA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ALG\u00c9RIE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DEU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ALLEMAGNE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AND");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANDORRE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AGO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANGOLA\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AIA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANGUILLA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ATA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANTARCTIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ATG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANTIGUA-ET-BARBUDA\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ANT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ANTILLES N\u00c9ERLANDAISES\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SAU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ARABIE SAOUDITE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ARG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ARGENTINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ARM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ARM\u00c9NIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ABW");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ARUBA\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AUS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("AUSTRALIE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AUT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("AUTRICHE\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("AZE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("AZERBA\u00cfDJAN\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BHS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BAHAMAS\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BHR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BAHRE\u00cfN\t");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BGD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BANGLADESH");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BRB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BARBADE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BLR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("B\u00c9LARUS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BEL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BELGIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BLZ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BELIZE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BEN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("B\u00c9NIN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BMU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BERMUDES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BTN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BHOUTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BOL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BOLIVIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BIH");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BOSNIE-HERZ\u00c9GOVINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BWA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BOTSWANA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BVT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BOUVET");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BRA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BR\u00c9SIL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BRN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BRUN\u00c9I DARUSSALAM");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BGR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BULGARIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BFA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BURKINA FASO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BDI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("BURUNDI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CYM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CA\u00cfMANES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KHM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CAMBODGE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CMR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CAMEROUN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CAN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CANADA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CPV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CAP-VERT");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CAF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("R\u00c9PUBLIQUE CENTRAFRICAINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CHL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CHILI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CHN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CHINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CXR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CHRISTMAS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CYP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CHYPRE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CCK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("COCOS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("COL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("COLOMBIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("COM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("COMORES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("COD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("RD CONGO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("COG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("R CONGO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("COK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("COOK");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KOR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("R COR\u00c9E");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PRK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("RP COR\u00c9E");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CRI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("COSTA RICA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CIV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("C\u00d4TE D IVOIRE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HRV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CROATIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CUB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("CUBA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DNK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("DANEMARK");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DJI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("DJIBOUTI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DOM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("R DOMINICAINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DMA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("DOMINIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("EGY");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9GYPTE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SLV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SALVADOR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ARE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9MIRATS ARABES UNIS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ECU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9QUATEUR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ERI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9RYTHR\u00c9E");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ESP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ESPAGNE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("EST");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ESTONIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("USA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9TATS UNIS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ETH");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00c9THIOPIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("FLK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("FALKLAND");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("FRO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("F\u00c9RO\u00c9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("FJI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("FIDJI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("FIN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("FINLANDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GAB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GABON");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GMB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GAMBIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GEO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("G\u00c9ORGIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SGS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("G\u00c9ORGIE DU SUD ET \u00ceLES SANDWICH ");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GHA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GHANA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GIB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GIBRALTAR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GRC");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GR\u00c8CE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GRD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GRENADE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GRL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GROENLAND");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GLP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUADELOUPE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GUM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUAM");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GTM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUATEMALA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GIN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUIN\u00c9E");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GNB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUIN\u00c9E-BISSAU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GNQ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUIN\u00c9E \u00c9QUATORIALE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GUY");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUYANA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GUF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("GUYANE FRAN\u00c7AISE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HTI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("HA\u00cfTI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HMD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("HEARD");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HND");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("HONDURAS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HKG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("HONG-KONG");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("HUN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("HONGRIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("UMI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00ceLES MINEURES \u00c9LOIGN\u00c9ES DES USA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VGB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00ceLES VIERGES BRITANNIQUES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VIR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("\u00ceLES VIERGES DES \u00c9TATS-UNIS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IND");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("INDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IDN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("INDON\u00c9SIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IRN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("IRAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IRQ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("IRAQ");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IRL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("IRLANDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ISL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ISLANDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ISR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ISRA\u00cbL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ITA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ITALIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("JAM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("JAMA\u00cfQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("JPN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("JAPON");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("JOR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("JORDANIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KAZ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("KAZAKSTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KEN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("KENYA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KIR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("KIRIBATI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KGZ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("KIRGHIZISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KWT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("KOWE\u00cfT");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LAO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("LAO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LSO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LESOTHO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LVA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LETTONIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LBN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LIBAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LBR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LIB\u00c9RIA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LBY");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LIBIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LIE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LIECHTENSTEIN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LTU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LITUANIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LUX");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("LUXEMBOURG");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MAC");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MACAO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MKD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MAC\u00c9DOINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MDG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MADAGASCAR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MYS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MALAISIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MWI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MALAWI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MDV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MALDIVES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MLI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MALI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MLT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MALTE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MNP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MARIANNES DU NORD");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MAR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MAROC");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MHL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MARSHALL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MTQ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MARTINIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MUS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MAURICE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MRT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MAURITANIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MYT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MAYOTTE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MEX");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MEXIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("FSM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MICRON\u00c9SIE,");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MDA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MOLDOVA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MCO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MONACO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MNG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MONGOLIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MSR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MONTSERRAT");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MOZ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MOZAMBIQUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("MMR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("MYANMAR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NAM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NAMIBIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NRU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NAURU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NPL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("N\u00c9PAL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NIC");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NICARAGUA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NER");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NIGER");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NGA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NIG\u00c9RIA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NIU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NIOU\u00c9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NFK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NORFOLK");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NOR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NORV\u00c8GE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NCL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NOUVELLE-CAL\u00c9DONIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NZL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("NOUVELLE-Z\u00c9LANDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("IOT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("OC\u00c9AN INDIEN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("OMN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("OMAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("UGA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("OUGANDA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("UZB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("OUZB\u00c9KISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PAK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PAKISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PLW");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PALAOS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PSE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TERRITOIRE PALESTINIEN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PAN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PANAMA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PNG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PAPOUASIE-NOUVELLE-GUIN\u00c9E");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PRY");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PARAGUAY");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("NLD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PAYS-BAS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PER");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("P\u00c9ROU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PHL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PHILIPPINES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PCN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PITCAIRN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("POL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("POLOGNE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PYF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("POLYN\u00c9SIE FRAN\u00c7AISE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PRI");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PORTO RICO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("PRT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("PORTUGAL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("QAT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("QATAR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("REU");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("R\u00c9UNION");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ROM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ROUMANIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("GBR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ROYAUME-UNI");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("RUS");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("RUSSIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("RWA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("RWANDA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ESH");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAHARA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SHN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINTE-H\u00c9L\u00c8NE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LCA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINTE-LUCIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("KNA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINT-KITTS-ET-NEVIS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SMR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINT-MARIN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SPM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINT-PIERRE-ET-MIQUELON");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VAT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("VATICAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VCT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAINT-VINCENT-ET-LES GRENADINES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SLB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SALOMON");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("WSM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAMOA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ASM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAMOA AM\u00c9RICAINES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("STP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SAO TOM\u00c9-ET-PRINCIPE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SEN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("S\u00c9N\u00c9GAL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SYC");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SEYCHELLES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SLE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SIERRA LEONE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SGP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SINGAPOUR");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SVK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SLOVAQUIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SVN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SLOV\u00c9NIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SOM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SOMALIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SDN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SOUDAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LKA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SRI LANKA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SWE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SU\u00c8DE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CHE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SUISSE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SUR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SURINAME");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SJM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SVALBARD ET \u00ceLE JAN MAYEN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SWZ");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SWAZILAND");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("SYR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("SYRIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TJK");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TADJIKISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TWN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TA\u00cfWAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TZA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TANZANIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TCD");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TCHAD");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CZE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TCH\u00c8QUE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ATF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TERRES AUSTRALES FRAN\u00c7AISES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("THA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("THA\u00cfLANDE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TMP");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TIMOR ORIENTAL");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TGO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TOGO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TKL");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TOKELAU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TON");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TONGA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TTO");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TRINIT\u00c9-ET-TOBAGO");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TUN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TUNISIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TKM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TURKM\u00c9NISTAN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TCA");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TURKS AND CA\u00cfQUES");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TUR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TURQUIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("TUV");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("TUVALU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("UKR");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("UKRAINE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("URY");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("URUGUAY");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VUT");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("VANUATU");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VEN");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("VENEZUELA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("VNM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("VIET NAM");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("WLF");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("WALLIS ET FUTUNA");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("YEM");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Y\u00c9MEN");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("YUG");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("YOUGOSLAVIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ZMB");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ZAMBIE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ZWE");
                WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("ZIMBABWE");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
            }
            // RESULTATS
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(0)) {
                // Clearing the buffer before each add means every result row contains only
                // coderesultat plus default values for its other fields.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat")
                        .setValeur("Pr\u00e9lev\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                // The reset is repeated before each result so that every row starts from a cleared
                // buffer.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat")
                        .setValeur("Bless\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat")
                        .setValeur("Manqu\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
                // "Vu" is the last of the four result codes.
                WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat")
                        .setValeur("Vu");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
            }
            // LES GRILLES
            vWD_nNbreEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("grilles")));
            // The count stored in vWD_nNbreEnr decides between seeding the first four grids here
            // and the upgrade test below. It is read again after this block because the block
            // changes it.
            if (vWD_nNbreEnr.opEgal(0)) {
                // The buffer is reset before each grid so that no field from the previous row is
                // carried into the next add.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                // num_grille is set explicitly from 1 to 6 across the two blocks. A further grid
                // must take the next number and be added in a new count-guarded block after the
                // one testing 4.
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(1);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Sanglier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                // Grid 2 carries its own num_grille and libelle on a freshly reset buffer.
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(2);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Chevreuil");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(3);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Renard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(4);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle").setValeur("Cerf");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
            }
            // The count must be read again here because the block above may just have added four
            // rows. Reusing the earlier value of 0 would make the next test fail on a fresh
            // install, and grids 5 and 6 would only appear on the following run.
            vWD_nNbreEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("grilles")));
            // This is an upgrade step, not a first-time seed. It runs only when grilles holds
            // exactly 4 rows, the number the block above creates. A fresh install therefore goes 0
            // → 4 → 6 in one call, and an install that already had the first four grids gains
            // grids 5 and 6. Any other count, such as 5 after a user added a row, skips this block
            // entirely. If you change the number of rows seeded above, change this literal to
            // match.
            if (vWD_nNbreEnr.opEgal(4)) {
                // The buffer is cleared here because the last add above, or the previous content
                // of the buffer, would otherwise supply values for fields not set before this add.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(5);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Isard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
                // Grid 6 is the last added by the upgrade step.
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(6);
                WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Mouflon");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
            }
            // LE TEMPS
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("temps")).opEgal(0)) {
                // Weather entries are added only when temps is empty. The buffer is reset before
                // each add so that rows share no leftover values.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Ensoleill\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Faiblement nuageux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Nuageux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Brouillard");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Faiblement pluvieux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Pluvieux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Orageux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code")
                        .setValeur("L\u00e9g\u00e8rement neigeux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
                WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Neigeux");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
            }
            // LA FORCE DU VENT
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_force")).opEgal(0)) {
                // Only two wind strengths are seeded, and only when vent_force is empty. An
                // existing table is never topped up.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_force").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Faible");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
                // The buffer was reset just before, so "Fort" is written on its own without the
                // previous value.
                WDAPIHF.getFichierSansCasseNiAccent("vent_force").getRubriqueSansCasseNiAccent("code").setValeur("Fort");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
            }
            // LES DIRECTIONS DU VENT
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_directions")).opEgal(0)) {
                // This block seeds 7 directions, without "Est" and "Ouest". The upgrade block
                // below relies on this exact count to add those two.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Nord");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Nord-Est");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Nord-Ouest");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Sud");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Sud-Est");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Sud-Ouest");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                // "Vent tournant" is the 7th seeded direction. It brings the count to the exact
                // value the upgrade test below checks for.
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Vent tournant");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
            }
            // This is an upgrade step on the directions table. It fires only at exactly 7 rows,
            // the count the seed block above produces, so a fresh install ends with 9 directions
            // after one call. A table with any other count, for example 8 after a user edit, never
            // receives "Est" and "Ouest". Keep this literal in step with the number of seeded
            // directions.
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_directions")).opEgal(7)) {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                // "Est" and "Ouest" are added only by this upgrade step, never by the seed above,
                // so a fresh install always goes through both blocks.
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Est");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
                WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Ouest");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
            }
            // The whole label set is written only when libelles_personnalises is empty. A field
            // added to this list later will not reach a database that already holds labels; it
            // needs its own upgrade step, like the one used for grilles.
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")).opEgal(0)) {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // nomrubrique stores the name reported by the fiches field itself rather than a
                // typed string. The key therefore matches the real field name of fiches, including
                // its letter case. Each pair of rows here ties one fiches field to its default
                // display label in libelle_defaut.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("date")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Date");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("departement").getNom());
                // This label is attached to the departement field of fiches, whose values come
                // from the zone_geo file seeded above. The default label reads "Zone Géo" rather
                // than "Département".
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone G\u00e9o");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("lieux")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Lieu");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("traque")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Traque");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("poste")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Poste");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codetypechasse").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Type Chasse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codegibier").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Esp\u00e8ce");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("sexe")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Sexe");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("poids")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Poids");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("poidsvide").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Vid\u00e9");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("coderesultat").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("R\u00e9sultat");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("arme")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Arme");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // The labels for weapon type, calibre and sight are attached to the fiches fields
                // that carry the codes of the types_armes, calibres and types_visees files seeded
                // above.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codetypes_armes").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Type d'arme");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codecalibre").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Calibre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codetypes_visees").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Vis\u00e9e");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("grossissement").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Grossi");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("distance_tir").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Distance de tir");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("distance_fuite").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Distance de fuite");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("nbretotalballes").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Nombre total de tirs");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codeogives1").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Munition 1");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // The three munition labels map to the separate fields codeogives1 to codeogives3
                // of fiches, one row per field.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codeogives2").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Munition 2");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("codeogives3").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Munition 3");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("tireur")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Chasseur");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // The entry and exit zones come as three numbered pairs, one row per fiches field,
                // from zoneentree1/zonesortie1 to zoneentree3/zonesortie3.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zoneentree1").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone d'entr\u00e9e 1");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zonesortie1").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone de sortie 1");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zoneentree2").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone d'entr\u00e9e 2");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zonesortie2").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone de sortie 2");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zoneentree3").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone d'entr\u00e9e 3");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("zonesortie3").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Zone de sortie 3");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches")
                        .getRubriqueSansCasseNiAccent("coordonneesgps").getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("GPS");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // "Details" and "Meteo" are stored as plain literals, not read from a fiches
                // field. Code that looks up these two keys must use exactly these spellings,
                // unaccented.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique").setValeur("Details");
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("D\u00e9tails");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // Like "Details", this key is a literal; its display label in libelle_defaut
                // carries the accents.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique").setValeur("Meteo");
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("M\u00e9t\u00e9o");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // Allure is the last fiches field given a label here; its values are the codes
                // seeded in allures just below.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("allure")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Allure");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
                // This is the last label row. The block adds one row per fiches field listed
                // above, plus the two literal keys.
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("nomrubrique")
                        .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("servi")
                        .getNom());
                WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")
                        .getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Servi");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
            }
            // ALLURE
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("allures")).opEgal(0)) {
                // Gaits are seeded only when allures is empty, with the buffer reset before each
                // row.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Arr\u00eat");
                // The other three gaits follow the same pattern: reset the buffer, set code, add.
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code").setValeur("Trot");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Course lente");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
                WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Course rapide");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
            }
            // RACES
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(0)) {
                // The races seed inserts exactly 39 values, ending with "Autre". The upgrade
                // blocks below test for the counts 39 and 40, so adding or removing a value here
                // shifts those thresholds and must be matched there.
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Airedale");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Basset Art\u00e9sien normand");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Basset Bleu de Gascogne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Basset des Alpes");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Basset Fauve de Bretagne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Beagle");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Beagle Harrier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Braque Allemand");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Braque d'Auvergne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Braque de Weimar");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Briquet griffon vend\u00e9en");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Bruno du Jura");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien courant Slovaque");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien courant de Transylvanie");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien de rouge de Bavi\u00e8re");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien de rouge du Hanovre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien de Saint-Hubert");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Drahthaar");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Fox terrier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Gascon Saintongeois");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Golden Retriever");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Grand bleu de Gascogne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Grand \u00e9pagneul de M\u00fcnster");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Griffon \u00e0 poil dur - Korthals");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Griffon fauve de Bretagne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Griffon Nivernais");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Jagd terrier");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Jack Russel");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Labrador");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Petit basset griffon vend\u00e9en");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Petit bleu de Gascogne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Petit chien courant lucernois");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Petit chien courant suisse");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Petit \u00e9pagneul de M\u00fcnster");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Teckel poil dur");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Teckel poil long");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Teckel poil ras");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Wachtelhund");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
                // "Autre" is the 39th and last seeded breed. The later additions rely on the count
                // reaching 39 at this point, so they come after it even though they are not in
                // alphabetical order.
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Autre");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
            }
            // AJOUT DE RACES
            // LUCERNOIS
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(39)) {
                // This is a chained upgrade on races. The seed block above inserts exactly 39
                // rows, so 39 means "original list, not yet extended". After this add the count
                // becomes 40, which the next block tests for. These blocks must stay in this
                // order: if they were swapped, a table at 39 would gain only this row on the first
                // run and the next row on a second run.
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien courant lucernois");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
            }
            // SCHWYTZOIS
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(40)) {
                // This is the second link of the races chain. It fires only at exactly 40 rows,
                // which the block above guarantees on the same call when it started from 39. A
                // fresh install goes 0 → 39 → 40 → 41. Any count outside this sequence, for
                // example after a user adds a breed, stops further additions. A later breed needs
                // a new block testing 41, placed after this one.
                WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Chien courant  Schwytzois");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
            }
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("blessures")).opEgal(0)) {
                // Wound locations are seeded only when blessures is empty, with the buffer reset
                // before each row.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Abdomen");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Colonne");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Cou");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                // The value for Mâchoire is stored exactly as written, including its final
                // character, so lookups must use the same string.
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("M\u00e2choire ");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Patte/Cuissot");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("T\u00eate");
                // The other wound locations follow the same pattern: reset, set code, add.
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
                WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code")
                        .setValeur("Thorax");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
            }
            // The codes seeded here are the keys used by the fiches update and by the long-label
            // mapping below. "II" in particular is the default given to fiches with no sexe. Keep
            // all three places in agreement when editing a code.
            if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("sexes")).opEgal(0)) {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                // Each sex row carries a short code and a short libelle. libelle_long is left
                // unset here and is filled by the loop further down, which keys on these same
                // codes.
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("M1INF");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("M<1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("M1SUP");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("M>1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("M");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("M Ind");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("F1INF");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("F<1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("F1SUP");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("F>1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("F");
                // The short labels follow one pattern: sex letter or "Ind", then "<1 an", ">1 an"
                // or "Ind" for the age. The long labels set further down spell out the same pairs.
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("F Ind");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("I1INF");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ind<1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("I1SUP");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ind>1 an");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                // "II" is seeded last. The fiches update below assigns this code to any fiche
                // whose sexe is empty.
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("II");
                WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle")
                        .setValeur("Ind Ind");
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
            }
            // MISE A JOUR DES FICHES
            WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("fiches"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("sexe"), new WDChaineU(""));
            // The search just above only detects whether at least one fiche has an empty sexe; its
            // position is not used afterwards. When one exists, the whole fiches file is walked
            // and every empty sexe is set. When none exists, the walk and the toast are skipped,
            // so on an up-to-date database this step costs a single keyed search.
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fiches")).getBoolean()) {
                // The toast appears only when at least one fiche needs the default sexe. It is not
                // shown on a normal start where nothing is updated.
                WDAPIToast.toastAffiche("Mise a jour des fiches");
                // The variable stays null until pourTout succeeds, so the finally clause below can
                // tell whether there is a walk to close.
                IWDParcours parcoursFiches = null;
                try {
                    // The walk covers every fiche, not only the one found by the search above.
                    // Closing it in the finally clause below releases the walk even if a read or a
                    // modify throws part-way.
                    parcoursFiches = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fiches"), null, true);
                    while (parcoursFiches.testParcours()) {
                        // Only records whose sexe is still empty are rewritten. Records that
                        // already carry a code are left untouched, so running this again changes
                        // nothing once every fiche has a value.
                        if (WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("sexe")
                                .opEgal("")) {
                            // "II" must be one of the codes seeded into sexes further up. The map
                            // of long labels is built from that file, and fiches given "II" here
                            // then resolve to the "Ind Ind" entry. Renaming the code in one place
                            // without the other leaves these fiches pointing to a code with no
                            // label.
                            WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("sexe")
                                    .setValeur("II");
                            // The record is written back only inside the empty-sexe branch, so
                            // unchanged fiches cause no write.
                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fiches"));
                        }
                    }
                } finally {
                    // The walk is closed only if it was actually opened. If pourTout itself
                    // throws, parcoursFiches is still null and there is nothing to release.
                    if (parcoursFiches != null) {
                        parcoursFiches.finParcours();
                    }
                }
            }
            // Fill in the long label of every sex record that has none yet
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sexes"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("libelle_long"), new WDChaineU(""));
            // The loop visits only sexes whose libelle_long is empty. Records filled on an earlier
            // run are not matched, so running this again touches only rows still missing a long
            // label, such as codes added later.
            while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sexes")).getBoolean()) {
                // The code field is read once per record and compared against each known code in
                // turn; the first equal code decides the long label.
                WDObjet vWD_sCode = WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code");
                // The long labels are keyed on the exact code strings seeded above: M1INF, M1SUP,
                // M, F1INF, F1SUP, F, I1INF, I1SUP and II. Any other code falls through every
                // branch, keeps an empty libelle_long, and is matched again on each later call.
                if (vWD_sCode.opEgal("M1INF")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("M\u00e2le inf\u00e9rieur \u00e0 1 an");
                } else if (vWD_sCode.opEgal("M1SUP")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("M\u00e2le sup\u00e9rieur \u00e0 1 an");
                } else if (vWD_sCode.opEgal("M")) {
                    // A bare "M" without an age suffix is the male entry with undetermined age,
                    // matching the "M Ind" short label seeded above.
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("M\u00e2le indiff\u00e9renci\u00e9");
                } else if (vWD_sCode.opEgal("F1INF")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Femelle inf\u00e9rieure \u00e0 1 an");
                } else if (vWD_sCode.opEgal("F1SUP")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Femelle sup\u00e9rieure \u00e0 1 an");
                } else if (vWD_sCode.opEgal("F")) {
                    // A bare "F" likewise means female with undetermined age, matching the "F Ind"
                    // short label.
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Femelle indiff\u00e9renci\u00e9e");
                } else if (vWD_sCode.opEgal("I1INF")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Indiff\u00e9renci\u00e9 inf\u00e9rieur \u00e0 1 an");
                } else if (vWD_sCode.opEgal("I1SUP")) {
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Indiff\u00e9renci\u00e9 sup\u00e9rieur \u00e0 1 an");
                } else if (vWD_sCode.opEgal("II")) {
                    // "II" gets the long label for an undetermined sex and age, the same code
                    // given by default to fiches with no sexe.
                    WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long")
                            .setValeur("Indiff\u00e9renci\u00e9 indiff\u00e9renci\u00e9");
                }
                // The record is written even when no branch matched. In that case libelle_long is
                // still empty and the write leaves the row as it was.
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
                // The next record is read on the same libelle_long key used for the first search,
                // and hTrouve above controls the end of the loop. The read must come after
                // hModifie so that the change to the current record is saved before the buffer
                // moves on.
                WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("sexes"),
                        WDAPIHF.getRubriqueSansCasseNiAccent("libelle_long"));
            }
            // Rebuild the code -> long label map
            WDAPITableau.tableauSupprimeTout(GWDPSyroRel.vWD_tTabSexe);
            // The walk variable starts as null so that the finally clause closes the walk only if
            // pourTout returned one.
            IWDParcours parcoursSexes = null;
            try {
                // Every sexes record is read, including any whose long label is still empty. Such
                // a code enters the map with an empty value rather than being left out.
                parcoursSexes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sexes"), null, true);
                while (parcoursSexes.testParcours()) {
                    // Each entry is indexed by the sexe code and holds the long label. If two
                    // records share a code, the one read last overwrites the earlier one.
                    GWDPSyroRel.vWD_tTabSexe.get(WDAPIHF.getFichierSansCasseNiAccent("sexes")
                            .getRubriqueSansCasseNiAccent("code"))
                            .setValeur(WDAPIHF.getFichierSansCasseNiAccent("sexes")
                            .getRubriqueSansCasseNiAccent("libelle_long"));
                }
            } finally {
                // The walk is released only when it was opened, as with the fiches walk above.
                if (parcoursSexes != null) {
                    parcoursSexes.finParcours();
                }
            }
        } finally {
            // This closing call pairs with initExecProcGlobale at the top of the method. Because
            // it sits in a finally clause, it runs even if a seed, update or walk above throws.
            finExecProcGlobale();
        }
    }

    public static void fWD_sauvegarde_BDD(WDObjet vWD_sRepSave) {
        IWDParcours WL_ParcoursJauge;

        try {
            // Paired with finExecProcGlobale in the outer finally, so it runs even when the backup
            // throws.
            initExecProcGlobale("Sauvegarde_BDD");
            try {
                WDObjet vWD_dDate=new WDDateHeure();
                WDObjet vWD_nCompteur=new WDEntier();
                WDObjet vWD_bCopie=new WDBooleen();
                WDObjet vWD_nResCreation=new WDEntier();
                WDObjet vWD_sListe=new WDChaineU() ;
                WDObjet vWD_nTotal=new WDEntier() ;

                vWD_sRepSave= WDParametre.traiterParametre(vWD_sRepSave,1,false,16);

                try {
                    vWD_nCompteur.setValeur(0);
                    vWD_bCopie.setValeur(false);
                    vWD_nResCreation.setValeur(0);

                    // The backup folder is the given directory plus "BDD_SAVE" plus the first 12
                    // characters of vWD_dDate. Two runs that produce the same 12 characters reuse
                    // the same folder.
                    vWD_sRepSave.setValeur(WDAPIChaine.completeRep(vWD_sRepSave.getString()).opPlus("BDD_SAVE").opPlus(WDAPIChaine.gauche(vWD_dDate,12)));

                    if(WDAPIFichier.fRepertoireExiste(vWD_sRepSave.getString()).getBoolean()==false) {
                        WDAPIFichier.fRepCree(vWD_sRepSave.getString());
                    }

                    // Copier les fichiers de la base dans le répertoire de sauvegarde, puis les zipper
                    vWD_sListe.setValeur(WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("*.*").getString()));

                    // The listing separates files with CRLF, so the file count is separators + 1.
                    // For example, "a\r\nb\r\nc" has 2 separators, which gives 3 files.
                    vWD_nTotal.setValeur(WDAPIChaine.chaineOccurrence(vWD_sListe,new WDChaineU("\r\n")).opPlus(1));

                    // Afficher la phase de copie de la base
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Jauge1.setVisible(true);
                    // The counter is incremented before the gauge is updated, so the last copied
                    // file brings the gauge to vWD_nTotal.
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Jauge1.setBorneMax(vWD_nTotal);
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setVisible(true);
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_LibPatience.setVisible(true);

                    WL_ParcoursJauge=null;
                    {
                        try {
                            WDObjet vWD_sCheminTemp=new WDChaineU();
                            WL_ParcoursJauge=WDParcoursSousChaine.pourTout(vWD_sCheminTemp, null, null, vWD_sListe
                                    , "\r\n",2);
                            while(WL_ParcoursJauge.testParcours())
                            {
                                vWD_nCompteur.opInc() ;
                                GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setValeur(WL_ParcoursJauge.getVariableParcours());
                                vWD_bCopie.setValeur(WDAPIFichier.fCopieFichier(WL_ParcoursJauge.getVariableParcours().getString(),vWD_sRepSave.getString()));

                                GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Jauge1.setValeur(vWD_nCompteur);
                            }
                        } finally {
                            // finParcours is only called if pourTout returned an iterator.
                            if(WL_ParcoursJauge!=null) {
                                WL_ParcoursJauge.finParcours();
                            }
                        }
                    }

                    // Supprimer les différents affichages de la page d'accueil

                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Jauge1.setValeur(0);
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Jauge1.setVisible(false);
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setValeur("");
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setVisible(false);

                    // Gives the menu form time to refresh the cleared gauge before the dialogue
                    // opens.
                    WDAPIVM.multitache(200);

                    WDObjet WL_iReponseQuitter=WDAPIDialogue.dialogue(0);

                    // Only answer 2 skips compression and keeps the plain folder. Every other
                    // answer compresses it.
                    if(WL_iReponseQuitter.opEgal(1) || !WL_iReponseQuitter.opEgal(2)) {
                        GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setValeur("Compression en cours, veuillez patienter");
                        GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setVisible(true);
                        WDAPIVM.multitache(200);

                        // The archive is written next to the folder, at the same path plus ".zip".
                        // "MonArchive" is the handle that the zip calls below share.
                        vWD_nResCreation.setValeur(WDAPIZip.zipCree("MonArchive",vWD_sRepSave.opPlus(".zip").getString()));
                        if(vWD_nResCreation.opEgal(0)) {
                            vWD_nResCreation.setValeur(WDAPIZip.zipAjouteRepertoire("MonArchive",vWD_sRepSave.getString(),true,new WDEntier(16)));

                            if(vWD_nResCreation.opEgal(0)) {
                                // The folder is deleted only after the archive has been built and
                                // closed. On any zip error the copied folder stays on disk.
                                WDAPIZip.zipFerme("MonArchive");
                                // Supprimer le répertoire de sauvegarde
                                WDAPIFichier.fRepSupprime(vWD_sRepSave.getString(),1);
                                WDAPIDialogue.info("Sauvegarde terminée",new String[]{vWD_sRepSave.opPlus(".zip").getString()});
                            }
                            else
                            {
                                // Creation succeeded here, so the handle is closed before the
                                // error is shown. In the creation-failure branch below, no archive
                                // was opened.
                                WDAPIZip.zipFerme("MonArchive") ;
                                WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(vWD_nResCreation.getInt()).getString());
                            }
                        }
                        else
                        {
                            WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(vWD_nResCreation.getInt()).getString());
                        }
                    }
                    else
                    {
                        WDAPIDialogue.info("Sauvegarde terminée",new String[]{vWD_sRepSave.getString()});

                    }
                } finally {
                    // Runs on success, error or exception, so the waiting labels never stay
                    // visible.
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setValeur("");
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_Lib.setVisible(false);
                    GWDPSyroRel.ms_Project.getFrm_Menu().mWD_LibPatience.setVisible(false);
                }

            } finally {
                finExecProcGlobale();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public static void fWD_importe_ParcoursGPX(WDObjet vWD_nIdFiche,WDObjet vWD_nIdParcours,WDObjet vWD_sFichier,WDObjet vWD_nNumMarqueurDepart,WDObjet vWD_nCategorie) {
        initExecProcGlobale("importe_ParcoursGPX");
        try {
            WDObjet vWD_sChaineGPX=new WDChaineU() ;
            WDObjet vWD_bRes=new WDBooleen() ;
            WDObjet vWD_nIndex=new WDEntier();
            WDObjet vWD_nCompteur=new WDEntier();
            WDObjet vWD_nPos=new WDEntier();
            WDObjet vWD_dDateHeureNow=new WDDateHeure();
            WDObjet vWD_sDateHeure=new WDChaineU();

            vWD_nIdFiche= WDParametre.traiterParametre(vWD_nIdFiche,1,false,8);
            vWD_nIdParcours=WDParametre.traiterParametre(vWD_nIdParcours,2,false,8);
            vWD_sFichier=WDParametre.traiterParametre(vWD_sFichier,3,false,16);
            vWD_nNumMarqueurDepart=WDParametre.traiterParametre(vWD_nNumMarqueurDepart,4,false,8);
            vWD_nCategorie=WDParametre.traiterParametre(vWD_nCategorie,5,false,8);

            vWD_sChaineGPX.setValeur("");
            vWD_bRes.setValeur(false);
            vWD_nIndex.setValeur(0);
            vWD_nCompteur.setValeur(0);
            vWD_nPos.setValeur(0);
            vWD_sDateHeure.setValeur("");
            // A blank file name does nothing at all: no toast, no hourglass, no records.
            if(WDAPIChaine.sansEspace(vWD_sFichier).opDiff("")) {
                WDAPIToast.toastAffiche("Import du fichier en cours ...",1);

                WDAPISablierReseau.sablierReseau(true);

                vWD_sChaineGPX.setValeur(WDAPIFichier.fChargeTexte(vWD_sFichier.getString()));
                // Releases any document still held under "docxml" before the name is reused.
                WDAPIXmlClassic.xmlTermine("docxml");

                // On a parse failure, the hourglass is stopped and no marker is written.
                if(WDAPIXmlClassic.xmlDocument("docxml",vWD_sChaineGPX).opEgal(false)) {
                    WDAPISablierReseau.sablierReseau(false);
                    WDAPIDialogue.erreur("Impossible de charger le document XML",new String[]{WDAPIVM.erreurInfo().getString()});
                } else {
                    WDAPIXmlClassic.xmlRecherche("docxml",WDObjet.NULL,19,2) ;

                    while(WDAPIXmlClassic.xmlTrouve("docxml").getBoolean()) {
                        // Type 1 : élément XML

                        // Récupération de la position
                        if(WDAPIXmlClassic.xmlTypeElement("docxml").opEgal(1)) {
                            if (WDAPIXmlClassic.XMLNomElement("docxml").opEgalSouple("trkpt")) {
                                // Création de l'enregistrement du marqueur GPS
                                vWD_nCompteur.opInc();

                                // Records are written one step late. Each new trkpt first saves
                                // the pending record, then clears the buffer for its own values.
                                // The last pending record is saved after the loop.
                                if(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getNouvelEnregistrement().getBoolean()) {
                                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps"));
                                }
                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps"));

                                // Suivant le mode d'utilisation, la fiche rattachée au marqueur est différente
                                if (GWDCPVariables.vWD_nMode_Utilisation.opEgal(0)) {
                                    WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("idfiches").setValeur(vWD_nIdFiche);
                                } else {
                                    WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("idfichesrs").setValeur(vWD_nIdFiche);
                                }

                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("idparcours").setValeur(vWD_nIdParcours);
                                // Stored as "lat/lon", for example "45.1/5.7".
                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("coordonneesgps").setValeur(WDAPIXmlClassic.xmlDonnee("docxml","lat").opPlus("/").opPlus(WDAPIXmlClassic.xmlDonnee("docxml", "lon")));
                                // Numbering starts just above the start number. With a start of
                                // 10, the markers are numbered 11, 12, 13 and so on.
                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("nummarqueur").setValeur(vWD_nCompteur.opPlus(vWD_nNumMarqueurDepart));
                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("libelle").setValeur(new WDChaineU("Marqueur N° ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("nummarqueur")));
                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("categorie").setValeur(vWD_nCategorie);
                                // The system date-time is the default. A later valid time element
                                // replaces it.
                                WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("datemarqueur").setValeur(WDAPIDate.dateHeureSys());
                            } else if (WDAPIXmlClassic.XMLNomElement("docxml").opEgalSouple("time")) {
                                // A time element updates the pending record, so it must follow its
                                // trkpt in document order.
                                vWD_sDateHeure.setValeur(WDAPIXmlClassic.xmlDonnee("docxml"));

                                // Récupération de la date et de l'heure
                                // Date au format aaaa-mm-jj, tirets retirés
                                vWD_dDateHeureNow.setPartieDate(WDAPIChaine.remplace(WDAPIChaine.gauche(vWD_sDateHeure,10),new WDChaineU("-"),new WDChaineU("")));

                                // T entre la date et l'heure
                                if (WDAPIChaine.position(vWD_sDateHeure,new WDChaineU("T")).opSup(0)) {
                                    // The 8 characters after the T, with colons removed, give
                                    // "hhmmss". Without a T, the time part is left unchanged.
                                    vWD_dDateHeureNow.setPartieHeure(WDAPIChaine.remplace(WDAPIChaine.milieu(vWD_sDateHeure,WDAPIChaine.position(vWD_sDateHeure,new WDChaineU("T")).opPlus(1).getInt(),8),new WDChaineU(":"),new WDChaineU("")));
                                }

                                // On ajoute la date si elle est valide
                                if (WDAPIDate.dateValide(vWD_dDateHeureNow.getPartieDate()).getBoolean()) {
                                    WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("datemarqueur").setValeur(vWD_dDateHeureNow);
                                }
                            }
                        }
                        WDAPIXmlClassic.xmlSuivant("docxml");
                    }
                    // Ajout du marqueur GPS qui est en cours
                    if(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getNouvelEnregistrement().getBoolean()) {
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps"));
                    }
                    WDAPIXmlClassic.xmlTermine("docxml") ;

                    WDAPISablierReseau.sablierReseau(false);

                    // The count covers every trkpt that was read.
                    WDAPIToast.toastAffiche(vWD_nCompteur.opPlus(" Marqueurs GPS importés.").getString());
                }
            }
        }
        finally {
            finExecProcGlobale();
        }
    }

    /**
     * Defaults: start number 0 and category 2.
     */
    public static void fWD_importe_ParcoursGPX(WDObjet vWD_nIdFiche,WDObjet vWD_nIdParcours,WDObjet vWD_sFichier) {
        fWD_importe_ParcoursGPX(vWD_nIdFiche,vWD_nIdParcours,vWD_sFichier,new WDEntier(0),new WDEntier(2));
    }

    /**
     * Default: category 2.
     */
    public static void fWD_importe_ParcoursGPX(WDObjet vWD_nIdFiche,WDObjet vWD_nIdParcours,WDObjet vWD_sFichier,WDObjet vWD_nNumMarqueurDepart) {
        fWD_importe_ParcoursGPX(vWD_nIdFiche,vWD_nIdParcours,vWD_sFichier,vWD_nNumMarqueurDepart,new WDEntier(2));
    }



	/**
	 * Seeds each reference file when it has no records, then applies one-off upgrades keyed on an
	 * exact record count. Each count-guarded step adds rows, so afterwards the count no longer
	 * matches and the step does not run again. A file whose count differs from the expected value,
	 * for example after a user added or deleted a row, skips that upgrade and every later one in
	 * its chain. The long labels of sexes and the array filled from them are refreshed on every
	 * call.
	 */
	public static void fWD_charge_Tables_Vides_RS()
	{
		// Paired with finExecProcGlobale in the outer finally, so the pair is closed even when an
		// HF call throws.
		initExecProcGlobale("Charge_Tables_Vides_RS");
		try{
			WDObjet vWD_nNbreEnr = new WDEntier();
			WDObjet vWD_nOrdre = new WDEntier();
			WDObjet vWD_nTotal = new WDEntier();
			WDObjet vWD_nCompteur = new WDEntier();
			vWD_nNbreEnr.setValeur(0);
			vWD_nOrdre.setValeur(0);
			vWD_nTotal.setValeur(0);
			vWD_nCompteur.setValeur(0);
			// The only guard is an empty file. If every calibre is deleted, the full list is
			// written again on the next call.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("calibres")).opEgal(0)){
				// Each hAjoute writes the current buffer as a new record. This block sets only
				// codecalibre and calls no hRaz, so any other field keeps what the buffer already
				// held.
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("222 Rem");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("243 W");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("270 W");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("7x64");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("7x65 R");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("280 Rem");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("7.08 Rem");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("7mm Rem Magnum");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("300 WM");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("30 R Blaser");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("8x57 JRS");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("8x68 S");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("338 WM");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("35 Whelen");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("9,3x62");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("9,3x74 R");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("444 M");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("calibre 16");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
				WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre").setValeur("calibre 12");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("calibres"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Battue/Poussée sans chien");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Battue/Poussée avec chien");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Affût/Approche");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Autre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Non donné");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
			}
			// Five is exactly the size of the seed above. A freshly seeded file passes straight
			// into this step in the same call, and an older five-row file is upgraded once. Adding
			// Collision raises the count to 6, so the step does not repeat.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).opEgal(5)){
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), new WDChaineU("Battue/Poussée sans chien"));
				// Each code is looked up by value. If a row was renamed or deleted, its ordre
				// stays unset, but Collision is still added below and the count of 6 stops any
				// retry.
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(1);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), new WDChaineU("Battue/Poussée avec chien"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(2);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), new WDChaineU("Affût/Approche"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(3);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), new WDChaineU("Autre"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(5);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), new WDChaineU("Non donné"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("typeschasses")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(6);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
				}
				// There is no hRaz here. The buffer still holds the last record read, so fields
				// other than code and ordre come from that record. Ordre 4 places Collision
				// between Affût/Approche (3) and Autre (5).
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse").setValeur("Collision");
				WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("ordre").setValeur(4);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ogives")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Accubond");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Alaska");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Ballistic Tip");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Barnes X");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Brenneke");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("CDP");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Core-Lokt");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("DK");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Evolution");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Fail Safe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Fier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("FIP Battue");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("FIP Approche");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("GPA");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Grand Slam");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Hammerhead");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("H-Mantel");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Interlock");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("KS");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Lapua Mega");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Oryx");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Partition");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Powerhead");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Power point");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Plastic point");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("PPDC");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("PPC");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Pro-Amm");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("PSP");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Sauvestre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("SilverTip");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("SPCE");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Super X");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Super Hammerhead");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Swit Sirroco");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Swift A Frame");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("TIG");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("TOG");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Trophy Bonded");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("TUG");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("V-Max");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
				WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives").setValeur("Vulkan");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ogives"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("gibiers")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Cerf élaphe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Chevreuil");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Sanglier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Autre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Chamois/Isard");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Mouflon");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Daim");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Cerf sika");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
				WDAPIHF.getFichierSansCasseNiAccent("gibiers").getRubriqueSansCasseNiAccent("codegibier").setValeur("Non donné");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("gibiers"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("types_armes")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Drilling");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Express");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Fusil");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Kipplauf");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Levier sous garde");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Mixte");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Pompe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Semi-auto");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
				WDAPIHF.getFichierSansCasseNiAccent("types_armes").getRubriqueSansCasseNiAccent("codetypes_armes").setValeur("Verrou");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_armes"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("types_visees")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees").setValeur("Lunette");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
				WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees").setValeur("Ouverte");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
				WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees").setValeur("Point rouge");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("types_visees"));
			}
			// The seed writes 102 rows: 01 to 19 (19), 2A, 21 to 95 (75), 2B, four overseas codes,
			// 99, and the Autre row. 19 + 1 + 75 + 1 + 4 + 1 + 1 = 102, the value the next step
			// tests.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("zone_geo")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("01");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ain");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("02");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Aisne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("03");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Allier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("04");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Alpes-de-Haute-Provence");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("05");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Hautes-Alpes");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("06");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Alpes-Maritimes");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("07");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ardèche");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("08");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ardennes");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("09");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ariège");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("10");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Aube");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("11");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Aude");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("12");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Aveyron");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("13");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Bouches-du-Rhône");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("14");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Calvados");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("15");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Cantal");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("16");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Charente");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("17");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Charente-Maritime");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("18");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Cher");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("19");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Corrèze");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("2A");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Corse-du-Sud");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("21");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Côte-d Or");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("22");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Côtes-d Armor");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("23");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Creuse");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("24");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Dordogne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("25");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Doubs");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("26");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Drôme");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("27");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Eure");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("28");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Eure-et-Loir");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("29");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Finistère");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("30");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Gard");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("31");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Garonne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("32");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Gers");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("33");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Gironde");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("34");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Hérault");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("35");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Ille-et-Vilaine");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("36");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Indre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("37");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Indre-et-Loire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("38");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Isère");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("39");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Jura");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("40");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Landes");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("41");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Loir-et-Cher");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("42");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Loire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("43");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Loire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("44");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Loire-Atlantique");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("45");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Loiret");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("46");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Lot");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("47");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Lot-et-Garonne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("48");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Lozère");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("49");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Maine-et-Loire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("50");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Manche");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("51");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Marne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("52");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Marne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("53");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Mayenne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("54");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Meurthe-et-Moselle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("55");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Meuse");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("56");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Morbihan");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("57");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Moselle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("58");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Nièvre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("59");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Nord");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("60");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Oise");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("61");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Orne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("62");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Pas-de-Calais");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("63");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Puy-de-Dôme");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("64");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Pyrénées-Atlantiques");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("65");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Hautes-Pyrénées");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("66");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Pyrénées-Orientales");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("67");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Bas-Rhin");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("68");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haut-Rhin");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("69");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Rhône");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("70");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Saône");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("71");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Saône-et-Loire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("72");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Sarthe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("73");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Savoie");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("74");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Savoie");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("75");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Seine");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("76");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Seine-Maritime");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("77");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Seine-et-Marne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("78");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Yvelines");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("79");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Deux-Sèvres");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("80");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Somme");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("81");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Tarn");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("82");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Tarn-et-Garonne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("83");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Var");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("84");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Vaucluse");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("85");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Vendée");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("86");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Vienne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("87");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Vienne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("88");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Vosges");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("89");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Yonne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("90");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Territoire-de-Belfort");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("91");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Essonne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("92");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Hauts-de-Seine");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("93");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Seine-Saint-Denis");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("94");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Val-de-Marne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("95");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Val-d Oise");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("2B");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Haute-Corse");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("971");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("La Guadeloupe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("972");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("La Martinique");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("974");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("La Réunion");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("975");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Territoire d outre-mer");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("99");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Principauté de Monaco");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("Autre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
			}
			// Runs only on a file holding exactly the 102 rows of the seed above. It appends seven
			// countries, bringing the count to 109, so it runs once.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("zone_geo")).opEgal(102)){
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("BEL");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("BELGIQUE");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CAN");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("CANADA");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("CHE");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("SUISSE");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("DEU");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("ALLEMAGNE\t");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ESP");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("ESPAGNE");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("ITA");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("ITALIE");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code").setValeur("LUX");
				WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle").setValeur("LUXEMBOURG");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(0)){
				// hRaz clears the whole buffer before each row. The couleur set for one row then
				// does not carry into the next. The four Réussite rows, which set no couleur, rely
				// on this.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Réussite");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Réussite après contrôle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Réussite sur passage de relais");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Réussite après contrôle et passage de relais");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Echec");
				// All Echec rows share couleur 255. The two Contrôle rows use vWD_nOrange and Non
				// donné uses vWD_nBleu.
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Echec après contrôle");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Echec avec passage de relais");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Echec après contrôle et passage de relais");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Contrôle négatif (pas d'indices)");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(vWD_nOrange);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Contrôle positif (gibier déjà récupéré par un tiers)");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(vWD_nOrange);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Non donné");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(vWD_nBleu);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
			}
			// Upgrade chain for resultats: 11, 12, 13 and 14 rows each trigger one addition. A
			// fresh file goes 0 → 11 → 15 in one call. A file at any point of the chain is brought
			// to 15, and a file at 15 is left as it is.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(11)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Echec sur passage de relais");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(12)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Etat négatif");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(255);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(13)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Rapport papier non conforme");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(vWD_nBleu);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resultats")).opEgal(14)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat").setValeur("Contrôle négatif sur passage de relais");
				WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("couleur").setValeur(vWD_nBleu);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resultats"));
			}
			// The count is kept in a local before testing, with the same effect as the inline
			// tests elsewhere: the grilles file is seeded only when empty.
			vWD_nNbreEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("grilles")));
			if(vWD_nNbreEnr.opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
				// num_grille is set explicitly, so the two grilles are numbered 1 and 2 regardless
				// of any automatic identifier.
				WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle").setValeur("Sanglier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
				WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("num_grille").setValeur(2);
				WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle").setValeur("Chevreuil");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grilles"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("temps")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Ensoleillé");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Faiblement nuageux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Nuageux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Brouillard");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Faiblement pluvieux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Pluvieux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Orageux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Légèrement neigeux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps"));
				WDAPIHF.getFichierSansCasseNiAccent("temps").getRubriqueSansCasseNiAccent("code").setValeur("Neigeux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_force")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_force").getRubriqueSansCasseNiAccent("code").setValeur("Faible");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_force").getRubriqueSansCasseNiAccent("code").setValeur("Fort");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_force"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_directions")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Nord");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Nord-Est");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Nord-Ouest");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Sud");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Sud-Est");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Sud-Ouest");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Vent tournant");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
			}
			// Seven is the size of the seed above. Est and Ouest are added once, leaving nine
			// rows.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vent_directions")).opEgal(7)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Est");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
				WDAPIHF.getFichierSansCasseNiAccent("vent_directions").getRubriqueSansCasseNiAccent("code").setValeur("Ouest");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vent_directions"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("allures")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code").setValeur("Arrêt");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code").setValeur("Trot");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code").setValeur("Course lente");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allures"));
				WDAPIHF.getFichierSansCasseNiAccent("allures").getRubriqueSansCasseNiAccent("code").setValeur("Course rapide");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allures"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("poursuites")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Chien de rouge+chien forceur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Chien forceur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Achevé moins de 5m");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Chien de rouge");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("A la longe");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Aucune");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
				WDAPIHF.getFichierSansCasseNiAccent("poursuites").getRubriqueSansCasseNiAccent("code").setValeur("Non donné");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("poursuites"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("echecs")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Blessure");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Conducteur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Chien");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Autre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Indéterminée");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Non donné");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
			}
			// Six is the size of the seed above. Four causes are appended once, giving ten rows.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("echecs")).opEgal(6)){
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Comportement du chasseur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Météo");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Droit de suite");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
				WDAPIHF.getFichierSansCasseNiAccent("echecs").getRubriqueSansCasseNiAccent("code").setValeur("Terrain");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("echecs"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tirs")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Balle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Plomb");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Arc");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Autres");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Non donné");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
			}
			// First tirs upgrade: it assigns ordre 1, 2, 3, 5 and 6 to the five seeded codes and
			// adds Collision at 4. The count becomes 6, which feeds the next step.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tirs")).opEgal(5)){
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Balle"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(1);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Plomb"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(2);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Arc"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(3);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Autres"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(5);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Non donné"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(6);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				// As in typeschasses, the buffer still holds the last record read, so Collision
				// copies its other fields.
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Collision");
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(4);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
			}
			// Second tirs upgrade, from six rows to seven. Chevrotines takes ordre 3, and Arc,
			// Collision, Autres and Non donné move to 4, 5, 6 and 7. Balle and Plomb keep 1 and 2.
			// A fresh file goes 0 → 5 → 6 → 7 in one call, then reaches the Balle split below.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tirs")).opEgal(6)){
				// Chevrotines is added before Arc is moved. Until the next hModifie, two rows
				// carry ordre 3.
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Chevrotines");
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(3);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Arc"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(4);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Collision"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(5);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Autres"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(6);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Non donné"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(7);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
			}
			// This block has no record-count guard. It runs on every call in which the search for
			// the tirs code Balle finds a row. The Balle row is deleted further down, so once the
			// block has completed, the row that triggered it is gone.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Balle"));
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
				// The tirs buffer still holds the Balle record just found, so both new rows copy
				// its other fields and only code and ordre are replaced. With the seven-row list
				// left by the steps above, the final order is: Balle (arme rayée) 1, Balle (arme
				// lisse) 2, Plomb 3, Chevrotines 4, Arc 5, Collision 6, Autres 7, Non donné 8.
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Balle (arme rayée)");
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(1);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").setValeur("Balle (arme lisse)");
				WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").setValeur(2);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				vWD_nTotal.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs")));
				vWD_nCompteur.setValeur(0);
				// Lower and upper bound are both Balle. Only fiches_rs records whose tir lies in
				// that single-value range are visited by the loop below.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"), WDAPIHF.getRubriqueSansCasseNiAccent("tir"), new WDChaineU("Balle"), new WDChaineU("Balle"));
				IWDParcours parcoursFiches_RS = null;
				try{
					// Each visited fiche has its tir rewritten to Balle (arme rayée). Existing
					// fiches then point at a code that still exists in tirs once the Balle row is
					// deleted below.
					parcoursFiches_RS = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"), WDAPIHF.getRubriqueSansCasseNiAccent("tir"), true);
					while(parcoursFiches_RS.testParcours()){
						vWD_nCompteur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("tir").setValeur("Balle (arme rayée)");
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"));
					}
				}finally{
					// The finally releases the iteration even if hModifie throws, so fiches_rs is
					// not left in an open parcours.
					if(parcoursFiches_RS != null)parcoursFiches_RS.finParcours();
				}
				// The filter stays on fiches_rs until it is lifted. Without this call, later reads
				// of that file would see only the Balle range.
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"));
				// Search again before deleting. hSupprime acts on the current record, and the
				// hAjoute calls and the fiches_rs loop above have moved away from the Balle
				// record.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tirs"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Balle"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tirs")).getBoolean()){
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
				}
				// Renumbering pass: every row whose code does not start with Balle has its ordre
				// raised by one, which leaves 1 and 2 for the two Balle rows. The old Balle row is
				// already deleted, and both new codes start with Balle, so they keep 1 and 2.
				// Example: Plomb goes from 2 to 3, and Non donné from 7 to 8.
				IWDParcours parcoursTirs = null;
				try{
					parcoursTirs = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tirs"), null, true);
					while(parcoursTirs.testParcours()){
						// The test is on the code prefix, not on ordre. Any future code starting
						// with Balle is left at its current ordre by this pass.
						if((new WDBooleen(WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("code").opCommencePar("Balle"))).opEgal(false)){
							WDAPIHF.getFichierSansCasseNiAccent("tirs").getRubriqueSansCasseNiAccent("ordre").opInc();
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tirs"));
						}
					}
				}finally{
					if(parcoursTirs != null)parcoursTirs.finParcours();
				}
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("blessures")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Thorax");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Abdomen");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Patte");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Mâchoire");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Venaison");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Gorge");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Echine");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Indéterminée");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
				WDAPIHF.getFichierSansCasseNiAccent("blessures").getRubriqueSansCasseNiAccent("code").setValeur("Non donnée");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("blessures"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(0)){
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Airedale");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Basset Artésien normand");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Basset Bleu de Gascogne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Basset des Alpes");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Basset Fauve de Bretagne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Beagle");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Beagle Harrier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Braque Allemand");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Braque d'Auvergne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Braque de Weimar");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Briquet griffon vendéen");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Bruno du Jura");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien courant Slovaque");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien courant de Transylvanie");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien de rouge de Bavière");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien de rouge du Hanovre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien de Saint-Hubert");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Drahthaar");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Fox terrier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Gascon Saintongeois");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Golden Retriever");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Grand bleu de Gascogne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Grand épagneul de Münster");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Griffon à poil dur - Korthals");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Griffon fauve de Bretagne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Griffon Nivernais");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Jagd terrier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Jack Russel");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Labrador");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Petit basset griffon vendéen");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Petit bleu de Gascogne");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Petit chien courant lucernois");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Petit chien courant suisse");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Petit épagneul de Münster");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Teckel poil dur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Teckel poil long");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Teckel poil ras");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Wachtelhund");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Autre");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
			}
			// Chain for races: the seed leaves 39 rows, then 39 → 40 → 41 → 42 → 44 one step at a
			// time. The last step adds two rows, and no step tests 43 or 44.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(39)){
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien courant lucernois");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(40)){
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Chien courant  Schwytzois");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(41)){
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Border Terrier");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("races")).opEgal(42)){
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("Kelpie Australien");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").setValeur("U'Cursinu");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("races"));
			}
			// nomrubrique stores the name returned by getNom for each fiches_rs field. These rows
			// are written only while the file is empty, so a field renamed later keeps its old
			// name here.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("lieux").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Lieux");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("demandeur").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Demandeur");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("gic").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("GIC");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("zone_libre1").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Champ libre 1");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("zone_libre2").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Champ libre 2");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("zone_libre3").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Champ libre 3");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("nomrubrique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("details").getNom());
				WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises").getRubriqueSansCasseNiAccent("libelle_defaut").setValeur("Déroulement de la recherche");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("libelles_personnalises"));
			}
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("sexes")).opEgal(0)){
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("M1INF");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("M<1 an");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("M1SUP");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("M>1 an");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("M");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("M Ind");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("F1INF");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("F<1 an");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("F1SUP");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("F>1 an");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("F");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("F Ind");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("I1INF");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("Ind<1 an");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("I1SUP");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("Ind>1 an");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").setValeur("II");
				WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle").setValeur("Ind Ind");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
			}
			// The search value on the libelle_long key is the empty string, so only sexes rows
			// whose long label is still empty are visited. hLitSuivant on the same key continues
			// that search.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sexes"), WDAPIHF.getRubriqueSansCasseNiAccent("libelle_long"), new WDChaineU(""));
			while(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sexes")).getBoolean()){
				// Maps each of the nine seeded codes to its long label. A code outside these nine
				// gets no label.
				if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("M1INF")){
					WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Mâle inférieur à 1 an");
				}else{
					if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("M1SUP")){
						WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Mâle supérieur à 1 an");
					}else{
						if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("M")){
							WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Mâle indifférencié");
						}else{
							if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("F1INF")){
								WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Femelle inférieure à 1 an");
							}else{
								if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("F1SUP")){
									WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Femelle supérieure à 1 an");
								}else{
									if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("F")){
										WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Femelle indifférenciée");
									}else{
										if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("I1INF")){
											WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Indifférencié inférieur à 1 an");
										}else{
											if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("I1SUP")){
												WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Indifférencié supérieur à 1 an");
											}else{
												if(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code").opEgal("II")){
													WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long").setValeur("Indifférencié indifférencié");
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Written back for every visited row, including one whose code matched none of the
				// nine. Such a row keeps an empty libelle_long and is visited again on the next
				// call.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("sexes"));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("sexes"), WDAPIHF.getRubriqueSansCasseNiAccent("libelle_long"));
			}
			// Cleared before refilling, so codes no longer present in sexes do not stay in the
			// array. The refill comes after the long-label loop, so new rows contribute their
			// filled label.
			WDAPITableau.tableauSupprimeTout(GWDPSyroRel.vWD_tTabSexe);
			IWDParcours parcoursSexes = null;
			try{
				parcoursSexes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sexes"), null, true);
				while(parcoursSexes.testParcours()){
					// The array is indexed by each row's code. If two rows share a code, the one
					// visited last sets the value.
					GWDPSyroRel.vWD_tTabSexe.get(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("code")).setValeur(WDAPIHF.getFichierSansCasseNiAccent("sexes").getRubriqueSansCasseNiAccent("libelle_long"));
				}
			}finally{
				if(parcoursSexes != null)parcoursSexes.finParcours();
			}
		}finally{
			// Runs even if a step above throws, closing what initExecProcGlobale opened.
			finExecProcGlobale();
		}
	}

	// Rethrows any throwable without declaring it as a checked exception.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
