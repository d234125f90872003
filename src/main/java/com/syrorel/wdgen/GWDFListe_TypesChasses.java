/*
 * Displays the codetypechasse value of each typeschasses record, one per row of a repeating zone,
 * with a close button below it. Control runs creerChamps to make the objects, then
 * initialiserObjet to size, place and register them under the names the fill later uses. init then
 * fills the zone via fWD_rAD_Affiche. The window object itself is created once by the project and
 * returned to the platform by WDActiviteFenetre.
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
 * Window Liste_TypesChasses: the kinds of hunt (TypesChasses), one row per kind, in code order.
 * Opened as a child window by the "Types de chasses" tile of Frm_Menu through
 * GWDCPMenus.fWD_menu_TypesChasses; Btn_Fermer closes it.
 */
public class GWDFListe_TypesChasses extends WDFenetre
{
	/**
	 * Assigned in creerChamps and read by both initialiserObjet and the fill, so that call has to
	 * come first.
	 */
	public GWDZR_TypesChasses mWD_ZR_TypesChasses;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		initExecProcLocale("RAD_Affiche");
		try
		{
			WDObjet vWD_nIndex = new WDEntier();
			// Rows from an earlier fill are dropped, so each call shows the file once.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_TypesChasses);
			IWDParcours parcours = null;
			try
			{
				// Traverses typeschasses keyed on codetypechasse; the loop body runs once per
				// record, and never on an empty file, which leaves the zone empty.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("typeschasses"), WDAPIHF.getRubriqueSansCasseNiAccent("codetypechasse"), true);
				while(parcours.testParcours())
				{
					// The returned row index is kept in an integer holder so the cell of that row
					// can be addressed.
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_TypesChasses));
					// The cell name must match the one registered by ajouterChamp in the zone
					// class.
					mWD_ZR_TypesChasses.get(vWD_nIndex).get("CodeTypeChasse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("typeschasses").getRubriqueSansCasseNiAccent("codetypechasse"));
				}
			}
			finally
			{
				// Ending the traversal in finally keeps it from staying open when a row throws.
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
		// The base initialisation first, then the fill.
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_TypesChasses = new GWDZR_TypesChasses();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_TypesChasses");
		super.setTitre("Types de chasse");
		// Zone height 440 plus button height 40 gives this 480.
		super.setTailleInitiale(320, 480);
		mWD_ZR_TypesChasses.initialiserObjet();
		super.ajouter("ZR_TypesChasses", mWD_ZR_TypesChasses);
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
			super.setFenetre(GWDFListe_TypesChasses.this.getWDFenetreThis());
			super.setNom("Btn_Fermer");
			super.setLibelle("Fermer");
			super.setPositionInitiale(0, 440);
			super.setTailleInitiale(320, 40);
			// Turns on click listening before initialisation ends.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the current window after the base click handler has run.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDZR_TypesChasses extends WDZoneRepetee
	{
		public GWDCodeTypeChasse mWD_CodeTypeChasse = new GWDCodeTypeChasse();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_CodeTypeChasse.initialiserObjet();
			super.ajouterChamp("CodeTypeChasse", mWD_CodeTypeChasse);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_TypesChasses.this.getWDFenetreThis());
			super.setNom("ZR_TypesChasses");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 440);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDCodeTypeChasse extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_TypesChasses.this.getWDFenetreThis());
				super.setNom("CodeTypeChasse");
				// 10 from the left plus 300 wide ends at 310 of the zone's 320.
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
			// Returns the project's one instance of this window.
			return GWDPSyroRel.ms_Project.mWD_Liste_TypesChasses;
		}
	}
}
