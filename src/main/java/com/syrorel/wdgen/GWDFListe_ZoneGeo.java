/*
 * Lists every record of the zone_geo file as a two-column row (code, then name) in a repeating
 * zone, with a close button beneath. creerChamps builds the objects, and initialiserObjet lays
 * them out and registers them by name. init calls fWD_rAD_Affiche after the base setup to clear
 * and refill the zone from the file. The platform obtains the window through WDActiviteFenetre,
 * which returns the instance held by the project.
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
 * Window Liste_ZoneGeo: the geographic zones (Zone_Geo), one row per zone with its code and name,
 * in code order. Opened as a child window by the "Zones Géos" tile (BTN_Zone7) of Frm_Menu through
 * GWDCPMenus.fWD_menu_ZoneGeo; Btn_Fermer closes it.
 */
public class GWDFListe_ZoneGeo extends WDFenetre
{
	/**
	 * Set by creerChamps and used afterwards by initialiserObjet and the fill.
	 */
	public GWDZR_ZoneGeo mWD_ZR_ZoneGeo;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		initExecProcLocale("RAD_Affiche");
		try
		{
			// Holds the index of the row just added, which both cells of that row use.
			WDObjet vWD_nIndex = new WDEntier();
			// Clearing first keeps repeated fills from duplicating zones.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_ZoneGeo);
			IWDParcours parcours = null;
			try
			{
				// The traversal is keyed on code, so rows appear in code order; an empty file
				// leaves the zone empty.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("zone_geo"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_ZoneGeo));
					// Both cells read the same current record, so a row's code and name always
					// belong to the same zone.
					mWD_ZR_ZoneGeo.get(vWD_nIndex).get("Code").setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("code"));
					// libelle is read from the record even though it is not the traversal key.
					mWD_ZR_ZoneGeo.get(vWD_nIndex).get("Libelle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_geo").getRubriqueSansCasseNiAccent("libelle"));
				}
			}
			finally
			{
				// Ends the traversal even if a row fails; null means it was never started.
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
		// The fill runs once super.init has set up the window.
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_ZoneGeo = new GWDZR_ZoneGeo();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_ZoneGeo");
		super.setTitre("Zones géographiques");
		// Zone height 440 plus button height 40 gives 480.
		super.setTailleInitiale(320, 480);
		mWD_ZR_ZoneGeo.initialiserObjet();
		super.ajouter("ZR_ZoneGeo", mWD_ZR_ZoneGeo);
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
			super.setFenetre(GWDFListe_ZoneGeo.this.getWDFenetreThis());
			super.setNom("Btn_Fermer");
			super.setLibelle("Fermer");
			super.setPositionInitiale(0, 440);
			super.setTailleInitiale(320, 40);
			// Turns on the click listener before initialisation ends.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the window in front after the base click handling.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDZR_ZoneGeo extends WDZoneRepetee
	{
		public GWDCode mWD_Code = new GWDCode();
		public GWDLibelle mWD_Libelle = new GWDLibelle();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Code.initialiserObjet();
			super.ajouterChamp("Code", mWD_Code);
			mWD_Libelle.initialiserObjet();
			// Both names registered here are the ones the fill looks up, Code and Libelle.
			super.ajouterChamp("Libelle", mWD_Libelle);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_ZoneGeo.this.getWDFenetreThis());
			super.setNom("ZR_ZoneGeo");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 440);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDCode extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_ZoneGeo.this.getWDFenetreThis());
				super.setNom("Code");
				super.setPositionInitiale(10, 0);
				// Code spans 10 to 160 and Libelle 160 to 310, leaving 10 free on each side of
				// 320.
				super.setTailleInitiale(150, 30);
				super.terminerInitialisation();
			}
		}

		class GWDLibelle extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_ZoneGeo.this.getWDFenetreThis());
				super.setNom("Libelle");
				super.setPositionInitiale(160, 0);
				super.setTailleInitiale(150, 30);
				super.terminerInitialisation();
			}
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's one instance of this window.
			return GWDPSyroRel.ms_Project.mWD_Liste_ZoneGeo;
		}
	}
}
