/*
 * Lists the lieux file in a looping zone and lets the user add and delete records without leaving
 * the window. Sai_Code and BtnAjout share a strip across the top, the zone fills the middle and
 * Btn_Fermer the bottom. A click on BtnAjout runs fWD_rAD_Ajoute, and a swipe on a row runs
 * fWD_rAD_Supprime through the zone's swipe handler. Each of them calls fWD_rAD_Affiche after
 * writing to the file, so the zone is rebuilt from the file rather than patched. init fills the
 * zone once the window is set up.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window Liste_Lieux: the hunting places (Lieux), one row per place, in code order. Opened as a
 * child window by the "Lieux" tile of Frm_Menu through GWDCPMenus.fWD_menu_Lieux. BtnAjout adds
 * the place typed in Sai_Code, a swipe on a row deletes that place after dialog 28; Btn_Fermer
 * closes it.
 */
public class GWDFListe_Lieux extends WDFenetre
{
	/**
	 * Holds the code typed for a new place; fWD_rAD_Ajoute reads it.
	 */
	public GWDSai_Code mWD_Sai_Code;
	public GWDBtnAjout mWD_BtnAjout;
	public GWDZR_Lieux mWD_ZR_Lieux;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		// Closed by finExecProcLocale in the outer finally even if the walk fails.
		initExecProcLocale("RAD_Affiche");
		try
		{
			// Receives each new row's index so that row's Code label can be set.
			WDObjet vWD_nIndex = new WDEntier();
			// Clearing first lets fWD_rAD_Ajoute and fWD_rAD_Supprime call this after every change
			// without duplicating rows; an empty file leaves the zone empty.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Lieux);
			IWDParcours parcours = null;
			try
			{
				// Walks the lieux file along its code key; each successful testParcours makes the
				// next record current for the read below.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lieux"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Lieux));
					mWD_ZR_Lieux.get(vWD_nIndex).get("Code").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lieux").getRubriqueSansCasseNiAccent("code"));
				}
			}
			finally
			{
				// Ends the walk even when a row fails to fill; parcours is null only if pourTout
				// threw.
				if(parcours != null) parcours.finParcours();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/** Adds a place with the typed code, then reloads the list. */
	public void fWD_rAD_Ajoute()
	{
		initExecProcLocale("RAD_Ajoute");
		try
		{
			// Resets the record buffer first, so fields other than code do not carry values over
			// from the last record read, for instance by the list walk.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lieux"));
			WDAPIHF.getFichierSansCasseNiAccent("lieux").getRubriqueSansCasseNiAccent("code").setValeur(mWD_Sai_Code);
			// The new record holds only the typed code; a blank Sai_Code is written as it stands,
			// since nothing here checks it.
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lieux"));
			// Rebuilds the whole zone, so the new code shows up among the others in key order.
			fWD_rAD_Affiche();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/** Deletes the place of the selected row when dialog 28 is answered 1, then reloads the list. */
	public void fWD_rAD_Supprime()
	{
		initExecProcLocale("RAD_Supprime");
		try
		{
			WDObjet vWD_sCode = new WDChaineU();
			// Copies the Code label of the zone's current row into a string, so the dialog and the
			// search work on a plain value.
			vWD_sCode.setValeur(mWD_ZR_Lieux.get(mWD_ZR_Lieux).get("Code"));
			// Dialog 28 receives the code as its only parameter, and its answer alone decides
			// whether anything is deleted.
			WDObjet vWD_nReponse = WDAPIDialogue.dialogue(28, new String[]{vWD_sCode.getString()});
			// Any answer other than 1 leaves both the file and the zone untouched.
			if (vWD_nReponse.opEgal(1))
			{
				// Finds the first record whose code equals the row's code; when several records
				// share a code, only that first one is removed per swipe.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lieux"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), vWD_sCode);
				// If no record matches, nothing is deleted and the zone is not reloaded.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lieux")).getBoolean())
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lieux"));
					fWD_rAD_Affiche();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void init()
	{
		super.init();
		// The base setup must complete before rows can be added to the zone.
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_Sai_Code = new GWDSai_Code();
		mWD_BtnAjout = new GWDBtnAjout();
		mWD_ZR_Lieux = new GWDZR_Lieux();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Lieux");
		super.setTitre("Lieux");
		// Within 320 by 480: input 2 to 218 and button 220 to 318 across the top at height 40,
		// zone from 44 to 440, close button from 440 to 480.
		super.setTailleInitiale(320, 480);
		mWD_Sai_Code.initialiserObjet();
		super.ajouter("Sai_Code", mWD_Sai_Code);
		mWD_BtnAjout.initialiserObjet();
		super.ajouter("BtnAjout", mWD_BtnAjout);
		mWD_ZR_Lieux.initialiserObjet();
		super.ajouter("ZR_Lieux", mWD_ZR_Lieux);
		mWD_Btn_Fermer.initialiserObjet();
		super.ajouter("Btn_Fermer", mWD_Btn_Fermer);
		// Each control is initialised before it is added, and terminerInitialisation runs only
		// after all four are registered.
		super.terminerInitialisation();
	}

	/** The code of the place to add. */
	class GWDSai_Code extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Lieux.this.getWDFenetreThis());
			super.setNom("Sai_Code");
			super.setLibelle("Code");
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(216, 40);
			// Starts empty each time the window is built.
			super.setValeurInitiale("");
			super.terminerInitialisation();
		}
	}

	class GWDBtnAjout extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Lieux.this.getWDFenetreThis());
			super.setNom("BtnAjout");
			super.setLibelle("Ajouter");
			super.setPositionInitiale(220, 2);
			super.setTailleInitiale(98, 40);
			// Without this listener registration the click would not reach fWD_rAD_Ajoute.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_rAD_Ajoute();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBtn_Fermer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Lieux.this.getWDFenetreThis());
			super.setNom("Btn_Fermer");
			super.setLibelle("Fermer");
			super.setPositionInitiale(0, 440);
			super.setTailleInitiale(320, 40);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the current window after the base click handling.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDZR_Lieux extends WDZoneRepetee
	{
		public GWDCode mWD_Code = new GWDCode();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Code.initialiserObjet();
			// "Code" is the key used both to fill each row and to read the code back in
			// fWD_rAD_Supprime.
			super.ajouterChamp("Code", mWD_Code);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Lieux.this.getWDFenetreThis());
			super.setNom("ZR_Lieux");
			super.setPositionInitiale(0, 44);
			super.setTailleInitiale(320, 396);
			// Enables the swipe gesture on the rows, which is what routes to the swipe override
			// below.
			super.setSwipe(1, "", false, false, "", false, false);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/** A swipe on a row deletes its place after the question. */
		@Override
		public WDObjet swipe()
		{
			// Base swipe handling runs before the delete question; the WDVoid return means the
			// event yields no value.
			super.swipe();
			fWD_rAD_Supprime();
			return new WDVoid("swipe");
		}

		class GWDCode extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Lieux.this.getWDFenetreThis());
				super.setNom("Code");
				super.setPositionInitiale(10, 0);
				super.setTailleInitiale(300, 30);
				super.terminerInitialisation();
			}
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project-held window instance for this activity.
			return GWDPSyroRel.ms_Project.mWD_Liste_Lieux;
		}
	}
}
