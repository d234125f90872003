/*
 * Shows the records of the ogives file as a read-only list, one label per row, with a close button
 * underneath. creerChamps builds the two controls, initialiserObjet sizes and registers them, and
 * init fills the zone through fWD_rAD_Affiche after the base setup. The field read is codeogives,
 * and the row label carries the matching name CodeOgives.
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
 * Window Liste_Ogives: the bullet types (Ogives), one row per type, in code order. Opened as a
 * child window by the "Munitions" tile of Frm_Menu through GWDCPMenus.fWD_menu_Ogives; Btn_Fermer
 * closes it.
 */
public class GWDFListe_Ogives extends WDFenetre
{
	public GWDZR_Ogives mWD_ZR_Ogives;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		// Paired with finExecProcLocale in the outer finally, so the context is released on any
		// exit.
		initExecProcLocale("RAD_Affiche");
		try
		{
			// Takes the index of each added row so its CodeOgives label can be reached.
			WDObjet vWD_nIndex = new WDEntier();
			// Clearing first makes repeated calls rebuild the list rather than append to it; an
			// empty file leaves no rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Ogives);
			IWDParcours parcours = null;
			try
			{
				// Iterates the ogives file along its codeogives key; each successful testParcours
				// loads the next record into the buffer read below.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("ogives"), WDAPIHF.getRubriqueSansCasseNiAccent("codeogives"), true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Ogives));
					// The zone lookup uses "CodeOgives" while the file field is codeogives; the
					// two are separate names that happen to match.
					mWD_ZR_Ogives.get(vWD_nIndex).get("CodeOgives").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ogives").getRubriqueSansCasseNiAccent("codeogives"));
				}
			}
			finally
			{
				// Ends the walk whether or not the loop completed; null only if pourTout failed.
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
		// The zone is filled only after the base window initialisation.
		super.init();
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Ogives = new GWDZR_Ogives();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Ogives");
		super.setTitre("Ogives");
		// The zone covers 0 to 440 vertically and the button 440 to 480, both 320 wide.
		super.setTailleInitiale(320, 480);
		mWD_ZR_Ogives.initialiserObjet();
		super.ajouter("ZR_Ogives", mWD_ZR_Ogives);
		// Controls are initialised before being added, and terminerInitialisation follows the last
		// registration.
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
			super.setFenetre(GWDFListe_Ogives.this.getWDFenetreThis());
			super.setNom("Btn_Fermer");
			super.setLibelle("Fermer");
			super.setPositionInitiale(0, 440);
			super.setTailleInitiale(320, 40);
			// Registers the click listener that lets clicSurBoutonGauche run.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the current window after the base handling.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDZR_Ogives extends WDZoneRepetee
	{
		public GWDCodeOgives mWD_CodeOgives = new GWDCodeOgives();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_CodeOgives.initialiserObjet();
			// This name has to match the "CodeOgives" lookup in fWD_rAD_Affiche.
			super.ajouterChamp("CodeOgives", mWD_CodeOgives);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Ogives.this.getWDFenetreThis());
			super.setNom("ZR_Ogives");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 440);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDCodeOgives extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Ogives.this.getWDFenetreThis());
				super.setNom("CodeOgives");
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
			// Returns the window instance the project object keeps for this activity.
			return GWDPSyroRel.ms_Project.mWD_Liste_Ogives;
		}
	}
}
