/*
 * Lets the user pick a zone on a grid, shows that zone through the inner-window control FI_Zone,
 * and hands the pick back to the caller. declarerGlobale takes up to ten parameters, loads the
 * inner window with them, and calls fWD_charge_Combo. That method fills Combo_Lettre and
 * Combo_Chiffre and presets them from the concatenated sZone1..sZone6 values. Picking a line in
 * either combo calls fWD_affiche_Impact, which reloads the inner window with the new selection.
 * The window-level flag bEcranCharge is true from declarerGlobale until init() ends, and it
 * silences those selection events. The fields mode GWDCPVariables.vWD_nMode_Utilisation chooses
 * letter-plus-number (0) or number-only (any other value) throughout.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window for picking a zone on a grid, shown over the inner window FI_Zone. In mode 0 the zone is
 * a letter plus a number, otherwise just a number. Valider stores the pick in
 * GWDPSyroRel.vWD_sTexte.
 */
public class GWDFFrm_ZoneSanglier extends WDFenetre
{
	/**
	 * Activity wrapper that resolves its window through the project singleton
	 * GWDPSyroRel.ms_Project rather than through a new instance, so every lookup lands on the one
	 * shared Frm_ZoneSanglier object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Frm_ZoneSanglier;
		}
	}

	/**
	 * Champ interne - variable : FI_Zone.
	 */
	public GWDFI_Zone mWD_FI_Zone ;
	/**
	 * Contrôle - variable : Combo_Lettre.
	 */
	public GWDCombo_Lettre mWD_Combo_Lettre ;
	/**
	 * Contrôle - variable : Combo_Chiffre.
	 */
	public GWDCombo_Chiffre mWD_Combo_Chiffre ;
	/**
	 * Bouton - variable : btn_Ferme.
	 */
	public GWDbtn_Ferme mWD_btn_Ferme ;
	/**
	 * Bouton - variable : Valider.
	 */
	public GWDValider mWD_Valider ;
	/**
	 * Libellé - variable : Lettre.
	 */
	public GWDLettre mWD_Lettre ;
	/**
	 * Libellé - variable : Chiffre.
	 */
	public GWDChiffre mWD_Chiffre ;
	/**
	 * bGereImpact [variable de fenêtre].
	 */
	public WDObjet vWD_bGereImpact = WDVarNonAllouee.ref ;
	/**
	 * sAnimal [variable de fenêtre].
	 */
	public WDObjet vWD_sAnimal = WDVarNonAllouee.ref ;
	/**
	 * sZone1 [variable de fenêtre].
	 */
	public WDObjet vWD_sZone1 = WDVarNonAllouee.ref ;
	/**
	 * sZone2 [variable de fenêtre].
	 */
	public WDObjet vWD_sZone2 = WDVarNonAllouee.ref ;
	/**
	 * sZone3 [variable de fenêtre].
	 */
	public WDObjet vWD_sZone3 = WDVarNonAllouee.ref ;
	/**
	 * sZone4 [variable de fenêtre].
	 */
	public WDObjet vWD_sZone4 = WDVarNonAllouee.ref ;
	/**
	 * sZone5 [variable de fenêtre].
	 */
	public WDObjet vWD_sZone5 = WDVarNonAllouee.ref ;
	/**
	 * sZone6 [variable de fenêtre].
	 */
	public WDObjet vWD_sZone6 = WDVarNonAllouee.ref ;
	/**
	 * nNum_Grille [variable de fenêtre].
	 */
	public WDObjet vWD_nNum_Grille = WDVarNonAllouee.ref ;
	/**
	 * sPosition [variable de fenêtre].
	 */
	public WDObjet vWD_sPosition = WDVarNonAllouee.ref ;
	/**
	 * bEcranCharge [variable de fenêtre].
	 */
	public WDObjet vWD_bEcranCharge = WDVarNonAllouee.ref ;


	/**
	 * Inner-window control that hosts whichever inner window fWD_affiche_Impact or declarerGlobale
	 * assigns as its source; it registers no listeners of its own.
	 */
	class GWDFI_Zone extends WDChampFenetreInterne
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_ZoneSanglier.this.getWDFenetreThis());
			super.setQuid(2490731503535676677L);
			super.setChecksum("1169125208");
			super.setNom("FI_Zone");
			super.setType(31);
			super.setLibelle("");
			super.setNote("");
			super.setPositionInitiale(4, 2);
			super.setTailleInitiale(308, 210);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setPersistant(false);
			// The design-time source set here is replaced in declarerGlobale according to the mode
			// read from the parametre file.
			super.setFenetreInterne("FI_Zone_Gibier");
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setParamAnimationChamp(25, 26, 300);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Auto scrollbars are off for the inner control, while the window itself returns true from
		 * its own isAvecAscenseurAuto.
		 */
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}

	}


	/**
	 * Letter combo, used only in mode 0; fWD_charge_Combo hides it in the other modes.
	 */
	class GWDCombo_Lettre extends WDCombo
	{
		@Override
		public void activerEcoute()
		{
			// Selection listening must be on, or selectionLigne below would never fire and the
			// inner window would not follow the user's pick.
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_ZoneSanglier.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 114, 40);
			super.setNom("Combo_Lettre");
			super.setType(10002);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(42, 254);
			super.setTailleInitiale(114, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -218103808, -251658240, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt.png?E5_3NP_6_6_13_14", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {14, 13, 6, 6}, -1, 1, 5));
			super.setStyleElement(197379, -1, creerPolice_GEN("Arial", -8.0, 0), 48);
			super.setStyleSelection(16777215, 12632256, creerPolice_GEN("Arial", -8.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1), -1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			// The base selection handling runs first, so the memorized value read inside
			// fWD_affiche_Impact is already the newly picked one.
			super.selectionLigne();
			fWD_affiche_Impact();				
		}

	}


	/**
	 * Number combo, used in every mode; in non-zero modes it is the only input and is moved under
	 * the letter label's centre.
	 */
	class GWDCombo_Chiffre extends WDCombo
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_ZoneSanglier.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 114, 40);
			super.setNom("Combo_Chiffre");
			super.setType(10002);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(196, 254);
			super.setTailleInitiale(114, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -218103808, -251658240, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt.png?E5_3NP_6_6_13_14", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {14, 13, 6, 6}, -1, 1, 5));
			super.setStyleElement(197379, -1, creerPolice_GEN("Arial", -8.0, 0), 48);
			super.setStyleSelection(16777215, 12632256, creerPolice_GEN("Arial", -8.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1), -1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			// Same order as in Combo_Lettre: update the selection, then refresh the inner window.
			super.selectionLigne();
			fWD_affiche_Impact();
		}

	}


	/**
	 * Cancel button: it closes the shared window instance and returns false, leaving
	 * GWDPSyroRel.vWD_sTexte untouched.
	 */
	class GWDbtn_Ferme extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// A false return value tells the caller that nothing was validated; declarerGlobale
			// already set false as the default return, so the system back path gives the same
			// result.
			WDAPIFenetre.ferme(GWDPSyroRel.ms_Project.mWD_Frm_ZoneSanglier, new WDBooleen(false));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_ZoneSanglier.this.getWDFenetreThis());
			super.setQuid(2491522034679465640L);
			super.setChecksum("632584159");
			super.setNom("btn_Ferme");
			super.setType(4);
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(80, 422);
			super.setTailleInitiale(118, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000);
			super.setNumTab(4);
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

	}


	/**
	 * Validate button: it writes the picked zone into GWDPSyroRel.vWD_sTexte and then closes with
	 * true.
	 */
	class GWDValider extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// This reads the in-memory mode in GWDCPVariables, not the parametre file field that
			// declarerGlobale consults.
			if (GWDCPVariables.vWD_nMode_Utilisation.opEgal(0))
			{
				// An empty memorized value means the blank first entry added by the loaders is
				// selected; if either half is blank in mode 0, the result is an empty string,
				// never a lone letter or a lone number.
				if (mWD_Combo_Lettre.getValeurMemorisee().opEgal("") | mWD_Combo_Chiffre.getValeurMemorisee().opEgal(""))
					GWDPSyroRel.vWD_sTexte.setValeur("");
				else
					GWDPSyroRel.vWD_sTexte.setValeur(mWD_Combo_Lettre.getValeurMemorisee().opPlus(mWD_Combo_Chiffre.getValeurMemorisee()));
			}
			else if (mWD_Combo_Chiffre.getValeurMemorisee().opEgal(""))
				GWDPSyroRel.vWD_sTexte.setValeur("");
			else
				GWDPSyroRel.vWD_sTexte.setValeur(mWD_Combo_Chiffre.getValeurMemorisee());
			// The result is stored before the close, so the caller sees it as soon as the true
			// return value arrives.
			WDAPIFenetre.ferme(GWDPSyroRel.ms_Project.mWD_Frm_ZoneSanglier, new WDBooleen(true));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_ZoneSanglier.this.getWDFenetreThis());
			super.setQuid(2491522034679596712L);
			super.setChecksum("632715231");
			super.setNom("Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(200, 422);
			super.setTailleInitiale(118, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000);
			super.setNumTab(5);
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

	}


	/**
	 * Static caption above Combo_Lettre, hidden together with it in non-zero modes; its column and
	 * width are also used to recentre the number controls.
	 */
	class GWDLettre extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_ZoneSanglier.this.getWDFenetreThis());
			super.setQuid(2491528146424987422L);
			super.setChecksum("639644700");
			super.setNom("Lettre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Lettre");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(42, 224);
			super.setTailleInitiale(116, 26);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -11.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

	}


	/**
	 * Caption above Combo_Chiffre; fWD_charge_Combo moves it in non-zero modes.
	 */
	class GWDChiffre extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_ZoneSanglier.this.getWDFenetreThis());
			super.setQuid(2491528180784995282L);
			super.setChecksum("639914200");
			super.setNom("Chiffre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Chiffre");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(198, 224);
			super.setTailleInitiale(112, 26);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Verdana", -11.0, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

	}


	/**
	 * Sets the window's own properties, then initializes each child and registers it under its
	 * name. The children must already exist, so creerChamps has to run before this method.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2490731503535611141L);
		super.setChecksum("1173975545");
		super.setNom("Frm_ZoneSanglier");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 461);
		super.setTitre("Sélection atteinte");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		// Each child is initialized before it is added, so it is fully configured when the window
		// registers it by name.
		mWD_FI_Zone.initialiserObjet();
		super.ajouter("FI_Zone", mWD_FI_Zone);
		mWD_Combo_Lettre.initialiserObjet();
		super.ajouter("Combo_Lettre", mWD_Combo_Lettre);
		mWD_Combo_Chiffre.initialiserObjet();
		super.ajouter("Combo_Chiffre", mWD_Combo_Chiffre);
		mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme", mWD_btn_Ferme);
		mWD_Valider.initialiserObjet();
		super.ajouter("Valider", mWD_Valider);
		mWD_Lettre.initialiserObjet();
		super.ajouter("Lettre", mWD_Lettre);
		mWD_Chiffre.initialiserObjet();
		super.ajouter("Chiffre", mWD_Chiffre);
		// Window initialization is closed only after all seven children are registered.
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Creates the inner control objects that initialiserObjet, declarerGlobale and the procedures
	 * below all dereference; until this runs those fields are null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_FI_Zone = new GWDFI_Zone();
		mWD_Combo_Lettre = new GWDCombo_Lettre();
		mWD_Combo_Chiffre = new GWDCombo_Chiffre();
		mWD_btn_Ferme = new GWDbtn_Ferme();
		mWD_Valider = new GWDValider();
		mWD_Lettre = new GWDLettre();
		mWD_Chiffre = new GWDChiffre();
	}

	/**
	 * Fills both combos for the current mode and preselects the zone passed in through
	 * sZone1..sZone6. It is called once, at the end of declarerGlobale, while bEcranCharge is
	 * still true.
	 */
	public void fWD_charge_Combo()
	{
		initExecProcLocale("Charge_Combo");
		try
		{
			// The zone string is the concatenation of the six zone parameters, so a caller that
			// passes a single code in sZone1 and empty strings elsewhere gets exactly that code.
			WDObjet vWD_sZone = new WDChaineU();
			vWD_sZone.setValeur("");
			if (GWDCPVariables.vWD_nMode_Utilisation.opEgal(0))
			{
				// Last letter (character code) and last number of each grid
				WDObjet selonValeur = vWD_nNum_Grille;
				// Grid numbers other than 1 to 6, including the default 0, match no branch, so
				// both combos keep whatever content they had before.
				if (selonValeur.opEgal(1))
				{
					fWD_charge_Combo_Lettre(new WDEntier(81));
					fWD_charge_Combo_Chiffre(new WDEntier(9));
				}
				else if (selonValeur.opEgal(2))
				{
					fWD_charge_Combo_Lettre(new WDEntier(77));
					fWD_charge_Combo_Chiffre(new WDEntier(12));
				}
				else if (selonValeur.opEgal(3))
				{
					fWD_charge_Combo_Lettre(new WDEntier(82));
					fWD_charge_Combo_Chiffre(new WDEntier(9));
				}
				else if (selonValeur.opEgal(4))
				{
					fWD_charge_Combo_Lettre(new WDEntier(75));
					fWD_charge_Combo_Chiffre(new WDEntier(11));
				}
				else if (selonValeur.opEgal(5))
				{
					fWD_charge_Combo_Lettre(new WDEntier(75));
					fWD_charge_Combo_Chiffre(new WDEntier(10));
				}
				else if (selonValeur.opEgal(6))
				{
					fWD_charge_Combo_Lettre(new WDEntier(73));
					fWD_charge_Combo_Chiffre(new WDEntier(6));
				}
				// The six zone parts are joined into one string, which is then split into a
				// one-character letter and the remaining number.
				vWD_sZone.setValeur(vWD_sZone1.opPlus(vWD_sZone2).opPlus(vWD_sZone3).opPlus(vWD_sZone4).opPlus(vWD_sZone5).opPlus(vWD_sZone6));
				// The first character becomes the letter; for a zone "C12" the combo is set to
				// "C".
				mWD_Combo_Lettre.setValeur(WDAPIChaine.gauche(vWD_sZone, 1));
				// From the second character to the end: "C12" gives "12" and "B7" gives "7", so
				// numbers of one or two digits both work.
				mWD_Combo_Chiffre.setValeur(WDAPIChaine.milieu(vWD_sZone, 2));
			}
			else
			{
				// In non-zero modes the whole concatenated zone is treated as the number.
				vWD_sZone.setValeur(vWD_sZone1.opPlus(vWD_sZone2).opPlus(vWD_sZone3).opPlus(vWD_sZone4).opPlus(vWD_sZone5).opPlus(vWD_sZone6));
				mWD_Lettre.setVisible(false);
				mWD_Combo_Lettre.setVisible(false);
				// The number label is moved to the horizontal middle of the letter label. With the
				// initial layout, column 42 plus half of width 116 gives 100.
				mWD_Chiffre.setColonne(mWD_Lettre.getColonne().opPlus(mWD_Lettre.getLargeur().opDiv(2)).getInt());
				// The combo is aligned on the label's new column so that the two stay stacked.
				mWD_Combo_Chiffre.setColonne(mWD_Chiffre.getColonne().getInt());
				// Non-zero modes always offer the numbers 1 to 24, whatever the grid number.
				fWD_charge_Combo_Chiffre(new WDEntier(24));
				// The combo is set after it is filled, because setting a value on an empty list
				// would have no entry to match.
				mWD_Combo_Chiffre.setValeur(vWD_sZone);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * @param vWD_nCaractFin Paramètre n° 1 - nCaractFin (numérique)
	 */
	public void fWD_charge_Combo_Lettre(WDObjet vWD_nCaractFin)
	{
		// Rebuilds Combo_Lettre as a blank entry followed by one entry per character code from 65
		// up to nCaractFin inclusive.
		initExecProcLocale("Charge_Combo_Lettre");
		try
		{
			WDObjet vWD_nCaractDebut = new WDEntier();
			// The parameter is normalized to a numeric before it is used as the loop bound.
			vWD_nCaractFin = WDParametre.traiterParametre(vWD_nCaractFin, 1, false, 8);
			vWD_nCaractDebut.setValeur(65);
			// The list is emptied first, so repeated calls never pile up duplicate entries.
			WDAPIListe.listeSupprimeTout(mWD_Combo_Lettre);
			// The leading blank entry has an empty memorized value; Valider and fWD_affiche_Impact
			// treat that as "no letter chosen".
			WDAPIListe.listeAjoute(mWD_Combo_Lettre, new WDChaineU("").opPlus(WDAPIDessin.gLien("")).getString());
			WDObjet borneMax = new WDEntier(vWD_nCaractFin);
			WDObjet vWD_ncompteur = new WDEntier(vWD_nCaractDebut);
			// The loop is inclusive. With nCaractFin 81 it adds codes 65 to 81, which is 17
			// entries after the blank one; a bound below 65 adds none.
			while (vWD_ncompteur.opInfEgal(borneMax))
			{
				// Each entry displays the character and, through gLien, stores the same character
				// as its memorized value, which getValeurMemorisee later returns.
				WDAPIListe.listeAjoute(mWD_Combo_Lettre, WDAPIChaine.caract(vWD_ncompteur.getInt()).opPlus(WDAPIDessin.gLien(WDAPIChaine.caract(vWD_ncompteur.getInt()).getString())).getString());
				vWD_ncompteur.opInc();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The no-argument form passes 0, which is below the start code 65, so the combo ends up with
	 * only the blank entry.
	 */
	public void fWD_charge_Combo_Lettre()
	{
		fWD_charge_Combo_Lettre(new WDEntier(0));
	}

	/**
	 * @param vWD_nFin Paramètre n° 1 - nFin (numérique)
	 */
	public void fWD_charge_Combo_Chiffre(WDObjet vWD_nFin)
	{
		// Rebuilds Combo_Chiffre as a blank entry followed by the numbers 1 to nFin inclusive.
		initExecProcLocale("Charge_Combo_Chiffre");
		try
		{
			WDObjet vWD_nDebut = new WDEntier();
			vWD_nFin = WDParametre.traiterParametre(vWD_nFin, 1, false, 8);
			vWD_nDebut.setValeur(1);
			// The list is cleared before refilling, so switching grids replaces the range instead
			// of extending it.
			WDAPIListe.listeSupprimeTout(mWD_Combo_Chiffre);
			// The blank first entry carries an empty memorized value, which the callers read as
			// "no number chosen".
			WDAPIListe.listeAjoute(mWD_Combo_Chiffre, new WDChaineU("").opPlus(WDAPIDessin.gLien("")).getString());
			WDObjet borneMax = new WDEntier(vWD_nFin);
			WDObjet vWD_ncompteur = new WDEntier(vWD_nDebut);
			// With nFin 12 this adds 1 through 12, for 13 entries in all; an nFin of 0 or less
			// leaves only the blank entry.
			while (vWD_ncompteur.opInfEgal(borneMax))
			{
				// The displayed text and the gLien memorized value are both the counter's string
				// form, so the selected value reads back as "12", not as an index.
				WDAPIListe.listeAjoute(mWD_Combo_Chiffre, vWD_ncompteur.opPlus(WDAPIDessin.gLien(vWD_ncompteur.getString())).getString());
				vWD_ncompteur.opInc();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Reloads the inner window with the current combo selection. The selection goes in the first
	 * zone slot and the remaining five zone slots are empty strings, so the inner window shows
	 * exactly one zone.
	 */
	public void fWD_affiche_Impact()
	{
		initExecProcLocale("Affiche_Impact");
		try
		{
			WDObjet vWD_sVal = new WDChaineU();
			// Selections made while the window is still loading are ignored
			if (vWD_bEcranCharge.getBoolean())
				return; 
			// The mode decides both how the value is built and which inner window is loaded.
			if (GWDCPVariables.vWD_nMode_Utilisation.opEgal(0))
			{
				// If either half is blank, the value passed on is empty, matching the rule Valider
				// applies.
				if (mWD_Combo_Lettre.getValeurMemorisee().opEgal("")|mWD_Combo_Chiffre.getValeurMemorisee().opEgal(""))
					vWD_sVal.setValeur("");					
				else
					vWD_sVal.setValeur(mWD_Combo_Lettre.getValeurMemorisee().opPlus(mWD_Combo_Chiffre.getValeurMemorisee()));					

				// Setting the source to an empty name first and then to the real inner window
				// forces a fresh load, even though the source name does not change.
				WDAPIFenetreInterne.changeFenetreSource(mWD_FI_Zone, new WDChaineU(""));
				WDAPIFenetreInterne.changeFenetreSource(mWD_FI_Zone, GWDPSyroRel.ms_Project.mWD_FI_Zone_Gibier);
			}
			else
			{
				vWD_sVal.setValeur(mWD_Combo_Chiffre.getValeurMemorisee());
				WDAPIFenetreInterne.changeFenetreSource(mWD_FI_Zone, new WDChaineU(""));
				// Non-zero modes use the other inner window and pass the bare number.
				WDAPIFenetreInterne.changeFenetreSource(mWD_FI_Zone, GWDPSyroRel.ms_Project.mWD_FI_Zone_Gibier_RS);
			}

			// The argument order must match fWD_charge_Fiche's ten parameters: impact flag,
			// animal, six zones, grid number and position, the same order declarerGlobale uses.
			mWD_FI_Zone.invoquerMethode("fWD_charge_Fiche", vWD_bGereImpact, vWD_sAnimal, vWD_sVal, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), vWD_nNum_Grille, vWD_sPosition);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The remaining overrides return fixed display settings for the framework: physical units, no
	 * action bar, a maximized window with a title bar, and window-level auto scrollbars.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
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
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	/**
	 * [FR]Indique si l'application est en "Thème sombre" ou non.<br>
	 * <code>true</code> si l'application est en "Thème sombre", <code>false</code>
	 * sinon.<br>
	 * [EN]Tells if the application is in "Dark theme" mode or not.<br>
	 * <code>true</code> if the application is "Dark theme" mode, <code>false</code>
	 * otherwise.<br>
	 * [ES]Indica si la aplicación está en "Tema oscuro" o no.<br>
	 * <code>true</code> si la aplicación está en "Tema oscuro", <code>false</code>
	 * de lo contrario.
	 */
	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	/**
	 * [FR]Indique si l'application est en "Masquage automatique de la barre d'application"
	 * ou non.<br>
	 * <code>true</code> pour que l'application soit en "Masquage automatique de la
	 * barre d'application", <code>false</code> sinon.<br>
	 * [EN]Tells if the application is in "Autohiding the action bar" mode or not.<br>
	 * <code>true</code> for the application to be in "Autohiding the action bar" mode,
	 * <code>false</code> otherwise.<br>
	 * [ES]Indica si la aplicación está en "Ocultar automáticamente la barra de acciones"
	 * o no.<br>
	 * <code>true</code> si la aplicación está en "Ocultar automáticamente la barra
	 * de acciones", <code>false</code> de lo contrario.
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * [FR]Retourne le nom du gabarit de la fenêtre.<br>
	 * [EN]Return the windows gabarit name.<br>
	 * [ES]Devuelve el nombre del gabarit de la ventana.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 Elegant";
	}

	/**
	 * Binds the window parameters by position, sets up the loading state, loads the inner window
	 * and fills the combos. Every missing trailing parameter gets a default value, so a call with
	 * no parameters still works.
	 */
	@Override
	public void declarerGlobale(WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam);
		// A null array is treated like an empty one, so every parameter falls back to its default.
		int nbParam = 0;
		if (tabParam != null)
			nbParam = tabParam.length;
		// Each parameter is taken from the array only when its index is below the count; passing
		// three values fills bGereImpact, sAnimal and sZone1 and leaves the rest at their
		// defaults.
		if (nbParam > 0)
			vWD_bGereImpact = tabParam[0];
		else
			vWD_bGereImpact = new WDBooleen(false);
		super.ajouterVariableGlobale("bGereImpact", vWD_bGereImpact);
		if (1 < nbParam)
			vWD_sAnimal = tabParam[1];
		else
			vWD_sAnimal = new WDChaineU("");
		super.ajouterVariableGlobale("sAnimal", vWD_sAnimal);
		if (2 < nbParam)
			vWD_sZone1 = tabParam[2];
		else
			vWD_sZone1 = new WDChaineU("");
		super.ajouterVariableGlobale("sZone1", vWD_sZone1);
		if (3 < nbParam)
			vWD_sZone2 = tabParam[3];
		else
			vWD_sZone2 = new WDChaineU("");
		super.ajouterVariableGlobale("sZone2", vWD_sZone2);
		if (4 < nbParam)
			vWD_sZone3 = tabParam[4];
		else
			vWD_sZone3 = new WDChaineU("");
		super.ajouterVariableGlobale("sZone3", vWD_sZone3);
		if (5 < nbParam)
			vWD_sZone4 = tabParam[5];
		else
			vWD_sZone4 = new WDChaineU("");
		super.ajouterVariableGlobale("sZone4", vWD_sZone4);
		if (6 < nbParam)
			vWD_sZone5 = tabParam[6];
		else
			vWD_sZone5 = new WDChaineU("");
		super.ajouterVariableGlobale("sZone5", vWD_sZone5);
		if (7 < nbParam)
			vWD_sZone6 = tabParam[7];
		else
			vWD_sZone6 = new WDChaineU("");
		super.ajouterVariableGlobale("sZone6", vWD_sZone6);
		if (8 < nbParam)
			vWD_nNum_Grille = tabParam[8];
		else
			vWD_nNum_Grille = new WDEntier(0);
		super.ajouterVariableGlobale("nNum_Grille", vWD_nNum_Grille);
		if (9 < nbParam)
			vWD_sPosition = tabParam[9];
		else
			vWD_sPosition = new WDChaineU("");
		super.ajouterVariableGlobale("sPosition", vWD_sPosition);
		// Each parameter is then normalized to its declared type: a boolean, a numeric for the
		// grid, and strings for the others.
		vWD_bGereImpact = WDParametre.traiterParametre(vWD_bGereImpact, 1, false, 1);
		vWD_sAnimal = WDParametre.traiterParametre(vWD_sAnimal, 2, false, 16);
		vWD_sZone1 = WDParametre.traiterParametre(vWD_sZone1, 3, false, 16);
		vWD_sZone2 = WDParametre.traiterParametre(vWD_sZone2, 4, false, 16);
		vWD_sZone3 = WDParametre.traiterParametre(vWD_sZone3, 5, false, 16);
		vWD_sZone4 = WDParametre.traiterParametre(vWD_sZone4, 6, false, 16);
		vWD_sZone5 = WDParametre.traiterParametre(vWD_sZone5, 7, false, 16);
		vWD_sZone6 = WDParametre.traiterParametre(vWD_sZone6, 8, false, 16);
		vWD_nNum_Grille = WDParametre.traiterParametre(vWD_nNum_Grille, 9, false, 8);
		vWD_sPosition = WDParametre.traiterParametre(vWD_sPosition, 10, false, 16);
		// The default return value is false, so any close that does not go through Valider reports
		// no selection.
		GWDPSyroRel.ms_Project.mWD_Frm_ZoneSanglier.setValeurRenvoyee(new WDBooleen(false));
		// The impact flag is forced to false after normalization, whatever value the caller
		// passed.
		vWD_bGereImpact.setValeur(false);
		// The loading flag is a fresh object set to true; fWD_affiche_Impact returns at once while
		// it is true, and init() clears it.
		vWD_bEcranCharge = new WDBooleen();
		vWD_bEcranCharge.setValeur(true);
		super.ajouterVariableGlobale("bEcranCharge", vWD_bEcranCharge);
		// Only the first record of the parametre file is read; its mode_utilisation field chooses
		// the inner window source.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		WDObjet selonValeur = WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("mode_utilisation");
		// Any mode value other than 0 or 1 leaves the design-time source from initialiserObjet in
		// place.
		if (selonValeur.opEgal(0))
			WDAPIFenetreInterne.changeFenetreSource(mWD_FI_Zone, GWDPSyroRel.ms_Project.mWD_FI_Zone_Gibier);
		else if (selonValeur.opEgal(1))
			WDAPIFenetreInterne.changeFenetreSource(mWD_FI_Zone, GWDPSyroRel.ms_Project.mWD_FI_Zone_Gibier_RS);
		// The first load passes the six zone parameters as given, unlike fWD_affiche_Impact, which
		// passes a single combined value.
		mWD_FI_Zone.invoquerMethode("fWD_charge_Fiche", vWD_bGereImpact, vWD_sAnimal, vWD_sZone1, vWD_sZone2, vWD_sZone3, vWD_sZone4, vWD_sZone5, vWD_sZone6, vWD_nNum_Grille, vWD_sPosition);

		// The combos are filled last, after the inner window is loaded, and bEcranCharge is still
		// true at this point.
		fWD_charge_Combo();
	}

	/**
	 * Runs after the base initialization; only from this point on do combo selections reload the
	 * inner window.
	 */
	@Override
	public void init()
	{
		super.init();
		// Clearing the flag after super.init() ensures that no selection event raised during
		// initialization triggers fWD_affiche_Impact.
		vWD_bEcranCharge.setValeur(false);
	}

}
