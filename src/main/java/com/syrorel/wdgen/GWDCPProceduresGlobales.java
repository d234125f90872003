package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCPProceduresGlobales extends WDCollProcAndroid {
	/**
	 * Unallocated until init() runs, so reading either colour before init() does not give a usable
	 * integer.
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
}
