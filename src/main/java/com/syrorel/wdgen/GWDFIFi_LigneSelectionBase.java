/*
 * Builds a small internal window of four buttons that act on one row of the bases looping zone
 * mWD_ZRBases, which belongs to the project's Fen_Selection_Base window. The buttons rename,
 * delete or duplicate that base's directory under GWDPSyroRel.vWD_sRacineBDD, or mark the base as
 * the default. The caller passes two parameters, which declarerGlobale stores; the second,
 * nIndiceLigne, is the row that every handler reads through mWD_ZRBases.get(vWD_nIndiceLigne).
 * creerChamps must run before initialiserObjet and declarerGlobale, since both use the fields it
 * fills. Rename, delete and duplicate keep the HFSQL file "bases" in step with the directories
 * through its "repertoire" item, and on their main path each ends by calling
 * fWD_rempli_Liste_Bases on the selection window.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * The four button classes are inner classes, so their handlers read vWD_nIndiceLigne and
 * mWD_GR_BOUTONS of the enclosing window instance directly.
 */
public class GWDFIFi_LigneSelectionBase extends WDFenetreInterne {
	public GWDFIFi_LigneSelectionBase() {
	}

	/**
	 * Each button joins this group through setGroupe in its own initialiserObjet, so the group
	 * must exist and be initialised before any button is.
	 */
	public WDGroupe mWD_GR_BOUTONS;
	public GWDBtn_Renommer mWD_Btn_Renommer;
	public GWDBtn_Supprimer mWD_Btn_Supprimer;
	public GWDBtn_Dupliquer mWD_Btn_Dupliquer;
	public GWDBtn_Par_defaut mWD_Btn_Par_defaut;

	/**
	 * First window parameter. It starts as the unallocated marker until declarerGlobale replaces
	 * it with the passed value, or with null when too few parameters arrive.
	 */
	public WDObjet vWD_sNomZR = WDVarNonAllouee.ref;
	/**
	 * Second window parameter: the 1-based row of mWD_ZRBases that every button handler works on.
	 */
	public WDObjet vWD_nIndiceLigne = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(final WDObjet[] WD_tabParam) {
		// Lets the base window register its own globals before the two parameters are added.
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		// A null array is treated as zero parameters, so both parameters fall into the error
		// branches below instead of throwing.
		if (null == WD_tabParam) {
		} else {
			WD_ntabParamLen = WD_tabParam.length;
		}
		// A missing first parameter is reported with the count received and the expected position
		// 1. The global is still registered, holding null.
		if (WD_ntabParamLen > 0) {
			vWD_sNomZR = WD_tabParam[0];
		} else {
			vWD_sNomZR = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("sNomZR", vWD_sNomZR);
		// Same pattern for position 2: with one parameter passed, WD_ntabParamLen is 1, the test 1
		// < 1 fails and the error is raised for position 2.
		if (1 < WD_ntabParamLen) {
			vWD_nIndiceLigne = WD_tabParam[1];
		} else {
			vWD_nIndiceLigne = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("nIndiceLigne", vWD_nIndiceLigne);
		// Passes the row value through the framework's parameter processing for position 2 before
		// any handler indexes the zone with it.
		vWD_nIndiceLigne = WDParametre.traiterParametre(vWD_nIndiceLigne, 2, false, 8);
		// Hides the default button each time parameters are declared, so it is not offered to the
		// user at first. This relies on creerChamps having already created the button.
		mWD_Btn_Par_defaut.setVisible(false);
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
		// Only constructs the controls; naming, layout and registration happen later in
		// initialiserObjet, which would hit null fields if this had not run first.
		mWD_GR_BOUTONS = new WDGroupe();
		mWD_Btn_Renommer = new GWDBtn_Renommer();
		mWD_Btn_Supprimer = new GWDBtn_Supprimer();
		mWD_Btn_Dupliquer = new GWDBtn_Dupliquer();
		mWD_Btn_Par_defaut = new GWDBtn_Par_defaut();
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setQuid(2811624654682304166L);
		super.setChecksum("924241248");
		super.setNom("Fi_LigneSelectionBase");
		super.setMenuContextuelSysteme();
		super.setNote("");
		// 300 by 70 fits the four 144 by 35 buttons. Two columns at x 0 and 146 give 146 + 144 =
		// 290 pixels of width, and two rows at y 0 and 35 give 70 of height.
		super.setTailleInitiale(300, 70);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		// Called before the controls are added; for the window itself this override is empty.
		activerEcoute();
		// The group is named and added before any button, since each button attaches to it in its
		// own initialiserObjet.
		mWD_GR_BOUTONS.init("GR_BOUTONS");
		ajouter("GR_BOUTONS", mWD_GR_BOUTONS);
		mWD_Btn_Renommer.initialiserObjet();
		super.ajouter("Btn_Renommer", mWD_Btn_Renommer);
		mWD_Btn_Supprimer.initialiserObjet();
		super.ajouter("Btn_Supprimer", mWD_Btn_Supprimer);
		mWD_Btn_Dupliquer.initialiserObjet();
		super.ajouter("Btn_Dupliquer", mWD_Btn_Dupliquer);
		mWD_Btn_Par_defaut.initialiserObjet();
		super.ajouter("Btn_Par_defaut", mWD_Btn_Par_defaut);
		// Closes initialisation once all five controls are registered under their names.
		super.terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	/**
	 * Button that renames the selected base's directory under the database root and updates that
	 * base's record in the bases file.
	 */
	class GWDBtn_Renommer extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Ties the button to the enclosing internal window instance and to the shared group
			// before its other properties are set.
			super.setFenetreInterne(GWDFIFi_LigneSelectionBase.this.getWDFenetreInterneThis());
			super.setGroupe(mWD_GR_BOUTONS);
			super.setQuid(2811624766351675923L);
			super.setChecksum("924450567");
			super.setNom("Btn_Renommer");
			super.setType(4);
			super.setLibelle("Renommer");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Top left cell of the 2 by 2 grid: Supprimer sits at 146,0, Dupliquer at 0,35 and
			// Par_defaut at 146,35.
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(144, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\repertoirestylo.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.00d, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.00d, 0));
			super.setStyleLibelleEnfonce(0,  creerPolice_GEN("Verdana", -11.00d, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			
			WDObjet vWD_sBase = new WDChaineU();
			WDObjet vWD_sNouveauNom = new WDChaineU();
			vWD_sBase.setValeur( "" );
			vWD_sNouveauNom.setValeur( "" );
			// Refuses when the zone holds exactly one row, showing the message that a database is
			// needed; with two or more rows the rename goes ahead.
			if (GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.getOccurrence().opEgal(1) != false) {
				// Une base de données est nécessaire !
				WDAPIDialogue.info("Une base de données est nécessaire !", new String[] {"Opération annulée"});
			} else {
				// Takes the base name from the Lib_Base column of row nIndiceLigne. This name is
				// also the directory name under vWD_sRacineBDD.
				vWD_sBase.setValeur( GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.get(vWD_nIndiceLigne).get("Lib_Base") );
				// The base currently in use, held in GWDPSyroRel.vWD_sRepBDD, cannot be renamed;
				// the test compares it with the directory name.
				if (vWD_sBase.opEgal(GWDPSyroRel.vWD_sRepBDD) != false) {
					// La base : 
					// ne peut être renommée car elle est en cours d'utilisation !
					WDAPIDialogue.erreur(new WDChaineU( "La base : " ).opPlus(GWDPSyroRel.vWD_sRepBDD).opPlus(" ne peut être renommée car elle est en cours d'utilisation !").getString(), new String[] {"Opération annulée"});
				} else {
					// Saisie du nouveau nom de base à renommer
					WDObjet reponse = WDAPIDialogue.saisie(1, vWD_sNouveauNom);
					// Answer 1 accepts the input and, if the name is non-empty, strips special
					// characters through fWD_supprime_Caracteres_Speciaux. Answer 2 cancels the
					// whole operation, and any other answer continues with the name as typed.
					if (reponse.opEgal(1)) {
						if (vWD_sNouveauNom.opDiff("") != false) {
							vWD_sNouveauNom.setValeur( GWDCPImport_Export.fWD_supprime_Caracteres_Speciaux(vWD_sNouveauNom) );
						}
					} else if (reponse.opEgal(2)) {
						return;
					}
					 // Contrôle si le répertoire est déjà existant
					if (WDAPIFichier.fRepertoireExiste(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).getString()).getBoolean() != false) {
						// la base 
						// existe déjà dans le répertoire d'installation de SyroRel
						WDAPIDialogue.info( new WDChaineU( "la base  " ).opPlus(vWD_sNouveauNom).opPlus(" existe déjà dans le répertoire d'installation de SyroRel").getString(), new String[] {"Opération annulée"} );
					} else {
						// completeRep ends the root with a separator, so a root R and names A and
						// B rename R\A to R\B.
						if (WDAPIFichier.fRenomme(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sBase).getString(), WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).getString()).getBoolean() != false) {
							
							// The record whose repertoire item equals the old name is looked up
							// and rewritten with the new name only after the directory rename has
							// succeeded. If no record matches, the file is left unchanged.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"), WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"), vWD_sBase);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean() != false) {
								(WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire")).setValeur( vWD_sNouveauNom );
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bases"));
							}
						} else {
							 // Erreur
							
							WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
						}
						// Rebuilds the list through the selection window after either outcome of
						// the rename attempt.
						GWDPSyroRel.ms_Project.getFen_Selection_Base().fWD_rempli_Liste_Bases();
					}
				}
			}
		}
		/**
		 * Subscribes the button to click events so clicSurBoutonGauche receives clicks;
		 * initialiserObjet calls this before terminerInitialisation.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that removes the selected base's record from the bases file and, after a second
	 * confirmation, its directory.
	 */
	class GWDBtn_Supprimer extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFi_LigneSelectionBase.this.getWDFenetreInterneThis());
			super.setGroupe(mWD_GR_BOUTONS);
			super.setQuid(2811627132883664170L);
			super.setChecksum("929459269");
			super.setNom("Btn_Supprimer");
			super.setType(4);
			super.setLibelle("Supprimer");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(146, 0);
			super.setTailleInitiale(144, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\croixrouge.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.00d, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.00d, 0));
			super.setStyleLibelleEnfonce(0,  creerPolice_GEN("Verdana", -11.00d, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vWD_sBase = new WDChaineU();
			
			 // Teste s'il y a des bases de données
			
			vWD_sBase.setValeur( "" );
			// Same single-row guard as Renommer, but here the rows are counted with
			// tableOccurrence on the zone instead of getOccurrence.
			if (WDAPITable.tableOccurrence(GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases).opEgal(1) != false) {
				// Une base de données est nécessaire !
				WDAPIDialogue.info("Une base de données est nécessaire !", new String[] {"Suppression annulée"});
			} else {
				vWD_sBase.setValeur( GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.get(vWD_nIndiceLigne).get("Lib_Base") );
				// The base in use cannot be deleted; this is checked before any confirmation is
				// shown.
				if (vWD_sBase.opEgal(GWDPSyroRel.vWD_sRepBDD) != false) {
					// La base : 
					// ne peut être supprimée car elle est en cours d'utilisation !
					WDAPIDialogue.erreur(new WDChaineU( "La base : " ).opPlus(GWDPSyroRel.vWD_sRepBDD).opPlus(" ne peut être supprimée car elle est en cours d'utilisation !").getString(), new String[] {"Suppression annulée"});
				} else {
					// Confirme la suppression
					WDObjet reponse = WDAPIDialogue.dialogue(2, new String[] {vWD_sBase.getString()});
					// Answer 2 to the first confirmation cancels; any other answer goes on to
					// delete the record.
					if (reponse.opEgal(1)) {
					} else if (reponse.opEgal(2)) {
						return;
					}
					// The record is removed before the directory question, so answering no below
					// keeps the files on disk while the base no longer has a record in bases.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"), WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"), vWD_sBase);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean() != false) {
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("bases"));
					}
					 // Confirme la suppression du répertoire
					reponse = WDAPIDialogue.dialogue(3, new String[] {vWD_sBase.getString()});
					// Only answer 1 to the second question deletes the directory, root plus base
					// name; 9 is passed as the option of fRepSupprime.
					if (reponse.opEgal(1)) {
						WDAPIFichier.fRepSupprime(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sBase).getString(), 9);
					} else if (reponse.opEgal(2)) {
					}
					// Réinitialise la liste
					GWDPSyroRel.ms_Project.getFen_Selection_Base().fWD_rempli_Liste_Bases();
				}
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that copies every file of the selected base into a new directory and records it in
	 * bases. It can also drop the Fiches and Fiches_RS data from the copy.
	 */
	class GWDBtn_Dupliquer extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFi_LigneSelectionBase.this.getWDFenetreInterneThis());
			super.setGroupe(mWD_GR_BOUTONS);
			super.setQuid(2811631436535219245L);
			super.setChecksum("1023784754");
			super.setNom("Btn_Dupliquer");
			super.setType(4);
			super.setLibelle("Dupliquer");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 35);
			super.setTailleInitiale(144, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\flechedouble.png?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.00d, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.00d, 0));
			super.setStyleLibelleEnfonce(0,  creerPolice_GEN("Verdana", -11.00d, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			final WDObjet vWD_sBase = new WDChaineU();
			WDObjet vWD_sNouveauNom = new WDChaineU();
			WDObjet vWD_sListe = new WDChaineU();
			WDObjet vWD_nTotal = new WDEntier();
			WDObjet vWD_nCompteur = new WDEntier();
			WDObjet vWD_bOK = new WDBooleen();
			
			vWD_sBase.setValeur( "" );
			vWD_sNouveauNom.setValeur( "" );
			vWD_sListe.setValeur( "" );
			// Computed while the list is still empty: no line break is found, giving 0, and adding
			// 1 makes 1.
			vWD_nTotal.setValeur( WDAPIChaine.chaineOccurrence(vWD_sListe, new WDChaineU("\r\n")).opPlus(1) );
			vWD_nCompteur.setValeur( 0 );
			vWD_bOK.setValeur( true );
			
			// No single-row or in-use check comes before duplication; the source name is read
			// directly from row nIndiceLigne.
			vWD_sBase.setValeur( GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.get(vWD_nIndiceLigne).get("Lib_Base") );
			// Lists the files of the source directory as one string with a path per CR LF
			// separated line, which the loop below splits. The 2 is the listing option.
			vWD_sListe.setValeur( WDAPIFichier.fListeFichier(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(WDAPIChaine.completeRep(vWD_sBase.getString())).opPlus("*.*").getString(), new WDEntier(2)) );
			// Demande le nom de la base à dupliquer
			WDObjet reponse = WDAPIDialogue.saisie(4, vWD_sNouveauNom);
			// Same answer handling as the rename input: 1 keeps and cleans the name, and 2 returns
			// before anything is created.
			if (reponse.opEgal(1)) {
				if (vWD_sNouveauNom.opDiff("") != false) {
					// Supprime les caractères spéciaux
					vWD_sNouveauNom.setValeur( GWDCPImport_Export.fWD_supprime_Caracteres_Speciaux(vWD_sNouveauNom) );
				}
			}
			else if (reponse.opEgal(2)) {
				return;
			}
			
			// An existing target directory stops the duplication with a message before anything is
			// created.
			if (WDAPIFichier.fRepertoireExiste(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).getString()).getBoolean() != false) {
				// la base 
				// existe déjà dans le répertoire d'installation de SyroRel
				WDAPIDialogue.info( new WDChaineU( "la base  " ).opPlus(vWD_sNouveauNom).opPlus(" existe déjà dans le répertoire d'installation de SyroRel").getString(), new String[] {"Opération annulée"} );
			} else {
				// Creates the empty target directory first, so each fCopieFichier call below has a
				// destination. Then it shows the network hourglass, the selection window's waiting
				// label and a toast while copying.
				WDAPIFichier.fRepCree(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).getString());
				WDAPISablierReseau.sablierReseau(true);
				  GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_LibPatience.setVisible( true );
				// Duplication en cours ...
				WDAPIToast.toastAffiche("Duplication en cours ....", 1);
				{
					// The traversal handle is declared outside try so the finally block can end it
					// on every exit, including the return after a failed copy.
					IWDParcours parcours = null;
					try {
						WDObjet vWD_sCheminTemp = new WDChaineU();
						// Walks vWD_sListe one CR LF separated segment at a time, exposing each
						// segment through getVariableParcours; the 2 is the traversal option.
						parcours = WDParcoursSousChaine.pourTout(vWD_sCheminTemp, null, null, vWD_sListe, "\r\n", 2);
						while (parcours.testParcours()) {
							// Counts entries and calls multitache(-1) between files so the
							// framework can process pending events during a long copy.
							vWD_nCompteur.opInc();
							WDAPIVM.multitache(-1);
							// A failed copy hides the waiting label, shows the last error text and
							// returns. The target directory and any files already copied stay in
							// place, and no bases record is added.
							if (WDAPIFichier.fCopieFichier(parcours.getVariableParcours().getString(), WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).getString()).opEgal(false) != false) {
								 // Erreur
								  GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_LibPatience.setVisible( false );
								WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
								return;
							}
						}
					}
					finally {
						if (parcours != null) {
							parcours.finParcours();
						}
					}
				}
				// Reached only when every listed file has been copied; clears the hourglass and
				// the label before the record step.
				WDAPISablierReseau.sablierReseau(false);
				  GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_LibPatience.setVisible( false );
				
				 // Enregistre le répertoire de base
				
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bases"), WDAPIHF.getRubriqueSansCasseNiAccent("repertoire"), vWD_sNouveauNom);
				// Adds a record only when none already has repertoire equal to the new name: hRaz
				// resets the buffer, the item is set, then hAjoute writes the record.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bases")).getBoolean() == false) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("bases"));
					(WDAPIHF.getFichierSansCasseNiAccent("bases").getRubriqueSansCasseNiAccent("repertoire")).setValeur( vWD_sNouveauNom );
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bases"));
				}
				// Demande s'il faut supprimer les fiches de la base dupliquée
				
				reponse = WDAPIDialogue.dialogue(5);
				if (reponse.opEgal(1)) {
					// Supprime les fichiers Fiches_RS et Fiches
					WDAPIFichier.fSupprime(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches_RS.FIC").getString());
					WDAPIFichier.fSupprime(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches_RS.mmo").getString());
					WDAPIFichier.fSupprime(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches_RS.ndx").getString());
					WDAPIFichier.fSupprime(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches.FIC").getString());
					WDAPIFichier.fSupprime(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches.mmo").getString());
					WDAPIFichier.fSupprime(WDAPIChaine.completeRep((GWDPSyroRel.vWD_sRacineBDD).getString()).opPlus(vWD_sNouveauNom).opPlus("\\Fiches.ndx").getString());
				} else if (reponse.opEgal(2)) {
				}
				// Duplication terminée
				WDAPIDialogue.info("Duplication terminée");
				// Réinitialise la liste
				GWDPSyroRel.ms_Project.getFen_Selection_Base().fWD_rempli_Liste_Bases();
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that toggles the default flag of the selected row and, when turning the flag on,
	 * clears it on rows with other names.
	 */
	class GWDBtn_Par_defaut extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFi_LigneSelectionBase.this.getWDFenetreInterneThis());
			super.setGroupe(mWD_GR_BOUTONS);
			super.setQuid(2811678076026123891L);
			super.setChecksum("1464832995");
			super.setNom("Btn_Par_defaut");
			super.setType(4);
			super.setLibelle("Par défaut");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(146, 35);
			super.setTailleInitiale(144, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\Elegant_Pict_ok_16_5.gif?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.00d, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.00d, 0));
			super.setStyleLibelleEnfonce(0,  creerPolice_GEN("Verdana", -11.00d, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			
			WDObjet vWD_sRep = new WDChaineU();
			WDObjet vWD_nTotal = new WDEntier();
			
			// The selected name and the row count are read first; the loop below compares each row
			// against this name and runs up to this count.
			vWD_sRep.setValeur( GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.get(vWD_nIndiceLigne).get("Lib_Base") );
			vWD_nTotal.setValeur( GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.getOccurrence() );
			( GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.get(vWD_nIndiceLigne).get("Int_Defaut") ).setValeur( !(GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.get(vWD_nIndiceLigne).get("Int_Defaut")).getBoolean() );
			// Int_Defaut of the row has just been flipped. The other rows are updated only when
			// the flag is now true, so turning the default off leaves every other row as it was.
			if ((GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.get(vWD_nIndiceLigne).get("Int_Defaut")).getBoolean() != false) {
				 // Actualiser les autres lignes
				final WDObjet vWD_nCompteur = new WDEntier(1);
				// Rows run from 1 to the count inclusive. For example, with rows A, B and C and B
				// clicked while off, B becomes true, then the loop sets A false, B true and C
				// false. Every row whose Lib_Base passes opEgalSouple against the selected name is
				// set true.
				for ( ; vWD_nCompteur.opInfEgal(vWD_nTotal); vWD_nCompteur.opInc()) {
					if ((GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.get(vWD_nCompteur).get("Lib_Base")).opEgalSouple(vWD_sRep) != false) {
						( GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.get(vWD_nCompteur).get("Int_Defaut") ).setValeur( true );
					} else {
						( GWDPSyroRel.ms_Project.getFen_Selection_Base().mWD_ZRBases.get(vWD_nCompteur).get("Int_Defaut") ).setValeur( false );
					}
				}
			}
		}
		/**
		 * Same click subscription as the other buttons; without it this handler would not receive
		 * clicks.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

}
