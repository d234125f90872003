/*
 * Runs the startup and login window: nested classes each configure one control, creerChamps builds
 * them, and initialiserObjet initialises each one and registers it with the window. init then
 * picks the plan to show. If the parametre file has no record, plan 2 asks for a mode, a user name
 * or agreement number and a password twice, and in mode 1 Valider1 can move on to plan 3 for name
 * and department before saving personnes and parametre rows. Otherwise plan 1 is a login, with a
 * three-try limit kept in the window global nEssai, or an automatic launch after a pause the user
 * can cancel. Every successful path ends in fWD_valide_Ecran, which opens the main window chosen
 * by the saved mode_utilisation.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPISablierReseau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

// Définition de la fenêtre Frm_Splash
public class GWDFFrm_Splash extends WDFenetre
{
	/**
	 * Title label on plan 0. Like every control class here, its initialiserObjet must run after
	 * the outer creerChamps has built the group fields, and it ends with activerEcoute and then
	 * terminerInitialisation.
	 */
	class GWDLib_Titre extends WDLibelle
	{
		// Constructeur du champ Lib_Titre
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Binds the control to the enclosing window instance through the outer this. Every
			// control class sets this first, right after the base initialisation.
			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setQuid(2490291642473640278L);
			super.setChecksum("592658876");
			super.setNom("Lib_Titre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Bienvenue dans SyroRel");
			super.setNote("");
			super.setEtatInitial(0);
			// Position (2, 0) and size 316 by 29 put the title at the top of the window. The
			// version label starts at y 29, exactly where this one ends.
			super.setPositionInitiale(2, 0);
			super.setTailleInitiale(316, 29);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9, 1000, 1000, 1000, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1,
					1));

			// activerEcoute is empty in this class, so no listener is attached and the label
			// reacts to no event.
			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Version label, left blank here. init fills it with "Version : " followed by the version
	 * string from GWDCPVariables.
	 */
	class GWDLib_Version extends WDLibelle
	{
		// Constructeur du champ Lib_Version
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setQuid(2490292376914726620L);
			super.setChecksum("594337773");
			super.setNom("Lib_Version");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			// The label ends at y 29 + 15 = 44, just above the logo at y 47.
			super.setPositionInitiale(2, 29);
			super.setTailleInitiale(316, 15);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000, 1000, 1000, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1,
					1));

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Logo image. Its left click hands a fixed web address to the application associated with it.
	 */
	class GWDImg_Logo extends WDChampImage
	{
		// Constructeur du champ Img_Logo
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setQuid(2490292600253536899L);
			super.setChecksum("594850992");
			super.setNom("Img_Logo");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// At x 48 with width 224: 48 + 224 + 48 = 320, so the image is centred across the
			// 320-wide window.
			super.setPositionInitiale(48, 47);
			super.setTailleInitiale(224, 173);
			super.setValeurInitiale("d:\\forum\\VersionClientMobile\\Logo_RS1.jpg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setTransparence(1);
			super.setParamImage(3, 0, false, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 10, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0, 0, -1, 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			// Registers the click listener. Without it, the clicSurBoutonGauche override below is
			// never called.
			super.activerEcouteurClic();
		}


		// Début de la description de l'événement ' Clic sur bouton gauche'
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the address is passed to lanceAppliAssociee.
			super.clicSurBoutonGauche();

			WDAPIDiversSTD.lanceAppliAssociee("http://www.site-exemple.example/");

		}

		// Fin de la description de l'événement ' Clic sur bouton gauche'

	}

	/**
	 * Heading label for plans 1 and 2, placed in GP_IDENTITE. init and the Sel_Mode handler
	 * replace its text at run time, so it prompts for either a user name or an agreement number.
	 */
	class GWDLibelle1 extends WDLibelle
	{
		// Constructeur du champ Libellé1
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			// Because the label belongs to GP_IDENTITE, init and Sel_Mode also hide, show or
			// change its state when they act on that group.
			super.setGroupe(mWD_GP_IDENTITE);
			super.setQuid(2490292759168281094L);
			super.setChecksum("595802992");
			super.setNom("Libellé1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Identification");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 226);
			super.setTailleInitiale(316, 31);
			// Listed on plans 1 and 2, so the same label serves the login plan and the
			// first-launch plan.
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1,
					1));

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * User-name field shared by plans 1 and 2. Its value is the key searched in the code item of
	 * personnes and is written to the pseudo item of parametre.
	 */
	class GWDSai_Utilisateur extends WDChampSaisieSimple
	{
		// Constructeur du champ Sai_Utilisateur
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_IDENTITE);
			// The label area is 134 wide and the input starts at x 134 with width 133. 134 + 133 =
			// 267, the width given to the whole control below.
			super.setRectLibelle(0, 2, 134, 26);
			super.setRectCompPrincipal(134, 2, 133, 26);
			super.setQuid(2490292759168412181L);
			super.setChecksum("595933623");
			super.setNom("Sai_Utilisateur");
			super.setType(20001);
			super.setLibelle("Utilisateur :");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The offsets add up to (9, 259).
			super.setPositionInitiale(5 + 4, 255 + 4);
			super.setTailleInitiale(267, 30);
			super.setValeurInitiale("");
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(5);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), 4);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8", new int [] { 1, 4, 1, 2, 4, 2, 1, 4, 1 }, new int [] { 8, 8, 8, 8 }, -1, 1, 5));
			super.setStyleSaisie(197379, creerPolice_GEN("Arial", -8.0, 0));

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			// The focus listener is what lets the sortieChamp override below run when the user
			// leaves the field.
			super.activerEcouteurFocus();
		}


		// Début de la description de l'événement 'Sortie de champ'
		public void sortieChamp()
		{
			// After the base exit handling, the entry is treated as an agreement number only when
			// Int_Agree is checked and Sel_Mode holds 1. In that case the code item of personnes
			// is searched with this field's value.
			super.sortieChamp();
			
			// Both operands of the non-short-circuit & are evaluated. Both are plain reads here,
			// so the result is the same as with &&.
			if (	mWD_Int_Agree.getBoolean() & mWD_Sel_Mode.opEgal(1) ) {
				// Recherche du code saisi dans le fichier des personnes
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnes"),WDAPIHF.getRubriqueSansCasseNiAccent("code"), this);
				// The value is rewritten by GWDCPConducteurs.fWD_formate_NumAgrement only when the
				// search misses, so a code already in personnes stays exactly as typed.
				if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnes")).getBoolean()) {
					setValeur(GWDCPConducteurs.fWD_formate_NumAgrement(this) );
					// A formatted result of "00000" only shows an information message. Nothing in
					// this handler keeps the focus in the field afterwards.
					if ( opEgal("00000") ) {
						WDAPIDialogue.info("Votre numéro d'agrément n'est pas valide, veuillez contacter votre délégué ou le secrétariat pour demander votre numéro d'agrément");
					}
				}
			}

		}

		// Fin de la description de l'événement 'Sortie de champ'

	}

	/**
	 * Password field for plans 1 and 2. Valider compares it with the password in parametre,
	 * Valider1 compares it with Confirmation and stores it, and init may prefill it when
	 * memorise_password is set.
	 */
	class GWDSaiPassWord extends WDChampSaisieSimple
	{
		// Constructeur du champ SaiPassWord
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_IDENTITE);
			super.setRectLibelle(0, 2, 134, 26);
			super.setRectCompPrincipal(134, 2, 133, 26);
			super.setQuid(2490292759168543285L);
			super.setChecksum("596064814");
			super.setNom("SaiPassWord");
			super.setType(20001);
			super.setLibelle("Mot de passe :");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(20);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The offsets give (9, 287), 28 pixels below the user field.
			super.setPositionInitiale(5 + 4, 283 + 4);
			super.setTailleInitiale(267, 30);
			super.setValeurInitiale("");
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			// Masked entry, as in Confirmation. Sai_Utilisateur passes false instead.
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), 4);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8", new int [] { 1, 4, 1, 2, 4, 2, 1, 4, 1 }, new int [] { 8, 8, 8, 8 }, -1, 1, 5));
			super.setStyleSaisie(197379, creerPolice_GEN("Arial", -8.0, 0));

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Static credit label on plan 1 only, near the bottom of the login area.
	 */
	class GWDLibelle2 extends WDLibelle
	{
		// Constructeur du champ Libellé2
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setQuid(2490292759168936532L);
			super.setChecksum("596458430");
			super.setNom("Libellé2");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Réalisé par Jean Exemple");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 346);
			super.setTailleInitiale(316, 18);
			super.setPlan(1);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 1), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1,
					1));

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Login button of plan 1, part of GP_IDENTITE.
	 */
	class GWDValider extends WDBouton
	{
		// Constructeur du champ Valider
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_IDENTITE);
			super.setQuid(2490363419991570771L);
			super.setChecksum("617155785");
			super.setNom("Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At (144, 317), on the same row as Annuler1 at (11, 317). With both 132 wide, the gap
			// is 144 - 11 - 132 = 1.
			super.setPositionInitiale(144, 317);
			super.setTailleInitiale(132, 30);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("d:\\forum\\VersionClientMobile\\Elegant_Pict_ok_16_5.gif?E5", 0, 1);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
			super.setImageFond9Images(new int [] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("d:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			// The click listener is required for the handler below to run.
			super.activerEcouteurClic();
		}


		// Début de la description de l'événement 'Clic sur bouton gauche'
		public void clicSurBoutonGauche()
		{
			// bValide starts false and becomes true by one of two rules. For a record already read
			// from parametre, pseudo must match the user field through opEgalSouple and password
			// must match through the strict opEgal. For a new record, any non-empty user name
			// passes.
			super.clicSurBoutonGauche();
			
			WDObjet vWD_bValide=new WDBooleen();
			// Counts every click, successful or not. nEssai is only usable once declarerGlobale
			// has replaced the unallocated reference with an integer.
			vWD_nEssai .opInc() ;
			vWD_bValide .setValeur(false) ;
			// When getNouvelEnregistrement is false, the parametre buffer holds an existing
			// record, so the typed credentials are checked against it.
			if ( WDAPIHF.getFichierSansCasseNiAccent("parametre").getNouvelEnregistrement().opEgal(false) ) {
				if ( WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("pseudo").opEgalSouple(mWD_Sai_Utilisateur) & WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("password").opEgal(mWD_SaiPassWord) ) {
					vWD_bValide .setValeur(true) ;
				}
			} else {
				// On a new record the password plays no part in this test. Only an empty user name
				// fails.
				if ( mWD_Sai_Utilisateur.opDiff("") ) {
					vWD_bValide .setValeur(true) ;
				}
			}


			//Si le mot de passe est identique alors on autorise
			if ( vWD_bValide.getBoolean() ) {
				//on efface le clavier virtuel
				WDAPIDivers.clavierVisible(false);
				//Si c'est le premier lancement, on ajoute le pseudo et le password dans la table
				if ( WDAPIHF.getFichierSansCasseNiAccent("parametre").getNouvelEnregistrement().opEgal(true) ) {
					// First run: clear the personnes buffer, set its code to the user name and let
					// GWDCPTrigger.fWD_zAjoute add it. Then put the pseudo and password in the
					// parametre buffer and add that record.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnes"));
					WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("code").setValeur(mWD_Sai_Utilisateur);
					GWDCPTrigger.fWD_zAjoute(new WDChaineU("Personnes"));
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("pseudo").setValeur(mWD_Sai_Utilisateur);
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("password").setValeur(mWD_SaiPassWord);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
				}
				//on sauvegarde le choix
				WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("memorise_password").setValeur(mWD_Mem_Password);
				// On a first run, hModifie follows the hAjoute above, so the record just added
				// gets memorise_password. On later runs it updates the record read at startup.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
				// Opens the main window chosen from mode_utilisation; see fWD_valide_Ecran.
				fWD_valide_Ecran();
			}
			else {
				// Dans tous les autres cas c'est une erreur
				WDAPIDialogue.erreur("Mot de passe incorrect");
				// Clearing the password and giving it the focus lets the user retype it directly.
				mWD_SaiPassWord.setValeur("");
				WDAPIDivers.donneFocus(mWD_SaiPassWord);
			}
			//Au bout de 3 essais, on quitte
			if ( !vWD_bValide.getBoolean() & vWD_nEssai.opEgal(3) ) {
				// nEssai starts at 0, and three failed clicks take it to 1, 2, then 3, which ends
				// the program. Two failures followed by a success also reach 3, but bValide is
				// then true, so the program keeps running.
				WDAPIVM.finProgramme();
			}
		}

		// Fin de la description de l'événement 'Clic sur bouton gauche'

	}

	/**
	 * Cancel button of plan 1. What a click does depends on bTempoLancementEnCours.
	 */
	class GWDAnnuler1 extends WDBouton
	{
		// Constructeur du champ Annuler1
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_IDENTITE);
			super.setQuid(2490363480129646277L);
			super.setChecksum("625689161");
			super.setNom("Annuler1");
			super.setType(4);
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The offsets give (11, 317), level with Valider.
			super.setPositionInitiale(5 + 6, 255 + 62);
			super.setTailleInitiale(132, 30);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("d:\\forum\\VersionClientMobile\\cancel.gif?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
			super.setImageFond9Images(new int [] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("d:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		// Début de la description de l'événement 'Clic sur bouton gauche'
		public void clicSurBoutonGauche()
		{
			// While init's timed pause is running (flag true), a click cancels the automatic
			// launch instead of quitting. The emptied SaiPassWord is what init tests after the
			// pause, and memorise_password is switched off so the next start does not relaunch
			// automatically.
			super.clicSurBoutonGauche();
			
			//on désactive le fait de se souvenir du password
			if ( vWD_bTempoLancementEnCours.getBoolean() ) {
				// empeche validation
				mWD_SaiPassWord.setValeur("");
				// The cleared choice is written to parametre only when the buffer holds an
				// existing record. A new record has nothing to modify.
				mWD_Mem_Password.setValeur(false);
				if ( WDAPIHF.getFichierSansCasseNiAccent("parametre").getNouvelEnregistrement().opEgal(false) ) {
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("memorise_password").setValeur(mWD_Mem_Password);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
				}
			}
			else {
				// Outside the pause, the button ends the program.
				WDAPIVM.finProgramme();
			}

		}

		// Fin de la description de l'événement 'Clic sur bouton gauche'

	}

	/**
	 * Switch tied to the memorise_password item of parametre. init loads it, and Valider and
	 * Annuler1 save it.
	 */
	class GWDMem_Password extends WDInterrupteur
	{
		// Constructeur du champ Mem_Password
		
		class GWDMem_Password_Option_0 extends WDCaseACocher
		{
			// Constructeur du champ Option
			
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setLibelle("");
				super.setHauteurOption(0);
				super.setStyleLibelleOption(0, GWDMem_Password.this.creerPolice_GEN("Verdana", -8.0, 0));

				super.terminerInitialisation();
			}

		}
		/**
		 * Built together with the switch because it is a field initialiser. It is attached to the
		 * switch only later, in initialiserSousObjets.
		 */
		public GWDMem_Password_Option_0 mWD_Mem_Password_Option_0=new GWDMem_Password_Option_0();
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_IDENTITE);
			super.setRectCompPrincipal(0, 0, 37, 42);
			super.setQuid(2493701039193168063L);
			super.setChecksum("733809033");
			super.setNom("Mem_Password");
			super.setType(5);
			super.setLibelle("Interrupteur");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The offsets give (280, 289), to the right of the password field, which ends at 9 +
			// 267 = 276.
			super.setPositionInitiale(1 + 279, 4 + 285);
			super.setTailleInitiale(37, 42);
			super.setValeurInitiale("0");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false, 1, true, true, false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Verdana", -8.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
			super.setParamAnimationChamp(18, 19, 300);
			super.setParamAnimationChamp(19, 20, 300);
			super.setImageCoche("d:\\forum\\VersionClientMobile\\Elegant_CBox.gif?E12_A6_Radio", 6);

			activerEcoute();
			// The option is attached after the listeners and before terminerInitialisation.
			// Int_Agree and Sel_Mode follow the same order.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Initialisation des cases à cocher
			
			super.ajouterOption(mWD_Mem_Password_Option_0);
			// positionnerOptions runs after every option has been added, so it lays out the
			// complete set.
			positionnerOptions();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Password confirmation, shown on plan 2 only. Valider1 refuses to continue while it differs
	 * from SaiPassWord.
	 */
	class GWDConfirmation extends WDChampSaisieSimple
	{
		// Constructeur du champ Confirmation
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_IDENTITE);
			super.setRectLibelle(0, 2, 134, 26);
			super.setRectCompPrincipal(134, 2, 133, 26);
			super.setQuid(2812103466219258178L);
			super.setChecksum("917200477");
			super.setNom("Confirmation");
			super.setType(20001);
			super.setLibelle("Confirmation :");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(20);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The offsets give (9, 319), below the password field on plan 2.
			super.setPositionInitiale(5 + 4, 311 + 8);
			super.setTailleInitiale(267, 30);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(6);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), 4);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8", new int [] { 1, 4, 1, 2, 4, 2, 1, 4, 1 }, new int [] { 8, 8, 8, 8 }, -1, 1, 5));
			super.setStyleSaisie(197379, creerPolice_GEN("Arial", -8.0, 0));

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Last-name field on plan 3, in GP_RS. Valider1 requires it in mode 1 and copies it into the
	 * nom item of personnes when it adds a new code.
	 */
	class GWDNom extends WDChampSaisieSimple
	{
		// Constructeur du champ Nom
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_RS);
			// 62 + 242 = 304, the width given to the whole control.
			super.setRectLibelle(0, 2, 62, 26);
			super.setRectCompPrincipal(62, 2, 242, 26);
			super.setQuid(2812106343860009617L);
			super.setChecksum("929864179");
			super.setNom("Nom");
			super.setType(20001);
			super.setLibelle("Nom");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(50);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 235);
			super.setTailleInitiale(304, 30);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(7);
			super.setModeAscenseur(2, 2);
			// Unlike the login fields, Nom and Prenom turn on automatic clearing and selection on
			// display.
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), 4);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8", new int [] { 1, 4, 1, 2, 4, 2, 1, 4, 1 }, new int [] { 8, 8, 8, 8 }, -1, 1, 5));
			super.setStyleSaisie(197379, creerPolice_GEN("Arial", -8.0, 0));

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * First-name field with the same layout as Nom, one row lower (y 267 against 235). Valider1
	 * stores it in the prenom item of personnes.
	 */
	class GWDPrenom extends WDChampSaisieSimple
	{
		// Constructeur du champ Prenom
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_RS);
			super.setRectLibelle(0, 2, 62, 26);
			super.setRectCompPrincipal(62, 2, 242, 26);
			super.setQuid(2812106524249268123L);
			super.setChecksum("930496295");
			super.setNom("Prenom");
			super.setType(20001);
			super.setLibelle("Prénom");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(50);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 267);
			super.setTailleInitiale(304, 30);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(8);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), 4);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8", new int [] { 1, 4, 1, 2, 4, 2, 1, 4, 1 }, new int [] { 8, 8, 8, 8 }, -1, 1, 5));
			super.setStyleSaisie(197379, creerPolice_GEN("Arial", -8.0, 0));

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Prompt label on plan 3, at y 300, just above the department combo at y 331.
	 */
	class GWDLibelle3 extends WDLibelle
	{
		// Constructeur du champ Libellé3
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_RS);
			super.setQuid(2812106940864862945L);
			super.setChecksum("934263958");
			super.setNom("Libellé3");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Département de résidence");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 300);
			super.setTailleInitiale(316, 29);
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -11.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Agreed-driver switch on plan 3. When it is checked and Sel_Mode is 1, Sai_Utilisateur is
	 * handled as an agreement number: sortieChamp may reformat it and Valider1 requires five
	 * digits. Valider1 stores the switch in the agree item of personnes.
	 */
	class GWDInt_Agree extends WDInterrupteur
	{
		// Constructeur du champ Int_Agree
		
		class GWDInt_Agree_Option_0 extends WDCaseACocher
		{
			// Constructeur du champ Option
			
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setLibelle("Conducteur agréé");
				super.setHauteurOption(0);
				super.setStyleLibelleOption(0, GWDInt_Agree.this.creerPolice_GEN("Verdana", -11.0, 0));

				super.terminerInitialisation();
			}

		}
		/**
		 * Built when the switch is built and attached in initialiserSousObjets, as for
		 * Mem_Password.
		 */
		public GWDInt_Agree_Option_0 mWD_Int_Agree_Option_0=new GWDInt_Agree_Option_0();
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_RS);
			super.setRectCompPrincipal(0, 0, 316, 37);
			super.setQuid(2812107232927294765L);
			super.setChecksum("938920630");
			super.setNom("Int_Agree");
			super.setType(5);
			super.setLibelle("Conducteur agréé");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 363);
			super.setTailleInitiale(316, 37);
			// Starts unchecked. The Sel_Mode handler sets or clears it according to the dialogue
			// answer.
			super.setValeurInitiale("0");
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false, 1, true, true, false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
			super.setParamAnimationChamp(18, 19, 300);
			super.setParamAnimationChamp(19, 20, 300);
			super.setImageCoche("D:\\forum\\VersionClientMobile\\Gabarits\\WM\\170 Elegant\\Elegant_CBox.gif?E12_A6_Radio", 6);

			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Initialisation des cases à cocher
			
			super.ajouterOption(mWD_Int_Agree_Option_0);
			positionnerOptions();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Department combo on plan 3, placed in GP_Champ. Its rows come only from
	 * fWD_remplis_Combo_Departement.
	 */
	class GWDCombo_Departement extends WDCombo
	{
		// Constructeur du champ Combo_Departement
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_Champ);
			super.setRectCompPrincipal(0, 2, 304, 26);
			super.setNom("Combo_Departement");
			super.setType(10002);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 331);
			super.setTailleInitiale(304, 30);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			// Starts empty. Valider1 fills it when it passes the plan 2 step in mode 1.
			super.setContenuInitial("");
			// Not sorted, so rows keep the order in which fWD_remplis_Combo_Departement adds them.
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(true);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -218103808, -251658240, -1, 4, 4, 1,
					1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt.png?E5_3NP_6_6_13_14", new int [] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int [] { 14, 13, 6, 6 }, -1, 1, 5));
			super.setStyleElement(197379, -1, creerPolice_GEN("Arial", -8.0, 0), 48);
			super.setStyleSelection(16777215, 0x00C0C0C0, creerPolice_GEN("Arial", -8.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1), -1);

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			
		}

	}

	/**
	 * Cancel button on plans 2 and 3. Its click always ends the program.
	 */
	class GWDAnnuler2 extends WDBouton
	{
		// Constructeur du champ Annuler2
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_IDENTITE);
			super.setQuid(2812108229362167411L);
			super.setChecksum("941380380");
			super.setNom("Annuler2");
			super.setType(4);
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 477);
			super.setTailleInitiale(132, 30);
			super.setPlans(new int []{2,3});
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(1, 0, 1000, 500, 1000);
			super.setNumTab(10);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("d:\\forum\\VersionClientMobile\\cancel.gif?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
			super.setImageFond9Images(new int [] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("d:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		// Début de la description de l'événement 'Clic sur bouton gauche'
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			WDAPIVM.finProgramme();
		}

		// Fin de la description de l'événement 'Clic sur bouton gauche'

	}

	/**
	 * Save button for plans 2 and 3, the first-launch and details flow.
	 */
	class GWDValider1 extends WDBouton
	{
		// Constructeur du champ Valider1
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_IDENTITE);
			super.setQuid(2812108229362298498L);
			super.setChecksum("941511467");
			super.setNom("Valider1");
			super.setType(4);
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At x 5 + 181 = 186 with width 132, it ends at 318, flush with the right edge of the
			// 316-wide controls that start at x 2.
			super.setPositionInitiale(5 + 181, 477);
			super.setTailleInitiale(132, 30);
			super.setPlans(new int []{2,3});
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000);
			super.setNumTab(11);
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("d:\\forum\\VersionClientMobile\\Elegant_Pict_ok_16_5.gif?E5", 0, 1);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
			super.setImageFond9Images(new int [] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("d:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0, 1, 6);

			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		// Début de la description de l'événement 'Clic sur bouton gauche'
		public void clicSurBoutonGauche()
		{
			// Runs a chain of checks; each failure shows a message and calls repriseSaisie. On
			// plan 2 in mode 1 it may move to plan 3. After the checks it adds a personnes row for
			// an unknown code, writes pseudo, password and mode to parametre, then opens the main
			// window.
			super.clicSurBoutonGauche();
			
			//-- Variables
			
			WDObjet vWD_bDepOK=new WDBooleen();
			
			// bDepOK stays false unless the plan 3 check finds a selected department.
			vWD_bDepOK .setValeur(false) ;
			//-- Erreurs
			//-- Vérification que le nom soit complété
			if ( mWD_Sai_Utilisateur.getValeur().opEgal("") ) {
				WDAPIDialogue.erreur("Veuillez saisir votre nom d'utilisateur.");

				// On each failed check, repriseSaisie sends input back to the control it names.
				WDAPIDivers.repriseSaisie(mWD_Sai_Utilisateur);
			}
			//-- Cas particulier
			if ( mWD_Sel_Mode.opEgal(1) & mWD_Int_Agree.getBoolean() ) {
				// In agreement mode the user field must match five digits. For example "12345"
				// passes, while "1234" fails and shows the message.
				if ( WDAPIChaine.verifieExpressionReguliere(mWD_Sai_Utilisateur, "[0-9]{5,5}").opEgal(false) ) {
					WDAPIDialogue.erreur("Le numéro d'agrément contient 5 chiffres");
					WDAPIDivers.repriseSaisie(mWD_Sai_Utilisateur);
				}
			}
			//-- Vérification que les deux mots de passe soient identiques
			if ( mWD_SaiPassWord.opDiff(mWD_Confirmation) ) {
				WDAPIDialogue.erreur("Mot de passe incorrect.",new String [] {"Confirmation différente du mot de passe."});
				// For a password mismatch, input resumes on the control returned by
				// WDContexte.getMoiMeme.
				WDAPIDivers.repriseSaisie(WDContexte.getMoiMeme());
			}
			//-- En mode recherche au sang, on affiche le groupe RS
			mWD_GP_RS.setVisible(mWD_Sel_Mode.opEgal(1) );
			// Step from plan 2 to plan 3, only in mode 1. The combo is refilled and its selection
			// cleared so plan 3 starts with no department, and a code already in personnes skips
			// plan 3.
			if ( WDContexte.getMaFenetre().getPlan().opEgal(2) & mWD_Sel_Mode.opEgal(1) ) {
				fWD_remplis_Combo_Departement();
				// With no row selected, listeSelect gives a value that is not above 0, so the
				// later tests see no department until the user picks one.
				WDAPIListe.listeSelectMoins(mWD_Combo_Departement);
				//On recherche le code saisie dans le fichier des personnes
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnes"),WDAPIHF.getRubriqueSansCasseNiAccent("code"), mWD_Sai_Utilisateur);
				if ( !WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnes")).getBoolean() ) {
					//On passe au plan 3 pour saisir le nom
					WDContexte.getMaFenetre().setPlan(3);
					WDAPIDivers.repriseSaisie(mWD_Nom);
				}
			}
			// Runs on a later click, once the window is on plan 3 in mode 1. Both name fields and
			// a selected department are required.
			if ( WDContexte.getMaFenetre().getPlan().opEgal(3) && mWD_Sel_Mode.opEgal(1) ) {
				//Si le nom n'est pas rempli ou le prénom alors erreur
				if ( mWD_Nom.opEgal("") | mWD_Prenom.opEgal("") ) {
					WDAPIDialogue.info("Nom et Prénom obligatoire !");
					WDAPIDivers.repriseSaisie();
				}
				//Vérification valeur du combo
				vWD_bDepOK.setValeur(WDAPIListe.listeSelect(mWD_Combo_Departement).opSup(0)) ;
				// Example: selecting the first row, Ain, makes listeSelect return 1, and 1 > 0
				// gives true. With no selection the test fails, and the list is opened again for a
				// choice.
				if ( !vWD_bDepOK.getBoolean() ) {
					WDAPIDialogue.info("Département non valide !");
					WDAPIListe.comboOuvre(mWD_Combo_Departement);
					WDAPIDivers.repriseSaisie(mWD_Combo_Departement);
				}
			}
			//Si le pseudo n'existe pas encore alors on l'ajoute
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personnes"),WDAPIHF.getRubriqueSansCasseNiAccent("code"), mWD_Sai_Utilisateur);
			// A personnes row is added only when the code is not found, so running the setup again
			// for a known code adds no duplicate.
			if ( !WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personnes")).getBoolean() ) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("personnes"));
				WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("code").setValeur(mWD_Sai_Utilisateur.getValeur());
				WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("nom").setValeur(mWD_Nom);
				WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("prenom").setValeur(mWD_Prenom);
				// The department is written only when a row is selected. getValeurMemorisee
				// returns the value attached with gLien, for example "01" for Ain.
				if ( WDAPIListe.listeSelect(mWD_Combo_Departement).opSup(0) ) {
					WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("departement").setValeur(mWD_Combo_Departement.getValeurMemorisee());
				}
				WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("agree").setValeur(mWD_Int_Agree);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("personnes"));
			}
			//On aplique le pseudo et le password (cas changement de mdp, l'identifiant est encore le même)
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			// The first parametre record was read just before this, which gives hEnDehors below
			// its meaning. On an empty file the buffer is outside the file and the record is
			// added; otherwise the first record is modified in place.
			WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("pseudo").setValeur(mWD_Sai_Utilisateur.getValeur());
			WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("password").setValeur(mWD_SaiPassWord.getValeur());
			WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("mode_utilisation").setValeur(mWD_Sel_Mode.getValeur()); // 0 prélèvement, 1 recherche au sang
			//-- Si toutes les valeurs sont ok, on sauvegarde dans le fichier paramétrage
			if ( WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean() ) {
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			}
			else {
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			}
			fWD_valide_Ecran();
		}

		// Fin de la description de l'événement 'Clic sur bouton gauche'

	}

	/**
	 * Mode selector on plan 2. Option 0 returns "0" and option 1 returns "1": these are the values
	 * the window tests with opEgal(1) and saves in the mode_utilisation item of parametre.
	 */
	class GWDSel_Mode extends WDSelecteur
	{
		// Constructeur du champ Sel_Mode
		
		class GWDSel_Mode_Option_0 extends WDBoutonRadio
		{
			// Constructeur du champ Option
			
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setLibelle("Fiches prélèvements");
				super.setHauteurOption(0);
				super.setValeurRenvoyee(new WDChaineU("0"));
				super.setStyleLibelleOption(-201326592, GWDSel_Mode.this.creerPolice_GEN("MS Shell Dlg", -11.0, 0));

				super.terminerInitialisation();
			}

		}
		/**
		 * Option objects are built with the selector and added, in this order, in
		 * initialiserSousObjets.
		 */
		public GWDSel_Mode_Option_0 mWD_Sel_Mode_Option_0=new GWDSel_Mode_Option_0();
		
		class GWDSel_Mode_Option_1 extends WDBoutonRadio
		{
			// Constructeur du champ Option
			
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setLibelle("Fiches recherche au sang");
				super.setHauteurOption(0);
				super.setValeurRenvoyee(new WDChaineU("1"));
				super.setStyleLibelleOption(-201326592, GWDSel_Mode.this.creerPolice_GEN("MS Shell Dlg", -11.0, 0));

				super.terminerInitialisation();
			}

		}
		public GWDSel_Mode_Option_1 mWD_Sel_Mode_Option_1=new GWDSel_Mode_Option_1();
		
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFrm_Splash.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 316, 1);
			super.setRectCompPrincipal(1, 1, 314, 108);
			super.setQuid(2812469590830448322L);
			super.setChecksum("1041330083");
			super.setNom("Sel_Mode");
			super.setType(6);
			super.setLibelle("&Sélecteur Vista");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 351);
			super.setTailleInitiale(316, 110);
			// Initial value "1". On first launch, init replaces it with -1.
			super.setValeurInitiale("1");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(5, 0, 1000, 500, 500);
			super.setNumTab(12);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setParamOptions(false, 1, false, true, false);
			super.setValeurRenvoyeeParProgrammation(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -218103808, -209715200, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setParamAnimationChamp(18, 19, 300);
			super.setParamAnimationChamp(19, 20, 300);
			super.setImageCoche("", 1);

			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Initialisation des cases à cocher
			
			super.ajouterOption(mWD_Sel_Mode_Option_0);
			super.ajouterOption(mWD_Sel_Mode_Option_1);
			positionnerOptions();
		}


		public void activerEcoute()
		{
			// Registers the modification listener, which the handler below needs.
			super.activerEcouteurModification();
		}


		// Début de la description de l'événement 'Modification'
		public void modification()
		{
			// After any change, GP_IDENTITE is shown (init hides it on first launch) and input
			// resumes on Sai_Utilisateur. Mode 1 on plan 2 asks the dialogue and sets up the user
			// field to match the answer. Mode 0 always uses the user-name form. Mode 1 on another
			// plan changes only visibility and focus.
			super.modification();
			
			// On affiche le groupe d'identification
			mWD_GP_IDENTITE.setVisible(true);
			if ( opEgal(1) ) {
				if ( WDContexte.getMaFenetre().getPlan().opEgal(2)  ) {
					// On propose le N°agrément comme choix possible pour l'utilisateur
					WDObjet expSelon=WDAPIDialogue.dialogue( 25);
					if ( expSelon.opEgal(1) ) {
						// Answer 1 switches to agreement-number entry: the field is emptied,
						// relabelled and masked with GWDCPConducteurs.vWD_sMasqueAgrement, and
						// Int_Agree is checked so that sortieChamp and Valider1 apply their
						// agreement rules.
						mWD_Sai_Utilisateur.setValeur("");
						mWD_Sai_Utilisateur.setLibelle("N° d'agrément :");
						mWD_Libelle1.setValeur("Veuillez saisir votre N° d'agrément");
						mWD_Sai_Utilisateur.setMasqueSaisie(GWDCPConducteurs.vWD_sMasqueAgrement);
						mWD_Int_Agree.setValeur(true);
					} else if( expSelon.opEgal(2) ) {
						mWD_Sai_Utilisateur.setLibelle("Utilisateur :");
						// The prompt asks for a "futur" user name only while parametre still holds
						// a new record, that is before any user has been saved.
						if (WDAPIHF.getFichierSansCasseNiAccent("parametre").getNouvelEnregistrement().getBoolean()) {
							mWD_Libelle1.setValeur("Veuillez saisir votre futur nom d'utilisateur");
						} else {
							mWD_Libelle1.setValeur("Veuillez saisir votre nom d'utilisateur");
						}
						mWD_Sai_Utilisateur.setMasqueSaisie(new WDEntier(6));
						mWD_Int_Agree.setValeur(false);
					}
				}
			} else {
				if (WDAPIHF.getFichierSansCasseNiAccent("parametre").getNouvelEnregistrement().getBoolean()) {
					mWD_Libelle1.setValeur("Veuillez saisir votre futur nom d'utilisateur");
				} else {
					mWD_Libelle1.setValeur("Veuillez saisir votre nom d'utilisateur");
				}
				mWD_Sai_Utilisateur.setLibelle("Utilisateur :");
				// Same user-name setup as answer 2, applied to mode 0 whatever the plan.
				mWD_Sai_Utilisateur.setMasqueSaisie(new WDEntier(6));
				mWD_Int_Agree.setValeur(false);
			}
			WDAPIDivers.repriseSaisie(mWD_Sai_Utilisateur);
		}

		// Fin de la description de l'événement 'Modification'

	}

	/**
	 * Group fields, built in creerChamps and registered in initialiserObjet before any control.
	 * The controls pass them to setGroupe.
	 */
	public WDGroupe mWD_GP_IDENTITE;
	public WDGroupe mWD_GP_RS;
	public WDGroupe mWD_GP_DETAIL;
	public WDGroupe mWD_GP_Champ;
	/**
	 * One field per control. The event handlers of the other controls reach each control through
	 * these fields.
	 */
	public GWDLib_Titre mWD_Lib_Titre;
	public GWDLib_Version mWD_Lib_Version;
	public GWDImg_Logo mWD_Img_Logo;
	public GWDLibelle1 mWD_Libelle1;
	public GWDSai_Utilisateur mWD_Sai_Utilisateur;
	public GWDSaiPassWord mWD_SaiPassWord;
	public GWDLibelle2 mWD_Libelle2;
	public GWDValider mWD_Valider;
	public GWDAnnuler1 mWD_Annuler1;
	public GWDMem_Password mWD_Mem_Password;
	public GWDConfirmation mWD_Confirmation;
	public GWDNom mWD_Nom;
	public GWDPrenom mWD_Prenom;
	public GWDLibelle3 mWD_Libelle3;
	public GWDInt_Agree mWD_Int_Agree;
	public GWDCombo_Departement mWD_Combo_Departement;
	public GWDAnnuler2 mWD_Annuler2;
	public GWDValider1 mWD_Valider1;
	public GWDSel_Mode mWD_Sel_Mode;
	
	// Déclaration des variables globales de la fenêtre
	public WDObjet vWD_nTimer=WDVarNonAllouee.ref;
	/**
	 * nEssai counts Valider clicks. Like the other window globals, it holds WDVarNonAllouee.ref
	 * until declarerGlobale allocates it.
	 */
	public WDObjet vWD_nEssai=WDVarNonAllouee.ref;
	/**
	 * True only during init's cancellable pause. Annuler1 reads it to decide between cancelling
	 * the launch and quitting.
	 */
	public WDObjet vWD_bTempoLancementEnCours=WDVarNonAllouee.ref;
	
	/**
	 * Refills the department combo. It clears every row, then adds each display name with a code
	 * attached by gLien, so the text shown and the stored value differ. The network hourglass is
	 * on during the fill. The finally block ensures finExecProcLocale matches initExecProcLocale
	 * even if an add throws.
	 */
	public void fWD_remplis_Combo_Departement()
	{
		initExecProcLocale("Remplis_Combo_Departement");
		try{
			WDAPISablierReseau.sablierReseau(true);
			// Clearing first stops repeated calls from doubling the list, since Valider1 calls
			// this method on every plan 2 pass in mode 1.
			WDAPIListe.listeSupprimeTout(mWD_Combo_Departement);
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Ain").opPlus(WDAPIDessin.gLien("01")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Aisne").opPlus(WDAPIDessin.gLien("02")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Allier").opPlus(WDAPIDessin.gLien("03")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Alpes-de-Haute-Provence").opPlus(WDAPIDessin.gLien("04")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Hautes-Alpes").opPlus(WDAPIDessin.gLien("05")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Alpes-Maritimes").opPlus(WDAPIDessin.gLien("06")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Ardèche").opPlus(WDAPIDessin.gLien("07")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Ardennes").opPlus(WDAPIDessin.gLien("08")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Ariège").opPlus(WDAPIDessin.gLien("09")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Aube").opPlus(WDAPIDessin.gLien("10")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Aude").opPlus(WDAPIDessin.gLien("11")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Aveyron").opPlus(WDAPIDessin.gLien("12")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Bouches-du-Rhône").opPlus(WDAPIDessin.gLien("13")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Calvados").opPlus(WDAPIDessin.gLien("14")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Cantal").opPlus(WDAPIDessin.gLien("15")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Charente").opPlus(WDAPIDessin.gLien("16")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Charente-Maritime").opPlus(WDAPIDessin.gLien("17")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Cher").opPlus(WDAPIDessin.gLien("18")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Corrèze").opPlus(WDAPIDessin.gLien("19")).getString());
			// Codes are strings, so "2A" and "2B" come between "19" and "21" simply because of the
			// insertion order.
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Corse-du-Sud").opPlus(WDAPIDessin.gLien("2A")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Haute-Corse").opPlus(WDAPIDessin.gLien("2B")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Côte-d Or").opPlus(WDAPIDessin.gLien("21")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Côtes-d Armor").opPlus(WDAPIDessin.gLien("22")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Creuse").opPlus(WDAPIDessin.gLien("23")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Dordogne").opPlus(WDAPIDessin.gLien("24")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Doubs").opPlus(WDAPIDessin.gLien("25")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Drôme").opPlus(WDAPIDessin.gLien("26")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Eure").opPlus(WDAPIDessin.gLien("27")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Eure-et-Loir").opPlus(WDAPIDessin.gLien("28")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Finistère").opPlus(WDAPIDessin.gLien("29")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Gard").opPlus(WDAPIDessin.gLien("30")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Haute-Garonne").opPlus(WDAPIDessin.gLien("31")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Gers").opPlus(WDAPIDessin.gLien("32")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Gironde").opPlus(WDAPIDessin.gLien("33")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Hérault").opPlus(WDAPIDessin.gLien("34")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Ille-et-Vilaine").opPlus(WDAPIDessin.gLien("35")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Indre").opPlus(WDAPIDessin.gLien("36")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Indre-et-Loire").opPlus(WDAPIDessin.gLien("37")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Isère").opPlus(WDAPIDessin.gLien("38")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Jura").opPlus(WDAPIDessin.gLien("39")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Landes").opPlus(WDAPIDessin.gLien("40")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Loir-et-Cher").opPlus(WDAPIDessin.gLien("41")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Loire").opPlus(WDAPIDessin.gLien("42")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Haute-Loire").opPlus(WDAPIDessin.gLien("43")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Loire-Atlantique").opPlus(WDAPIDessin.gLien("44")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Loiret").opPlus(WDAPIDessin.gLien("45")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Lot").opPlus(WDAPIDessin.gLien("46")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Lot-et-Garonne").opPlus(WDAPIDessin.gLien("47")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Lozère").opPlus(WDAPIDessin.gLien("48")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Maine-et-Loire").opPlus(WDAPIDessin.gLien("49")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Manche").opPlus(WDAPIDessin.gLien("50")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Marne").opPlus(WDAPIDessin.gLien("51")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Haute-Marne").opPlus(WDAPIDessin.gLien("52")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Mayenne").opPlus(WDAPIDessin.gLien("53")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Meurthe-et-Moselle").opPlus(WDAPIDessin.gLien("54")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Meuse").opPlus(WDAPIDessin.gLien("55")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Morbihan").opPlus(WDAPIDessin.gLien("56")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Moselle").opPlus(WDAPIDessin.gLien("57")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Nièvre").opPlus(WDAPIDessin.gLien("58")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Nord").opPlus(WDAPIDessin.gLien("59")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Oise").opPlus(WDAPIDessin.gLien("60")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Orne").opPlus(WDAPIDessin.gLien("61")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Pas-de-Calais").opPlus(WDAPIDessin.gLien("62")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Puy-de-Dôme").opPlus(WDAPIDessin.gLien("63")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Pyrénées-Atlantiques").opPlus(WDAPIDessin.gLien("64")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Hautes-Pyrénées").opPlus(WDAPIDessin.gLien("65")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Pyrénées-Orientales").opPlus(WDAPIDessin.gLien("66")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Bas-Rhin").opPlus(WDAPIDessin.gLien("67")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Haut-Rhin").opPlus(WDAPIDessin.gLien("68")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Rhône").opPlus(WDAPIDessin.gLien("69")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Haute-Saône").opPlus(WDAPIDessin.gLien("70")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Saône-et-Loire").opPlus(WDAPIDessin.gLien("71")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Sarthe").opPlus(WDAPIDessin.gLien("72")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Savoie").opPlus(WDAPIDessin.gLien("73")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Haute-Savoie").opPlus(WDAPIDessin.gLien("74")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Seine").opPlus(WDAPIDessin.gLien("75")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Seine-Maritime").opPlus(WDAPIDessin.gLien("76")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Seine-et-Marne").opPlus(WDAPIDessin.gLien("77")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Yvelines").opPlus(WDAPIDessin.gLien("78")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Deux-Sèvres").opPlus(WDAPIDessin.gLien("79")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Somme").opPlus(WDAPIDessin.gLien("80")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Tarn").opPlus(WDAPIDessin.gLien("81")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Tarn-et-Garonne").opPlus(WDAPIDessin.gLien("82")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Var").opPlus(WDAPIDessin.gLien("83")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Vaucluse").opPlus(WDAPIDessin.gLien("84")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Vendée").opPlus(WDAPIDessin.gLien("85")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Vienne").opPlus(WDAPIDessin.gLien("86")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Haute-Vienne").opPlus(WDAPIDessin.gLien("87")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Vosges").opPlus(WDAPIDessin.gLien("88")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Yonne").opPlus(WDAPIDessin.gLien("89")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Territoire-de-Belfort").opPlus(WDAPIDessin.gLien("90")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Essonne").opPlus(WDAPIDessin.gLien("91")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Hauts-de-Seine").opPlus(WDAPIDessin.gLien("92")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Seine-Saint-Denis").opPlus(WDAPIDessin.gLien("93")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Val-de-Marne").opPlus(WDAPIDessin.gLien("94")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Val-d Oise").opPlus(WDAPIDessin.gLien("95")).getString());
			// Overseas entries carry three-digit codes.
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("La Guadeloupe").opPlus(WDAPIDessin.gLien("971")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("La Martinique").opPlus(WDAPIDessin.gLien("972")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("La Réunion").opPlus(WDAPIDessin.gLien("974")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Territoire d outre-mer").opPlus(WDAPIDessin.gLien("975")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Principauté de Monaco").opPlus(WDAPIDessin.gLien("99")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("Autre").opPlus(WDAPIDessin.gLien("")).getString());
			// The foreign entries that follow carry three-letter codes.
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("BELGIQUE").opPlus(WDAPIDessin.gLien("BEL")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("CANADA").opPlus(WDAPIDessin.gLien("CAN")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("SUISSE").opPlus(WDAPIDessin.gLien("CHE")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("ALLEMAGNE").opPlus(WDAPIDessin.gLien("DEU")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("ESPAGNE").opPlus(WDAPIDessin.gLien("ESP")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("ITALIE").opPlus(WDAPIDessin.gLien("ITA")).getString());
			WDAPIListe.listeAjoute(mWD_Combo_Departement,new WDChaineU("LUXEMBOURG").opPlus(WDAPIDessin.gLien("LUX")).getString());
			// Turns the hourglass off after the last row, inside the try block.
			WDAPISablierReseau.sablierReseau(false);
		}
		finally{finExecProcLocale();}
	}
	
	/**
	 * Routes to the main window. It reads the first parametre record and copies mode_utilisation
	 * into GWDCPVariables.vWD_nMode_Utilisation. Mode 0 selects Frm_MenuPrelevement and the name
	 * of the fiches file; mode 1 selects Frm_MenuRS and fiches_rs. Empty tables are then loaded
	 * and the window is opened by name. Any other mode leaves both globals as they were.
	 */
	public void fWD_valide_Ecran()
	{
		initExecProcLocale("Valide_Ecran");
		try{
			// Re-reading the first record makes the route depend on what is stored, not on
			// whatever buffer the caller left.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			GWDCPVariables.vWD_nMode_Utilisation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("mode_utilisation"));
			WDObjet expSelon=WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("mode_utilisation");
			if ( expSelon.opEgal(0)) {
				GWDCPVariables.vWD_sFenetrePrincipale.setValeur("Frm_MenuPrelevement");
				GWDCPVariables.vWD_sTableFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getNom());
			} else if( expSelon.opEgal(1)) {
				GWDCPVariables.vWD_sFenetrePrincipale.setValeur("Frm_MenuRS");
				GWDCPVariables.vWD_sTableFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getNom());
			}
			// Order matters: the globals are set first, then the tables are loaded, then the
			// window named in vWD_sFenetrePrincipale is opened.
			GWDCPProceduresGlobales.fWD_charge_Tables_Vides();
			WDAPIFenetre.utilise(GWDCPVariables.vWD_sFenetrePrincipale);
		}
		finally{finExecProcLocale();}
	}
	

	/**
	 * Allocates nTimer and nEssai as integers set to 0 and bTempoLancementEnCours as a boolean set
	 * to false, and registers each by name. It must run before any handler that reads nEssai or
	 * the flag. WD_tabParam is not read.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		vWD_nTimer=new WDEntier();
		vWD_nTimer.setValeur(0);
		super.ajouterVariableGlobale("nTimer", vWD_nTimer);
		vWD_nEssai=new WDEntier();
		vWD_nEssai.setValeur(0);
		super.ajouterVariableGlobale("nEssai", vWD_nEssai);
		vWD_bTempoLancementEnCours=new WDBooleen();
		vWD_bTempoLancementEnCours.setValeur(false);
		super.ajouterVariableGlobale("bTempoLancementEnCours", vWD_bTempoLancementEnCours);
	}

	/**
	 * Startup logic run after the base init: show the version, then choose between first launch,
	 * automatic launch, cancellable automatic launch and manual login, based on the last parametre
	 * record.
	 */
	public void init()
	{
		super.init();
		// Builds the text "Version : " followed by the global version string.
		mWD_Lib_Version.setValeur(new WDChaineU("Version : ").opPlus( GWDCPVariables.vWD_sVersion));
		// hEnDehors true after reading the last record means no record was read, which the code
		// treats as a first launch.
		WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		if ( WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean() ) {
			// First launch: blank the parametre buffer, hide the identity group until a mode is
			// chosen, and show plan 2.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			mWD_Sai_Utilisateur.setEtat(0);
			mWD_Libelle1.setValeur("Veuillez saisir votre futur nom d'utilisateur");
			mWD_GP_IDENTITE.setVisible(false);
			// -1 matches neither option value, "0" or "1".
			mWD_Sel_Mode.setValeur(-1);
			WDContexte.getMaFenetre().setPlan(2);
		} else {
			// Known user: plan 1 is shown with the stored pseudo and the memorise choice. The
			// password is filled in only when that choice is on.
			WDContexte.getMaFenetre().setPlan(1);
			mWD_Sai_Utilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("pseudo"));
			mWD_Mem_Password.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("memorise_password"));
			//Si le mot de passe est mémorisé, on le remet dans le champ
			if ( WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("memorise_password").getBoolean() ) {
				mWD_SaiPassWord.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("password"));
			}
			// A stored record with an empty password skips the login. The group's state is
			// changed, a short multitache(200) runs, and the main window opens.
			if ( WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("password").opEgal("") & WDAPIHF.getFichierSansCasseNiAccent("parametre").getNouvelEnregistrement().opEgal(false) ) {
				mWD_GP_IDENTITE.setEtat(4);
				WDAPIVM.multitache(200);
				fWD_valide_Ecran();
			} else {
				// Example: with a stored pseudo and memorise_password on, SaiPassWord is not empty
				// and this branch launches automatically. With memorise_password off, the field
				// stays empty and the else branch shows the login.
				if ( mWD_SaiPassWord.opDiff("") & mWD_Sai_Utilisateur.opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("parametre").getNouvelEnregistrement().opEgal(false) ) {
					mWD_GP_IDENTITE.setEtat(4);
					mWD_Annuler1.setEtat(0);
					// The flag is true only around the pause, which is the window in which an
					// Annuler1 click clears SaiPassWord instead of ending the program.
					vWD_bTempoLancementEnCours.setValeur(true);
					// Temporisation pendant laquelle l'utilisateur peut annuler le lancement automatique
					WDAPIVM.multitache(-300);
					vWD_bTempoLancementEnCours.setValeur(false);
					//si le champ pass est toujours vide alors le click sur annnuler a été fait
					if (mWD_SaiPassWord.opEgal("")) {
						// The launch was cancelled, so the group returns to state 0 and input
						// resumes on Valider.
						mWD_GP_IDENTITE.setEtat(0);
						WDAPIDivers.repriseSaisie(mWD_Valider);
					} else {
						// No cancel arrived during the pause, so the main window opens.
						fWD_valide_Ecran();
					}
				} else {
					// Manual login. The user field receives the focus only when parametre still
					// holds a new record.
					mWD_GP_IDENTITE.setEtat(0);
					if ( WDAPIHF.getFichierSansCasseNiAccent("parametre").getNouvelEnregistrement().getBoolean() ) {
						WDAPIDivers.donneFocus(mWD_Sai_Utilisateur);
						WDAPIDivers.repriseSaisie(mWD_Sai_Utilisateur);
					}
				}
			}
		}
	}

	
	/**
	 * Only constructs the control objects. Their settings come later from initialiserObjet, which
	 * dereferences these fields, so this method must run first.
	 */
	protected void creerChamps()
	{
		mWD_GP_IDENTITE=new WDGroupe();
		mWD_GP_RS=new WDGroupe();
		mWD_GP_DETAIL=new WDGroupe();
		mWD_GP_Champ=new WDGroupe();
		mWD_Lib_Titre=new GWDLib_Titre();
		mWD_Lib_Version=new GWDLib_Version();
		mWD_Img_Logo=new GWDImg_Logo();
		mWD_Libelle1=new GWDLibelle1();
		mWD_Sai_Utilisateur=new GWDSai_Utilisateur();
		mWD_SaiPassWord=new GWDSaiPassWord();
		mWD_Libelle2=new GWDLibelle2();
		mWD_Valider=new GWDValider();
		mWD_Annuler1=new GWDAnnuler1();
		mWD_Mem_Password=new GWDMem_Password();
		mWD_Confirmation=new GWDConfirmation();
		mWD_Nom=new GWDNom();
		mWD_Prenom=new GWDPrenom();
		mWD_Libelle3=new GWDLibelle3();
		mWD_Int_Agree=new GWDInt_Agree();
		mWD_Annuler2=new GWDAnnuler2();
		mWD_Valider1=new GWDValider1();
		mWD_Sel_Mode=new GWDSel_Mode();
		mWD_Combo_Departement=new GWDCombo_Departement();
	}


	public void activerEcoute()
	{
		
	}


	/**
	 * Window settings come first. Then the four groups are initialised and registered before any
	 * control, because each control's initialiserObjet calls setGroupe with one of them. Each
	 * control is then initialised and registered under its name, and terminerInitialisation closes
	 * the sequence.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2490291466379808823L);
		super.setChecksum("597895157");
			super.setNom("Frm_Splash");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// 320 wide fits the 316-wide controls placed at x 2. 509 tall covers the plan 2 and 3
		// buttons, which end at 477 + 30 = 507.
		super.setTailleInitiale(320, 509);
		super.setTitre("SyroRel");
		super.setTailleMin(-1, -1);
			super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		// Groups are registered before the controls that refer to them.
		mWD_GP_IDENTITE.init("GP_IDENTITE");
		super.ajouter("GP_IDENTITE", mWD_GP_IDENTITE);
		mWD_GP_RS.init("GP_RS");
		super.ajouter("GP_RS", mWD_GP_RS);
		mWD_GP_DETAIL.init("GP_DETAIL");
		super.ajouter("GP_DETAIL", mWD_GP_DETAIL);
		mWD_GP_Champ.init("GP_Champ");
		super.ajouter("GP_Champ", mWD_GP_Champ);
		mWD_Lib_Titre.initialiserObjet();
		super.ajouter("Lib_Titre", mWD_Lib_Titre);
		mWD_Lib_Version.initialiserObjet();
		super.ajouter("Lib_Version", mWD_Lib_Version);
		mWD_Img_Logo.initialiserObjet();
		super.ajouter("Img_Logo", mWD_Img_Logo);
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1", mWD_Libelle1);
		mWD_Sai_Utilisateur.initialiserObjet();
		super.ajouter("Sai_Utilisateur", mWD_Sai_Utilisateur);
		mWD_SaiPassWord.initialiserObjet();
		super.ajouter("SaiPassWord", mWD_SaiPassWord);
		mWD_Libelle2.initialiserObjet();
		super.ajouter("Libellé2", mWD_Libelle2);
		mWD_Valider.initialiserObjet();
		super.ajouter("Valider", mWD_Valider);
		mWD_Annuler1.initialiserObjet();
		super.ajouter("Annuler1", mWD_Annuler1);
		mWD_Mem_Password.initialiserObjet();
		super.ajouter("Mem_Password", mWD_Mem_Password);
		mWD_Confirmation.initialiserObjet();
		super.ajouter("Confirmation", mWD_Confirmation);
		mWD_Nom.initialiserObjet();
		super.ajouter("Nom", mWD_Nom);
		mWD_Prenom.initialiserObjet();
		super.ajouter("Prenom", mWD_Prenom);
		mWD_Libelle3.initialiserObjet();
		super.ajouter("Libellé3", mWD_Libelle3);
		mWD_Int_Agree.initialiserObjet();
		super.ajouter("Int_Agree", mWD_Int_Agree);
		mWD_Annuler2.initialiserObjet();
		super.ajouter("Annuler2", mWD_Annuler2);
		mWD_Valider1.initialiserObjet();
		super.ajouter("Valider1", mWD_Valider1);
		mWD_Sel_Mode.initialiserObjet();
		super.ajouter("Sel_Mode", mWD_Sel_Mode);
		// The combo is initialised last, matching its late construction in creerChamps.
		mWD_Combo_Departement.initialiserObjet();
		super.ajouter("Combo_Departement", mWD_Combo_Departement);
		super.terminerInitialisation();
	}


	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	public int getModeActionBar()
	{
		return 0;
	}


	/**
	 * Fixed display answers for this window: maximised, no title bar, automatic scroll bars, light
	 * theme, and the action bar not hidden automatically.
	 */
	public boolean isMaximisee()
	{
		return true;
	}


	public boolean isAvecBarreDeTitre()
	{
		return false;
	}


	public int getModeBarreSysteme()
	{
		return 1;
	}


	public boolean isAvecAscenseurAuto()
	{
		return true;
	}


	public boolean isThemeDark()
	{
		return false;
	}


	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	public String getNomGabarit()
	{
		return "170 Elegant";
	}



	
	/**
	 * Activity class whose getFenetre returns the Frm_Splash instance held by
	 * GWDPSyroRel.ms_Project, which ties the activity to this window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Frm_Splash;
		}
	}
}
