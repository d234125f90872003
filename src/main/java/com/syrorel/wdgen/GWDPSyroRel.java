/*
 * Holds the application-wide state: static globals for database paths, the ini file path, the
 * connection and two tables, plus one field per window. Loading the class runs the static
 * initializer, which builds the single project object. Its field initializers create every window
 * object first, and only then does the constructor body fill the globals, load the schema, run the
 * collections' init methods and connect. Windows reach their own instance through ms_Project, and
 * the getters at the end hand out those same objects.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.HFDatabase;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.xml.XmlSchemaLoader;

/**
 * The project SyroRel: its globals, one object per window, and its start-up. The first access to
 * {@link #ms_Project} (the launcher's activity asks it for its window) creates the project, which
 * loads the database description, runs the collections' initialisations and connects the base.
 */
public class GWDPSyroRel extends WDProjet
{
	/**
	 * These globals stay null until the constructor assigns them, so any read made before the
	 * project is built sees null.
	 */
	public static WDObjet vWD_sCheminBDD;
	public static WDObjet vWD_sRacineBDD;
	public static WDObjet vWD_sRepBDD;
	public static WDObjet vWD_sFichierIni;
	public static WDObjet vWD_sCheminListeBases;
	public static WDObjet vWD_sTexte;
	/**
	 * The connection object is created empty in the constructor; the start-up calls at the end of
	 * the constructor run after it exists.
	 */
	public static HFDatabase vWD_ConnexionSyroRel;
	public static WDObjet vWD_tTabMarqueurs;
	public static WDObjet vWD_tTabSexe;

	/**
	 * The first use of the class runs this initializer, so that use creates the project, its
	 * windows and the connection attempt.
	 */
	public static GWDPSyroRel ms_Project = new GWDPSyroRel();

	/**
	 * Field initializers run before the constructor body, so every window object already exists
	 * when the start-up calls in the constructor execute.
	 */
	public GWDFFEN_Explorateur mWD_FEN_Explorateur = new GWDFFEN_Explorateur();
	public GWDFFI_Zone_Gibier mWD_FI_Zone_Gibier = new GWDFFI_Zone_Gibier();
	public GWDFFI_Zone_Gibier_RS mWD_FI_Zone_Gibier_RS = new GWDFFI_Zone_Gibier_RS();
	public GWDFFen_Param_Carte mWD_Fen_Param_Carte = new GWDFFen_Param_Carte();
	public GWDFFen_Selection_Base mWD_Fen_Selection_Base = new GWDFFen_Selection_Base();
	public GWDFFen_Visu_Image mWD_Fen_Visu_Image = new GWDFFen_Visu_Image();
	public GWDFFiche mWD_Fiche = new GWDFFiche();
	public GWDFFiche_Parcours mWD_Fiche_Parcours = new GWDFFiche_Parcours();
	public GWDFFiche_Poste mWD_Fiche_Poste = new GWDFFiche_Poste();
	public GWDFFrm_Carte mWD_Frm_Carte = new GWDFFrm_Carte();
	public GWDFFrm_Diaporama mWD_Frm_Diaporama = new GWDFFrm_Diaporama();
	public GWDFFrm_FicheRS mWD_Frm_FicheRS = new GWDFFrm_FicheRS();
	public GWDFFrm_FicheTir mWD_Frm_FicheTir = new GWDFFrm_FicheTir();
	public GWDFFrm_Menu mWD_Frm_Menu = new GWDFFrm_Menu();
	public GWDFFrm_MenuPrelevement mWD_Frm_MenuPrelevement = new GWDFFrm_MenuPrelevement();
	public GWDFFrm_MenuRS mWD_Frm_MenuRS = new GWDFFrm_MenuRS();
	public GWDFFrm_Parametre mWD_Frm_Parametre = new GWDFFrm_Parametre();
	public GWDFFrm_Splash mWD_Frm_Splash = new GWDFFrm_Splash();
	public GWDFFrm_ZoneSanglier mWD_Frm_ZoneSanglier = new GWDFFrm_ZoneSanglier();
	public GWDFIFi_LigneSelectionBase mWD_IFi_LigneSelectionBase = new GWDFIFi_LigneSelectionBase();
	public GWDFListe_Allures mWD_Liste_Allures = new GWDFListe_Allures();
	public GWDFListe_Armes mWD_Liste_Armes = new GWDFListe_Armes();
	public GWDFListe_Calibres mWD_Liste_Calibres = new GWDFListe_Calibres();
	public GWDFListe_Chiens mWD_Liste_Chiens = new GWDFListe_Chiens();
	public GWDFListe_Conducteurs mWD_Liste_Conducteurs = new GWDFListe_Conducteurs();
	public GWDFListe_Demandeur mWD_Liste_Demandeur = new GWDFListe_Demandeur();
	public GWDFListe_GIC mWD_Liste_GIC = new GWDFListe_GIC();
	public GWDFListe_Gibiers mWD_Liste_Gibiers = new GWDFListe_Gibiers();
	public GWDFListe_Lieux mWD_Liste_Lieux = new GWDFListe_Lieux();
	public GWDFListe_Ogives mWD_Liste_Ogives = new GWDFListe_Ogives();
	public GWDFListe_Personnes mWD_Liste_Personnes = new GWDFListe_Personnes();
	public GWDFListe_Postes mWD_Liste_Postes = new GWDFListe_Postes();
	public GWDFListe_Races mWD_Liste_Races = new GWDFListe_Races();
	public GWDFListe_Resultats mWD_Liste_Resultats = new GWDFListe_Resultats();
	public GWDFListe_Saisons mWD_Liste_Saisons = new GWDFListe_Saisons();
	public GWDFListe_Traques mWD_Liste_Traques = new GWDFListe_Traques();
	public GWDFListe_TypesChasses mWD_Liste_TypesChasses = new GWDFListe_TypesChasses();
	public GWDFListe_Types_Armes mWD_Liste_Types_Armes = new GWDFListe_Types_Armes();
	public GWDFListe_Types_Visees mWD_Liste_Types_Visees = new GWDFListe_Types_Visees();
	public GWDFListe_ZoneGeo mWD_Liste_ZoneGeo = new GWDFListe_ZoneGeo();
	public GWDFListe_parcours mWD_Liste_parcours = new GWDFListe_parcours();

	public GWDPSyroRel()
	{
		// The static field is set here because the static assignment only completes after the
		// constructor returns; without it, code called from this constructor that reads ms_Project
		// would see null.
		ms_Project = this;
		vWD_sCheminBDD = new WDChaineU();
		vWD_sRacineBDD = new WDChaineU();
		vWD_sRepBDD = new WDChaineU();
		vWD_sTexte = new WDChaineU();
		vWD_ConnexionSyroRel = new HFDatabase();
		// A one-dimensional simple array that starts with no elements; the allocator supplies a
		// new GWDCstMarqueur for each element.
		vWD_tTabMarqueurs = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return new GWDCstMarqueur(); }
			public Class getClasseWD() { return GWDCstMarqueur.class; }
			public int getTypeWL() { return 36; }
			public boolean isDynamique() { return false; }
		});
		// An associative array, built with the argument 16 as given.
		vWD_tTabSexe = new WDTableauAssociatif(16);
		// The ini file and the list of bases live in the application's files folder.
		vWD_sFichierIni = new WDChaineU(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).getString() + "SyroRel.ini");
		// Unlike the ini path, this keeps the bare folder path with no file name appended.
		vWD_sCheminListeBases = new WDChaineU(WDAPIFichier.fRepExe().getString());
		// Loads the database description from the raw resource analyse into the HF context, before
		// any of the calls below run.
		XmlSchemaLoader.load(WDHF_Contexte.getInstance(), WDAppManager.getContext().getResources().openRawResource(com.syrorel.R.raw.analyse));
		// The collections are initialised in this fixed order, and all of them before any database
		// step.
		GWDCPVariables.init();
		GWDCPProceduresGlobales.init();
		GWDCPEcran.init();
		GWDCPConducteurs.init();
		// The database steps come last and in this order: the list of bases, then the choice of
		// base, then the connection itself.
		GWDCPGere_BDD.fWD_connecte_Liste_Bases();
		GWDCPGere_BDD.fWD_selectione_Base();
		GWDCPProceduresGlobales.fWD_lance_Connection();
	}

	/**
	 * The getters return the instances already held in the fields; none of them creates a window.
	 */
	public GWDFFrm_Menu getFrm_Menu() { return mWD_Frm_Menu; }
	public GWDFFen_Selection_Base getFen_Selection_Base() { return mWD_Fen_Selection_Base; }
	public GWDFFrm_Diaporama getFrm_Diaporama() { return mWD_Frm_Diaporama; }
}
