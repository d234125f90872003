/*
 * Lists the armes file, one row per record, in a repeated zone, with a close button below it.
 * creerChamps builds the zone and the button, initialiserObjet places and registers them, and init
 * then fills the zone. fWD_rAD_Affiche empties the zone and walks the file along its code key,
 * adding one row per record and putting that record's code into the row's Code label.
 * WDActiviteFenetre returns the project's instance of this window.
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
 * Window Liste_Armes: the weapons (Armes), one row per weapon, in code order. Opened as a child
 * window by the "Armes" tile of Frm_Menu through GWDCPMenus.fWD_menu_Armes; Btn_Fermer closes it.
 */
public class GWDFListe_Armes extends WDFenetre
{
	public GWDZR_Armes mWD_ZR_Armes;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		// Brackets the procedure: the outer finally always reaches finExecProcLocale.
		initExecProcLocale("RAD_Affiche");
		try
		{
			WDObjet vWD_nIndex = new WDEntier();
			// The zone is emptied before refilling, so the row count always equals the record
			// count. Three records give three rows, however often this runs.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Armes);
			IWDParcours parcours = null;
			try
			{
				// The scan follows the code key of armes, so rows come out in that key's order.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("armes"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Armes));
					mWD_ZR_Armes.get(vWD_nIndex).get("Code").setValeur(WDAPIHF.getFichierSansCasseNiAccent("armes").getRubriqueSansCasseNiAccent("code"));
				}
			}
			finally
			{
				// Skipped if pourTout threw; otherwise it ends the scan even after an error while
				// filling a row.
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
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Armes = new GWDZR_Armes();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Armes");
		super.setTitre("Armes");
		super.setTailleInitiale(320, 480);
		// Each control is initialised before ajouter registers it. creerChamps must have run
		// first, or these fields are still null.
		mWD_ZR_Armes.initialiserObjet();
		super.ajouter("ZR_Armes", mWD_ZR_Armes);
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
			super.setFenetre(GWDFListe_Armes.this.getWDFenetreThis());
			super.setNom("Btn_Fermer");
			super.setLibelle("Fermer");
			// The zone covers y 0 to 440 and the button covers y 440 to 480, so together they fill
			// the 320 by 480 window without overlap.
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

	class GWDZR_Armes extends WDZoneRepetee
	{
		public GWDCode mWD_Code = new GWDCode();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Code.initialiserObjet();
			// The name "Code" is the key fWD_rAD_Affiche passes to get, so renaming it here breaks
			// the fill.
			super.ajouterChamp("Code", mWD_Code);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Armes.this.getWDFenetreThis());
			super.setNom("ZR_Armes");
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
				super.setFenetre(GWDFListe_Armes.this.getWDFenetreThis());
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
			return GWDPSyroRel.ms_Project.mWD_Liste_Armes;
		}
	}
}
