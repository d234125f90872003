/*
 * Shows every record of the resultats file in a one-column repeating zone, with a close button
 * spanning the bottom of the window. creerChamps builds the zone and button objects.
 * initialiserObjet sizes and registers them. init lets the base window set up and then calls
 * fWD_rAD_Affiche to fill the zone. The nested WDActiviteFenetre hands the platform the single
 * window instance that the project object keeps.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window Liste_Resultats: the results of a shot (Resultats), one row per result, in code order.
 * Opened as a child window by the "Résultats" tile of Frm_Menu through
 * GWDCPMenus.fWD_menu_Resultats; Btn_Fermer closes it.
 */
public class GWDFListe_Resultats extends WDFenetre
{
	/**
	 * Null until creerChamps runs; initialiserObjet and fWD_rAD_Affiche both dereference it, so
	 * creerChamps has to come first.
	 */
	public GWDZR_Resultats mWD_ZR_Resultats;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		initExecProcLocale("RAD_Affiche");
		try
		{
			// Holds the index returned for the row just added, so the next line can address that
			// row's CodeResultat cell.
			WDObjet vWD_nIndex = new WDEntier();
			// Emptying the zone first makes a second call rebuild the list instead of appending a
			// duplicate of every row.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Resultats);
			IWDParcours parcours = null;
			try
			{
				// Walks the resultats file on its coderesultat item; each pass of the loop below
				// stands on one record, and an empty file leaves the zone empty.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("resultats"), WDAPIHF.getRubriqueSansCasseNiAccent("coderesultat"), true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Resultats));
					mWD_ZR_Resultats.get(vWD_nIndex).get("CodeResultat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("resultats").getRubriqueSansCasseNiAccent("coderesultat"));
				}
			}
			finally
			{
				// Runs even if filling a row throws, so the traversal is ended; the null check
				// covers a failure inside pourTout itself.
				if(parcours != null) parcours.finParcours();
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
		// Filling comes after super.init so the zone is set up before rows are added.
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Resultats = new GWDZR_Resultats();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Resultats");
		super.setTitre("Résultats");
		// 320 by 480: the zone covers heights 0 to 440 and the button the last 40, so together
		// they fill the window exactly.
		super.setTailleInitiale(320, 480);
		mWD_ZR_Resultats.initialiserObjet();
		super.ajouter("ZR_Resultats", mWD_ZR_Resultats);
		mWD_Btn_Fermer.initialiserObjet();
		super.ajouter("Btn_Fermer", mWD_Btn_Fermer);
		super.terminerInitialisation();
	}

	class GWDBtn_Fermer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Resultats.this.getWDFenetreThis());
			super.setNom("Btn_Fermer");
			super.setLibelle("Fermer");
			super.setPositionInitiale(0, 440);
			super.setTailleInitiale(320, 40);
			// Called before terminerInitialisation; this class's activerEcoute turns on only the
			// click listener.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The base handling runs first, then the window in front is closed.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDZR_Resultats extends WDZoneRepetee
	{
		public GWDCodeResultat mWD_CodeResultat = new GWDCodeResultat();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_CodeResultat.initialiserObjet();
			super.ajouterChamp("CodeResultat", mWD_CodeResultat);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Resultats.this.getWDFenetreThis());
			super.setNom("ZR_Resultats");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 440);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDCodeResultat extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Resultats.this.getWDFenetreThis());
				super.setNom("CodeResultat");
				// Starts 10 in from the left and is 300 wide, so it ends at 310 in a 320-wide row.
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
			// Returns the instance created with the project, so every opening reuses the same
			// window object.
			return GWDPSyroRel.ms_Project.mWD_Liste_Resultats;
		}
	}
}
