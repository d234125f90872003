package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window Frm_Parametre: the application settings, opened as a child window by the menu entry
 * Menu_Param (GWDCPMenus.fWD_menu_Parametres). It edits the settings of the single parametre
 * record that the rest of the code reads: the zoom of the map of the posts and sheets
 * (zoomfiches), the zoom of the map of a route (zoomparcours), and whether the login remembers the
 * password (memorise_password, read by Frm_Splash). Valider saves them, Annuler closes without
 * saving.
 */
public class GWDFFrm_Parametre extends WDFenetre
{
	public GWDSai_ZoomFiches mWD_Sai_ZoomFiches;
	public GWDSai_ZoomParcours mWD_Sai_ZoomParcours;
	public GWDInt_MemorisePassword mWD_Int_MemorisePassword;
	public GWDValider mWD_Valider;
	public GWDbtn_Ferme mWD_btn_Ferme;

	/**
	 * Loads the fields from the parametre record. The file holds one record, written at the first
	 * login; without one the buffer is cleared, so that Valider adds it.
	 */
	@Override
	public void init()
	{
		super.init();
		// Only the first record is read, and the fields below show its values.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		// For an empty file, hRaz leaves a blank buffer flagged as new, so Valider adds the record
		// instead of modifying one.
		if (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean())
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		}
		// When the file is empty, these read the blank buffer's values.
		mWD_Sai_ZoomFiches.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("zoomfiches"));
		mWD_Sai_ZoomParcours.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("zoomparcours"));
		// Stored as the switch's value and written back the same way by Valider.
		mWD_Int_MemorisePassword.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("memorise_password"));
	}

	@Override
	protected void creerChamps()
	{
		mWD_Sai_ZoomFiches = new GWDSai_ZoomFiches();
		mWD_Sai_ZoomParcours = new GWDSai_ZoomParcours();
		mWD_Int_MemorisePassword = new GWDInt_MemorisePassword();
		mWD_Valider = new GWDValider();
		mWD_btn_Ferme = new GWDbtn_Ferme();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Frm_Parametre");
		super.setTitre("Paramètres");
		super.setTailleInitiale(320, 480);
		mWD_Sai_ZoomFiches.initialiserObjet();
		super.ajouter("Sai_ZoomFiches", mWD_Sai_ZoomFiches);
		mWD_Sai_ZoomParcours.initialiserObjet();
		super.ajouter("Sai_ZoomParcours", mWD_Sai_ZoomParcours);
		mWD_Int_MemorisePassword.initialiserObjet();
		super.ajouter("Int_MemorisePassword", mWD_Int_MemorisePassword);
		mWD_Valider.initialiserObjet();
		super.ajouter("Valider", mWD_Valider);
		mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme", mWD_btn_Ferme);
		super.terminerInitialisation();
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/** Zoom level of the map of the ticked posts and of a sheet's markers (parametre.zoomfiches). */
	class GWDSai_ZoomFiches extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Parametre.this.getWDFenetreThis());
			super.setNom("Sai_ZoomFiches");
			super.setLibelle("Zoom carte des fiches et postes");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 40);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			// Two digits: map zoom levels go from 1 to about 20.
			super.setMasqueSaisie(new WDChaineU("99"));
			super.terminerInitialisation();
		}
	}

	/** Zoom level of the map of a route (parametre.zoomparcours). */
	class GWDSai_ZoomParcours extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Parametre.this.getWDFenetreThis());
			super.setNom("Sai_ZoomParcours");
			super.setLibelle("Zoom carte des parcours");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 44);
			super.setTailleInitiale(316, 40);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			// Same two-digit mask as Sai_ZoomFiches.
			super.setMasqueSaisie(new WDChaineU("99"));
			super.terminerInitialisation();
		}
	}

	/** Whether the login window fills in the remembered password (parametre.memorise_password). */
	class GWDInt_MemorisePassword extends WDInterrupteur
	{
		public GWDInt_MemorisePassword_Option_0 mWD_Int_MemorisePassword_Option_0 = new GWDInt_MemorisePassword_Option_0();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_Int_MemorisePassword_Option_0);
			positionnerOptions();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Parametre.this.getWDFenetreThis());
			super.setNom("Int_MemorisePassword");
			super.setLibelle("Interrupteur");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 86);
			super.setTailleInitiale(316, 40);
			// Unticked until init loads the stored value.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setParamOptions(false, 1, true, true, false);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDInt_MemorisePassword_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("Mémoriser le mot de passe");
				super.terminerInitialisation();
			}
		}
	}

	/** Writes the fields into the parametre record and closes the window. */
	class GWDValider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Parametre.this.getWDFenetreThis());
			super.setNom("Valider");
			super.setLibelle("Valider");
			super.setEtatInitial(0);
			super.setPositionInitiale(200, 132);
			super.setTailleInitiale(118, 35);
			super.setPlan(0);
			// Without the click listener, clicSurBoutonGauche is not called.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The fields go into the buffer read in init. Nothing reaches the file until hAjoute
			// or hModifie runs.
			WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("zoomfiches").setValeur(mWD_Sai_ZoomFiches);
			WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("zoomparcours").setValeur(mWD_Sai_ZoomParcours);
			WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("memorise_password").setValeur(mWD_Int_MemorisePassword);
			// The items not shown here (user, password, mode, map style) keep the values read in
			// init, since the whole buffer is written.
			if (WDAPIHF.getFichierSansCasseNiAccent("parametre").getNouvelEnregistrement().getBoolean())
			{
				// First save on an empty file creates the record.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			}
			else
			{
				// Rewrites in place the record read in init.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			}
			// Closes only after the write.
			WDAPIFenetre.ferme();
		}
	}

	/** Closes the window without writing anything. */
	class GWDbtn_Ferme extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Parametre.this.getWDFenetreThis());
			super.setNom("btn_Ferme");
			super.setLibelle("Annuler");
			super.setEtatInitial(0);
			super.setPositionInitiale(80, 132);
			super.setTailleInitiale(118, 35);
			super.setPlan(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Nothing is written, even when init cleared the buffer of an empty file.
			WDAPIFenetre.ferme();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Frm_Parametre;
		}
	}
}
