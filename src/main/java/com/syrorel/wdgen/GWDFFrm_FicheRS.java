/*
 * Lists the records of Fiches_RS from one SQL query, highest IDFiches first. Each row shows the
 * number, the last-change date, the label of the sheet's grid looked up in grilles, and a compact
 * text of the filled entry and exit zones. fWD_rAD_Affiche rebuilds the zone and calls
 * fWD_libelle_Grille and fWD_texte_Zones for each row; it runs from init and again when a child
 * window named Fiche closes. A row tap reads the matching Fiches_RS record by the row's ATT_ID and
 * opens Fiche only when it is found. Btn_Nouveau clears the Fiches_RS buffer before opening Fiche,
 * and btn_Ferme closes the window.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window Frm_FicheRS: the blood-tracking sheets (file Fiches_RS, mode 1), newest first, opened
 * without parameter by Bouton2 of Frm_MenuRS.
 * A tap on a sheet opens it in the form Fiche, Btn_Nouveau opens the form on a new sheet; the list
 * reloads when the form closes.
 */
public class GWDFFrm_FicheRS extends WDFenetre
{
	public GWDZR_Fiches mWD_ZR_Fiches;
	public GWDBtn_Nouveau mWD_Btn_Nouveau;
	public GWDbtn_Ferme mWD_btn_Ferme;


	/**
	 * One row per sheet, newest first: number, date of its last change, the game of its grid and
	 * the zones that are filled. Nothing is selected afterwards, so Zone and Supprimer are greyed
	 * until a row is tapped.
	 */
	public void fWD_rAD_Affiche()
	{
		initExecProcLocale("RAD_Affiche");
		try
		{
			// Query result named sdFiches, traversed below like a file.
			WDObjet vWD_sdFiches = new WDSourceDonnees();
			WDObjet vWD_nIndex = new WDEntier();
			((WDSourceDonnees) vWD_sdFiches).setNomSource("sdFiches");
			// Clearing first keeps a reload from stacking new rows on top of the previous list.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Fiches);
			// Descending IDFiches puts the highest number on top; only the columns read below are
			// fetched, so fWD_texte_Zones finds ZoneEntree1 to ZoneSortie2 in the result.
			WDAPIHF.hExecuteRequeteSQL(vWD_sdFiches, new WDEntier(0), "Select IDFiches, DateMaj, Num_Grille, ZoneEntree1, ZoneSortie1, ZoneEntree2, ZoneSortie2 From Fiches_RS Order By IDFiches Desc");
			IWDParcours parcours = null;
			try
			{
				// Walks the query's rows; the finally below ends the traversal even if a row
				// fails.
				parcours = WDParcoursFichier.pourTout(vWD_sdFiches, null, true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Fiches));
					// The raw IDFiches goes into the hidden attribute, and selectionLigne searches
					// Fiches_RS with it.
					mWD_ZR_Fiches.get(vWD_nIndex).get("ATT_ID").setValeur(vWD_sdFiches.get("IDFiches"));
					// Shown as stored, with no sign removed, e.g. "N° 27" for IDFiches 27.
					mWD_ZR_Fiches.get(vWD_nIndex).get("LIB_NUM").setValeur(new WDChaineU("N° ").opPlus(vWD_sdFiches.get("IDFiches")));
					// A blood-tracking sheet has no date of its own: the date of its last change shows.
					mWD_ZR_Fiches.get(vWD_nIndex).get("LIB_DATE").setValeur(WDAPIDate.dateVersChaine(vWD_sdFiches.get("DateMaj"), "JJ/MM/AAAA"));
					// Each row does its own grilles lookup, so the current grilles record changes
					// with every row displayed.
					mWD_ZR_Fiches.get(vWD_nIndex).get("LIB_GIBIER").setValeur(fWD_libelle_Grille(vWD_sdFiches.get("Num_Grille")));
					// The whole query row is passed, so the zones are read by column name from
					// sdFiches.
					mWD_ZR_Fiches.get(vWD_nIndex).get("LIB_ZONES").setValeur(fWD_texte_Zones(vWD_sdFiches));
				}
			}
			finally
			{
				if(parcours != null)
				{
					parcours.finParcours();
				}
			}
		}
		finally
		{
			// Closes the frame opened by initExecProcLocale, whatever happened above.
			finExecProcLocale();
		}
	}

	/**
	 * The game of a grid (grilles.libelle), "" for a sheet without grid. Fiches_RS has no game
	 * field: its grid is the game's.
	 */
	public WDObjet fWD_libelle_Grille(WDObjet vWD_nNum_Grille)
	{
		initExecProcLocale("Libelle_Grille");
		try
		{
			// Reads the first grilles record whose num_grille equals the given number; hTrouve
			// then tells whether one was found.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("grilles"), WDAPIHF.getRubriqueSansCasseNiAccent("num_grille"), vWD_nNum_Grille);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("grilles")).getBoolean())
			{
				// The label is taken as a Java string into a new WDChaineU, so it stays fixed when
				// grilles is read again for the next row.
				return new WDChaineU(WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle").getString());
			}
			// A number with no grilles record gives an empty label rather than an error.
			return new WDChaineU("");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The filled zones of a sheet read from a file or a query, in the order of Combo_Zone:
	 * "E1:12 S1:7" (E entry, S exit, then the shot's number).
	 */
	public WDObjet fWD_texte_Zones(WDObjet vWD_Source)
	{
		initExecProcLocale("Texte_Zones");
		try
		{
			WDObjet vWD_sTexte = new WDChaineU();
			// Starts empty so that the first filled zone gets no leading space.
			vWD_sTexte.setValeur("");
			WDObjet vWD_sRubrique = new WDChaineU();
			// i is the field suffix (1 to 2 here) and nSens is 1 for entry and 2 for exit, so the
			// fields are visited as ZoneEntree1, ZoneSortie1, ZoneEntree2, ZoneSortie2.
			for(WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(2); vWD_i.opInc())
			{
				for(WDObjet vWD_nSens = new WDEntier(1); vWD_nSens.opInfEgal(2); vWD_nSens.opInc())
				{
					// Builds the column name: nSens 2 and i 1 give "ZoneSortie1".
					vWD_sRubrique.setValeur(new WDChaineU(vWD_nSens.opEgal(1) ? "ZoneEntree" : "ZoneSortie").opPlus(vWD_i));
					// Empty zones are skipped entirely, so a sheet with no filled zone gives an
					// empty string.
					if(vWD_Source.get(vWD_sRubrique.getString()).opDiff(""))
					{
						// A space goes in only between two parts: with ZoneEntree1 "12" and
						// ZoneSortie2 "7", the text becomes "E1:12" and then "E1:12 S2:7".
						if(vWD_sTexte.opDiff(""))
						{
							vWD_sTexte.setValeur(vWD_sTexte.opPlus(" "));
						}
						vWD_sTexte.setValeur(vWD_sTexte.opPlus(vWD_nSens.opEgal(1) ? "E" : "S").opPlus(vWD_i).opPlus(":").opPlus(vWD_Source.get(vWD_sRubrique.getString())));
					}
				}
			}
			return vWD_sTexte;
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
		// Fills the list once the window has initialised.
		fWD_rAD_Affiche();
	}

	/** The form closed: the list shows the sheets as they are now. */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// Only the form Fiche triggers a reload; any other child window closing leaves the list as
		// it is.
		if(WDContexte.getMaFenetreFille().getNom().opEgal("Fiche"))
		{
			fWD_rAD_Affiche();
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Fiches = new GWDZR_Fiches();
		mWD_Btn_Nouveau = new GWDBtn_Nouveau();
		mWD_btn_Ferme = new GWDbtn_Ferme();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Frm_FicheRS");
		super.setTitre("Fiches de recherche");
		super.setTailleInitiale(320, 480);
		mWD_ZR_Fiches.initialiserObjet();
		super.ajouter("ZR_Fiches", mWD_ZR_Fiches);
		mWD_Btn_Nouveau.initialiserObjet();
		super.ajouter("Btn_Nouveau", mWD_Btn_Nouveau);
		mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme", mWD_btn_Ferme);
		super.terminerInitialisation();
	}

	/**
	 * Turns off the window's automatic scrollbar; the controls fit its 480-pixel height, with the
	 * zone ending at 385 and the 40-high buttons at 390 and 435.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/** The sheets, one row each; a tap opens the row's sheet in the form. */
	public class GWDZR_Fiches extends WDZoneRepetee
	{
		public GWDLIB_NUM mWD_LIB_NUM = new GWDLIB_NUM();
		public GWDLIB_DATE mWD_LIB_DATE = new GWDLIB_DATE();
		public GWDLIB_GIBIER mWD_LIB_GIBIER = new GWDLIB_GIBIER();
		public GWDLIB_ZONES mWD_LIB_ZONES = new GWDLIB_ZONES();
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_NUM.initialiserObjet();
			super.ajouterChamp("LIB_NUM", mWD_LIB_NUM);
			mWD_LIB_DATE.initialiserObjet();
			super.ajouterChamp("LIB_DATE", mWD_LIB_DATE);
			mWD_LIB_GIBIER.initialiserObjet();
			super.ajouterChamp("LIB_GIBIER", mWD_LIB_GIBIER);
			mWD_LIB_ZONES.initialiserObjet();
			super.ajouterChamp("LIB_ZONES", mWD_LIB_ZONES);
			mWD_ATT_ID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ID);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_FicheRS.this.getWDFenetreThis());
			super.setNom("ZR_Fiches");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 385);
			super.setModeSelection(99);
			// Turns on the listener through which selectionLigne runs on a tap.
			super.activerEcouteurSelection();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Looks up the tapped row's sheet by the ATT_ID stored in fWD_rAD_Affiche; a
			// successful read leaves that record in the Fiches_RS buffer.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"), WDAPIHF.getRubriqueSansCasseNiAccent("idfiches"), get(this).get("ATT_ID"));
			// If the sheet was deleted after the list was built, it is not found and nothing
			// opens.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs")).getBoolean())
			{
				WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fiche);
			}
		}

		class GWDLIB_NUM extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFrm_FicheRS.this.getWDFenetreThis());
				super.setNom("LIB_NUM");
				super.setTailleInitiale(50, 30);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_DATE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFrm_FicheRS.this.getWDFenetreThis());
				super.setNom("LIB_DATE");
				super.setTailleInitiale(80, 30);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_GIBIER extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFrm_FicheRS.this.getWDFenetreThis());
				super.setNom("LIB_GIBIER");
				super.setTailleInitiale(80, 30);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_ZONES extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFrm_FicheRS.this.getWDFenetreThis());
				super.setNom("LIB_ZONES");
				super.setTailleInitiale(110, 30);
				super.terminerInitialisation();
			}
		}

		/** IDFiches of the row's sheet. */
		@SuppressWarnings("hiding")
		class GWDATT_ID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_ID");
			}
		}
	}

	/** Opens the form on a new sheet. */
	class GWDBtn_Nouveau extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_FicheRS.this.getWDFenetreThis());
			super.setNom("Btn_Nouveau");
			super.setLibelle("Nouvelle fiche");
			super.setPositionInitiale(0, 390);
			super.setTailleInitiale(320, 40);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Clears the Fiches_RS buffer, which an earlier row tap may have left holding an
			// existing sheet, before the form opens.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"));
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fiche);
		}
	}

	class GWDbtn_Ferme extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_FicheRS.this.getWDFenetreThis());
			super.setNom("btn_Ferme");
			super.setLibelle("Fermer");
			super.setPositionInitiale(0, 435);
			super.setTailleInitiale(320, 40);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes this window; nothing is written here.
			WDAPIFenetre.ferme();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The Android activity resolves to the Frm_FicheRS instance held by the project
			// object.
			return GWDPSyroRel.ms_Project.mWD_Frm_FicheRS;
		}
	}
}
