/*
 * Lists the seasons returned by the Req_Saison query in a three-column repeating zone (name,
 * start, end), with a close button below. creerChamps builds the zone and button, initialiserObjet
 * sizes and registers them, and init fills the zone through fWD_rAD_Affiche once the base window
 * is ready. Unlike the file-based lists, the rows come from a query object that is executed on
 * each fill. The two dates are turned into text before display.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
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
 * Window Liste_Saisons: the hunting seasons (Saisons) from the query Req_Saison, one row per
 * season with its name and dates, the latest start first. Opened as a child window by the
 * "Saisons" tile (BTN_Zone8) of Frm_Menu through GWDCPMenus.fWD_menu_Saisons; Btn_Fermer closes
 * it.
 */
public class GWDFListe_Saisons extends WDFenetre
{
	/**
	 * Set only by creerChamps; initialiserObjet and the fill both use it, so creerChamps must run
	 * before them.
	 */
	public GWDZR_Saisons mWD_ZR_Saisons;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		initExecProcLocale("RAD_Affiche");
		try
		{
			// Receives each new row's index so the three cells of that row can be written.
			WDObjet vWD_nIndex = new WDEntier();
			// A fresh query object is made on every call, so each fill runs the query again rather
			// than reusing earlier results.
			WDObjet vWD_Req_Saison = new GWDRReq_Saison();
			// Clearing first keeps a repeated fill from stacking a second copy of every season.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Saisons);
			// The query is executed before the traversal below, which reads its result rows.
			WDAPIHF.hExecuteRequete(vWD_Req_Saison, 0);
			IWDParcours parcours = null;
			try
			{
				// No key item is given, so rows come in the order the query returns them.
				parcours = WDParcoursFichier.pourTout(vWD_Req_Saison, null, true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Saisons));
					// Libelle is copied as is from the current query row.
					mWD_ZR_Saisons.get(vWD_nIndex).get("Libelle").setValeur(vWD_Req_Saison.get("Libelle"));
					// The date is shown as text in day/month/four-digit-year form; Date_Fin on the
					// next line uses the same pattern.
					mWD_ZR_Saisons.get(vWD_nIndex).get("Date_Debut").setValeur(WDAPIDate.dateVersChaine(vWD_Req_Saison.get("Date_Debut"), "JJ/MM/AAAA"));
					mWD_ZR_Saisons.get(vWD_nIndex).get("Date_Fin").setValeur(WDAPIDate.dateVersChaine(vWD_Req_Saison.get("Date_Fin"), "JJ/MM/AAAA"));
				}
			}
			finally
			{
				// Ends the traversal even when a row fails to fill; null means pourTout itself
				// failed.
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
		// Runs after super.init so the zone exists and is set up before rows are added.
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Saisons = new GWDZR_Saisons();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Saisons");
		super.setTitre("Saisons");
		// The zone's 440 plus the button's 40 equal the window's 480 height.
		super.setTailleInitiale(320, 480);
		mWD_ZR_Saisons.initialiserObjet();
		super.ajouter("ZR_Saisons", mWD_ZR_Saisons);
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
			super.setFenetre(GWDFListe_Saisons.this.getWDFenetreThis());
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
			// Closes the window in front once the base click handling has run.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			// The click listener is the only one turned on for this button.
			super.activerEcouteurClic();
		}
	}

	class GWDZR_Saisons extends WDZoneRepetee
	{
		public GWDLibelle mWD_Libelle = new GWDLibelle();
		public GWDDate_Debut mWD_Date_Debut = new GWDDate_Debut();
		public GWDDate_Fin mWD_Date_Fin = new GWDDate_Fin();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Libelle.initialiserObjet();
			super.ajouterChamp("Libelle", mWD_Libelle);
			mWD_Date_Debut.initialiserObjet();
			super.ajouterChamp("Date_Debut", mWD_Date_Debut);
			mWD_Date_Fin.initialiserObjet();
			super.ajouterChamp("Date_Fin", mWD_Date_Fin);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Saisons.this.getWDFenetreThis());
			super.setNom("ZR_Saisons");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 440);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDLibelle extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Saisons.this.getWDFenetreThis());
				super.setNom("Libelle");
				super.setPositionInitiale(10, 0);
				// The columns sit side by side: Libelle spans 10 to 110, Date_Debut 110 to 210 and
				// Date_Fin 210 to 310, leaving 10 free on each side of the 320 width.
				super.setTailleInitiale(100, 30);
				super.terminerInitialisation();
			}
		}

		class GWDDate_Debut extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Saisons.this.getWDFenetreThis());
				super.setNom("Date_Debut");
				super.setPositionInitiale(110, 0);
				super.setTailleInitiale(100, 30);
				super.terminerInitialisation();
			}
		}

		class GWDDate_Fin extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Saisons.this.getWDFenetreThis());
				super.setNom("Date_Fin");
				super.setPositionInitiale(210, 0);
				super.setTailleInitiale(100, 30);
				super.terminerInitialisation();
			}
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Gives the platform the project's single Liste_Saisons instance; the first access to
			// ms_Project creates the project if it does not exist yet.
			return GWDPSyroRel.ms_Project.mWD_Liste_Saisons;
		}
	}
}
