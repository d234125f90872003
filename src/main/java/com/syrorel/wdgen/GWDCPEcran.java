/*
 * Shared screen procedures for an Android app built on the fr.pcsoft.wdjava runtime, kept as
 * static members so every window sees the same state. One static array of GWDCstImpact rows
 * (group, image name, code) is rebuilt from one of two fixed lists, chosen by the mode_utilisation
 * item of the first parametre record, and every row is added through fWD_tableauAjouteLigne.
 * fWD_remplie_Combo and its overloads fill a list control from a data file with optional filters.
 * fWD_sortieValide uses three static strings to require two exit requests on the same window
 * within a short delay. All of these rely on init having replaced the unallocated placeholders.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Every member is static and the class is never instantiated by this code, so the fields keep
 * their values across windows for as long as the class stays loaded.
 */
class GWDCPEcran extends WDCollProcAndroid {

	/**
	 * Name of the window on which the last pending exit request was seen. fWD_sortieValide
	 * compares it with fenEnCours, and it is emptied once an exit is confirmed. Until init runs it
	 * holds the unallocated placeholder, like the three fields below.
	 */
	public static WDObjet vWD_sEcranEnCours = WDVarNonAllouee.ref;

	/**
	 * Time of the first request of the pending exit pair, taken from dateHeureSys.
	 * fWD_sortieValide restarts it whenever a request comes too late and clears it when the exit
	 * is confirmed.
	 */
	public static WDObjet vWD_sDateHeure1 = WDVarNonAllouee.ref;

	/**
	 * Time of the latest request on the same window, compared against sDateHeure1. Each normal
	 * return from fWD_sortieValide leaves it empty, so it only holds a value during one check.
	 */
	public static WDObjet vWD_sDateHeure2 = WDVarNonAllouee.ref;

	/**
	 * Array of GWDCstImpact rows, each with mWD_sGroupe, mWD_sImage and mWD_sNum. Its content
	 * depends on which loader ran last, and the same image name carries a different group and code
	 * in the two loaders.
	 */
	public static WDObjet vWD_tAssoImageImpact = WDVarNonAllouee.ref;

	/**
	 * Allocates the shared state: three empty Unicode strings and the impact array. Each call
	 * replaces the previous objects, so calling it again discards any loaded rows and any pending
	 * exit request.
	 */
	public static void init() {
		vWD_sEcranEnCours = new WDChaineU();
		vWD_sEcranEnCours.setValeur("");
		vWD_sDateHeure1 = new WDChaineU();
		vWD_sDateHeure1.setValeur("");
		vWD_sDateHeure2 = new WDChaineU();
		vWD_sDateHeure2.setValeur("");
		// Builds a one-dimension array whose element allocator is the anonymous IWDAllocateur
		// below. The runtime asks it for a new element whenever one is needed, for example when
		// tableauAjoute appends a row in fWD_tableauAjouteLigne.
		vWD_tAssoImageImpact = new WDTableauSimple(1, new int[] { 0 }, 0,
				new IWDAllocateur() {
					// Each new element is a fresh GWDCstImpact, so rows never share member
					// objects. fWD_tableauAjouteLigne casts elements to this type, so the class
					// returned here must stay GWDCstImpact.
					public WDObjet creerInstance() {
						return new GWDCstImpact();
					}

					// Reports the element class to the runtime; it has to match the class that
					// creerInstance builds.
					public Class getClasseWD() {
						return GWDCstImpact.class;
					}

					// Type code the runtime reads alongside getClasseWD to describe the elements;
					// it is returned unchanged on every call.
					public int getTypeWL() {
						return 36;
					}

					// Declares the elements as not dynamic to the runtime.
					public boolean isDynamique() {
						return false;
					}
				});
	}

	/**
	 * Picks the loader from configuration. It positions the parametre file on its first record,
	 * reads mode_utilisation from that record, then runs the Prelevement list for 0 and the RS
	 * list for 1. For any other value neither loader runs, and the array keeps whatever rows it
	 * already had, because only the loaders clear it.
	 */
	public static void fWD_chargeTableauAssoImageImpact() {
		// initExecProcGlobale at entry is paired with finExecProcGlobale in the finally, so the
		// pair stays balanced even when a read or a loader throws.
		initExecProcGlobale("ChargeTableauAssoImageImpact");
		try {
			// hLitPremier makes the first record current. The item read just after comes from that
			// record, so this read has to come first.
			WDAPIHF.hLitPremier(WDAPIHF
					.getFichierSansCasseNiAccent("parametre"));
			WDObjet vWD_sParametre = WDAPIHF.getFichierSansCasseNiAccent(
					"parametre").getRubriqueSansCasseNiAccent(
					"mode_utilisation");

			// Example: mode_utilisation 1 fails this test, matches the next one and loads the 48
			// RS rows; mode 2 matches neither test and leaves the array untouched.
			if (vWD_sParametre.opEgal(0)) {
				fWD_chargeTableauAssoImageImpact_Prelevement();
			} else if (vWD_sParametre.opEgal(1)) {
				fWD_chargeTableauAssoImageImpact_RS();
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Rebuilds the array with the fixed list for mode 0. Each call appends one row pairing a group
	 * name, an image name and a letter-plus-number code. Groups come in the order SANGLIER,
	 * CHEVREUIL, RENARD, CERF, ISARD, MOUFLON, and array order is exactly call order. Codes repeat
	 * across groups: B3 appears under all six, so a lookup by code alone is ambiguous and must
	 * also match the group.
	 */
	public static void fWD_chargeTableauAssoImageImpact_Prelevement() {
		initExecProcGlobale("ChargeTableauAssoImageImpact_Prelevement");
		try {
			// Clearing first means a second call leaves one copy of the list rather than two, and
			// rows from the RS loader never mix with these.
			WDAPITableau.tableauSupprimeTout(vWD_tAssoImageImpact);
			// The first image name has no numeric suffix, unlike Img_Impact1 onward. Rows are
			// stored with the exact strings given, so any lookup must use this spelling.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact"), new WDChaineU("D2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact1"), new WDChaineU("E2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact2"), new WDChaineU("F2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact3"), new WDChaineU("G2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact4"), new WDChaineU("H2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact5"), new WDChaineU("I2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact6"), new WDChaineU("J2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact7"), new WDChaineU("K2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact8"), new WDChaineU("L2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact9"), new WDChaineU("M2"));
			// After M2 the codes move to the next digit: A3 through O3, then A4 through P4, still
			// in ascending letter order.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact10"), new WDChaineU("A3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact11"), new WDChaineU("B3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact12"), new WDChaineU("C3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact13"), new WDChaineU("D3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact14"), new WDChaineU("E3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact15"), new WDChaineU("F3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact16"), new WDChaineU("G3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact17"), new WDChaineU("H3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact18"), new WDChaineU("I3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact19"), new WDChaineU("J3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact20"), new WDChaineU("K3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact21"), new WDChaineU("L3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact22"), new WDChaineU("M3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact23"), new WDChaineU("N3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact24"), new WDChaineU("O3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact25"), new WDChaineU("A4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact26"), new WDChaineU("B4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact27"), new WDChaineU("C4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact28"), new WDChaineU("D4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact29"), new WDChaineU("E4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact30"), new WDChaineU("F4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact31"), new WDChaineU("G4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact32"), new WDChaineU("H4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact33"), new WDChaineU("I4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact34"), new WDChaineU("J4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact35"), new WDChaineU("K4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact36"), new WDChaineU("L4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact37"), new WDChaineU("M4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact38"), new WDChaineU("N4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact39"), new WDChaineU("O4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact40"), new WDChaineU("P4"));
			// From here the row-5 codes are appended in descending letter order, Q5 then O5 down
			// to B5. Rows 6 and 7 follow the same pattern (P6 down to G6, then P7 down to F7), so
			// the array index grows while the letter shrinks.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact41"), new WDChaineU("Q5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact42"), new WDChaineU("O5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact43"), new WDChaineU("N5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact44"), new WDChaineU("M5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact45"), new WDChaineU("L5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact46"), new WDChaineU("K5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact47"), new WDChaineU("J5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact48"), new WDChaineU("I5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact49"), new WDChaineU("H5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact50"), new WDChaineU("G5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact51"), new WDChaineU("F5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact52"), new WDChaineU("E5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact53"), new WDChaineU("D5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact54"), new WDChaineU("C5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact55"), new WDChaineU("B5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact56"), new WDChaineU("P6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact57"), new WDChaineU("O6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact58"), new WDChaineU("N6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact59"), new WDChaineU("M6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact60"), new WDChaineU("L6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact61"), new WDChaineU("K6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact62"), new WDChaineU("J6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact63"), new WDChaineU("I6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact64"), new WDChaineU("H6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact65"), new WDChaineU("G6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact66"), new WDChaineU("P7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact67"), new WDChaineU("O7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact68"), new WDChaineU("N7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact69"), new WDChaineU("M7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact70"), new WDChaineU("H7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact71"), new WDChaineU("G7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact72"), new WDChaineU("F7"));
			// From Img_Impact73 on, image numbers no longer follow call order; they are appended
			// as 73, 74, 81, 80, 77, 76, 75, 82, 79, 78. Only the pairing inside each call
			// matters, and array position follows this listing, not the number.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact73"), new WDChaineU("F8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact74"), new WDChaineU("H8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact81"), new WDChaineU("l8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact80"), new WDChaineU("M8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact77"), new WDChaineU("P8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact76"), new WDChaineU("G9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact75"), new WDChaineU("H9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact82"), new WDChaineU("l9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact79"), new WDChaineU("O9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact78"), new WDChaineU("P9"));
			// The CHEVREUIL group reuses many codes already given to SANGLIER with different
			// images. For example, A4 is Img_Impact25 in the group above and Img_Impact85 here.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact84"), new WDChaineU("B3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact85"), new WDChaineU("A4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact86"), new WDChaineU("B4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact87"), new WDChaineU("C4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact88"), new WDChaineU("D4"));
			// Image numbers 223, 222 and 221 sit between 88 and 89 so that codes E4, F4 and G4
			// stay in letter order; image numbering and code order are independent.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact223"), new WDChaineU("E4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact222"), new WDChaineU("F4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact221"), new WDChaineU("G4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact89"), new WDChaineU("H4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact90"), new WDChaineU("I4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact91"), new WDChaineU("J4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact92"), new WDChaineU("K4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact93"), new WDChaineU("A5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact94"), new WDChaineU("B5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact95"), new WDChaineU("C5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact96"), new WDChaineU("D5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact97"), new WDChaineU("E5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact98"), new WDChaineU("F5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact99"), new WDChaineU("G5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact100"), new WDChaineU("H5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact101"), new WDChaineU("I5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact102"), new WDChaineU("J5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact103"), new WDChaineU("K5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact104"), new WDChaineU("L5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact105"), new WDChaineU("C6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact106"), new WDChaineU("D6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact107"), new WDChaineU("E6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact108"), new WDChaineU("F6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact109"), new WDChaineU("G6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact110"), new WDChaineU("H6"));
			// Here Img_Impact111 takes J6 and Img_Impact112 takes I6, the opposite of the
			// surrounding letter order. Each row still pairs exactly the image and code written on
			// it.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact111"), new WDChaineU("J6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact112"), new WDChaineU("I6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact113"), new WDChaineU("K6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact114"), new WDChaineU("L6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact115"), new WDChaineU("D7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact116"), new WDChaineU("E7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact117"), new WDChaineU("F7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact118"), new WDChaineU("G7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact119"), new WDChaineU("H7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact120"), new WDChaineU("I7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact121"), new WDChaineU("J7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact122"), new WDChaineU("K7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact123"), new WDChaineU("L7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact124"), new WDChaineU("E8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact125"), new WDChaineU("F8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact126"), new WDChaineU("J8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact127"), new WDChaineU("K8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact128"), new WDChaineU("L8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact129"), new WDChaineU("M8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact130"), new WDChaineU("E9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact131"), new WDChaineU("F9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact132"), new WDChaineU("K9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact133"), new WDChaineU("M9"));
			// Codes with two-digit numbers (E10, D11, M12) are stored as strings like all the
			// others. Nothing in this file parses the number part.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact134"), new WDChaineU("E10"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact135"), new WDChaineU("F10"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact136"), new WDChaineU("K10"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact137"), new WDChaineU("M10"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact138"), new WDChaineU("D11"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact139"), new WDChaineU("F11"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact140"), new WDChaineU("J11"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact141"), new WDChaineU("M11"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact142"), new WDChaineU("D12"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact143"), new WDChaineU("F12"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact144"), new WDChaineU("I12"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact145"), new WDChaineU("M12"));
			// RENARD is the only group in this loader with row-1 codes (A1, B1, C1). Its rows
			// start there and run through row 9.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact146"), new WDChaineU("A1"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact147"), new WDChaineU("B1"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact148"), new WDChaineU("C1"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact149"), new WDChaineU("A2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact150"), new WDChaineU("B2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact151"), new WDChaineU("C2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact152"), new WDChaineU("A3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact153"), new WDChaineU("B3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact154"), new WDChaineU("C3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact155"), new WDChaineU("D3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact152"), new WDChaineU("A3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact153"), new WDChaineU("B3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact154"), new WDChaineU("C3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact155"), new WDChaineU("D3"));
			// Image numbers 214 to 220 fill codes E3 to K3 of this group and are appended before
			// the 156 onward run that covers row 4.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact214"), new WDChaineU("E3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact215"), new WDChaineU("F3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact216"), new WDChaineU("G3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact217"), new WDChaineU("H3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact218"), new WDChaineU("I3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact219"), new WDChaineU("J3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact220"), new WDChaineU("K3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact156"), new WDChaineU("A4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact157"), new WDChaineU("B4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact158"), new WDChaineU("C4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact159"), new WDChaineU("D4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact160"), new WDChaineU("E4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact161"), new WDChaineU("F4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact162"), new WDChaineU("G4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact163"), new WDChaineU("H4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact164"), new WDChaineU("I4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact165"), new WDChaineU("J4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact166"), new WDChaineU("K4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact167"), new WDChaineU("L4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact168"), new WDChaineU("M4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact169"), new WDChaineU("C5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact170"), new WDChaineU("D5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact171"), new WDChaineU("E5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact172"), new WDChaineU("F5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact173"), new WDChaineU("G5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact174"), new WDChaineU("H5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact175"), new WDChaineU("I5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact176"), new WDChaineU("J5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact177"), new WDChaineU("K5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact178"), new WDChaineU("L5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact179"), new WDChaineU("M5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact180"), new WDChaineU("D6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact181"), new WDChaineU("E6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact182"), new WDChaineU("F6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact183"), new WDChaineU("G6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact184"), new WDChaineU("H6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact185"), new WDChaineU("I6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact186"), new WDChaineU("J6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact187"), new WDChaineU("K6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact188"), new WDChaineU("L6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact189"), new WDChaineU("M6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact190"), new WDChaineU("N6"));
			// C6 (Img_Impact191) and O6 (Img_Impact213) are appended after the D6 to N6 run, so
			// this group's row-6 entries are not contiguous by letter in the array.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact191"), new WDChaineU("C6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact213"), new WDChaineU("O6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact192"), new WDChaineU("B7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact193"), new WDChaineU("C7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact194"), new WDChaineU("F7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact195"), new WDChaineU("K7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact196"), new WDChaineU("L7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact197"), new WDChaineU("M7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact198"), new WDChaineU("N7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact199"), new WDChaineU("O7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact200"), new WDChaineU("P7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact201"), new WDChaineU("B8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact202"), new WDChaineU("F8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact203"), new WDChaineU("L8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact204"), new WDChaineU("N8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact205"), new WDChaineU("O8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact206"), new WDChaineU("P8"));
			// Q8 and R8 are the furthest letters used in this loader; nothing here limits the
			// column letters to a fixed range.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact207"), new WDChaineU("Q8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact208"), new WDChaineU("R8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact209"), new WDChaineU("E9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact210"), new WDChaineU("F9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact211"), new WDChaineU("K9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_RENARD"),
					new WDChaineU("Img_Impact212"), new WDChaineU("M9"));
			// CERF begins A4, B4, B3, C4, C3, interleaving rows 3 and 4, before running through
			// the rest of row 4 in letter order.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact224"), new WDChaineU("A4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact225"), new WDChaineU("B4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact226"), new WDChaineU("B3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact227"), new WDChaineU("C4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact228"), new WDChaineU("C3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact229"), new WDChaineU("D4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact230"), new WDChaineU("E4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact231"), new WDChaineU("F4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact232"), new WDChaineU("G4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact233"), new WDChaineU("H4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact234"), new WDChaineU("I4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact235"), new WDChaineU("J4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact236"), new WDChaineU("B5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact237"), new WDChaineU("C5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact238"), new WDChaineU("D5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact239"), new WDChaineU("E5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact240"), new WDChaineU("F5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact241"), new WDChaineU("G5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact242"), new WDChaineU("H5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact243"), new WDChaineU("I5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact244"), new WDChaineU("J5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact245"), new WDChaineU("K5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact246"), new WDChaineU("C6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact247"), new WDChaineU("D6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact248"), new WDChaineU("E6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact249"), new WDChaineU("F6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact250"), new WDChaineU("G6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact251"), new WDChaineU("H6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact252"), new WDChaineU("I6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact253"), new WDChaineU("J6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact254"), new WDChaineU("K6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact255"), new WDChaineU("D7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact256"), new WDChaineU("E7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact257"), new WDChaineU("F7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact258"), new WDChaineU("G7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact259"), new WDChaineU("H7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact260"), new WDChaineU("I7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact261"), new WDChaineU("J7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact262"), new WDChaineU("K7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact263"), new WDChaineU("E8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact264"), new WDChaineU("F8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact265"), new WDChaineU("I8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact266"), new WDChaineU("J8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact267"), new WDChaineU("K8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact268"), new WDChaineU("E9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact269"), new WDChaineU("F9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact270"), new WDChaineU("I9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact271"), new WDChaineU("K9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact272"), new WDChaineU("E10"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact273"), new WDChaineU("F10"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact274"), new WDChaineU("I10"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact275"), new WDChaineU("K10"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact276"), new WDChaineU("E11"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact277"), new WDChaineU("G11"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact278"), new WDChaineU("H11"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CERF"),
					new WDChaineU("Img_Impact279"), new WDChaineU("K11"));
			// In ISARD, Img_Impact334 (C2) is placed second, between 280 and 281. The rest of the
			// group's image numbers run from 281 to 333 as the codes advance.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact280"), new WDChaineU("B2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact334"), new WDChaineU("C2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact281"), new WDChaineU("A3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact282"), new WDChaineU("B3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact283"), new WDChaineU("C3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact284"), new WDChaineU("D3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact285"), new WDChaineU("E3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact286"), new WDChaineU("F3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact287"), new WDChaineU("G3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact288"), new WDChaineU("H3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact289"), new WDChaineU("I3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact290"), new WDChaineU("J3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact291"), new WDChaineU("K3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact292"), new WDChaineU("B4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact293"), new WDChaineU("C4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact294"), new WDChaineU("D4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact295"), new WDChaineU("E4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact296"), new WDChaineU("F4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact297"), new WDChaineU("G4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact298"), new WDChaineU("H4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact299"), new WDChaineU("I4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact300"), new WDChaineU("J4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact301"), new WDChaineU("K4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact302"), new WDChaineU("C5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact303"), new WDChaineU("D5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact304"), new WDChaineU("E5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact305"), new WDChaineU("F5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact306"), new WDChaineU("G5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact307"), new WDChaineU("H5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact308"), new WDChaineU("I5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact309"), new WDChaineU("J5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact310"), new WDChaineU("K5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact311"), new WDChaineU("C6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact312"), new WDChaineU("D6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact313"), new WDChaineU("E6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact314"), new WDChaineU("F6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact315"), new WDChaineU("G6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact316"), new WDChaineU("H6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact317"), new WDChaineU("I6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact318"), new WDChaineU("J6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact319"), new WDChaineU("D7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact320"), new WDChaineU("E7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact321"), new WDChaineU("F7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact322"), new WDChaineU("G7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact323"), new WDChaineU("H7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact324"), new WDChaineU("I7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact325"), new WDChaineU("J7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact326"), new WDChaineU("K7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact327"), new WDChaineU("E8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact328"), new WDChaineU("J8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact329"), new WDChaineU("K8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact330"), new WDChaineU("E9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact331"), new WDChaineU("I9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact332"), new WDChaineU("K9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_ISARD"),
					new WDChaineU("Img_Impact333"), new WDChaineU("E10"));
			// MOUFLON image numbers run from 335 to 365 in the same order as the codes, from A2 to
			// I6, so Img_Impact365 is the highest image number in this loader.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact335"), new WDChaineU("A2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact336"), new WDChaineU("B2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact337"), new WDChaineU("C2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact338"), new WDChaineU("D2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact339"), new WDChaineU("E2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact340"), new WDChaineU("F2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact341"), new WDChaineU("G2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact342"), new WDChaineU("H2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact343"), new WDChaineU("A3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact344"), new WDChaineU("B3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact345"), new WDChaineU("C3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact346"), new WDChaineU("D3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact347"), new WDChaineU("E3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact348"), new WDChaineU("F3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact349"), new WDChaineU("G3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact350"), new WDChaineU("H3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact351"), new WDChaineU("B4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact352"), new WDChaineU("C4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact353"), new WDChaineU("D4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact354"), new WDChaineU("E4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact355"), new WDChaineU("F4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact356"), new WDChaineU("G4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact357"), new WDChaineU("H4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact358"), new WDChaineU("C5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact359"), new WDChaineU("D5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact360"), new WDChaineU("G5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact361"), new WDChaineU("I5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact362"), new WDChaineU("C6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact363"), new WDChaineU("D6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact364"), new WDChaineU("F6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_MOUFLON"),
					new WDChaineU("Img_Impact365"), new WDChaineU("I6"));
		} finally {
			// Runs even if a row append throws midway; in that case the array keeps the rows added
			// so far.
			finExecProcGlobale();
		}
	}

	/**
	 * Rebuilds the array with the list for mode 1: 24 SANGLIER rows, then 24 CHEVREUIL rows, whose
	 * codes are counters "1" to "24" within each group. The CHEVREUIL row numbered n uses
	 * Img_Impact(n+24), so code "1" maps to Img_Impact25. The same names appear in the mode 0 list
	 * with other groups and codes (Img_Impact25 is SANGLIER A4 there), so changing mode requires
	 * running the matching loader again.
	 */
	public static void fWD_chargeTableauAssoImageImpact_RS() {
		initExecProcGlobale("ChargeTableauAssoImageImpact_RS");
		try {
			// Same clearing as in the mode 0 loader, so the rows from either list never
			// accumulate.
			WDAPITableau.tableauSupprimeTout(vWD_tAssoImageImpact);
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact1"), new WDChaineU("1"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact2"), new WDChaineU("2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact3"), new WDChaineU("3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact4"), new WDChaineU("4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact5"), new WDChaineU("5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact6"), new WDChaineU("6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact7"), new WDChaineU("7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact8"), new WDChaineU("8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact9"), new WDChaineU("9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact10"), new WDChaineU("10"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact11"), new WDChaineU("11"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact12"), new WDChaineU("12"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact13"), new WDChaineU("13"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact14"), new WDChaineU("14"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact15"), new WDChaineU("15"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact16"), new WDChaineU("16"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact17"), new WDChaineU("17"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact18"), new WDChaineU("18"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact19"), new WDChaineU("19"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact20"), new WDChaineU("20"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact21"), new WDChaineU("21"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact22"), new WDChaineU("22"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact23"), new WDChaineU("23"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_SANGLIER"),
					new WDChaineU("Img_Impact24"), new WDChaineU("24"));
			// The counter restarts at "1" for this group, so a code identifies a row only together
			// with its group.
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact25"), new WDChaineU("1"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact26"), new WDChaineU("2"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact27"), new WDChaineU("3"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact28"), new WDChaineU("4"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact29"), new WDChaineU("5"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact30"), new WDChaineU("6"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact31"), new WDChaineU("7"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact32"), new WDChaineU("8"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact33"), new WDChaineU("9"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact34"), new WDChaineU("10"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact35"), new WDChaineU("11"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact36"), new WDChaineU("12"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact37"), new WDChaineU("13"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact38"), new WDChaineU("14"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact39"), new WDChaineU("15"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact40"), new WDChaineU("16"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact41"), new WDChaineU("17"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact42"), new WDChaineU("18"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact43"), new WDChaineU("19"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact44"), new WDChaineU("20"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact45"), new WDChaineU("21"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact46"), new WDChaineU("22"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact47"), new WDChaineU("23"));
			fWD_tableauAjouteLigne(new WDChaineU("GP_IMPACT_CHEVREUIL"),
					new WDChaineU("Img_Impact48"), new WDChaineU("24"));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Appends one GWDCstImpact to the shared array and sets its members from the three arguments,
	 * in the order group, image, code. It relies on the array built by init, whose allocator
	 * creates each element as a GWDCstImpact for the casts that follow.
	 */
	public static void fWD_tableauAjouteLigne(WDObjet vWD_sChaine1,
			WDObjet vWD_sChaine2, WDObjet vWD_sChaine3) {
		initExecProcGlobale("TableauAjouteLigne");
		try {
			WDObjet vWD_nIndex = new WDEntier();
			// Each argument goes through WDParametre.traiterParametre with its position (1, 2 or
			// 3), and the returned object replaces the local reference before it is used.
			vWD_sChaine1 = WDParametre.traiterParametre(vWD_sChaine1, 1, false,
					16);
			vWD_sChaine2 = WDParametre.traiterParametre(vWD_sChaine2, 2, false,
					16);
			vWD_sChaine3 = WDParametre.traiterParametre(vWD_sChaine3, 3, false,
					16);

			// tableauAjoute grows the array by one element built by the allocator and returns that
			// element's index. Keeping the index in vWD_nIndex lets the three member writes that
			// follow address the same new row; each write fetches the element again by that index.
			vWD_nIndex.setValeur(WDAPITableau
					.tableauAjoute(vWD_tAssoImageImpact));

			((GWDCstImpact) vWD_tAssoImageImpact.get(vWD_nIndex).getValeur()).mWD_sGroupe
					.setValeur(vWD_sChaine1);

			((GWDCstImpact) vWD_tAssoImageImpact.get(vWD_nIndex).getValeur()).mWD_sImage
					.setValeur(vWD_sChaine2);

			((GWDCstImpact) vWD_tAssoImageImpact.get(vWD_nIndex).getValeur()).mWD_sNum
					.setValeur(vWD_sChaine3);
		} finally {
			// Paired with the initExecProcGlobale at entry, including when a cast or write throws.
			finExecProcGlobale();
		}
	}

	/**
	 * Fills a list control from a data file. It clears the list, optionally adds a custom first
	 * row, then walks the file by the given key item and appends one row per record that passes
	 * the filters. Each row's text is the display item followed by gLien of the stored item. File
	 * and item names are strings resolved at run time through WDIndirection, for example sTable
	 * "CLIENT" and sRubriqueAff "Nom" read CLIENT.Nom of the current record.
	 */
	public static WDObjet fWD_remplie_Combo(WDObjet vWD_ComboRecu,
			WDObjet vWD_sTable, WDObjet vWD_sRubriqueAff,
			WDObjet vWD_sRburqiqueParcours, WDObjet vWD_sRubriqueMem,
			WDObjet vWD_bPermiereLignePerso, WDObjet vWD_sLibPremiereLigne,
			WDObjet vWD_sValeurPremiereLigne, WDObjet vWD_bSansInactif,
			WDObjet vWD_sLieux) {
		initExecProcGlobale("Remplie_Combo");
		// vWD_bRetour is set to true below and never changed, so every call that completes returns
		// true. A caller cannot learn from it whether any row was added.
		WDObjet vWD_bRetour;
		try {
			// Per-record acceptance flag. Each record resets it to true, then the inactive filter
			// can clear it and the place filter can replace it.
			WDObjet vWD_bOK = new WDBooleen();
			vWD_bRetour = new WDBooleen();
			// Parameters 2 to 10 are normalised with their positions. The list control, parameter
			// 1, is used as passed.
			vWD_sTable = WDParametre.traiterParametre(vWD_sTable, 2, false, 16);
			vWD_sRubriqueAff = WDParametre.traiterParametre(vWD_sRubriqueAff,
					3, false, 16);
			vWD_sRburqiqueParcours = WDParametre.traiterParametre(
					vWD_sRburqiqueParcours, 4, false, 16);
			vWD_sRubriqueMem = WDParametre.traiterParametre(vWD_sRubriqueMem,
					5, false, 16);
			vWD_bPermiereLignePerso = WDParametre.traiterParametre(
					vWD_bPermiereLignePerso, 6, false, 1);
			vWD_sLibPremiereLigne = WDParametre.traiterParametre(
					vWD_sLibPremiereLigne, 7, false, 16);
			vWD_sValeurPremiereLigne = WDParametre.traiterParametre(
					vWD_sValeurPremiereLigne, 8, false, 16);
			vWD_bSansInactif = WDParametre.traiterParametre(vWD_bSansInactif,
					9, false, 1);

			vWD_sLieux = WDParametre.traiterParametre(vWD_sLieux, 10, false, 16);

			// The starting value only matters before the loop, because every record sets the flag
			// again.
			vWD_bOK.setValeur(false);

			vWD_bRetour.setValeur(true);

			// The list is rebuilt from scratch on each call, so calling twice does not double its
			// rows.
			WDAPIListe.listeSupprimeTout(vWD_ComboRecu);
			// With bPermiereLignePerso true, the custom row goes first and is built like the file
			// rows. For example, label "Tous" and value "0" give "Tous" concatenated with
			// gLien("0").
			if (vWD_bPermiereLignePerso.getBoolean()) {
				WDAPIListe
						.listeAjoute(
								vWD_ComboRecu,
								vWD_sLibPremiereLigne.opPlus(
										WDAPIDessin.gLien(vWD_sValeurPremiereLigne
												.getString())).getString());
			}
			// parcours is declared outside the inner try so the finally can close it. It stays
			// null if pourTout throws, and the null check then skips finParcours.
			IWDParcours parcours = null;
			try {
				// pourTout opens an iteration over sTable along the key item named by
				// sRburqiqueParcours. Each step changes the current record of sTable, and that
				// record is what the WDIndirection reads inside the loop see.
				parcours = WDParcoursFichier.pourTout(vWD_sTable,
						vWD_sRburqiqueParcours, true);
				// The loop runs while testParcours reports a record, so an empty file adds nothing
				// beyond the optional first row.
				while (parcours.testParcours()) {
					vWD_bOK.setValeur(true);

					// Inactive filter: the NonActif item of the current record is read only when
					// bSansInactif is true, and a true value rejects the record. With bSansInactif
					// false, the file is never asked for a NonActif item.
					if (vWD_bSansInactif.getBoolean()
							&& WDIndirection
									.get(vWD_sTable.opPlus(".NonActif")
											.getString(), 6).getBoolean()) {
						vWD_bOK.setValeur(false);
					}

					// Place filter, used only when the record is still accepted, sLieux is
					// non-empty and the record's Lieux is non-empty; the record is then kept only
					// if Lieux equals sLieux. Example with sLieux "Nord": Lieux "" is kept, "Nord"
					// is kept, "Sud" is dropped. With sLieux "" no record is dropped for its
					// place. Because & binds tighter than &&, the first two tests combine first,
					// and Lieux is read only if both hold.
					if (vWD_bOK.getBoolean() & vWD_sLieux.opDiff("")
							&& WDIndirection
									.get(vWD_sTable.opPlus(".Lieux").getString(),
											6).opDiff("")) {
						// The equality result replaces the flag outright, so this step can only
						// keep or reject a record that was accepted so far.
						vWD_bOK.setValeur(WDIndirection
								.get(vWD_sTable.opPlus(".Lieux")
										.getString(), 6)
								.opEgal(vWD_sLieux));

					}

					// Accepted records are appended as the display item text followed by gLien of
					// the stored item. Both names are built as sTable + "." + item name, for
					// example "CLIENT.Nom".
					if (vWD_bOK.getBoolean()) {
						WDAPIListe
								.listeAjoute(
										vWD_ComboRecu,
										WDIndirection
												.get(vWD_sTable
														.opPlus(".")
														.opPlus(vWD_sRubriqueAff)
														.getString(), 6)
												.opPlus(
														WDAPIDessin
																.gLien(WDIndirection
																		.get(vWD_sTable
																				.opPlus(
																						".")
																				.opPlus(
																						vWD_sRubriqueMem)
																				.getString(),
																				6)
																		.getString()))
												.getString());
					}
				}
			} finally {
				// Closing the iteration here releases it even when an item read or listeAjoute
				// throws mid-loop.
				if (parcours != null) {
					parcours.finParcours();
				}
			}
		} finally {
			finExecProcGlobale();
		}
		return vWD_bRetour;
	}

	public static WDObjet fWD_remplie_Combo(WDObjet vWD_ComboRecu,
			WDObjet vWD_sTable, WDObjet vWD_sRubriqueAff,
			WDObjet vWD_sRburqiqueParcours, WDObjet vWD_sRubriqueMem) {
		// Five-argument form: no custom first row, inactive records kept and no place filter
		// (empty sLieux). The unused first-row label and value default to empty strings.
		return fWD_remplie_Combo(vWD_ComboRecu, vWD_sTable, vWD_sRubriqueAff,
				vWD_sRburqiqueParcours, vWD_sRubriqueMem, new WDBooleen(false),
				new WDChaineU(""), new WDChaineU(""), new WDBooleen(false),
				new WDChaineU(""));
	}

	public static WDObjet fWD_remplie_Combo(WDObjet vWD_ComboRecu,
			WDObjet vWD_sTable, WDObjet vWD_sRubriqueAff,
			WDObjet vWD_sRburqiqueParcours, WDObjet vWD_sRubriqueMem,
			WDObjet vWD_bPermiereLignePerso) {
		// Six-argument form: the caller controls the first-row flag, but label and value default
		// to empty, so a true flag adds a row built from "" and gLien("").
		return fWD_remplie_Combo(vWD_ComboRecu, vWD_sTable, vWD_sRubriqueAff,
				vWD_sRburqiqueParcours, vWD_sRubriqueMem,
				vWD_bPermiereLignePerso, new WDChaineU(""), new WDChaineU(""),
				new WDBooleen(false), new WDChaineU(""));
	}

	public static WDObjet fWD_remplie_Combo(WDObjet vWD_ComboRecu,
			WDObjet vWD_sTable, WDObjet vWD_sRubriqueAff,
			WDObjet vWD_sRburqiqueParcours, WDObjet vWD_sRubriqueMem,
			WDObjet vWD_bPermiereLignePerso, WDObjet vWD_sLibPremiereLigne) {
		// Seven-argument form: the first-row label is given and its stored value defaults to
		// empty; the inactive and place filters stay off.
		return fWD_remplie_Combo(vWD_ComboRecu, vWD_sTable, vWD_sRubriqueAff,
				vWD_sRburqiqueParcours, vWD_sRubriqueMem,
				vWD_bPermiereLignePerso, vWD_sLibPremiereLigne,
				new WDChaineU(""), new WDBooleen(false), new WDChaineU(""));
	}

	public static WDObjet fWD_remplie_Combo(WDObjet vWD_ComboRecu,
			WDObjet vWD_sTable, WDObjet vWD_sRubriqueAff,
			WDObjet vWD_sRburqiqueParcours, WDObjet vWD_sRubriqueMem,
			WDObjet vWD_bPermiereLignePerso, WDObjet vWD_sLibPremiereLigne,
			WDObjet vWD_sValeurPremiereLigne) {
		// Eight-argument form: the caller gives the full first row; inactive records are kept and
		// places are not filtered.
		return fWD_remplie_Combo(vWD_ComboRecu, vWD_sTable, vWD_sRubriqueAff,
				vWD_sRburqiqueParcours, vWD_sRubriqueMem,
				vWD_bPermiereLignePerso, vWD_sLibPremiereLigne,
				vWD_sValeurPremiereLigne, new WDBooleen(false), new WDChaineU(
						""));
	}

	public static WDObjet fWD_remplie_Combo(WDObjet vWD_ComboRecu,
			WDObjet vWD_sTable, WDObjet vWD_sRubriqueAff,
			WDObjet vWD_sRburqiqueParcours, WDObjet vWD_sRubriqueMem,
			WDObjet vWD_bPermiereLignePerso, WDObjet vWD_sLibPremiereLigne,
			WDObjet vWD_sValeurPremiereLigne, WDObjet vWD_bSansInactif) {
		// Nine-argument form: only the place is defaulted, and its empty value turns the Lieux
		// filter off.
		return fWD_remplie_Combo(vWD_ComboRecu, vWD_sTable, vWD_sRubriqueAff,
				vWD_sRburqiqueParcours, vWD_sRubriqueMem,
				vWD_bPermiereLignePerso, vWD_sLibPremiereLigne,
				vWD_sValeurPremiereLigne, vWD_bSansInactif, new WDChaineU(""));
	}

	/**
	 * Fills a list with a fixed set of seventeen marker category labels after clearing it, so
	 * repeated calls do not stack them. Rows are appended in this order, so a row's position
	 * depends on its place here, and inserting a label shifts the position of every label after
	 * it.
	 */
	public static void fWD_chargeComboCategorieMarqueurGPS(
			WDObjet vWD_MaCombo) {
		initExecProcGlobale("ChargeComboCategorieMarqueurGPS");
		try {
			WDAPIListe.listeSupprimeTout(vWD_MaCombo);

			WDAPIListe.listeAjoute(vWD_MaCombo, "Drapeau orange");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Marqueur rouge");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Marqueur gris");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Marqueur bleu");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Marqueur vert");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Marqueur orange");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Drapeau gris");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Drapeau Bleu");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Drapeau vert");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Drapeau rouge");

			// Labels are stored exactly as written, accents and capitals included, so any
			// comparison with the selected text has to use the same spelling.
			WDAPIListe.listeAjoute(vWD_MaCombo, "Réticule");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Homme");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Chien");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Chasseur");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Cerf");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Chevreuil");

			WDAPIListe.listeAjoute(vWD_MaCombo, "Sanglier");
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Requires an exit to be confirmed by a second request on the same window. The first request
	 * on a window records the window and the time, shows a toast and returns false. A later
	 * request on the same window returns true when getEnSecondes reports no more than 2 seconds
	 * since the recorded time; otherwise it restarts the timer and returns false again. A
	 * WDException raised during the check yields true.
	 */
	public static WDObjet fWD_sortieValide() {
		initExecProcGlobale("SortieValide");
		// resultat is assigned only in the catch. Every other path returns from inside the try,
		// and both finally blocks still run on those returns.
		WDBooleen resultat;
		try {

			// Scratch values: sDiff holds the time difference as text, and dDuree holds the
			// duration parsed from it.
			WDObjet vWD_sDiff = new WDChaineU();
			WDObjet vWD_dDuree = new WDDuree();
			vWD_sDiff.setValeur("");
			try {

				// A window other than the recorded one counts as a first request. This includes
				// the first call after init or after a confirmed exit, when sEcranEnCours is
				// empty. Example: recorded "FEN_A" and current "FEN_B" start a new pair on FEN_B.
				if (WDAPIFenetre.fenEnCours().opDiff(vWD_sEcranEnCours)) {

					vWD_sEcranEnCours.setValeur(WDAPIFenetre.fenEnCours());

					// The time of this first request starts the confirmation delay. sDateHeure2 is
					// cleared so that no earlier second time carries over.
					vWD_sDateHeure1.setValeur(WDAPIDate.dateHeureSys());

					vWD_sDateHeure2.setValeur("");

					// The toast asks the user to press exit again; nothing in this branch waits
					// for it.
					WDAPIToast
							.toastAffiche(
									"Double clic sur sortir pour valider l'abandon de saisie",
									0, 0, 1);

					// Returning false tells the caller not to leave the window yet.
					return new WDBooleen(false);

				} else {

					// Same window as the recorded one, so this is a candidate second request,
					// stamped with the current time.
					vWD_sDateHeure2.setValeur(WDAPIDate.dateHeureSys());

					// If the first time cannot be read as a date-time, it is set equal to the
					// second. The difference is then zero and the exit is confirmed at once.
					if (!WDAPIDate.dateheureValide(vWD_sDateHeure1).getBoolean()) {

						vWD_sDateHeure1.setValeur(vWD_sDateHeure2);
					}

					// The difference is kept as a string and then parsed into a duration, whose
					// length in seconds is tested next.
					vWD_sDiff.setValeur(WDAPIDate.dateHeureDifference(
							vWD_sDateHeure1, vWD_sDateHeure2));

					vWD_dDuree.setValeur(WDAPIDate.chaineVersDuree(
							vWD_sDiff.getString(), new WDEntier(1)));

					// Worked example: a first request at 10:00:00 and a second at 10:00:01 give 1
					// second, not above 2, so the exit is confirmed. A second request at 10:00:05
					// gives 5 seconds, which restarts the timer at 10:00:05 and asks again; a
					// request at 10:00:06 then confirms.
					if (vWD_dDuree.getEnSecondes().opSup(2)) {

						// The late request becomes the new first request, so only one more request
						// within the delay is needed. The recorded window stays the same.
						vWD_sDateHeure1.setValeur(vWD_sDateHeure2);

						vWD_sDateHeure2.setValeur("");

						WDAPIToast
								.toastAffiche(
										"Double clic sur sortir pour valider l'abandon de saisie",
										0, 0, 1);

						return new WDBooleen(false);

					} else {

						// Confirmed exit: all three strings are cleared, so the next exit request
						// on any window, this one included, starts a fresh pair.
						vWD_sEcranEnCours.setValeur("");

						vWD_sDateHeure1.setValeur("");

						vWD_sDateHeure2.setValeur("");

						return new WDBooleen(true);

					}

				}

			} catch (WDException exception) {

				// A runtime error during the check confirms the exit, and the shared strings stay
				// as they were at the point of failure.
				resultat = new WDBooleen(true);

			} finally {
				// Runs on every path out of the inner try, including the early returns above.
				WDException.reset();
			}

		} finally {
			// Paired with the initExecProcGlobale at entry and also runs after the early returns.
			finExecProcGlobale();
		}
		// Reached only when a WDException was caught, so the value here is always true.
		return resultat;
	}

}
