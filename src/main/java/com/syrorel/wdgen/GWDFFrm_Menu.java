/*
 * Builds a menu window whose left column holds five grouped navigation buttons; each click
 * switches the window to one of planes 1 to 5, and each plane carries its own sub-menu buttons
 * that call list procedures in GWDCPMenus or run utilities. creerChamps must run before
 * initialiserObjet: it creates every control object, and initialiserObjet then configures each one
 * and registers it with the window under the name given to setNom. When the window starts,
 * declarerGlobale creates the shared string vWD_sRepSave and runs a Btn_Menu treatment. A backup
 * folder moves through three methods. Menu_Param1 opens FEN_Explorateur, fermetureFenetreFille
 * stores that child's return value in vWD_sRepSave, and priseDeFocus takes the value, clears it
 * and asks for confirmation before calling the save procedure. Menu_Param3 walks the fiches
 * records and gives each one its first GPS marker, built from its poste's coordinates, while
 * Jauge1 shows progress.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFrm_Menu extends WDFenetre
{
	/**
	 * Navigation button labelled "Utilitaires", although its name says Chasse. Its click selects
	 * plane 2, and Menu_Param3 is the only control placed on that plane.
	 */
	class GWDBtn_Chasse extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			// Of all the controls here, only the five navigation classes call setGroupe. That is
			// what lets a click reset all five through mWD_GP_Menu at once. creerChamps creates
			// the group before any initialiserObjet runs, so the reference is already set here.
			super.setGroupe(mWD_GP_Menu);
			super.setQuid((long)2511588366955558982L);
			super.setChecksum("893301686");
			super.setNom("Btn_Chasse");
			super.setType(4);
			super.setLibelle("Utilitaires");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// The navigation buttons stack at x=2 with a 52-pixel step, which is the 50-pixel
			// height plus a 2-pixel gap. That gives y = 2, 54, 106, 158 and 210 for Btn_Menu, this
			// button, Btn_Lieux1, Btn_Lieux2 and Btn_Lieux3.
			super.setPositionInitiale(2,54);
			super.setTailleInitiale(65,50);
			// Plane 0 holds the controls that do not belong to any sub-menu: the five navigation
			// buttons, Jauge1, btn_Ferme, Lib and LibPatience. The sub-menu buttons use planes 1
			// to 5.
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(25);
			super.setAncrageInitial(0,1000,100,1000,100);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0,2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setImageFond9Images( new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0,1,6);

			// activerEcoute, overridden at the end of this class, turns on the click listener
			// before terminerInitialisation completes the control. The gauge and the two labels
			// override it with an empty body, so they register no listener.
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Runs the base handler first, then updates the navigation state, then switches planes.
		 * The group reset has to come before the state change on the clicked button.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

      // The group reset to 0 also covers this button, so state 0x4 must be applied to getMoiMeme
      // (the control whose code is running) afterwards, or it would be wiped. For example, after
      // clicking Btn_Lieux1 and then this button, Btn_Lieux1 is back at 0 and only this button
      // holds 0x4.
      mWD_GP_Menu.setEtat(0);	
      WDContexte.getMoiMeme().setEtat(0x4);

			// getMaFenetre is the window running this code, so this selects plane 2, the plane
			// where Menu_Param3 sits.
			WDContexte.getMaFenetre().setPlan(2);
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Navigation button labelled "Lieux". Its click selects plane 3, which holds six sub-menu
	 * buttons: Zones Géos, Lieux, Traques, Postes, Saisons and Chasseurs.
	 */
	class GWDBtn_Lieux1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			// Joins the same group as the other four navigation buttons, so the reset in its own
			// click handler clears their states too.
			super.setGroupe(mWD_GP_Menu);
			super.setQuid((long)2511588933894520321L);
			super.setChecksum("896580085");
			super.setNom("Btn_Lieux1");
			super.setType(4);
			super.setLibelle("Lieux");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Third slot of the navigation column: y = 2 + 2 × 52 = 106.
			super.setPositionInitiale(2,106);
			super.setTailleInitiale(65,50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(26);
			super.setAncrageInitial(0,1000,100,1000,1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0,2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setImageFond9Images( new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0,1,6);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Same three steps as the other navigation buttons; only the plane number passed at the
		 * end differs.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

      mWD_GP_Menu.setEtat(0);	
      WDContexte.getMoiMeme().setEtat(0x4);

			// Plane 3 holds the place-related sub-menu; its six buttons run from y=2 down to
			// y=158.
			WDContexte.getMaFenetre().setPlan(3);
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Navigation button labelled "Chasse", although its name says Lieux2. Its click selects plane
	 * 4, which holds six buttons: Types de chasses, Gibiers, Résultats, Allures, Races de chiens
	 * and Chiens.
	 */
	class GWDBtn_Lieux2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_Menu);
			super.setQuid((long)2511588972549366292L);
			super.setChecksum("896720401");
			super.setNom("Btn_Lieux2");
			super.setType(4);
			super.setLibelle("Chasse");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Fourth slot of the column: y = 2 + 3 × 52 = 158.
			super.setPositionInitiale(2,158);
			super.setTailleInitiale(65,50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(27);
			super.setAncrageInitial(0,1000,100,1000,1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0,2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setImageFond9Images( new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0,1,6);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * The group reset followed by the state change on this button keeps exactly one navigation
		 * button marked with 0x4.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

      mWD_GP_Menu.setEtat(0);	
      WDContexte.getMoiMeme().setEtat(0x4);

			// Plane 4 is chosen here; any sub-menu button added to this page must also call
			// setPlan(4) to appear with it.
			WDContexte.getMaFenetre().setPlan(4);
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Navigation button labelled "Arme". Its click selects plane 5, which holds five buttons:
	 * Types d'armes, Armes, Calibres, Types de Visées and Munitions.
	 */
	class GWDBtn_Lieux3 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_Menu);
			super.setQuid((long)2511589019794082396L);
			super.setChecksum("896796260");
			super.setNom("Btn_Lieux3");
			super.setType(4);
			super.setLibelle("Arme");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Last slot of the column: y = 2 + 4 × 52 = 210, ending at 260 with the 50-pixel
			// height.
			super.setPositionInitiale(2,210);
			super.setTailleInitiale(65,50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(28);
			super.setAncrageInitial(0,1000,100,1000,1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0,2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setImageFond9Images( new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0,1,6);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Clears the navigation group, marks this button, then shows plane 5.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

      mWD_GP_Menu.setEtat(0);	
      WDContexte.getMoiMeme().setEtat(0x4);

			// Plane 5 is the highest plane set by any control in this window.
			WDContexte.getMaFenetre().setPlan(5);
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Navigation button labelled "Menu" at the top of the column. Its click selects plane 1, which
	 * holds Paramètres, Sauvegarder les données, the download-link button and Aide en ligne.
	 * declarerGlobale also runs a treatment of this button when the window starts.
	 */
	class GWDBtn_Menu extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_Menu);
			super.setQuid((long)2511588366955427910L);
			super.setChecksum("893170614");
			super.setNom("Btn_Menu");
			super.setType(4);
			super.setLibelle("Menu");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// First slot of the column, y=2. Every other navigation button is placed at a multiple
			// of 52 below it.
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(65,50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setAncrageInitial(0,1000,100,1000,1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0,2);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3552822, 0, 7631988, 4, 4, 1, 1));
			super.setImageFond9Images( new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0,1,6);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Same pattern as the other navigation handlers: base handler, group reset, mark this
		 * button, change plane.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

      mWD_GP_Menu.setEtat(0);	
      WDContexte.getMoiMeme().setEtat(0x4);

			// Plane 1 is the settings page, so it is the page reached through this button.
			WDContexte.getMaFenetre().setPlan(1);
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Every sub-menu button shares one layout: x=69, just right of the 65-wide navigation column
	 * (2 + 65 + 2), height 26, and rows at y = 2, 33, 65, 97 and 128. This one is row 5 of plane
	 * 5. It calls fWD_menu_Ogives, whose name does not match the label.
	 */
	class GWDMunitions extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511578866271477271L);
			super.setChecksum("676876515");
			super.setNom("Munitions");
			super.setType(4);
			super.setLibelle("Munitions");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,128);
			super.setTailleInitiale(96,26);
			// Plane 5 ties this button to the page that Btn_Lieux3 selects.
			super.setPlan(5);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setAncrageInitial(0,0,1000,1000,1000);
			// The sub-menu buttons are navigable and get tab numbers, while the navigation column
			// sets setNavigable(false) and tab number -1.
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * The click is handed to a static procedure of GWDCPMenus. The handler sets nothing in
		 * this window, so whatever the procedure opens does not depend on this window's fields.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Ogives();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 4 of plane 5 (y=97). It is 139 wide, against 96 for Munitions, to fit the longer label
	 * "Types de Visées".
	 */
	class GWDTypes_de_Visees extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511578866271346199L);
			super.setChecksum("676745443");
			// The registered name keeps its accent, "Types_de_Visées". initialiserObjet passes the
			// same string to ajouter, so any lookup by name must use this spelling rather than the
			// Java class name.
			super.setNom("Types_de_Visées");
			super.setType(4);
			super.setLibelle("Types de Visées");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,97);
			super.setTailleInitiale(139,26);
			super.setPlan(5);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Delegates to fWD_menu_Types_Visees. The sub-menu buttons are not in GP_Menu, so clicking
		 * them leaves the navigation states untouched.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Types_Visees();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 3 of plane 5 (y=65). Its click opens the calibre list through fWD_menu_Calibres.
	 */
	class GWDCalibres extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511578866271215127L);
			super.setChecksum("676614371");
			super.setNom("Calibres");
			super.setType(4);
			super.setLibelle("Calibres");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,65);
			super.setTailleInitiale(88,26);
			super.setPlan(5);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Base handler first, then the list procedure; nothing else in this window changes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Calibres();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 2 of plane 5 (y=33). Its click calls fWD_menu_Armes.
	 */
	class GWDArmes extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511578866271084055L);
			super.setChecksum("676483299");
			super.setNom("Armes");
			super.setType(4);
			super.setLibelle("Armes");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,33);
			super.setTailleInitiale(78,26);
			super.setPlan(5);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Single call to the static list procedure; nothing returns to this window from it.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Armes();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 1 of plane 5 (y=2), 128 wide for the label "Types d'armes".
	 */
	class GWDTypes_d_armes extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511578866270952967L);
			super.setChecksum("676352211");
			super.setNom("Types_d_armes");
			super.setType(4);
			super.setLibelle("Types d'armes");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,2);
			super.setTailleInitiale(128,26);
			super.setPlan(5);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Differs from every other sub-menu handler because it runs an extra call before opening
		 * the list.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

	// This is the only click handler in the window that calls ecranVersFichier. It runs before
	// fWD_menu_TypesArmes, so whatever it writes is already in place when that procedure starts.
	WDAPIFenetre.ecranVersFichier(  ) ;

			GWDCPMenus.fWD_menu_TypesArmes();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 6 of plane 4 (y=158), the lowest sub-menu row. Its click calls fWD_menu_Chiens.
	 */
	class GWDChiens extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511578419594249709L);
			super.setChecksum("676247633");
			super.setNom("Chiens");
			super.setType(4);
			super.setLibelle("Chiens");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,158);
			super.setTailleInitiale(83,26);
			super.setPlan(4);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Forwards the click to the dog list procedure after the base handler.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Chiens();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 5 of plane 4 (y=128), 138 wide for "Races de chiens". Its click calls fWD_menu_Races.
	 */
	class GWDRaces_de_chiens extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511578213435641146L);
			super.setChecksum("676069230");
			super.setNom("Races_de_chiens");
			super.setType(4);
			super.setLibelle("Races de chiens");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,128);
			super.setTailleInitiale(138,26);
			super.setPlan(4);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Base handler, then fWD_menu_Races; no state of this window is read or changed.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Races();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 4 of plane 4 (y=97). Its click calls fWD_menu_Allures.
	 */
	class GWDAllures extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511577887018050334L);
			super.setChecksum("675992838");
			super.setNom("Allures");
			super.setType(4);
			super.setLibelle("Allures");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,97);
			super.setTailleInitiale(83,26);
			super.setPlan(4);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Delegates to fWD_menu_Allures.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Allures();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 3 of plane 4 (y=65). The control is registered as "Résultats" with an accent, while its
	 * field and Java class drop it. Its click calls fWD_menu_Resultats.
	 */
	class GWDResultats extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511577887017919262L);
			super.setChecksum("675861766");
			super.setNom("Résultats");
			super.setType(4);
			super.setLibelle("Résultats");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,65);
			super.setTailleInitiale(83,26);
			super.setPlan(4);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Base handler, then the results list procedure.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Resultats();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 2 of plane 4 (y=33). Its click calls fWD_menu_Gibiers.
	 */
	class GWDGibiers extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511577887017788190L);
			super.setChecksum("675730694");
			super.setNom("Gibiers");
			super.setType(4);
			super.setLibelle("Gibiers");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,33);
			super.setTailleInitiale(83,26);
			super.setPlan(4);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Delegates to fWD_menu_Gibiers.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Gibiers();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 1 of plane 4 (y=2), 147 wide for "Types de chasses", the widest button on that plane.
	 */
	class GWDTypes_de_chasses extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511577887017657102L);
			super.setChecksum("675599606");
			super.setNom("Types_de_chasses");
			super.setType(4);
			super.setLibelle("Types de chasses");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,2);
			super.setTailleInitiale(147,26);
			super.setPlan(4);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Delegates to fWD_menu_TypesChasses.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_TypesChasses();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 6 of plane 3 (y=158). The name is Chasseur, the label is "Chasseurs", and the click
	 * calls fWD_menu_Personnes.
	 */
	class GWDChasseur extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511576843340295323L);
			super.setChecksum("675290512");
			super.setNom("Chasseur");
			super.setType(4);
			super.setLibelle("Chasseurs");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,158);
			super.setTailleInitiale(100,26);
			super.setPlan(3);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Opens the list behind fWD_menu_Personnes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Personnes();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 5 of plane 3 (y=128), labelled "Saisons" despite its numbered name. Its click calls
	 * fWD_menu_Saisons.
	 */
	class GWDBTN_Zone8 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511576959304571046L);
			super.setChecksum("675449270");
			super.setNom("BTN_Zone8");
			super.setType(4);
			super.setLibelle("Saisons");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,128);
			super.setTailleInitiale(82,26);
			super.setPlan(3);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Delegates to fWD_menu_Saisons.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Saisons();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 4 of plane 3 (y=97). Its click calls fWD_menu_Poste, singular, although the label is
	 * plural.
	 */
	class GWDPostes extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511576843340164251L);
			super.setChecksum("675159440");
			super.setNom("Postes");
			super.setType(4);
			super.setLibelle("Postes");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,97);
			super.setTailleInitiale(82,26);
			super.setPlan(3);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Delegates to fWD_menu_Poste.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Poste();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 3 of plane 3 (y=65). Its click calls fWD_menu_Traques.
	 */
	class GWDTraques extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511576843340033164L);
			super.setChecksum("675028353");
			super.setNom("Traques");
			super.setType(4);
			super.setLibelle("Traques");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,65);
			super.setTailleInitiale(85,26);
			super.setPlan(3);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Delegates to fWD_menu_Traques.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Traques();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 2 of plane 3 (y=33). This is the sub-menu button that opens the place list. The
	 * navigation button Btn_Lieux1 shares the label "Lieux" but only switches planes.
	 */
	class GWDLieux extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511576843339902092L);
			super.setChecksum("674897281");
			super.setNom("Lieux");
			super.setType(4);
			super.setLibelle("Lieux");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,33);
			super.setTailleInitiale(69,26);
			super.setPlan(3);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Delegates to fWD_menu_Lieux.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Lieux();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 1 of plane 3 (y=2), labelled "Zones Géos". Its click calls fWD_menu_ZoneGeo.
	 */
	class GWDBTN_Zone7 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511576693015684357L);
			super.setChecksum("674534871");
			super.setNom("BTN_Zone7");
			super.setType(4);
			super.setLibelle("Zones Géos");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,2);
			super.setTailleInitiale(111,26);
			super.setPlan(3);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0,0,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Delegates to fWD_menu_ZoneGeo.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_ZoneGeo();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * The only control on plane 2. It is 249 wide and 49 tall, which makes room for its long
	 * label. Its click adds a first GPS marker to every fiche that has a poste with coordinates
	 * and no marker yet.
	 */
	class GWDMenu_Param3 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511576224843954695L);
			super.setChecksum("654240364");
			super.setNom("Menu_Param3");
			super.setType(4);
			super.setLibelle("Appliquer coord. GPS postes aux fiches");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,2);
			super.setTailleInitiale(249,49);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0,0,1000,500,500);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * After a confirmation dialogue, walks the fiches that have a poste. For each one, it
		 * loads the matching postes record and, if that poste has coordinates and the fiche has no
		 * marker at all, adds marker number 1 with those coordinates. Example: 10 fiches, 4 with a
		 * poste, 3 of those postes with coordinates, 1 of those fiches already marked. The gauge
		 * maximum is 10, the gauge ends at 4 before it is reset, and the message reports 2 fiches.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// vWD_nTotal only feeds the gauge maximum; it plays no part in the record walk.
			WDObjet vWD_nTotal = new WDEntier() ;			//Nombre total de fiches
			// Counts the markers this run adds, not the fiches it visits. It is shown in the final
			// message.
			WDObjet vWD_nCompteurFiche = new WDEntier() ;			//Compteur
			// Both counters start at 0, so cancelling the dialogue leaves no trace.
			vWD_nTotal.setValeur(0);
			vWD_nCompteurFiche.setValeur(0);
			// Only result 1 runs the update. Result 2 has an empty branch, and any other value
			// also falls through, so nothing is changed.
			WDObjet choix = WDAPIDialogue.dialogue(23);
			
			// The gauge is made visible first so progress can be seen while the file is walked.
			if (choix.opEgal(1)) {
				// Ajout des coordonnées GPS du poste dans les marqueurs GPS des fiches (marqueur N°1)
				GWDFFrm_Menu.this.mWD_Jauge1.setVisible(true);
				// hNbEnr counts every fiche, including those with an empty poste that the walk
				// below skips. With such records present, the gauge stops short of its maximum.
				vWD_nTotal.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("fiches")));
				// The maximum is set before the value is reset, so the start value 0 always falls
				// within the new range.
				GWDFFrm_Menu.this.mWD_Jauge1.setBorneMax(vWD_nTotal);
				GWDFFrm_Menu.this.mWD_Jauge1.setValeur(0);
				// Starts as null so that the finally block can tell whether pourTout succeeded
				// before ending the walk.
				IWDParcours parcours=null;
				try{
				// Walks fiches through the poste key with the filter Poste<>'', so fiches without
				// a poste are not visited. While the walk runs, the fiches buffer holds the
				// current record.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("fiches"), WDAPIHF.getRubriqueSansCasseNiAccent("poste"), "Poste<>''", true);
				// testParcours stays true while records remain. Each pass reads the fields through
				// the fiches buffer.
				while (parcours.testParcours()) {
					// Checks again, for each record, that poste is non-empty, whatever the filter
					// let through.
					if (WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("poste").opDiff("")) {
						// postes is read only when its buffer does not already hold this fiche's
						// poste. Consecutive fiches with the same poste therefore reuse the record
						// already loaded instead of searching again.
						if ( WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("poste").opDiff(WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("code"))) {
							// Recherche le poste de la fiche
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("postes"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("poste"));
						}
						// Equality shows the postes buffer now holds this fiche's poste. If the
						// search found nothing, the codes differ and the fiche is skipped. A poste
						// whose coordonneesgps is empty is skipped too.
						if ( ( WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("poste").opEgal(WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("code")))& WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("coordonneesgps").opDiff("")) {
							// Recherche un marqueur GPS existant pour la fiche
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps"), WDAPIHF.getRubriqueSansCasseNiAccent("idfiches"), WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("idfiches"));
							// A marker for the fiche with any number blocks the insert. Running
							// the update twice therefore adds no second marker, and a fiche that
							// already has markers is never given a duplicate number 1.
							if ( ! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps")).getBoolean()) {
								// vider buffer
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps"));
								// Links the new marker to the current fiche through idfiches, the
								// same field used for the existence check above.
								WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("idfiches").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("idfiches"));
								// The marker's date is copied from the fiche's own date, not taken
								// from the current time.
								WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("datemarqueur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("fiches").getRubriqueSansCasseNiAccent("date"));
								// New markers always get number 1, which is the number the label
								// below is built from.
								WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("nummarqueur").setValeur(1);
								// Concatenation reads nummarqueur, which was just set to 1, so the
								// label is "Marqueur N° 1".
								WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("libelle").setValeur(new WDChaineU("Marqueur N° ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("nummarqueur")));
								// Every marker created here gets category 1.
								WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("categorie").setValeur(1);
								// Copies the coordinates from the postes record that the check
								// above confirmed is loaded.
								WDAPIHF.getFichierSansCasseNiAccent("marqueursgps").getRubriqueSansCasseNiAccent("coordonneesgps").setValeur(WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("coordonneesgps"));
								// The counter rises before hAjoute, so it counts the adds
								// attempted in this branch.
								vWD_nCompteurFiche.opInc();
								// Writes the new marker from the buffer that hRaz cleared and the
								// lines above filled.
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("marqueursgps"));
							}
						}
					}
					// The gauge advances once per visited fiche, whether or not a marker was
					// added.
					GWDFFrm_Menu.this.mWD_Jauge1.setValeur(GWDFFrm_Menu.this.mWD_Jauge1.getValeur().opPlus(1));
				}
				}finally{
					// The walk is ended even if an HF call throws mid-loop. The null check covers
					// the case where pourTout itself failed.
					if(parcours!=null)
						parcours.finParcours();
				}
					// Resets the value, then the maximum, then hides the gauge, so it starts clean
					// the next time Menu_Param3 shows it.
					GWDFFrm_Menu.this.mWD_Jauge1.setValeur(0);
				GWDFFrm_Menu.this.mWD_Jauge1.setBorneMax(new WDEntier(0));
				GWDFFrm_Menu.this.mWD_Jauge1.setVisible(false);
				// The message appends the count to fixed text, e.g. 2 gives "2 fiches mises à
				// jours".
				WDAPIDialogue.info("Mise à jour réalisée", new String[]{vWD_nCompteurFiche.opPlus(" fiches mises à jours").getString()});
			} else if (choix.opEgal(2)) {
			}

		}

			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Second row of plane 1 after Paramètres, at y=65. Its click hands a fixed web address to
	 * lanceAppliAssociee.
	 */
	class GWDMenu_Param2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511574966408020366L);
			super.setChecksum("643723470");
			super.setNom("Menu_Param2");
			super.setType(4);
			super.setLibelle("Lien téléchargement SyroRel");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,65);
			super.setTailleInitiale(243,26);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0,0,1000,500,500);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// The target is a literal, so changing the link means editing this string; nothing in
			// the window supplies it.
			WDAPIDiversSTD.lanceAppliAssociee("http://www.app-site.example/forum/viewtopic.php?t=1054");
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * First step of the backup flow, on row 2 of plane 1 (y=33). It asks the user for a folder;
	 * the save itself starts later, in priseDeFocus.
	 */
	class GWDMenu_Param1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511574820378771347L);
			super.setChecksum("643362481");
			super.setNom("Menu_Param1");
			super.setType(4);
			super.setLibelle("Sauvegarder les données");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,33);
			super.setTailleInitiale(197,26);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,0,1000,500,500);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

// Holds the start folder passed to the explorer window; it is local and lost after the click.
WDObjet vWD_sCheminSave =new WDChaineU( ) ;		//Répertoire de sauvegarde
			// Ouvre l'explorateur sur le répertoire parent de la base de données
vWD_sCheminSave.setValeur(WDAPIFichier.fRepParent(GWDPSyroRel.vWD_sCheminBDD.getString()));
			// Opens FEN_Explorateur as a child window with two parameters: the parent folder of
			// the database path and a title. The chosen folder does not come back here.
			// fermetureFenetreFille receives it when the child closes, and priseDeFocus then
			// starts the save.
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_FEN_Explorateur, new WDObjet []{vWD_sCheminSave, new WDChaineU( "Sélectionner repertoire sauvegarde") });

		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Row 1 of plane 1 (y=2). Its click opens the settings through fWD_menu_Parametres.
	 */
	class GWDMenu_Param extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511574661464812368L);
			super.setChecksum("643193417");
			super.setNom("Menu_Param");
			super.setType(4);
			super.setLibelle("Paramètres");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,2);
			super.setTailleInitiale(110,26);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,0,1000,500,500);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Delegates to fWD_menu_Parametres.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			GWDCPMenus.fWD_menu_Parametres();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Progress gauge across the window, 316 wide at y=396. It starts hidden, and only Menu_Param3
	 * shows it, sets its range, advances it and hides it again.
	 */
	class GWDJauge1 extends WDJauge
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,316,21);
			super.setQuid((long)2511575408789754815L);
			super.setChecksum("643829270");
			super.setNom("Jauge1");
			super.setType(10);
			super.setLibelle("Jauge");
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,396);
			super.setTailleInitiale(316,21);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden so it appears only while Menu_Param3 is running.
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setNumTab(-1);
			super.setParamJauge(0,100,0,false,false);
			super.setImage("D:\\forum\\VersionClientMobile\\Elegant_PROGBAR_Activ.gif?_3NP_4_4_4_4", 3, 0,1);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Elegant_PROGBAR_Bg.gif?_3NP_50_20_30_30", 3, 0,1);
			super.setStyleJauge(49152, 255, 16750899, 16777215, true);
			super.setTauxParallaxe(0,0);
			// Libellé de la jauge
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(23, 9800841, 1379337, 16777215, 4, 4, 1, 1));

			super.setParamAnimationChamp(21,1202,300);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The empty override registers no listener, so the gauge only reflects values that code
		 * sets on it.
		 */
		@Override
			public void activerEcoute()
		{
		}
	}
	/**
	 * Exit button in the bottom-right corner. It spans x 200 to 318 and y 421 to 456, inside the
	 * 320 by 461 window.
	 */
	class GWDbtn_Ferme extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2511572720129574650L);
			super.setChecksum("633173039");
			super.setNom("btn_Ferme");
			super.setType(4);
			super.setLibelle("Sortir");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(200,421);
			super.setTailleInitiale(118,35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5,0,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\cancel.gif?E5", 0,2);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 16750899, 4, 4, 1, 1));
			super.setImageFond9Images( new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 4, 0,1,6);

			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Base handler, then closes the window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// ferme with no argument acts on the window whose code is running, which is this menu.
			WDAPIFenetre.ferme();
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
	/**
	 * One field per control, all null until creerChamps fills them. initialiserObjet relies on
	 * them already being set.
	 */
	public GWDArmes mWD_Armes;
	public GWDResultats mWD_Resultats;
	public GWDTypes_de_Visees mWD_Types_de_Visees;
	public GWDTypes_de_chasses mWD_Types_de_chasses;
	public GWDCalibres mWD_Calibres;
	public GWDMunitions mWD_Munitions;
	public GWDRaces_de_chiens mWD_Races_de_chiens;
	public GWDChiens mWD_Chiens;
	public GWDAllures mWD_Allures;
	public GWDLieux mWD_Lieux;
	public GWDTypes_d_armes mWD_Types_d_armes;
	public GWDLibPatience mWD_LibPatience;
	public GWDLib mWD_Lib;
	public GWDbtn_Ferme mWD_btn_Ferme;
	public GWDGibiers mWD_Gibiers;
	public GWDChasseur mWD_Chasseur;
	public GWDTraques mWD_Traques;
	public GWDPostes mWD_Postes;
	public GWDBTN_Zone7 mWD_BTN_Zone7;
	public GWDBTN_Zone8 mWD_BTN_Zone8;
	public GWDJauge1 mWD_Jauge1;
	public GWDMenu_Param mWD_Menu_Param;
	public GWDMenu_Param1 mWD_Menu_Param1;
	public GWDMenu_Param2 mWD_Menu_Param2;
	public GWDMenu_Param3 mWD_Menu_Param3;
	public GWDBtn_Menu mWD_Btn_Menu;
	public GWDBtn_Chasse mWD_Btn_Chasse;
	public GWDBtn_Lieux1 mWD_Btn_Lieux1;
	public GWDBtn_Lieux2 mWD_Btn_Lieux2;
	public GWDBtn_Lieux3 mWD_Btn_Lieux3;
	public GWDMenu_Param4 mWD_Menu_Param4;
	/**
	 * Group for the five navigation buttons. The click handlers reset it to clear every navigation
	 * state at once.
	 */
	public WDGroupe mWD_GP_Menu;
	/**
	 * Starts as the unallocated placeholder and becomes a real string only in declarerGlobale.
	 * fermetureFenetreFille and priseDeFocus therefore depend on declarerGlobale having run first.
	 */
	public WDObjet vWD_sRepSave = WDVarNonAllouee.ref ;	//Répertoire de sauvegarde

	/**
	 * Runs at window start. It creates and registers the window variable sRepSave, sets the
	 * window's return value to 0, and then runs the Btn_Menu treatment selected by the number 18.
	 */
	@Override
	public void declarerGlobale(WDObjet []WD_tabParam)
	{
		// Replaces the placeholder with an empty string. The non-empty test in priseDeFocus then
		// finds nothing to save until the explorer returns a folder.
		vWD_sRepSave = new WDChaineU() ;
		vWD_sRepSave.setValeur("");
		// Registers the same object under the name "sRepSave", so the window sees the same value
		// through that name and through the field.
		super.ajouterVariableGlobale("sRepSave", vWD_sRepSave);
		// The window returns 0 unless some later code sets another value.
		WDContexte.getMaFenetre().setValeurRenvoyee(new WDEntier(0));
		// Exécute un traitement du bouton Menu au démarrage
		WDAPIVM.executeTraitement(mWD_Btn_Menu, 18) ;
	}
	/**
	 * Receives the result of the explorer window that Menu_Param1 opened. It only stores the
	 * value; priseDeFocus acts on it.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		
		// Compares against the child's name, so a different child window closing does not
		// overwrite sRepSave.
		if (WDContexte.getMaFenetreFille().getNom().opEgal("FEN_Explorateur")) {
			// On peut utiliser cette nouvelle valeur

			vWD_sRepSave.setValeur(WDContexte.getMaFenetreFille().getValeurRenvoyee());

		}
	}
	/**
	 * Runs when the window gains focus. If a folder is waiting in vWD_sRepSave, it takes the
	 * value, clears it and asks whether to save. An empty value does nothing, so ordinary focus
	 * changes never prompt.
	 */
	@Override
	public void priseDeFocus()
	{
		super.priseDeFocus();

		// The local copy keeps the folder after the shared variable is cleared.
		WDObjet vWD_sRepSaveLocal = new WDChaineU() ;
		vWD_sRepSaveLocal.setValeur("");
		// Nothing happens unless fermetureFenetreFille stored a non-empty folder since the last
		// check.
		if (vWD_sRepSave.opDiff("")) {
			// The shared variable is copied and then emptied before the dialogue opens. A later
			// focus change therefore does not ask again, even when the user declines.
			vWD_sRepSaveLocal.setValeur(vWD_sRepSave);
			// Mise à zéro de la variable
			vWD_sRepSave.setValeur("");
			// Demande de lancement de la sauvegarde des données
			// Sauvegarde
			WDObjet choix=WDAPIDialogue.dialogue(24);
						
			// Only result 1 starts the save; result 2 and any other value discard the chosen
			// folder.
			if (choix.opEgal(1)) {
				// Passes the local copy, since the shared variable has already been reset to
				// empty.
				GWDCPProceduresGlobales.fWD_sauvegarde_BDD(vWD_sRepSaveLocal);
			} else if (choix.opEgal(2)) {
			}
		}

	}
	/**
	 * Turns on the focus listener for the window. Without it priseDeFocus is never called and a
	 * chosen backup folder would never be used.
	 */
	@Override
	public void activerEcoute()
	{
		super.activerEcouteurFocus();
	}
	/**
	 * Instantiates every control object, including the group. It must run before initialiserObjet,
	 * which calls methods on these fields.
	 */
	@Override
	protected void creerChamps()
	{
		// The group is created first; the navigation buttons hand this reference to setGroupe
		// during their own initialisation.
		mWD_GP_Menu = new WDGroupe();
		mWD_btn_Ferme = new GWDbtn_Ferme();
		mWD_Jauge1 = new GWDJauge1();
		mWD_Menu_Param = new GWDMenu_Param();
		mWD_Menu_Param1 = new GWDMenu_Param1();
		mWD_Menu_Param2 = new GWDMenu_Param2();
		mWD_Menu_Param3 = new GWDMenu_Param3();
		mWD_BTN_Zone7 = new GWDBTN_Zone7();
		mWD_Lieux = new GWDLieux();
		mWD_Traques = new GWDTraques();
		mWD_Postes = new GWDPostes();
		mWD_BTN_Zone8 = new GWDBTN_Zone8();
		mWD_Chasseur = new GWDChasseur();
		mWD_Types_de_chasses = new GWDTypes_de_chasses();
		mWD_Gibiers = new GWDGibiers();
		mWD_Resultats = new GWDResultats();
		mWD_Allures = new GWDAllures();
		mWD_Races_de_chiens = new GWDRaces_de_chiens();
		mWD_Chiens = new GWDChiens();
		mWD_Types_d_armes = new GWDTypes_d_armes();
		mWD_Armes = new GWDArmes();
		mWD_Calibres = new GWDCalibres();
		mWD_Types_de_Visees = new GWDTypes_de_Visees();
		mWD_Munitions = new GWDMunitions();
		mWD_Btn_Menu = new GWDBtn_Menu();
		mWD_Btn_Chasse = new GWDBtn_Chasse();
		mWD_Btn_Lieux1 = new GWDBtn_Lieux1();
		mWD_Btn_Lieux2 = new GWDBtn_Lieux2();
		mWD_Btn_Lieux3 = new GWDBtn_Lieux3();
		mWD_Lib = new GWDLib();
		mWD_Menu_Param4 = new GWDMenu_Param4();
		mWD_LibPatience = new GWDLibPatience();
	}
	/**
	 * Configures the window, then initialises and registers each control in turn, and finishes
	 * with terminerInitialisation. Reordering is safe as long as the group comes first and
	 * terminerInitialisation stays last.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid((long)2511572556918026857L);
		super.setChecksum("635310641");
		super.setNom("Frm_Menu");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		// Style par défaut
		super.setCouleur(0X0);
		super.setCouleurFond(0XFFFFFF);
		super.setPositionInitiale(0,0);
		// The window is 320 by 461. The control positions are laid out inside these bounds, for
		// example btn_Ferme ends at x 318 and y 456.
		super.setTailleInitiale(320,461);
		super.setTitre("Menu");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif", 4, 0,1);
		super.setCouleurTexteAutomatique(0XF4000000);

		// Enables the window's focus listener before the controls are added.
		activerEcoute();
		// The group is named and registered before any navigation button is initialised, so it
		// exists when they join it.
		mWD_GP_Menu.init("GP_Menu");
		super.ajouter("GP_Menu", mWD_GP_Menu);
		// Each control follows the same pair of steps: initialiserObjet, then ajouter under the
		// name that matches its setNom, accents included.
		mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme", mWD_btn_Ferme);
		mWD_Jauge1.initialiserObjet();
		super.ajouter("Jauge1", mWD_Jauge1);
		mWD_Menu_Param.initialiserObjet();
		super.ajouter("Menu_Param", mWD_Menu_Param);
		mWD_Menu_Param1.initialiserObjet();
		super.ajouter("Menu_Param1", mWD_Menu_Param1);
		mWD_Menu_Param2.initialiserObjet();
		super.ajouter("Menu_Param2", mWD_Menu_Param2);
		mWD_Menu_Param3.initialiserObjet();
		super.ajouter("Menu_Param3", mWD_Menu_Param3);
		mWD_BTN_Zone7.initialiserObjet();
		super.ajouter("BTN_Zone7", mWD_BTN_Zone7);
		mWD_Lieux.initialiserObjet();
		super.ajouter("Lieux", mWD_Lieux);
		mWD_Traques.initialiserObjet();
		super.ajouter("Traques", mWD_Traques);
		mWD_Postes.initialiserObjet();
		super.ajouter("Postes", mWD_Postes);
		mWD_BTN_Zone8.initialiserObjet();
		super.ajouter("BTN_Zone8", mWD_BTN_Zone8);
		mWD_Chasseur.initialiserObjet();
		super.ajouter("Chasseur", mWD_Chasseur);
		mWD_Types_de_chasses.initialiserObjet();
		super.ajouter("Types_de_chasses", mWD_Types_de_chasses);
		mWD_Gibiers.initialiserObjet();
		super.ajouter("Gibiers", mWD_Gibiers);
		mWD_Resultats.initialiserObjet();
		super.ajouter("Résultats", mWD_Resultats);
		mWD_Allures.initialiserObjet();
		super.ajouter("Allures", mWD_Allures);
		mWD_Races_de_chiens.initialiserObjet();
		super.ajouter("Races_de_chiens", mWD_Races_de_chiens);
		mWD_Chiens.initialiserObjet();
		super.ajouter("Chiens", mWD_Chiens);
		mWD_Types_d_armes.initialiserObjet();
		super.ajouter("Types_d_armes", mWD_Types_d_armes);
		mWD_Armes.initialiserObjet();
		super.ajouter("Armes", mWD_Armes);
		mWD_Calibres.initialiserObjet();
		super.ajouter("Calibres", mWD_Calibres);
		mWD_Types_de_Visees.initialiserObjet();
		super.ajouter("Types_de_Visées", mWD_Types_de_Visees);
		mWD_Munitions.initialiserObjet();
		super.ajouter("Munitions", mWD_Munitions);
		mWD_Btn_Menu.initialiserObjet();
		super.ajouter("Btn_Menu", mWD_Btn_Menu);
		mWD_Btn_Chasse.initialiserObjet();
		super.ajouter("Btn_Chasse", mWD_Btn_Chasse);
		mWD_Btn_Lieux1.initialiserObjet();
		super.ajouter("Btn_Lieux1", mWD_Btn_Lieux1);
		mWD_Btn_Lieux2.initialiserObjet();
		super.ajouter("Btn_Lieux2", mWD_Btn_Lieux2);
		mWD_Btn_Lieux3.initialiserObjet();
		super.ajouter("Btn_Lieux3", mWD_Btn_Lieux3);
		mWD_Lib.initialiserObjet();
		super.ajouter("Lib", mWD_Lib);
		mWD_Menu_Param4.initialiserObjet();
		super.ajouter("Menu_Param4", mWD_Menu_Param4);
		mWD_LibPatience.initialiserObjet();
		super.ajouter("LibPatience", mWD_LibPatience);
		// Called once, after every control has been added.
		super.terminerInitialisation();
	}
	/**
	 * This and the overrides that follow return fixed window options. None of them reads state, so
	 * changing one only changes the constant it returns.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{

		return false;
	}
	@Override
	public int getModeActionBar()
	{

		return 0x0;
	}
	@Override
	public boolean isMaximisee()
	{

		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{

		return true;
	}
	@Override
	public int getModeBarreSysteme()
	{

		return 0x1;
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
	 * Returns the template name as a plain string; the window uses nothing else from it.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 Elegant";
	}
	/**
	 * Activité associée à la fenêtre Frm_Menu.
	 */
	public static class WDActiviteFenetre extends WDActivite 
	{
		/**
		  * Retourne la fenêtre associée à l'activité.<br>
		  * @return La fenêtre associée à l'activité.
		  */
		@Override
		protected WDFenetre getFenetre()
		{
			// Hands back the project's shared menu window rather than a new one, so the activity
			// and the rest of the project work on the same instance.
			return GWDPSyroRel.ms_Project.mWD_Frm_Menu;
		}
	}

	/**
	 * Empty, hidden label at y=368, 26 tall, ending at 394 just above the gauge at 396. It
	 * registers no listener.
	 */
	class GWDLib extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2518244827380335933L);
			super.setChecksum("745202921");
			super.setNom("Lib");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,368);
			super.setTailleInitiale(316,26);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden. Any code that needs it must make it visible.
			super.setVisibleInitial(false);
			super.setAltitude(29);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			// Libellé du libellé
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -8.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
			public void activerEcoute()
		{
		}
	}
	/**
	 * Hidden warning label about long processing, 316 by 104 at y=262. It ends at 366, just above
	 * Lib at 368.
	 */
	class GWDLibPatience extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2527896048242265045L);
			super.setChecksum("598537533");
			super.setNom("LibPatience");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Cette opération peut être relativement longue, veuillez patienter jusqu'à ce que SyroRel termine le traitement.");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,262);
			super.setTailleInitiale(316,104);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(31);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			// Libellé du libellé
			super.setPresenceLibelle(true);
			// Shows the warning in color 255 with a Verdana font, unlike the black text of Lib.
			super.setStyleLibelle(255, -1, creerPolice_GEN("Verdana", -9.0, 4), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
			public void activerEcoute()
		{
		}
	}
	/**
	 * Fourth row of plane 1 (y=97). Its click opens a fixed help document address through
	 * lanceAppliAssociee.
	 */
	class GWDMenu_Param4 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Menu.this.getWDFenetreThis());
			super.setQuid((long)2526789411287636934L);
			super.setChecksum("622172283");
			super.setNom("Menu_Param4");
			super.setType(4);
			super.setLibelle("Aide en ligne");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(69,97);
			super.setTailleInitiale(243,26);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(30);
			super.setAncrageInitial(0,0,1000,500,500);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			// Libellé du bouton
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\i7_Pict_App_Back_40_5.png?E5", 0,2);
			super.setStyleLibelleRepos(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Arial", -7.0, 0));
			super.setStyleLibelleEnfonce(16311506, creerPolice_GEN("Arial", -7.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 12566463, -1, 4, 4, 1, 1));
			super.setImageFondTroisImage();
			super.setImageFond("", 1, 0,1,1);

			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// The address is a literal, as in Menu_Param2, so moving the document means editing
			// this string.
			WDAPIDiversSTD.lanceAppliAssociee("http://www.app-site.example/syrorel/aide/Aide-SyroRelPocket.pdf");
		}
			@Override
				public void activerEcoute()
			{
			super.activerEcouteurClic();
		}
	}
}
