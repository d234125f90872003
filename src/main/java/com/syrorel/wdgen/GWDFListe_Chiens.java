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
 * Window Liste_Chiens: the dogs (Chiens), one row per dog with its name and breed, in the order of
 * their identifier. Opened as a child window by the "Chiens" tile of Frm_Menu through
 * GWDCPMenus.fWD_menu_Chiens; Btn_Fermer closes it.
 */
public class GWDFListe_Chiens extends WDFenetre
{
	public GWDZR_Chiens mWD_ZR_Chiens;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		initExecProcLocale("RAD_Affiche");
		try
		{
			WDObjet vWD_nIndex = new WDEntier();
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Chiens);
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("chiens"), WDAPIHF.getRubriqueSansCasseNiAccent("idchiens"), true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Chiens));
					mWD_ZR_Chiens.get(vWD_nIndex).get("Code").setValeur(WDAPIHF.getFichierSansCasseNiAccent("chiens").getRubriqueSansCasseNiAccent("code"));
					mWD_ZR_Chiens.get(vWD_nIndex).get("Race").setValeur(WDAPIHF.getFichierSansCasseNiAccent("chiens").getRubriqueSansCasseNiAccent("race"));
				}
			}
			finally
			{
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
		mWD_ZR_Chiens = new GWDZR_Chiens();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Chiens");
		super.setTitre("Chiens");
		super.setTailleInitiale(320, 480);
		mWD_ZR_Chiens.initialiserObjet();
		super.ajouter("ZR_Chiens", mWD_ZR_Chiens);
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
			super.setFenetre(GWDFListe_Chiens.this.getWDFenetreThis());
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

	class GWDZR_Chiens extends WDZoneRepetee
	{
		public GWDCode mWD_Code = new GWDCode();
		public GWDRace mWD_Race = new GWDRace();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Code.initialiserObjet();
			super.ajouterChamp("Code", mWD_Code);
			mWD_Race.initialiserObjet();
			super.ajouterChamp("Race", mWD_Race);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Chiens.this.getWDFenetreThis());
			super.setNom("ZR_Chiens");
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
				super.setFenetre(GWDFListe_Chiens.this.getWDFenetreThis());
				super.setNom("Code");
				super.setPositionInitiale(10, 0);
				super.setTailleInitiale(150, 30);
				super.terminerInitialisation();
			}
		}

		class GWDRace extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Chiens.this.getWDFenetreThis());
				super.setNom("Race");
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
			return GWDPSyroRel.ms_Project.mWD_Liste_Chiens;
		}
	}
}
