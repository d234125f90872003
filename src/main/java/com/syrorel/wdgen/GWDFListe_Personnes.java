/*
 * Shows the records of the personnes file as a read-only list, each row holding three labels side
 * by side for code, nom and prenom. creerChamps builds the zone and close button, initialiserObjet
 * lays them out and registers them, and init fills the zone through fWD_rAD_Affiche after the base
 * setup. Within each row the three labels share the zone's 320 width as columns of 100, starting
 * at x 10.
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
 * Window Liste_Personnes: the persons (Personnes), one row per person with code, name and first
 * name, in code order. Opened as a child window by the "Chasseur" tile of Frm_Menu through
 * GWDCPMenus.fWD_menu_Personnes; Btn_Fermer closes it.
 */
public class GWDFListe_Personnes extends WDFenetre
{
	public GWDZR_Personnes mWD_ZR_Personnes;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		// Closed by finExecProcLocale in the outer finally, even when the walk throws.
		initExecProcLocale("RAD_Affiche");
		try
		{
			// Holds the index of the row just added; the three writes below all target that same
			// row.
			WDObjet vWD_nIndex = new WDEntier();
			// Empties the zone first so a reload replaces the rows; with an empty file the zone
			// stays empty.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Personnes);
			IWDParcours parcours = null;
			try
			{
				// Walks the personnes file along its code key; each successful testParcours makes
				// the next record current, so the three reads below come from one record.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("personnes"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Personnes));
					mWD_ZR_Personnes.get(vWD_nIndex).get("Code").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("code"));
					// The nom and prenom fields are read from the same current record as the code,
					// so each row stays consistent.
					mWD_ZR_Personnes.get(vWD_nIndex).get("Nom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("nom"));
					mWD_ZR_Personnes.get(vWD_nIndex).get("Prenom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("personnes").getRubriqueSansCasseNiAccent("prenom"));
				}
			}
			finally
			{
				// Ends the walk whether or not every row filled; parcours is null if pourTout
				// threw.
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
		// Rows are loaded only once the base setup has run.
		super.init();
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Personnes = new GWDZR_Personnes();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Personnes");
		super.setTitre("Personnes");
		// Zone from 0 to 440 and close button from 440 to 480, both 320 wide.
		super.setTailleInitiale(320, 480);
		mWD_ZR_Personnes.initialiserObjet();
		super.ajouter("ZR_Personnes", mWD_ZR_Personnes);
		// Each control is initialised before it is added, with terminerInitialisation last.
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
			super.setFenetre(GWDFListe_Personnes.this.getWDFenetreThis());
			super.setNom("Btn_Fermer");
			super.setLibelle("Fermer");
			super.setPositionInitiale(0, 440);
			super.setTailleInitiale(320, 40);
			// Without this listener the click handler below is never called.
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

	class GWDZR_Personnes extends WDZoneRepetee
	{
		public GWDCode mWD_Code = new GWDCode();
		public GWDNom mWD_Nom = new GWDNom();
		public GWDPrenom mWD_Prenom = new GWDPrenom();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The names "Code", "Nom" and "Prenom" registered here are the keys fWD_rAD_Affiche
			// uses in each row.
			mWD_Code.initialiserObjet();
			super.ajouterChamp("Code", mWD_Code);
			mWD_Nom.initialiserObjet();
			super.ajouterChamp("Nom", mWD_Nom);
			mWD_Prenom.initialiserObjet();
			super.ajouterChamp("Prenom", mWD_Prenom);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Personnes.this.getWDFenetreThis());
			super.setNom("ZR_Personnes");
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
				super.setFenetre(GWDFListe_Personnes.this.getWDFenetreThis());
				super.setNom("Code");
				super.setPositionInitiale(10, 0);
				// Columns run 10 to 110 for Code, 110 to 210 for Nom and 210 to 310 for Prenom,
				// each 30 high.
				super.setTailleInitiale(100, 30);
				super.terminerInitialisation();
			}
		}

		class GWDNom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Personnes.this.getWDFenetreThis());
				super.setNom("Nom");
				super.setPositionInitiale(110, 0);
				super.setTailleInitiale(100, 30);
				super.terminerInitialisation();
			}
		}

		class GWDPrenom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Personnes.this.getWDFenetreThis());
				super.setNom("Prenom");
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
			// Returns the project-held window instance for this activity.
			return GWDPSyroRel.ms_Project.mWD_Liste_Personnes;
		}
	}
}
