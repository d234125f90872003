/*
 * Lets the user set how a map path is drawn: opacity, thickness, and a colour built from red,
 * green and blue sliders, with an entry field whose background previews the mixed colour. When the
 * window opens, declarerGlobale loads carte_epaisseur, carte_opacite and carte_couleur from the
 * current record of the parametre data file and splits the stored colour into its three channels.
 * Moving any of the three colour sliders calls fWD_mAJ_Couleur to repaint the preview; the
 * thickness and opacity sliders register no listener. Valider copies the slider values back into
 * the record, saves it with hModifie and closes the window returning true, while Annuler closes it
 * returning false without writing anything. creerChamps must build the controls before
 * initialiserObjet configures and registers them, because the methods that read or write the
 * controls dereference these fields.
 */
package com.syrorel.wdgen;

/**
 * Its controls are inner classes, so each one can reach the sliders and fWD_mAJ_Couleur of the
 * enclosing window instance.
 */
public class GWDFFen_Param_Carte extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Registered under GP_DETAILCHEMIN and not read or changed by any other code here after init.
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GP_DETAILCHEMIN;
	/**
	 * Colour swatch: this window's code only ever changes its background colour, never its text.
	 */
	public GWDSAI_COUL mWD_SAI_COUL;
	/**
	 * This slider and the next two hold the blue, green and red channels, each bounded 0 to 255.
	 * Their integer values feed both the preview and the colour written by Valider.
	 */
	public GWDPot_Bleu mWD_Pot_Bleu;
	public GWDPot_Vert mWD_Pot_Vert;
	public GWDPot_Rouge mWD_Pot_Rouge;
	public GWDValider mWD_Valider;
	public GWDbtn_Ferme mWD_btn_Ferme;
	/**
	 * The thickness slider is bounded 0 to 32 and the opacity slider 0 to 100. Both are loaded on
	 * opening and written back only by Valider.
	 */
	public GWDPot_epaisseur mWD_Pot_epaisseur;
	public GWDPot_Opacitee mWD_Pot_Opacitee;
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		/**
		 * Returns the instance held in GWDPSyroRel.ms_Project rather than building a new window,
		 * so the activity drives whatever instance that field holds.
		 */
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Fen_Param_Carte;
		}
	}
	/**
	 * Packs the current integers of the red, green and blue sliders into one colour with rvb and
	 * applies its int as the swatch's background. For example, red 255, green 128 and blue 0 give
	 * an orange swatch. It reads the sliders, not the record, so the preview shows edits that are
	 * not yet saved.
	 */
	public void fWD_mAJ_Couleur()
	{
		// Opens the local-procedure context. The finally block closes it even if reading a slider
		// or setting the colour throws, so the context is not left open.
		initExecProcLocale("MAJ_Couleur");
		try
		{
			mWD_SAI_COUL.setCouleurFond(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(mWD_Pot_Rouge.getInt(),mWD_Pot_Vert.getInt(),mWD_Pot_Bleu.getInt()).getInt());
			
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Fills the controls from whichever record is current in parametre. The parameter array is
	 * accepted but none of its entries are used to fill the controls.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet [] tabParam)
	{
		super.declarerGlobale(tabParam);
		int nTailleParam = tabParam==null?0:tabParam.length;
		// The stored thickness and opacity are handed as-is to sliders bounded 0..32 and 0..100.
		mWD_Pot_epaisseur.setValeur(((fr.pcsoft.wdjava.core.WDObjet)((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre")).getRubriqueSansCasseNiAccent("carte_epaisseur"))));
		mWD_Pot_Opacitee.setValeur(((fr.pcsoft.wdjava.core.WDObjet)((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre")).getRubriqueSansCasseNiAccent("carte_opacite"))));
		// The swatch gets the stored colour directly, and the next three lines split that same
		// integer into channels. A colour built by rvb(10,20,30) comes back as red 10, green 20
		// and blue 30, so the preview and the sliders start in agreement.
		mWD_SAI_COUL.setCouleurFond(((fr.pcsoft.wdjava.core.WDObjet)((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre")).getRubriqueSansCasseNiAccent("carte_couleur"))).getInt());
		mWD_Pot_Rouge.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvbRouge(((fr.pcsoft.wdjava.core.WDObjet)((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre")).getRubriqueSansCasseNiAccent("carte_couleur"))).getInt()));
		mWD_Pot_Vert.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvbVert(((fr.pcsoft.wdjava.core.WDObjet)((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre")).getRubriqueSansCasseNiAccent("carte_couleur"))).getInt()));
		mWD_Pot_Bleu.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvbBleu(((fr.pcsoft.wdjava.core.WDObjet)((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre")).getRubriqueSansCasseNiAccent("carte_couleur"))).getInt()));
		// Presets the return value to false, so closing by any route other than Valider, which
		// closes with true, reports that nothing was saved.
		fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setValeurRenvoyee(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
	}
	/**
	 * This window-level listener hook has an empty body; the controls register their own
	 * listeners.
	 */
	public void activerEcoute()
	{
	}
	/**
	 * Only instantiates the controls. They stay unconfigured and unregistered until
	 * initialiserObjet runs.
	 */
	protected void creerChamps()
	{
		mWD_GP_DETAILCHEMIN = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_Pot_Opacitee = new GWDPot_Opacitee();
		mWD_Pot_epaisseur = new GWDPot_epaisseur();
		mWD_btn_Ferme = new GWDbtn_Ferme();
		mWD_Valider = new GWDValider();
		mWD_Pot_Rouge = new GWDPot_Rouge();
		mWD_Pot_Vert = new GWDPot_Vert();
		mWD_Pot_Bleu = new GWDPot_Bleu();
		mWD_SAI_COUL = new GWDSAI_COUL();		
	}
	/**
	 * Sets the window's properties, then initialises and registers each control. The registered
	 * names keep the accents used by setNom in the thickness and opacity classes, so any lookup by
	 * name must use them.
	 */
	public void initialiserObjet()
	{
		setQuid(2737121729383206006l);
		setChecksum("690682885");
		setNom("Fen_Param_Carte");
		setType(1);
		setMenuContextuelSysteme();
		
		setNote("");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		// A height of 461 leaves room for the buttons, which start at y 424 and are 35 high, so
		// they end at 459.
		setTailleInitiale(320,461);
		setTitre("Paramétrage carte");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif",4,0,1);
		setCouleurTexteAutomatique(-201326592);
		// Has no effect here because activerEcoute's body is empty.
		activerEcoute();
		mWD_GP_DETAILCHEMIN.init("GP_DETAILCHEMIN");
		ajouter("GP_DETAILCHEMIN",mWD_GP_DETAILCHEMIN);
		mWD_Pot_Opacitee.initialiserObjet();
		super.ajouter("Pot_Opacitée",mWD_Pot_Opacitee);
		mWD_Pot_epaisseur.initialiserObjet();
		super.ajouter("Pot_épaisseur",mWD_Pot_epaisseur);
		mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme",mWD_btn_Ferme);
		mWD_Valider.initialiserObjet();
		super.ajouter("Valider",mWD_Valider);
		mWD_Pot_Rouge.initialiserObjet();
		super.ajouter("Pot_Rouge",mWD_Pot_Rouge);
		mWD_Pot_Vert.initialiserObjet();
		super.ajouter("Pot_Vert",mWD_Pot_Vert);
		mWD_Pot_Bleu.initialiserObjet();
		super.ajouter("Pot_Bleu",mWD_Pot_Bleu);
		mWD_SAI_COUL.initialiserObjet();
		super.ajouter("SAI_COUL",mWD_SAI_COUL);
		// Finalises the window only after every control has been initialised and added.
		super.terminerInitialisation();
	}
	/**
	 * This override and the ones below return constants that fix display options: not logical
	 * units, maximised, with a title bar and automatic scrollbars, no dark theme, and the named
	 * template.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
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
	 * Entry field labelled Couleur du chemin that serves as the colour preview.
	 */
	class GWDSAI_COUL extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		/**
		 * Registers no listener, so typing into the field triggers nothing in this window.
		 */
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Param_Carte.this.getWDFenetreThis());
			setRectLibelle(0,0,316,31);
			// The label takes the top 31 pixels and the input the next 40, using 71 of the field's
			// 73-pixel height.
			setRectCompPrincipal(0,31,316,40);
			setQuid(2737755314340805147l);
			setChecksum("657929119");
			setNom("SAI_COUL");
			setType(20001);
			setLibelle("Couleur du chemin");
			setMenuContextuelSysteme();
			
			setNote("");
			setTaille(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(2,139);
			setTailleInitiale(316,73);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(1);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(8,1000,1000,1000,1000);
			setEllipse(0);
			setIndication("");
			setNumTab(8);
			setModeAscenseur(2,2);
			setEffacementAutomatique(false);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(false);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setRetraitGauche(2);
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),2);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,8421504,0,-1,4,4,1,1));
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-201326592,0,-192937984,4,4,1,1));
			setStyleSaisie(0,creerPolice_GEN("MS Shell Dlg",-11.0,0));
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Blue channel slider. Only this slider and the red and green ones register a modification
	 * listener.
	 */
	class GWDPot_Bleu extends fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometreNatif
	{
		/**
		 * Registers the modification listener that leads to modification below.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Param_Carte.this.getWDFenetreThis());
			setRectLibelle(0,0,316,29);
			setRectCompPrincipal(0,29,316,39);
			setQuid(2737754936378286714l);
			setChecksum("652537206");
			setNom("Pot_Bleu");
			setType(12);
			setLibelle("Bleu");
			
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,354);
			setTailleInitiale(316,68);
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(7);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			// Bounded 0 to 255, the range of one channel passed to rvb.
			setParamPotar(0,255,0,true);
			setStyleLibelle(16711680,creerPolice_GEN("MS Shell Dlg",-11.0,0),3);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			setPersistant(false);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * The base class handles the change first, then the preview is repainted, so the swatch
		 * uses the slider's new value.
		 */
		public void modification()
		{
			super.modification();
			fWD_mAJ_Couleur();
		}
	}
	/**
	 * Green channel slider, with the same bounds and repaint behaviour as the blue one.
	 */
	class GWDPot_Vert extends fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometreNatif
	{
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Param_Carte.this.getWDFenetreThis());
			setRectLibelle(0,0,316,29);
			setRectCompPrincipal(0,29,316,39);
			setQuid(2737754751693536348l);
			setChecksum("651380525");
			setNom("Pot_Vert");
			setType(12);
			setLibelle("Vert");
			
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,284);
			setTailleInitiale(316,68);
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(6);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setParamPotar(0,255,0,true);
			setStyleLibelle(32768,creerPolice_GEN("MS Shell Dlg",-11.0,0),3);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			setPersistant(false);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void modification()
		{
			super.modification();
			fWD_mAJ_Couleur();
		}
	}
	/**
	 * Red channel slider, with the same bounds and repaint behaviour as the blue one.
	 */
	class GWDPot_Rouge extends fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometreNatif
	{
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Param_Carte.this.getWDFenetreThis());
			setRectLibelle(0,0,316,29);
			setRectCompPrincipal(0,29,316,39);
			setQuid(2737753995775904738l);
			setChecksum("647992835");
			setNom("Pot_Rouge");
			setType(12);
			setLibelle("Rouge");
			
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,214);
			setTailleInitiale(316,68);
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(5);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setParamPotar(0,255,0,true);
			setStyleLibelle(255,creerPolice_GEN("MS Shell Dlg",-11.0,0),3);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			setPersistant(false);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void modification()
		{
			super.modification();
			fWD_mAJ_Couleur();
		}
	}
	/**
	 * Confirmation button that saves the settings and closes the window.
	 */
	class GWDValider extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Param_Carte.this.getWDFenetreThis());
			setQuid(2737122197543270369l);
			setChecksum("694383908");
			setNom("Valider");
			setType(4);
			setLibelle("Valider");
			setMenuContextuelSysteme();
			
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(200,424);
			setTailleInitiale(118,35);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(5,0,1000,500,1000);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(1);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("D:\\forum\\VersionClientMobile\\Elegant_Pict_ok_16_5.gif?E5",0,1);
			setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11.0,0));
			setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11.0,0));
			setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11.0,0));
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,9800841,1379337,14408667,4,4,1,1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,9800841,1379337,15255216,4,4,1,1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,9800841,1379337,16750899,4,4,1,1));
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",4,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Assigns the three items, then saves the record, then closes. The items must be set
		 * before hModifie so that the saved record carries the new values. The colour is rebuilt
		 * from the sliders with rvb rather than taken from the swatch's background.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			((fr.pcsoft.wdjava.core.WDObjet)((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre")).getRubriqueSansCasseNiAccent("carte_epaisseur"))).setValeur(mWD_Pot_epaisseur);
			((fr.pcsoft.wdjava.core.WDObjet)((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre")).getRubriqueSansCasseNiAccent("carte_opacite"))).setValeur(mWD_Pot_Opacitee);
			((fr.pcsoft.wdjava.core.WDObjet)((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre")).getRubriqueSansCasseNiAccent("carte_couleur"))).setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(mWD_Pot_Rouge.getInt(),mWD_Pot_Vert.getInt(),mWD_Pot_Bleu.getInt()));
			// Writes the modified items into the current record of parametre.
			fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			// Closes with true so the caller can tell that the values were saved.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre(),new fr.pcsoft.wdjava.core.types.WDBooleen(true));
			
		}
	}
	/**
	 * Cancel button, labelled Annuler, which closes the window without writing to parametre.
	 */
	class GWDbtn_Ferme extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Param_Carte.this.getWDFenetreThis());
			setQuid(2737122197543139282l);
			setChecksum("694252821");
			setNom("btn_Ferme");
			setType(4);
			setLibelle("Annuler");
			setMenuContextuelSysteme();
			
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(80,424);
			setTailleInitiale(118,35);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(5,0,1000,500,1000);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("D:\\forum\\VersionClientMobile\\cancel.gif?E5",0,2);
			setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11.0,0));
			setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11.0,0));
			setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11.0,0));
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,9800841,1379337,14408667,4,4,1,1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,9800841,1379337,15255216,4,4,1,1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,9800841,1379337,16750899,4,4,1,1));
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",4,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes with false, matching the value preset in declarerGlobale.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre(),new fr.pcsoft.wdjava.core.types.WDBooleen(false));
			
		}
	}
	/**
	 * Thickness slider with an empty activerEcoute, so moving it triggers nothing. Its value is
	 * read only when Valider writes carte_epaisseur.
	 */
	class GWDPot_epaisseur extends fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometreNatif
	{
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Param_Carte.this.getWDFenetreThis());
			setRectLibelle(0,0,316,29);
			setRectCompPrincipal(0,29,316,39);
			setQuid(2737121961319293328l);
			setChecksum("693611740");
			setNom("Pot_épaisseur");
			setType(12);
			setLibelle("Epaisseur");
			
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,70);
			setTailleInitiale(316,68);
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(2);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			// Bounded 0 to 32.
			setParamPotar(0,32,0,true);
			setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),3);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			setPersistant(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Opacity slider, also without a listener. Valider reads it only to write carte_opacite.
	 */
	class GWDPot_Opacitee extends fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometreNatif
	{
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_Param_Carte.this.getWDFenetreThis());
			setRectLibelle(0,0,316,29);
			setRectCompPrincipal(0,29,316,39);
			setQuid(2737121961319162256l);
			setChecksum("693480668");
			setNom("Pot_Opacitée");
			setType(12);
			setLibelle("Opacitée");
			
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,2);
			setTailleInitiale(316,68);
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000);
			setNumTab(1);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			// Bounded 0 to 100.
			setParamPotar(0,100,0,true);
			setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),3);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			setPersistant(false);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
}
