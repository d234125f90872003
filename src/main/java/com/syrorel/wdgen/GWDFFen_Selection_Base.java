/*
 * Lists the database directories recorded in the "bases" data file in a looping zone, and lets the
 * user create, rename, duplicate, delete or pick one of them and choose which one is the default.
 * Opening the window runs fWD_rempli_Liste_Bases through init. Every action that changes the file
 * or the directories calls it again, and it rebuilds all rows from scratch. Each row holds a base
 * name, a type label and a default switch. The select and exit buttons run fWD_controle_BaseDefaut
 * and then fWD_applique_base_Defaut, which write the switches back to the file and to the ini
 * file. The root directory, the base in use and the ini path are shared through GWDPSyroRel
 * globals.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFen_Selection_Base extends WDFenetre
{
	/**
	 * Controls of the window. creerChamps creates them and initialiserObjet registers each one
	 * under its name in the window.
	 */
	public GWDbtn_Ferme mWD_btn_Ferme;
	public GWDBtn_Selection mWD_Btn_Selection;
	public GWDRepertoire_des_bases mWD_Repertoire_des_bases;
	public GWDLib_RacineBDD mWD_Lib_RacineBDD;
	public GWDZRBases mWD_ZRBases;
	public GWDBtn_Renommer mWD_Btn_Renommer;
	public GWDBtn_Dupliquer mWD_Btn_Dupliquer;
	public GWDBtn_Supprimer mWD_Btn_Supprimer;
	public GWDLibPatience mWD_LibPatience;
	public GWDNativeCirculaire mWD_NativeCirculaire;
	/**
	 * Group holding the rename, duplicate and delete buttons. It must exist before those buttons'
	 * initialiserObjet runs, because they attach to it with setGroupe.
	 */
	public WDGroupe mWD_GR_BOUTONS;
	public GWDBtn_Nouveau mWD_Btn_Nouveau;
	/**
	 * Rebuilds the looping zone from the "bases" file, one row per record, and selects the row of
	 * the base in use. When that base is absent from the file, it selects row 1 instead.
	 */
	public void fWD_rempli_Liste_Bases( )
	{
		// Pairs with finExecProcLocale in the finally block, so the procedure context is closed
		// even if the body throws.
		initExecProcLocale("Rempli_Liste_Bases");
		try {
			WDObjet var_vWD_nIndex = new WDEntier();WDObjet var_vWD_sBase = new WDChaineU();WDObjet var_vWD_bDefaut = new WDBooleen();WDObjet var_vWD_nBDD_EnCours = new WDEntier();WDObjet var_vWD_sLocalBDD = new WDChaineU();WDObjet var_vWD_sType = new WDChaineU();WDObjet var_vWD_nType = new WDEntier();
			var_vWD_nIndex.setValeur( 0 );
			var_vWD_sBase.setValeur( "" );
			var_vWD_bDefaut.setValeur( false );
			var_vWD_nBDD_EnCours.setValeur( 0 );
			var_vWD_sLocalBDD.setValeur( "" );
			var_vWD_sType.setValeur( "" );
			var_vWD_nType.setValeur( 0 );

			// Network hourglass on during the rebuild; it is switched off again once the zone is
			// visible.
			WDAPISablierReseau.sablierReseau(true);
			// Removes every row first, so repeated calls rebuild the list instead of appending
			// duplicates to it.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_ZRBases);
			// Création de la liste des bases
			IWDParcours parcoursBases = null;try {parcoursBases = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("bases"),WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"),true);while(parcoursBases.testParcours()){
				// The row's type code comes from GWDCPGere_BDD.fWD_renvoi_Mode_Base, given the
				// directory name of the current record.
				var_vWD_nType.setValeur( GWDCPGere_BDD.fWD_renvoi_Mode_Base(WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire")) );
				// Codes -1, 0 and 1 map to three labels. For any other code, sType is not assigned
				// and keeps its previous value.
				if ( ( (WDObjet)var_vWD_nType ).opEgal( ( -1 ) ) ) 
				{
					var_vWD_sType.setValeur( "Base vierge" );
				}
				
				else 
				{
					if ( ( (WDObjet)var_vWD_nType ).opEgal( ( 0 ) ) ) 
					{
						var_vWD_sType.setValeur( "Prélèvement" );
					}
					
					else 
					{
						if ( ( (WDObjet)var_vWD_nType ).opEgal( ( 1 ) ) ) 
						{
							var_vWD_sType.setValeur( "Recherche au sang" );
						}
						
					}
					
				}
				
				// zoneRepeteeAjouteLigne returns the 1-based index of the new row; every field of
				// the row is then written through that index.
				var_vWD_nIndex.setValeur( WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_ZRBases) );
				this.mWD_ZRBases.get((WDObjet)var_vWD_nIndex).get("Lib_Base").setValeur( WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire") );
				this.mWD_ZRBases.get((WDObjet)var_vWD_nIndex).get("Lib_Type").setValeur( var_vWD_sType );
				// The switch mirrors the record's par_defaut field, so the rows show the defaults
				// stored on disk until the user changes them.
				this.mWD_ZRBases.get((WDObjet)var_vWD_nIndex).get("Int_Defaut").setValeur( WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("par_defaut") );
				// mémorise la ligne de la base en cours d'utilisation
				if ( GWDPSyroRel.vWD_sRepBDD.opEgalSouple( WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire") ) ) 
				{
					// Example: records A, B and C with B in use give nBDD_EnCours = 2, because the
					// comparison is loose (opEgalSouple) and rows start at 1.
					var_vWD_nBDD_EnCours.setValeur( (WDObjet)var_vWD_nIndex );
				}
				
			}
			} finally {if (parcoursBases != null) parcoursBases.finParcours(); };
			// Rows are numbered from 1, so a value of 0 means no record matched the base in use.
			if ( ( (WDObjet)var_vWD_nBDD_EnCours ).opSup( ( 0 ) ) ) 
			{
				WDAPIZoneRepetee.zoneRepeteeSelectPlus(this.mWD_ZRBases,new int[] {var_vWD_nBDD_EnCours.getInt()});
				// Besides being selected, the in-use row gets its own background colour.
				this.mWD_ZRBases.get((WDObjet)var_vWD_nBDD_EnCours).setCouleurFond(15269887);
			}
			
			else 
			{
				WDAPIZoneRepetee.zoneRepeteeSelectPlus(this.mWD_ZRBases,new int[] {1});
			}
			
			// Making the zone visible here also restores it after the duplication handler hides it
			// during its copy.
			this.mWD_ZRBases.setVisible(true);
			WDAPISablierReseau.sablierReseau(false);
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Counts the rows whose default switch is on. When the count is not exactly one, it tells the
	 * user and returns input to the zone.
	 */
	public void fWD_controle_BaseDefaut( )
	{
		initExecProcLocale("Controle_BaseDefaut");
		try {
			WDObjet var_vWD_nNbreDefaut = new WDEntier();WDObjet var_borneMax = new WDEntier();WDObjet var_vWD_nCompteur = new WDEntier();

			// petite vérification : une seule base doit être cochée par défaut
			var_vWD_nNbreDefaut.setValeur( 0 );
			// The row count is read once before the loop; the loop then visits rows 1 to that
			// count.
			var_borneMax.setValeur( this.mWD_ZRBases.getOccurrence() );
			for(var_vWD_nCompteur.setValeur(1);var_vWD_nCompteur.opInfEgal(var_borneMax);var_vWD_nCompteur.opInc()) {
				if ( this.mWD_ZRBases.get((WDObjet)var_vWD_nCompteur).get("Int_Defaut").getBoolean() ) 
				{
					var_vWD_nNbreDefaut.opInc();
				}
				
			}
			// repriseSaisie ends the running event: Btn_Selection and btn_Ferme stop here, before
			// Applique_base_Defaut and their own close or connect steps.
			if ( ( (WDObjet)var_vWD_nNbreDefaut ).opDiff( ( 1 ) ) ) 
			{
				// Example: with four rows and none checked the count is 0, and with two checked it
				// is 2; either case shows this message.
				WDAPIDialogue.info("Veuillez sélectionner une base par défaut");
				WDAPIDivers.repriseSaisie(this.mWD_ZRBases);
			}
			
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Writes each row's default switch into its "bases" record, then stores the path of the first
	 * default base under key REP of section HF in the ini file.
	 */
	public void fWD_applique_base_Defaut( )
	{
		initExecProcLocale("Applique_base_Defaut");
		try {
			WDObjet var_borneMax = new WDEntier();WDObjet var_vWD_nCompteur = new WDEntier();

			// on applique les défauts dans le fichier des bases
			var_borneMax.setValeur( this.mWD_ZRBases.getOccurrence() );
			for(var_vWD_nCompteur.setValeur(1);var_vWD_nCompteur.opInfEgal(var_borneMax);var_vWD_nCompteur.opInc()) {
				// Finds the record whose repertoire equals the row's base name; a row with no
				// matching record is skipped.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"),WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"),this.mWD_ZRBases.get((WDObjet)var_vWD_nCompteur).get("Lib_Base"));
				if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean() ) 
				{
					// A record is rewritten only when its stored flag differs from the switch, so
					// unchanged rows cause no hModifie.
					if ( WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("par_defaut").opDiff( this.mWD_ZRBases.get((WDObjet)var_vWD_nCompteur).get("Int_Defaut") ) ) 
					{
						WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("par_defaut").setValeur( this.mWD_ZRBases.get((WDObjet)var_vWD_nCompteur).get("Int_Defaut") );
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bases"));
					}
					
					
				}
				
			}
			// Runs after the loop so that it sees the flags just written; it takes the first
			// record whose par_defaut is true.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"),WDAPIHF.getRubriqueSansCasseNiAccent("par_defaut"),new WDBooleen(true));
			if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean() ) 
			{
				// completeRep makes sure the root ends with a directory separator before the base
				// name is added. Example: root R and base B give R plus separator plus B.
				WDAPIReg.iniEcrit("HF",new WDChaineU("REP"),WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire")),GWDPSyroRel.vWD_sFichierIni.getString());
			}
			
		}
		finally {
			finExecProcLocale();
		}
	}
	@Override
	public void declarerGlobale( WDObjet[] tabDecGlo0 )
	{
		// Called before init, so the root label is set before the list is built.
		super.declarerGlobale( tabDecGlo0 );

		// Shows the root directory of the bases in its label.
		this.mWD_Lib_RacineBDD.setValeur(GWDPSyroRel.vWD_sRacineBDD);
		// Default return value of the window. The exit button closes with false, and the select
		// button closes with true when the chosen base is already in use.
		WDContexte.getMaFenetre().setValeurRenvoyee( new WDBooleen( true ) );
	}
	@Override
	public void init() {
		super.init();

		// Fills the zone as soon as the window is initialised.
		this.fWD_rempli_Liste_Bases(  );
	}
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
	}
	/**
	 * No window-level listeners. Controls that react to events enable their own listeners in their
	 * activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{

	}
	/**
	 * Creates the objects only; initialiserObjet configures them afterwards. The button group is
	 * created first because three buttons refer to it while they initialise.
	 */
	@Override
	protected void creerChamps() {
		this.mWD_GR_BOUTONS = new WDGroupe();
		this.mWD_btn_Ferme = new GWDbtn_Ferme();
		this.mWD_Btn_Selection = new GWDBtn_Selection();
		this.mWD_Repertoire_des_bases = new GWDRepertoire_des_bases();
		this.mWD_Lib_RacineBDD = new GWDLib_RacineBDD();
		this.mWD_Btn_Nouveau = new GWDBtn_Nouveau();
		this.mWD_ZRBases = new GWDZRBases();
		this.mWD_Btn_Renommer = new GWDBtn_Renommer();
		this.mWD_Btn_Dupliquer = new GWDBtn_Dupliquer();
		this.mWD_Btn_Supprimer = new GWDBtn_Supprimer();
		this.mWD_LibPatience = new GWDLibPatience();
		this.mWD_NativeCirculaire = new GWDNativeCirculaire();
	}
	@Override
	public void initialiserObjet()
	{
		// Identity and layout settings of the window. The controls are configured after them.
		super.setQuid(2811377359640861861L);
		super.setChecksum("1515105870");
		super.setNom("Fen_Selection_Base");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 509);
		super.setTitre("Selection de base");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		// Window listeners are enabled before the controls are initialised and added.
		activerEcoute();

		// The group is initialised and added before any button that joins it.
		this.mWD_GR_BOUTONS.init("GR_BOUTONS");
		this.ajouter("GR_BOUTONS", this.mWD_GR_BOUTONS);
		// Each control is configured by its own initialiserObjet and then registered under the
		// name the window uses for it.
		this.mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme", this.mWD_btn_Ferme);
		this.mWD_Btn_Selection.initialiserObjet();
		super.ajouter("Btn_Selection", this.mWD_Btn_Selection);
		this.mWD_Repertoire_des_bases.initialiserObjet();
		super.ajouter("Répertoire_des_bases", this.mWD_Repertoire_des_bases);
		this.mWD_Lib_RacineBDD.initialiserObjet();
		super.ajouter("Lib_RacineBDD", this.mWD_Lib_RacineBDD);
		this.mWD_Btn_Nouveau.initialiserObjet();
		super.ajouter("Btn_Nouveau", this.mWD_Btn_Nouveau);
		this.mWD_ZRBases.initialiserObjet();
		super.ajouter("ZRBases", this.mWD_ZRBases);
		this.mWD_Btn_Renommer.initialiserObjet();
		super.ajouter("Btn_Renommer", this.mWD_Btn_Renommer);
		this.mWD_Btn_Dupliquer.initialiserObjet();
		super.ajouter("Btn_Dupliquer", this.mWD_Btn_Dupliquer);
		this.mWD_Btn_Supprimer.initialiserObjet();
		super.ajouter("Btn_Supprimer", this.mWD_Btn_Supprimer);
		this.mWD_LibPatience.initialiserObjet();
		super.ajouter("LibPatience", this.mWD_LibPatience);
		this.mWD_NativeCirculaire.initialiserObjet();
		super.ajouter("NativeCirculaire", this.mWD_NativeCirculaire);

		// Closes the window setup once every control has been added.
		super.terminerInitialisation();
	}
	/**
	 * Label showing the root directory of the bases; declarerGlobale fills it.
	 */
	class GWDLib_RacineBDD extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle{

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			// Binds the label to its window instance.
			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setQuid(2811597171901074140L);

			super.setChecksum("1638718703");

			super.setNom("Lib_RacineBDD");

			super.setType(3);

			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU("0"));

			super.setLibelle("Libellé");

			super.setNote("");

			super.setEtatInitial(0);

			super.setPositionInitiale(2, 33);

			super.setTailleInitiale(316, 73);

			super.setPlan(0);

			super.setCadrageHorizontal(0);

			super.setCadrageVertical(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			super.setVisibleInitial(true);

			super.setAltitude(4);

			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);

			super.setEllipse(0);

			super.setTauxParallaxe(0, 0);

			super.setPresenceLibelle(true);

			super.setStyleLibelle(0, 0xFFFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 3);

			// Frame colours shared by the labels of this window.
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 0xFFFFFFFF, 4, 4, 1, 1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}
	}

	/**
	 * Default switch of a row. Turning it on turns off the switch of every row that has a
	 * different base name.
	 */
	class GWDInt_Defaut extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur{

		/**
		 * Runs after the user changes the switch; activerEcoute enables this event.
		 */
		@Override
		public void modification() {

			super.modification();

			WDObjet vWD_sRep = new WDChaineU();
			WDObjet vWD_nTotal = new WDEntier();
			// The zone used as an index gives its current row, so this reads the base name of the
			// row being edited.
			vWD_sRep.setValeur( GWDFFen_Selection_Base.this.mWD_ZRBases.get(GWDFFen_Selection_Base.this.mWD_ZRBases).get("Lib_Base") );
			// The row count is taken once, before the loop.
			vWD_nTotal.setValeur( GWDFFen_Selection_Base.this.mWD_ZRBases.getOccurrence() );
			// une seule base cochée par défaut : on décoche les autres
			if ( this.getBoolean() ) 
			{
				// Visits rows 1 to the row count.
				for(WDObjet vWD_nCompteur = new WDEntier(1); vWD_nCompteur.opInfEgal(vWD_nTotal) ; vWD_nCompteur.opInc()) {

					// Example: rows A, B and C, and the user turns on B. Then B is set to true and
					// A and C to false. Turning a switch off changes no other row, so zero rows
					// can end up checked; fWD_controle_BaseDefaut catches that.
					if ( GWDFFen_Selection_Base.this.mWD_ZRBases.get(vWD_nCompteur).get("Lib_Base").opEgalSouple( vWD_sRep ) ) 
					{
						GWDFFen_Selection_Base.this.mWD_ZRBases.get(vWD_nCompteur).get("Int_Defaut").setValeur(true);
					}
					
					
					else 
					{
						GWDFFen_Selection_Base.this.mWD_ZRBases.get(vWD_nCompteur).get("Int_Defaut").setValeur(false);
					}
					
				}
			}
			
		}

		/**
		 * Adds the single check option and lays it out; initialiserObjet calls this after its own
		 * settings.
		 */
		@Override
		public void initialiserSousObjets() {

			super.initialiserSousObjets();

			// The option field is created by its field initialiser, so it already exists when this
			// runs.
			super.ajouterOption(this.mWD_Int_Defaut_Option_0);

			positionnerOptions();
		}

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setRectCompPrincipal(0, 0, 72, 32);

			super.setQuid(2811606200026078402L);

			super.setChecksum("1742469787");

			super.setNom("Int_Defaut");

			super.setType(5);

			super.setLibelle("");

			super.setMenuContextuelSysteme();

			super.setNote("");

			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(241, 30);

			super.setTailleInitiale(72, 32);

			// Rows start with the switch off; fWD_rempli_Liste_Bases then writes par_defaut into
			// it.
			super.setValeurInitiale("0");

			super.setPlan(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			super.setVisibleInitial(true);

			super.setAltitude(3);

			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);

			super.setNumTab(1);

			super.setLettreAppel(65535);

			super.setPersistant(false);

			super.setParamOptions(false, 1, true, true, false);

			super.setTauxParallaxe(0, 0);

			super.setPresenceLibelle(false);

			super.setStyleLibelle(0, creerPolice_GEN("Verdana", -8.0, 0), 0xFFFFFFFF);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 0xFFFFFFFF, 4, 4, 1, 1));

			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 0xFFFFFFFF, 4, 4, 1, 1));

			super.setParamAnimationChamp(18, 19, 300);

			super.setParamAnimationChamp(19, 20, 300);

			super.setImageCoche("D:\\forum\\VersionClientMobile\\Elegant_CBox.gif?E12_A6_Radio", 6);

			activerEcoute();

			// Sub-objects are initialised after the switch's own settings and before
			// terminerInitialisation.
			initialiserSousObjets();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

			// Without this listener, modification would not be called and the one-default rule
			// would not be enforced while editing.
			super.activerEcouteurModification();
		}
		/**
		 * The single check box inside the switch. It uses the switch's font so that both render
		 * alike.
		 */
		class GWDInt_Defaut_Option_0 extends fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher{

			@Override
			public void initialiserObjet() {

				super.initialiserObjet();

				super.setLibelle("");

				super.setHauteurOption(0);

				super.setStyleLibelleOption(0, GWDInt_Defaut.this.creerPolice_GEN("Verdana", -8.0, 0));

				super.terminerInitialisation();
			}
		}
		/**
		 * Created when the switch is constructed, so it is ready before initialiserSousObjets
		 * runs.
		 */
		public GWDInt_Defaut_Option_0 mWD_Int_Defaut_Option_0 = new GWDInt_Defaut_Option_0();
	}

	/**
	 * Row label holding the base directory name. The buttons read it from the selected row to
	 * learn which base to act on.
	 */
	class GWDLib_Base extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle{

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setQuid(2811605366795544681L);

			super.setChecksum("1735590384");

			// The name Lib_Base is what the zone registers and what every get("Lib_Base") looks
			// up.
			super.setNom("Lib_Base");

			super.setType(3);

			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU("0"));

			super.setLibelle("Base");

			super.setNote("");

			super.setEtatInitial(0);

			super.setPositionInitiale(2, 2);

			super.setTailleInitiale(237, 29);

			super.setPlan(0);

			super.setCadrageHorizontal(0);

			super.setCadrageVertical(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			super.setVisibleInitial(true);

			super.setAltitude(1);

			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);

			super.setEllipse(0);

			super.setTauxParallaxe(0, 0);

			super.setPresenceLibelle(true);

			super.setStyleLibelle(0, 0xFFFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 3);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 0xFFFFFFFF, 4, 4, 1, 1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}
	}

	/**
	 * Row label holding the type text chosen in fWD_rempli_Liste_Bases.
	 */
	class GWDLib_Type extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle{

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setQuid(2811605499940085942L);

			super.setChecksum("1736145500");

			super.setNom("Lib_Type");

			super.setType(3);

			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU("0"));

			super.setLibelle("Type");

			super.setNote("");

			super.setEtatInitial(0);

			super.setPositionInitiale(2, 33);

			super.setTailleInitiale(237, 29);

			super.setPlan(0);

			super.setCadrageHorizontal(0);

			super.setCadrageVertical(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			super.setVisibleInitial(true);

			super.setAltitude(2);

			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);

			super.setEllipse(0);

			super.setTauxParallaxe(0, 0);

			super.setPresenceLibelle(true);

			super.setStyleLibelle(0, 0xFFFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 3);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 0xFFFFFFFF, 4, 4, 1, 1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}
	}

	/**
	 * Fixed caption in the row, placed above the default switch at the same horizontal position.
	 */
	class GWDLibelle1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle{

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setQuid(2811606818508919047L);

			super.setChecksum("1750019040");

			super.setNom("Libellé1");

			super.setType(3);

			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU("0"));

			super.setLibelle("Défaut");

			super.setNote("");

			super.setEtatInitial(0);

			super.setPositionInitiale(241, 2);

			super.setTailleInitiale(72, 29);

			super.setPlan(0);

			super.setCadrageHorizontal(0);

			super.setCadrageVertical(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			super.setVisibleInitial(true);

			super.setAltitude(4);

			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);

			super.setEllipse(0);

			super.setTauxParallaxe(0, 0);

			super.setPresenceLibelle(true);

			super.setStyleLibelle(0, 0xFFFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 3);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 0xFFFFFFFF, 4, 4, 1, 1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}
	}

	/**
	 * Looping zone listing the bases. A long press selects the pressed row and then runs the
	 * select button's handler.
	 */
	class GWDZRBases extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee{

		/**
		 * Handles a long press on a row.
		 */
		@Override
		public void appuiLong() {

			super.appuiLong();

			// Selecting the pressed row first matters, because the select button's handler reads
			// the selected row and does nothing when none is selected.
			WDAPIZoneRepetee.zoneRepeteeSelectPlus(this,new int[] {this.getInt()});
			// par défaut appui sur Sélectionner
			WDAPIVM.executeTraitement(GWDFFen_Selection_Base.this.mWD_Btn_Selection,18);
		}

		/**
		 * Registers the four row controls. The names given here are the keys used by
		 * get("Lib_Base"), get("Lib_Type") and get("Int_Defaut"), so renaming one here breaks
		 * those lookups.
		 */
		@Override
		public void initialiserSousObjets() {

			super.initialiserSousObjets();

			this.mWD_Lib_Base.initialiserObjet();
			super.ajouterChamp("Lib_Base", this.mWD_Lib_Base);

			this.mWD_Lib_Type.initialiserObjet();
			super.ajouterChamp("Lib_Type", this.mWD_Lib_Type);

			this.mWD_Int_Defaut.initialiserObjet();
			super.ajouterChamp("Int_Defaut", this.mWD_Int_Defaut);

			this.mWD_Libelle1.initialiserObjet();
			super.ajouterChamp("Libellé1", this.mWD_Libelle1);

			// Runs after the four controls are added.
			creerAttributAuto();
		}

		/**
		 * Layout and behaviour of the zone; the row controls are added last, by
		 * initialiserSousObjets.
		 */
		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setRectCompPrincipal(1, 1, 315, 64);

			super.setQuid(2811605074735209576L);

			super.setChecksum("1733043651");

			super.setNom("ZRBases");

			super.setType(30);

			super.setLibelle("Zone répétée");

			super.setMenuContextuelSysteme();

			super.setNote("");

			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(2, 108);

			super.setTailleInitiale(316, 292);

			super.setValeurInitiale("");

			super.setPlan(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			super.setVisibleInitial(true);

			super.setAltitude(6);

			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);

			super.setNumTab(1);

			super.setModeAscenseur(1, 1);

			super.setModeSelection(3);

			super.setSaisieEnCascade(false);

			super.setLettreAppel(65535);

			// Row data is recorded when the user leaves a row, so switch changes are held in the
			// zone until fWD_applique_base_Defaut writes them to the file.
			super.setEnregistrementSortieLigne(true);

			super.setPersistant(false);

			super.setParamAffichage(0, 1, 311, 64);

			super.setBtnEnrouleDeroule(true);

			super.setScrollRapide(false, null);

			super.setDeplacementParDnd(0);

			// A swipe on a row shows the row's actions (rename, delete, duplicate) in it.
			super.setSwipe(0, "IFi_LigneSelectionBase", false, false, "", false, false);

			// Row controls are recycled across rows.
			super.setRecyclageChamp(true);

			super.setTauxParallaxe(0, 0);

			super.setPresenceLibelle(false);

			super.setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), 0xFFFFFFFF);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 0xFFFFFFFF, 4, 4, 1, 1));

			super.setStyleSeparateurVerticaux(true, 9800841);

			super.setStyleSeparateurHorizontaux(3, 9800841);

			super.setDessinerLigneVide(false);

			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\Elegant_Select.gif?E5_3NP_4_4_4_4", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, 16750899, 1, 5));

			super.setCouleurCellule(16777215, 16777215, 0, 16750899);

			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, 0xFFFFFFFF, 0, 5));

			super.setImagePlusMoins("");

			activerEcoute();

			// Row controls are added after the zone's own settings and before
			// terminerInitialisation.
			initialiserSousObjets();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

			// Enables the long-press event that appuiLong handles.
			super.activerEcouteurLongPress();
		}
		/**
		 * Row controls created with the zone; initialiserSousObjets configures and registers them.
		 */
		public GWDLib_Base mWD_Lib_Base = new GWDLib_Base();
		public GWDLib_Type mWD_Lib_Type = new GWDLib_Type();
		public GWDInt_Defaut mWD_Int_Defaut = new GWDInt_Defaut();
		public GWDLibelle1 mWD_Libelle1 = new GWDLibelle1();
	}

	/**
	 * Busy indicator. It starts hidden, and the duplication handler shows it while files are
	 * copied.
	 */
	class GWDNativeCirculaire extends fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie{

		@Override
		protected int getTypeJauge() {

			// Fixed indicator style read by the base class.
			return 1;
		}

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setQuid(2814692627229197000L);

			super.setChecksum("1022941208");

			super.setNom("NativeCirculaire");

			super.setType(113);

			super.setLibelle("Jauge");

			super.setNote("");

			super.setEtatInitial(0);

			super.setPositionInitiale(108, 251);

			super.setTailleInitiale(86, 98);

			super.setPlan(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			// Hidden until the duplication shows it; the handler hides it again after the copy
			// ends or fails.
			super.setVisibleInitial(false);

			super.setAltitude(11);

			super.setAncrageInitial(4, 1000, 1000, 500, 500);

			super.setTauxParallaxe(0, 0);

			super.setPresenceLibelle(false);

			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0xFFFFFFFF);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 0xFFFFFFFF, 4, 4, 1, 1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}
	}

	/**
	 * Waiting message. Like the indicator, it is hidden until the duplication handler shows it.
	 */
	class GWDLibPatience extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle{

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setQuid(2811736987832008742L);

			super.setChecksum("-795668126");

			super.setNom("LibPatience");

			super.setType(3);

			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU("0"));

			super.setLibelle("Patience traitement en cours...");

			super.setNote("");

			super.setEtatInitial(0);

			super.setPositionInitiale(4, 181);

			super.setTailleInitiale(311, 64);

			super.setPlan(0);

			super.setCadrageHorizontal(1);

			super.setCadrageVertical(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			// Starts hidden.
			super.setVisibleInitial(false);

			super.setAltitude(10);

			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);

			super.setEllipse(0);

			super.setTauxParallaxe(0, 0);

			super.setPresenceLibelle(true);

			super.setStyleLibelle(0, 0xFFFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 3);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 0xFFFFFFFF, 4, 4, 1, 1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}
	}

	/**
	 * Renames the selected base's directory under the root and its record in "bases". The base in
	 * use cannot be renamed.
	 */
	class GWDBtn_Renommer extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton{

		@Override
		public void clicSurBoutonGauche() {

			super.clicSurBoutonGauche();

			// il s'agit de renommer le répertoire de la base
			WDObjet vWD_sBase = new WDChaineU();
			WDObjet vWD_sNouveauNom = new WDChaineU();
			vWD_sBase.setValeur("");
			vWD_sNouveauNom.setValeur("");
			// zoneRepeteeSelect below 1 means no row is selected, and then the click does nothing.
			if ( ! WDAPIZoneRepetee.zoneRepeteeSelect(GWDFFen_Selection_Base.this.mWD_ZRBases).opInf(1) ) 
			{
				// Base name of the current row.
				vWD_sBase.setValeur( GWDFFen_Selection_Base.this.mWD_ZRBases.get(GWDFFen_Selection_Base.this.mWD_ZRBases).get("Lib_Base") );
				// la base en cours d'utilisation ne peut pas être renommée
				if ( vWD_sBase.opEgal( GWDPSyroRel.vWD_sRepBDD ) ) 
				{
					WDAPIDialogue.erreur(new WDChaineU("La base : ")
						.opPlus(GWDPSyroRel.vWD_sRepBDD)
						.opPlus(" ne peut être renommée car elle est en cours d'utilisation !")
						.getString(),
						new String[] {"Opération annulée"});
				}
				
				else 
				{
					// Asks for the new name. Answer 1 keeps it, and answer 2 ends the handler.
					WDObjet reponse = WDAPIDialogue.saisie(1,vWD_sNouveauNom);
					if ( reponse.opEgal(1) ) {
						if ( vWD_sNouveauNom.opDiff( "" ) ) 
						{
							// A non-empty name is passed through
							// GWDCPImport_Export.fWD_supprime_Caracteres_Speciaux before it is
							// used as a directory name.
							vWD_sNouveauNom.setValeur( GWDCPImport_Export.fWD_supprime_Caracteres_Speciaux(vWD_sNouveauNom) );
						}
						
					}
					else {
						if ( reponse.opEgal(2) ) {
							// Cancelling leaves the directory and the file unchanged.
							return;
						}
					}
					// Checks whether the target path root plus new name already exists.
					if ( // pas de conflit de répertoire
						WDAPIFichier.fRepertoireExiste(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).getString()).getBoolean() ) 
					{
						WDAPIDialogue.info(new WDChaineU("la base  ")
							.opPlus(vWD_sNouveauNom)
							.opPlus(" existe déjà dans le répertoire d'installation de SyroRel")
							.getString(),
							new String[] {"Opération annulée"});
					}
					
					
					else 
					{
						// The directory is renamed first; the record is updated only when that
						// rename succeeds, so a failed rename leaves both unchanged.
						if ( WDAPIFichier.fRenomme(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sBase).getString(),WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).getString()).getBoolean() ) 
						{
							// Finds the record of the old name and rewrites its repertoire field;
							// if there is no such record, only the directory changes.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"),WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"),vWD_sBase);
							if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean() ) 
							{
								WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire").setValeur( vWD_sNouveauNom );
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bases"));
							}
							
							
						}
						
						else 
						{
							// Shows the error text reported for the failed rename.
							WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
						}
						
						// Rebuilds the list whether or not the rename succeeded.
						GWDFFen_Selection_Base.this.fWD_rempli_Liste_Bases(  );
					}
					
				}
				
			}
			
		}

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			// Joins the group of row-action buttons.
			super.setGroupe(GWDFFen_Selection_Base.this.mWD_GR_BOUTONS);

			super.setQuid(2811732237485858789L);

			super.setChecksum("-907989353");

			super.setNom("Btn_Renommer");

			super.setType(4);

			super.setLibelle("Renommer");

			super.setMenuContextuelSysteme();

			super.setNote("");

			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(160, 402);

			super.setTailleInitiale(157, 35);

			super.setPlan(0);

			super.setImageEtat(5);

			super.setImageFondEtat(5);

			super.setTailleMin(0, 0);

			super.setTailleMax(134217727, 134217727);

			super.setVisibleInitial(true);

			super.setAltitude(7);

			super.setAncrageInitial(13, 500, 1000, 500, 1000);

			super.setNumTab(3);

			super.setLettreAppel(65535);

			super.setTypeBouton(0);

			super.setTypeActionPredefinie(0);

			super.setBoutonOnOff(false);

			super.setTauxParallaxe(0, 0);

			super.setLibelleVAlign(1);

			super.setLibelleHAlign(5);

			super.setPresenceLibelle(true);

			super.setImage("D:\\forum\\VersionClientMobile\\repertoirestylo.png?E5", 0, 2);

			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));

			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));

			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));

			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);

			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

			// Enables the click event handled in clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Creates a base: makes its directory under the root if needed and adds a record with the
	 * default flag off.
	 */
	class GWDBtn_Nouveau extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton{

		@Override
		public void clicSurBoutonGauche() {

			super.clicSurBoutonGauche();

			// crée une nouvelle BDD
			WDObjet vWD_sBase_A_Creer = new WDChaineU();
			WDObjet vWD_bRepExisteDeja = new WDBooleen();
			WDObjet vWD_sChemin = new WDChaineU();
			WDObjet vWD_bContinue = new WDBooleen();
			vWD_sBase_A_Creer.setValeur("");
			vWD_bRepExisteDeja.setValeur(false);
			vWD_sChemin.setValeur("");
			vWD_bContinue.setValeur(true);
			// Asks for the name. Only answer 1 continues; any other answer leaves the handler with
			// nothing done.
			WDObjet reponse = WDAPIDialogue.saisie(7,vWD_sBase_A_Creer);
			if ( reponse.opEgal(1) ) {
				// An empty name does nothing and shows no message.
				if ( ! vWD_sBase_A_Creer.opEgal( "" ) ) 
				{
					// Path is the root, completed with a separator, plus the entered name.
					vWD_sChemin.setValeur( WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sBase_A_Creer) );
					// An existing directory is accepted as it is, and a missing one is created;
					// the flag is true when either succeeds.
					vWD_bRepExisteDeja.setValeur( WDAPIFichier.fRepertoireExiste(vWD_sChemin.getString()) );
					if ( ! vWD_bRepExisteDeja.getBoolean() ) 
					{
						vWD_bRepExisteDeja.setValeur( WDAPIFichier.fRepCree(vWD_sChemin.getString()) );
					}
					
					// The flag is false only when fRepCree failed, and that case shows the
					// "invalid name" message.
					if ( vWD_bRepExisteDeja.getBoolean() ) 
					{
						// A record is added only when no record has this name, so entering an
						// existing base changes nothing.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"),WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"),vWD_sBase_A_Creer);
						if ( ! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean() ) 
						{
							// Clears the record buffer so that no field from the last record read
							// is carried into the new one.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("bases"));
							WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire").setValeur( vWD_sBase_A_Creer );
							// New bases are never the default; the user chooses the default with
							// the row switch.
							WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("par_defaut").setValeur( false );
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bases"));
							// Rebuilds the list only when a record was added.
							GWDFFen_Selection_Base.this.fWD_rempli_Liste_Bases(  );
						}
						
					}
					
					else 
					{
						WDAPIDialogue.info(new WDChaineU("la base de données : ")
							.opPlus(vWD_sBase_A_Creer)
							.opPlus(" n'a pas un nom valide")
							.getString());
					}
					
				}
				
			}
			else {
				if ( reponse.opEgal(2) ) {
				}
			}
			
		}

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setQuid(2811601071820956335L);

			super.setChecksum("1728297494");

			super.setNom("Btn_Nouveau");

			super.setType(4);

			super.setLibelle("Nouveau");

			super.setMenuContextuelSysteme();

			super.setNote("");

			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(2, 402);

			super.setTailleInitiale(157, 35);

			super.setPlan(0);

			super.setImageEtat(5);

			super.setImageFondEtat(5);

			super.setTailleMin(0, 0);

			super.setTailleMax(134217727, 134217727);

			super.setVisibleInitial(true);

			super.setAltitude(5);

			super.setAncrageInitial(9, 500, 1000, 1000, 1000);

			super.setNumTab(2);

			super.setLettreAppel(65535);

			super.setTypeBouton(0);

			super.setTypeActionPredefinie(0);

			super.setBoutonOnOff(false);

			super.setTauxParallaxe(0, 0);

			super.setLibelleVAlign(1);

			super.setLibelleHAlign(5);

			super.setPresenceLibelle(true);

			super.setImage("D:\\forum\\VersionClientMobile\\nouveau.png?E5", 0, 2);

			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));

			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));

			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));

			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);

			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}
	}

	/**
	 * Selects the chosen base. It checks and saves the defaults first, then either connects to a
	 * different base or closes the window.
	 */
	class GWDBtn_Selection extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton{

		@Override
		public void clicSurBoutonGauche() {

			super.clicSurBoutonGauche();

			// Contrôle si une ligne est sélectionnée, puis sélection de la base
			WDObjet vWD_sRepBDD_Local = new WDChaineU();
			WDObjet vWD_nCompteur = new WDEntier();
			vWD_sRepBDD_Local.setValeur("");
			vWD_nCompteur.setValeur(0);
			// Does nothing when no row is selected.
			if ( ! WDAPIZoneRepetee.zoneRepeteeSelect(GWDFFen_Selection_Base.this.mWD_ZRBases).opInf(1) ) 
			{
				// Name is read before the checks, from the current row.
				vWD_sRepBDD_Local.setValeur( GWDFFen_Selection_Base.this.mWD_ZRBases.get(GWDFFen_Selection_Base.this.mWD_ZRBases).get("Lib_Base") );
				// Called in this order: the check runs before the defaults are written, so an
				// invalid default choice is not saved.
				GWDFFen_Selection_Base.this.fWD_controle_BaseDefaut(  );
				GWDFFen_Selection_Base.this.fWD_applique_base_Defaut(  );
				// Compares with the base in use; if it is the same base, the window simply closes.
				if ( // si ancienne et nouvelle bases différentes, on se connecte à la nouvelle, sinon on quitte
					vWD_sRepBDD_Local.opDiff( GWDPSyroRel.vWD_sRepBDD ) ) 
				{
					// Asks for confirmation, with the chosen base name as parameter. Only answer 1
					// switches base.
					WDObjet reponse = WDAPIDialogue.dialogue(6,new String[] {vWD_sRepBDD_Local.getString()});
					if ( reponse.opEgal(1) ) {
						// Updates the global base name and then the full path, root plus name,
						// before the connection is started.
						GWDPSyroRel.vWD_sRepBDD.setValeur( vWD_sRepBDD_Local );
						GWDPSyroRel.vWD_sCheminBDD.setValeur( WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(GWDPSyroRel.vWD_sRepBDD) );
						// Starts the connection on the new path, then brings up the splash window.
						GWDCPProceduresGlobales.fWD_lance_Connection(  );
						WDAPIFenetre.utilise(GWDPSyroRel.ms_Project.mWD_Frm_Splash);
					}
					else {
						if ( reponse.opEgal(2) ) {
						}
					}
					
				}
				
				else 
				{
					// Closes with true, the value also set in declarerGlobale.
					WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDBooleen(true));
				}
				
			}
			
		}

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setQuid(2811378905835346255L);

			super.setChecksum("1515955879");

			super.setNom("Btn_Selection");

			super.setType(4);

			super.setLibelle("Selectionner");

			super.setMenuContextuelSysteme();

			super.setNote("");

			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(160, 472);

			super.setTailleInitiale(157, 35);

			super.setPlan(0);

			super.setImageEtat(5);

			super.setImageFondEtat(5);

			super.setTailleMin(0, 0);

			super.setTailleMax(134217727, 134217727);

			super.setVisibleInitial(true);

			super.setAltitude(2);

			super.setAncrageInitial(13, 500, 1000, 500, 1000);

			super.setNumTab(7);

			super.setLettreAppel(65535);

			super.setTypeBouton(1);

			super.setTypeActionPredefinie(0);

			super.setBoutonOnOff(false);

			super.setTauxParallaxe(0, 0);

			super.setLibelleVAlign(1);

			super.setLibelleHAlign(5);

			super.setPresenceLibelle(true);

			super.setImage("D:\\forum\\VersionClientMobile\\Elegant_Pict_ok_16_5.gif?E5", 0, 1);

			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));

			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));

			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));

			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);

			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}
	}

	/**
	 * Duplicates the selected base: it copies the files of its directory into a new directory,
	 * adds a record and can then remove some copied files.
	 */
	class GWDBtn_Dupliquer extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton{

		@Override
		public void clicSurBoutonGauche() {

			super.clicSurBoutonGauche();

			// il s'agit de dupliquer le répertoire de la base
			WDObjet vWD_sBase = new WDChaineU();
			WDObjet vWD_sNouveauNom = new WDChaineU();
			WDObjet vWD_sListe = new WDChaineU();
			// Counted from the list while it is still empty.
			WDObjet vWD_nTotal = new WDEntier();
			WDObjet vWD_nCompteur = new WDEntier();
			WDObjet vWD_bOK = new WDBooleen();
			vWD_sBase.setValeur("");
			vWD_sNouveauNom.setValeur("");
			vWD_sListe.setValeur("");
			vWD_nTotal.setValeur(WDAPIChaine.chaineOccurrence(vWD_sListe,new WDChaineU("\r\n")).opPlus(1));
			vWD_nCompteur.setValeur(0);
			vWD_bOK.setValeur(true);
			// Does nothing when no row is selected.
			if ( ! WDAPIZoneRepetee.zoneRepeteeSelect(GWDFFen_Selection_Base.this.mWD_ZRBases).opInf(1) ) 
			{
				// Source base name, taken from the current row.
				vWD_sBase.setValeur( GWDFFen_Selection_Base.this.mWD_ZRBases.get(GWDFFen_Selection_Base.this.mWD_ZRBases).get("Lib_Base") );
				
				// liste des fichiers de la base à dupliquer
				vWD_sListe.setValeur( WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(WDAPIChaine.completeRep(vWD_sBase.getString())).opPlus("*.*").getString(),new WDEntier(2)) );
				// The file list is built before the name is asked. Answer 1 cleans a non-empty
				// name, and answer 2 ends the handler.
				WDObjet reponse = WDAPIDialogue.saisie(4,vWD_sNouveauNom);
				if ( reponse.opEgal(1) ) {
					if ( vWD_sNouveauNom.opDiff( "" ) ) 
					{
						// Same character clean-up as in the rename handler.
						vWD_sNouveauNom.setValeur( GWDCPImport_Export.fWD_supprime_Caracteres_Speciaux(vWD_sNouveauNom) );
					}
					
				}
				
				else {
					if ( reponse.opEgal(2) ) {

						return;
					}
				}
				
				if ( // pas de conflit de répertoire
					WDAPIFichier.fRepertoireExiste(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).getString()).getBoolean() ) 
				{
					WDAPIDialogue.info(new WDChaineU("la base  ")
						.opPlus(vWD_sNouveauNom)
						.opPlus(" existe déjà dans le répertoire d'installation de SyroRel")
						.getString(),
						new String[] {"Opération annulée"});
				}
				
				
				else 
				{
					// The target directory is created before the copy loop begins.
					WDAPIFichier.fRepCree(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).getString());
					WDAPISablierReseau.sablierReseau(true);
					// Hides the list and shows the waiting message and busy indicator during the
					// copy; fWD_rempli_Liste_Bases makes the list visible again at the end.
					GWDFFen_Selection_Base.this.mWD_ZRBases.setVisible(false);
					GWDFFen_Selection_Base.this.mWD_LibPatience.setVisible(true);
					GWDFFen_Selection_Base.this.mWD_NativeCirculaire.setVisible(true);
					WDAPIToast.toastAffiche("Duplication en cours ....",1);
					// copie de chaque fichier dans le nouveau répertoire
					IWDParcours parcoursFichiers = null;try {WDObjet vWD_sCheminTemp = new WDChaineU();parcoursFichiers = WDParcoursSousChaine.pourTout(vWD_sCheminTemp,null,null,vWD_sListe,"\r\n",2);while(parcoursFichiers.testParcours()){vWD_nCompteur.opInc();
						// Lets the interface process events between copies, so the waiting display
						// stays up to date.
						WDAPIVM.multitache(-10);
						// Copies one file into the new directory.
						if ( WDAPIFichier.fCopieFichier(parcoursFichiers.getVariableParcours().getString(),WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).getString()).opEgal(false) ) 
						{
							GWDFFen_Selection_Base.this.mWD_LibPatience.setVisible(false);
							GWDFFen_Selection_Base.this.mWD_NativeCirculaire.setVisible(false);
							WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
							// The first failed copy ends the handler. Files already copied stay in
							// the new directory, and no record is added.
							return;
						}
						
					}
					} finally {if (parcoursFichiers != null) parcoursFichiers.finParcours(); };
					//---------  Recherche dans la liste BDD ---------------------------------
					WDAPISablierReseau.sablierReseau(false);
					// The copy finished, so the waiting display is removed.
					GWDFFen_Selection_Base.this.mWD_LibPatience.setVisible(false);
					GWDFFen_Selection_Base.this.mWD_NativeCirculaire.setVisible(false);
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"),WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"),vWD_sNouveauNom);
					if ( ! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean() ) 
					{
						// pas d'occurrence
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("bases"));
						// A record is added only if none exists with the new name. hRaz leaves
						// par_defaut unset here.
						WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire").setValeur( vWD_sNouveauNom );
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bases"));
					}
					
					// Answer 1 to this question deletes the copied files of Fiches_RS and Fiches
					// from the new directory.
					reponse = WDAPIDialogue.dialogue(5);
					if ( reponse.opEgal(1) ) {
						WDAPIFichier.fSupprime(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches_RS.FIC").getString());
						WDAPIFichier.fSupprime(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches_RS.mmo").getString());
						WDAPIFichier.fSupprime(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches_RS.ndx").getString());
						WDAPIFichier.fSupprime(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches.FIC").getString());
						WDAPIFichier.fSupprime(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches.mmo").getString());
						WDAPIFichier.fSupprime(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches.ndx").getString());
					}
					else {
						if ( reponse.opEgal(2) ) {
						}
					}
					
					WDAPIDialogue.info("Duplication terminée");
					// Rebuilds the list, which also shows the zone again.
					GWDFFen_Selection_Base.this.fWD_rempli_Liste_Bases(  );
				}
				
			}
			
		}

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setGroupe(GWDFFen_Selection_Base.this.mWD_GR_BOUTONS);

			super.setQuid(2811732237485989955L);

			super.setChecksum("-907858187");

			super.setNom("Btn_Dupliquer");

			super.setType(4);

			super.setLibelle("Dupliquer");

			super.setMenuContextuelSysteme();

			super.setNote("");

			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(160, 437);

			super.setTailleInitiale(157, 35);

			super.setPlan(0);

			super.setImageEtat(5);

			super.setImageFondEtat(5);

			super.setTailleMin(0, 0);

			super.setTailleMax(134217727, 134217727);

			super.setVisibleInitial(true);

			super.setAltitude(8);

			super.setAncrageInitial(13, 500, 1000, 500, 1000);

			super.setNumTab(5);

			super.setLettreAppel(65535);

			super.setTypeBouton(0);

			super.setTypeActionPredefinie(0);

			super.setBoutonOnOff(false);

			super.setTauxParallaxe(0, 0);

			super.setLibelleVAlign(1);

			super.setLibelleHAlign(5);

			super.setPresenceLibelle(true);

			super.setImage("D:\\forum\\VersionClientMobile\\flechedouble.png?E5", 0, 2);

			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));

			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));

			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));

			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);

			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}
	}

	/**
	 * Exit button: checks and saves the defaults, then closes with false.
	 */
	class GWDbtn_Ferme extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton{

		@Override
		public void clicSurBoutonGauche() {

			super.clicSurBoutonGauche();

			// If the check fails, it returns input to the zone and the window stays open.
			GWDFFen_Selection_Base.this.fWD_controle_BaseDefaut(  );
			GWDFFen_Selection_Base.this.fWD_applique_base_Defaut(  );
			// Closes with false, unlike the select button.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDBooleen(false));
		}

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setQuid(2811378905835215168L);

			super.setChecksum("1515824792");

			super.setNom("btn_Ferme");

			super.setType(4);

			super.setLibelle("Sortir");

			super.setMenuContextuelSysteme();

			super.setNote("");

			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(2, 472);

			super.setTailleInitiale(157, 35);

			super.setPlan(0);

			super.setImageEtat(5);

			super.setImageFondEtat(5);

			super.setTailleMin(0, 0);

			super.setTailleMax(134217727, 134217727);

			super.setVisibleInitial(true);

			super.setAltitude(1);

			super.setAncrageInitial(9, 500, 1000, 500, 1000);

			super.setNumTab(6);

			super.setLettreAppel(65535);

			super.setTypeBouton(3);

			super.setTypeActionPredefinie(0);

			super.setBoutonOnOff(false);

			super.setTauxParallaxe(0, 0);

			super.setLibelleVAlign(1);

			super.setLibelleHAlign(5);

			super.setPresenceLibelle(true);

			super.setImage("D:\\forum\\VersionClientMobile\\cancel.gif?E5", 0, 2);

			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));

			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));

			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));

			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);

			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}
	}

	/**
	 * Fixed caption above the root directory label.
	 */
	class GWDRepertoire_des_bases extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle{

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setQuid(2811597090296413934L);

			super.setChecksum("1638437102");

			super.setNom("Répertoire_des_bases");

			super.setType(3);

			super.setTypeSaisie(0);

			super.setMasqueSaisie(new WDChaineU("0"));

			super.setLibelle("Répertoire des bases :");

			super.setNote("");

			super.setEtatInitial(0);

			super.setPositionInitiale(2, 2);

			super.setTailleInitiale(316, 29);

			super.setPlan(0);

			super.setCadrageHorizontal(0);

			super.setCadrageVertical(0);

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			super.setVisibleInitial(true);

			super.setAltitude(3);

			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);

			super.setEllipse(0);

			super.setTauxParallaxe(0, 0);

			super.setPresenceLibelle(true);

			super.setStyleLibelle(0, 0xFFFFFFFF, creerPolice_GEN("Verdana", -11.0, 0), 3);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, 0xFFFFFFFF, 4, 4, 1, 1));

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

		}
	}

	/**
	 * Deletes the selected base's record and, if the user agrees, its directory. The last
	 * remaining base and the base in use are refused.
	 */
	class GWDBtn_Supprimer extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton{

		@Override
		public void clicSurBoutonGauche() {

			super.clicSurBoutonGauche();

			WDObjet vWD_sBase = new WDChaineU();
			vWD_sBase.setValeur("");
			// Does nothing when no row is selected.
			if ( ! WDAPIZoneRepetee.zoneRepeteeSelect(GWDFFen_Selection_Base.this.mWD_ZRBases).opInf(1) ) 
			{
				// il faut toujours garder au moins une base
				if ( WDAPITable.tableOccurrence(GWDFFen_Selection_Base.this.mWD_ZRBases).opEgal( 1 ) ) 
				{
					// A single row means it is the last base, so deletion is refused.
					WDAPIDialogue.info("Une base de données est nécessaire !",new String[] {"Suppression annulée"});
				}
				
				
				else 
				{
					// Name of the current row, compared with the base in use.
					vWD_sBase.setValeur( GWDFFen_Selection_Base.this.mWD_ZRBases.get(GWDFFen_Selection_Base.this.mWD_ZRBases).get("Lib_Base") );
					if ( vWD_sBase.opEgal( GWDPSyroRel.vWD_sRepBDD ) ) 
					{
						WDAPIDialogue.erreur(new WDChaineU("La base : ")
							.opPlus(GWDPSyroRel.vWD_sRepBDD)
							.opPlus(" ne peut être supprimée car elle est en cours d'utilisation !")
							.getString(),
							new String[] {"Suppression annulée"});
					}
					
					else 
					{
						// Asks for confirmation, with the base name as parameter.
						WDObjet reponse = WDAPIDialogue.dialogue(2,new String[] {vWD_sBase.getString()});
						if ( reponse.opEgal(1) || ! reponse.opEgal(2) ) {
							// The record is deleted before the directory question, so answering no
							// there keeps the directory on disk without a record.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"),WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"),vWD_sBase);
							if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean() ) 
							{
								// hSupprime removes the record just found by hLitRecherchePremier.
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("bases"));
							}
							
							// suppression éventuelle du répertoire de la base
							reponse = WDAPIDialogue.dialogue(3,new String[] {vWD_sBase.getString()});
							// Answer 1 removes the base directory under the root.
							if ( reponse.opEgal(1) ) {
								WDAPIFichier.fRepSupprime(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sRacineBDD.getString()).opPlus(vWD_sBase).getString(), 9);
							}
							else {
								if ( reponse.opEgal(2) ) {
								}
							}
							
							// Rebuilds the list after the deletion.
							GWDFFen_Selection_Base.this.fWD_rempli_Liste_Bases(  );
						}
						
					}
					
					
				}
				
			}
			
		}

		@Override
		public void initialiserObjet() {

			super.initialiserObjet();

			super.setFenetre(GWDFFen_Selection_Base.this.getWDFenetreThis());

			super.setGroupe(GWDFFen_Selection_Base.this.mWD_GR_BOUTONS);

			super.setQuid(2811732237486121043L);

			super.setChecksum("-907727099");

			super.setNom("Btn_Supprimer");

			super.setType(4);

			super.setLibelle("Supprimer");

			super.setMenuContextuelSysteme();

			super.setNote("");

			super.setNavigable(true);

			super.setEtatInitial(0);

			super.setPositionInitiale(2, 437);

			super.setTailleInitiale(157, 35);

			super.setPlan(0);

			super.setImageEtat(5);

			super.setImageFondEtat(5);

			super.setTailleMin(0, 0);

			super.setTailleMax(134217727, 134217727);

			super.setVisibleInitial(true);

			super.setAltitude(9);

			super.setAncrageInitial(9, 500, 1000, 1000, 1000);

			super.setNumTab(4);

			super.setLettreAppel(65535);

			super.setTypeBouton(0);

			super.setTypeActionPredefinie(0);

			super.setBoutonOnOff(false);

			super.setTauxParallaxe(0, 0);

			super.setLibelleVAlign(1);

			super.setLibelleHAlign(5);

			super.setPresenceLibelle(true);

			super.setImage("D:\\forum\\VersionClientMobile\\croixrouge.png?E5", 0, 2);

			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));

			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));

			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));

			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));

			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);

			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {

			super.activerEcouteurClic();
		}
	}
	/**
	 * Activity that hosts this window; it hands back the project-level instance of the window.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected WDFenetre getFenetre() {

			return GWDPSyroRel.ms_Project.mWD_Fen_Selection_Base;
		}
	}

	/**
	 * Fixed display settings read by the base window class: physical units, a maximised window, no
	 * title bar, automatic scrolling, light theme, and an action bar that does not hide
	 * automatically.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Name of the template the window's style belongs to.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 Elegant";
	}

	/**
	 * Fixed action bar mode read by the base class.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}


}
