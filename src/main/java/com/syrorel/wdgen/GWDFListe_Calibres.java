/*
 * Displays every record of the calibres file as a row of a repeated zone, with a close button
 * under it. Controls are created in creerChamps, laid out and registered in initialiserObjet, and
 * filled in init. fWD_rAD_Affiche clears the zone, then scans calibres along its codecalibre key.
 * For each record it adds a row and copies the codecalibre field into that row's CodeCalibre
 * label. The static WDActiviteFenetre maps the framework activity to the project's instance of
 * this window.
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
 * Window Liste_Calibres: the calibres (Calibres), one row per calibre, in code order. Opened as a
 * child window by the "Calibres" tile of Frm_Menu through GWDCPMenus.fWD_menu_Calibres; Btn_Fermer
 * closes it.
 */
public class GWDFListe_Calibres extends WDFenetre
{
	public GWDZR_Calibres mWD_ZR_Calibres;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		initExecProcLocale("RAD_Affiche");
		try
		{
			WDObjet vWD_nIndex = new WDEntier();
			// Clearing first makes the fill repeatable: rows never pile up across calls.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Calibres);
			IWDParcours parcours = null;
			try
			{
				// Unlike the sibling lists, this file's key and field is codecalibre, not code.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("calibres"), WDAPIHF.getRubriqueSansCasseNiAccent("codecalibre"), true);
				while(parcours.testParcours())
				{
					// The returned index names the new row. Without it the label write below would
					// have no row to address.
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Calibres));
					// Reads the field of the record the scan currently stands on, so each pass
					// copies a different record's value.
					mWD_ZR_Calibres.get(vWD_nIndex).get("CodeCalibre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("calibres").getRubriqueSansCasseNiAccent("codecalibre"));
				}
			}
			finally
			{
				// Only runs finParcours when pourTout produced a scan.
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
		// super.init runs first so the window and its controls are set up before rows are added.
		super.init();
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Calibres = new GWDZR_Calibres();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Calibres");
		super.setTitre("Calibres");
		super.setTailleInitiale(320, 480);
		mWD_ZR_Calibres.initialiserObjet();
		super.ajouter("ZR_Calibres", mWD_ZR_Calibres);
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
			super.setFenetre(GWDFListe_Calibres.this.getWDFenetreThis());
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
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDZR_Calibres extends WDZoneRepetee
	{
		public GWDCodeCalibre mWD_CodeCalibre = new GWDCodeCalibre();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_CodeCalibre.initialiserObjet();
			// "CodeCalibre" must match the name used in fWD_rAD_Affiche's get call, or the row
			// write finds no control.
			super.ajouterChamp("CodeCalibre", mWD_CodeCalibre);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Calibres.this.getWDFenetreThis());
			super.setNom("ZR_Calibres");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 440);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDCodeCalibre extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Calibres.this.getWDFenetreThis());
				super.setNom("CodeCalibre");
				super.setPositionInitiale(10, 0);
				// At x 10 with width 300, the label leaves a 10-pixel margin on each side of the
				// 320-wide zone.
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
			// The class is static and has no outer window, so the instance comes from the project
			// object.
			return GWDPSyroRel.ms_Project.mWD_Liste_Calibres;
		}
	}
}
