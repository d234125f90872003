/*
 * Menu procedures, each opening one window held by the project object GWDPSyroRel.ms_Project.
 * Every procedure registers itself by name with initExecProcGlobale and closes with
 * finExecProcGlobale in a finally block, so the closing call runs even if opening the window
 * throws. Most procedures pass only the window. The map procedure also reads a zoom level from the
 * parameter file, empties the project's shared marker array, and passes three values to the map
 * window. The procedures share no state of their own; everything they touch lives on ms_Project or
 * in the data files.
 */
package com.syrorel.wdgen;

/**
 * Holds only static procedures, so callers invoke them directly on the class, each with no
 * arguments and no return value.
 */
class GWDCPMenus extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid {

	static public void fWD_menu_Poste() {
		// The name given here matches the procedure and is what pairs with the finExecProcGlobale
		// call in the finally block below.
		initExecProcGlobale("Menu_Poste");
		try {
			// The window object comes from the project instance, so ms_Project must already be set
			// up before any menu procedure runs.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Postes);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Parametres() {
		initExecProcGlobale("Menu_Parametres");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_Parametre);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_CarteSuitDeplacement() {
		initExecProcGlobale("Menu_CarteSuitDeplacement");
		try {
			// Both locals are wrapped WinDev values, because the window call below takes an array
			// of WDObjet parameters.
			fr.pcsoft.wdjava.core.WDObjet vWD_nZoom = new fr.pcsoft.wdjava.core.types.WDEntier();
			fr.pcsoft.wdjava.core.WDObjet vWD_bCreeParcours = new fr.pcsoft.wdjava.core.types.WDBooleen();
			// The file and field names are matched ignoring case and accents, and the zoom takes
			// whatever value the "zoomparcours" field holds when this runs.
			vWD_nZoom.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("zoomparcours"));
			vWD_bCreeParcours.setValeur(false);
			// Empties the project-wide marker array before the map opens, so the map window starts
			// with no markers left from an earlier use.
			fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout((GWDPSyroRel.ms_Project.vWD_tTabMarqueurs));
			// The map receives three values in order: the zoom, a literal true, and bCreeParcours,
			// which is always false here; changing this order changes what the window receives in
			// each position.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_Carte, new fr.pcsoft.wdjava.core.WDObjet[]{vWD_nZoom,new fr.pcsoft.wdjava.core.types.WDBooleen(true),vWD_bCreeParcours});
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_ZoneGeo() {
		initExecProcGlobale("Menu_ZoneGeo");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_ZoneGeo);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Lieux() {
		initExecProcGlobale("Menu_Lieux");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Lieux);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Traques() {
		initExecProcGlobale("Menu_Traques");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Traques);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Saisons() {
		initExecProcGlobale("Menu_Saisons");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Saisons);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_TypesChasses() {
		initExecProcGlobale("Menu_TypesChasses");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_TypesChasses);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Gibiers() {
		initExecProcGlobale("Menu_Gibiers");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Gibiers);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Resultats() {
		initExecProcGlobale("Menu_Resultats");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Resultats);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Allures() {
		initExecProcGlobale("Menu_Allures");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Allures);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Chiens() {
		initExecProcGlobale("Menu_Chiens");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Chiens);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_TypesArmes() {
		initExecProcGlobale("Menu_TypesArmes");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Types_Armes);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Armes() {
		initExecProcGlobale("Menu_Armes");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Armes);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Calibres() {
		initExecProcGlobale("Menu_Calibres");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Calibres);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Types_Visees() {
		initExecProcGlobale("Menu_Types_Visees");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Types_Visees);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Ogives() {
		initExecProcGlobale("Menu_Ogives");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Ogives);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Personnes() {
		initExecProcGlobale("Menu_Personnes");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Personnes);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Races() {
		initExecProcGlobale("Menu_Races");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Races);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_GestionBasesDonnees() {
		initExecProcGlobale("Menu_GestionBasesDonnees");
		try {
			// Opens the base selection window, following the same init/finally pattern as the list
			// windows.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fen_Selection_Base);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_GIC() {
		initExecProcGlobale("Menu_GIC");
		try {
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_GIC);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Demandeur() {
		initExecProcGlobale("Menu_Demandeur");
		try {
			// Each list procedure differs only in its registered name and the ms_Project window
			// field it opens, so a new menu entry can copy this shape.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Demandeur);
		} finally {
			finExecProcGlobale();
		}
	}

	static public void fWD_menu_Conducteur() {
		initExecProcGlobale("Menu_Conducteur");
		try {
			// The registered name is singular but the window field is the plural
			// Liste_Conducteurs, so searching by one name will not find the other.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Liste_Conducteurs);
		} finally {
			finExecProcGlobale();
		}
	}
}
