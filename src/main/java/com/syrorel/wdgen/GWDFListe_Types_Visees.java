/*
 * Shows the codetypes_visees value of each types_visees record, one per row of a repeating zone,
 * with a close button under the zone. creerChamps makes the zone and button. initialiserObjet sets
 * their sizes and positions and adds them to the window by name. init fills the zone through
 * fWD_rAD_Affiche after the base setup. WDActiviteFenetre returns the one window object kept by
 * the project.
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
 * Window Liste_Types_Visees: the sight types (Types_Visees), one row per type, in code order.
 * Opened as a child window by the "Types de Visées" tile of Frm_Menu through
 * GWDCPMenus.fWD_menu_Types_Visees; Btn_Fermer closes it.
 */
public class GWDFListe_Types_Visees extends WDFenetre
{
	/**
	 * Only assigned in creerChamps; the layout and fill methods dereference it afterwards.
	 */
	public GWDZR_Types_Visees mWD_ZR_Types_Visees;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		initExecProcLocale("RAD_Affiche");
		try
		{
			// Carries the index of each new row so its cell can be reached.
			WDObjet vWD_nIndex = new WDEntier();
			// Without this step, every call would add the whole file again below the earlier rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Types_Visees);
			IWDParcours parcours = null;
			try
			{
				// Walks types_visees in codetypes_visees key order; an empty file gives no loop
				// pass and an empty zone.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("types_visees"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypes_visees"), true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Types_Visees));
					// The value comes from the record the traversal currently stands on.
					mWD_ZR_Types_Visees.get(vWD_nIndex).get("CodeTypes_Visees").setValeur(WDAPIHF.getFichierSansCasseNiAccent("types_visees").getRubriqueSansCasseNiAccent("codetypes_visees"));
				}
			}
			finally
			{
				// The traversal is ended whether the loop finishes or throws.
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
		// The fill follows super.init so the zone is ready.
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Types_Visees = new GWDZR_Types_Visees();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Types_Visees");
		super.setTitre("Types de visée");
		// 480 is the zone's 440 plus the button's 40.
		super.setTailleInitiale(320, 480);
		mWD_ZR_Types_Visees.initialiserObjet();
		super.ajouter("ZR_Types_Visees", mWD_ZR_Types_Visees);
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
			super.setFenetre(GWDFListe_Types_Visees.this.getWDFenetreThis());
			super.setNom("Btn_Fermer");
			super.setLibelle("Fermer");
			super.setPositionInitiale(0, 440);
			super.setTailleInitiale(320, 40);
			// Click listening is switched on before terminerInitialisation.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// After the base handler runs, the window in front is closed.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDZR_Types_Visees extends WDZoneRepetee
	{
		public GWDCodeTypes_Visees mWD_CodeTypes_Visees = new GWDCodeTypes_Visees();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_CodeTypes_Visees.initialiserObjet();
			// This name must match the get("CodeTypes_Visees") lookup in the fill.
			super.ajouterChamp("CodeTypes_Visees", mWD_CodeTypes_Visees);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Types_Visees.this.getWDFenetreThis());
			super.setNom("ZR_Types_Visees");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 440);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDCodeTypes_Visees extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Types_Visees.this.getWDFenetreThis());
				super.setNom("CodeTypes_Visees");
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
			// Returns the project's single instance for this window.
			return GWDPSyroRel.ms_Project.mWD_Liste_Types_Visees;
		}
	}
}
