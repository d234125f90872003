package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window Frm_FicheRS: the blood-tracking sheets (file Fiches_RS, mode 1), newest first, opened
 * without parameter by Bouton2 of Frm_MenuRS. For the sheet tapped, Zone opens
 * Frm_ZoneSanglier on the zone field chosen in Combo_Zone and saves the zone it returns through
 * GWDCPTrigger.fWD_zModifie; Supprimer deletes the sheet through GWDCPTrigger.fWD_zSupprime after
 * dialogue 8.
 */
public class GWDFFrm_FicheRS extends WDFenetre
{
	public GWDZR_Fiches mWD_ZR_Fiches;
	public GWDCombo_Zone mWD_Combo_Zone;
	public GWDBtn_Zone mWD_Btn_Zone;
	public GWDBtn_Supprimer mWD_Btn_Supprimer;
	public GWDbtn_Ferme mWD_btn_Ferme;
	/** IDFiches of the sheet tapped last, 0 while none. */
	public WDObjet vWD_nIDFiches = WDVarNonAllouee.ref;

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
			WDObjet vWD_sdFiches = new WDSourceDonnees();
			WDObjet vWD_nIndex = new WDEntier();
			((WDSourceDonnees) vWD_sdFiches).setNomSource("sdFiches");
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Fiches);
			WDAPIHF.hExecuteRequeteSQL(vWD_sdFiches, new WDEntier(0), "Select IDFiches, DateMaj, Num_Grille, ZoneEntree1, ZoneSortie1, ZoneEntree2, ZoneSortie2 From Fiches_RS Order By IDFiches Desc");
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(vWD_sdFiches, null, true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Fiches));
					mWD_ZR_Fiches.get(vWD_nIndex).get("ATT_ID").setValeur(vWD_sdFiches.get("IDFiches"));
					mWD_ZR_Fiches.get(vWD_nIndex).get("LIB_NUM").setValeur(new WDChaineU("N° ").opPlus(vWD_sdFiches.get("IDFiches")));
					// A blood-tracking sheet has no date of its own: the date of its last change shows.
					mWD_ZR_Fiches.get(vWD_nIndex).get("LIB_DATE").setValeur(WDAPIDate.dateVersChaine(vWD_sdFiches.get("DateMaj"), "JJ/MM/AAAA"));
					mWD_ZR_Fiches.get(vWD_nIndex).get("LIB_GIBIER").setValeur(fWD_libelle_Grille(vWD_sdFiches.get("Num_Grille")));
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
			vWD_nIDFiches.setValeur(0);
			mWD_Btn_Zone.setEtat(4);
			mWD_Btn_Supprimer.setEtat(4);
		}
		finally
		{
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
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("grilles"), WDAPIHF.getRubriqueSansCasseNiAccent("num_grille"), vWD_nNum_Grille);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("grilles")).getBoolean())
			{
				return new WDChaineU(WDAPIHF.getFichierSansCasseNiAccent("grilles").getRubriqueSansCasseNiAccent("libelle").getString());
			}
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
			vWD_sTexte.setValeur("");
			WDObjet vWD_sRubrique = new WDChaineU();
			for(WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(2); vWD_i.opInc())
			{
				for(WDObjet vWD_nSens = new WDEntier(1); vWD_nSens.opInfEgal(2); vWD_nSens.opInc())
				{
					vWD_sRubrique.setValeur(new WDChaineU(vWD_nSens.opEgal(1) ? "ZoneEntree" : "ZoneSortie").opPlus(vWD_i));
					if(vWD_Source.get(vWD_sRubrique.getString()).opDiff(""))
					{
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

	/** Reads the sheet tapped last into the Fiches_RS buffer; whether it still exists. */
	public WDObjet fWD_lit_Fiche()
	{
		initExecProcLocale("Lit_Fiche");
		try
		{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"), WDAPIHF.getRubriqueSansCasseNiAccent("idfiches"), vWD_nIDFiches);
			return WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		vWD_nIDFiches = new WDEntier();
		vWD_nIDFiches.setValeur(0);
		super.ajouterVariableGlobale("nIDFiches", vWD_nIDFiches);
	}

	@Override
	public void init()
	{
		super.init();
		fWD_rAD_Affiche();
	}

	/**
	 * Back from Frm_ZoneSanglier with Valider: the zone it returns in vWD_sTexte goes into the
	 * field chosen in Combo_Zone of the sheet tapped, saved with its trigger; the row shows it.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		if(WDContexte.getMaFenetreFille().getNom().opEgal("Frm_ZoneSanglier") && WDContexte.getMaFenetreFille().getValeurRenvoyee().getBoolean())
		{
			if(fWD_lit_Fiche().getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent(mWD_Combo_Zone.getValeurMemorisee().getString()).setValeur(GWDPSyroRel.vWD_sTexte);
				GWDCPTrigger.fWD_zModifie(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getNom());
				mWD_ZR_Fiches.get(mWD_ZR_Fiches).get("LIB_DATE").setValeur(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("datemaj"), "JJ/MM/AAAA"));
				mWD_ZR_Fiches.get(mWD_ZR_Fiches).get("LIB_ZONES").setValeur(fWD_texte_Zones(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs")));
			}
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Fiches = new GWDZR_Fiches();
		mWD_Combo_Zone = new GWDCombo_Zone();
		mWD_Btn_Zone = new GWDBtn_Zone();
		mWD_Btn_Supprimer = new GWDBtn_Supprimer();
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
		mWD_Combo_Zone.initialiserObjet();
		super.ajouter("Combo_Zone", mWD_Combo_Zone);
		mWD_Btn_Zone.initialiserObjet();
		super.ajouter("Btn_Zone", mWD_Btn_Zone);
		mWD_Btn_Supprimer.initialiserObjet();
		super.ajouter("Btn_Supprimer", mWD_Btn_Supprimer);
		mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme", mWD_btn_Ferme);
		super.terminerInitialisation();
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/** The sheets, one row each; a tap makes the row's sheet the one the buttons act on. */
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
			super.setTailleInitiale(320, 340);
			super.setModeSelection(99);
			super.activerEcouteurSelection();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			vWD_nIDFiches.setValeur(get(this).get("ATT_ID"));
			mWD_Btn_Zone.setEtat(0);
			mWD_Btn_Supprimer.setEtat(0);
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

	/**
	 * The zone field that Zone edits (Fiches_RS has two entries and two exits): each entry shows
	 * its name and keeps the field's name. Its number is also the place of that zone among the
	 * six zones of Frm_ZoneSanglier.
	 */
	class GWDCombo_Zone extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_FicheRS.this.getWDFenetreThis());
			super.setNom("Combo_Zone");
			super.setPositionInitiale(0, 345);
			super.setTailleInitiale(150, 40);
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			for(WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(2); vWD_i.opInc())
			{
				WDAPIListe.listeAjoute(this, new WDChaineU("Entrée ").opPlus(vWD_i).opPlus(WDAPIDessin.gLien(new WDChaineU("ZoneEntree").opPlus(vWD_i).getString())).getString());
				WDAPIListe.listeAjoute(this, new WDChaineU("Sortie ").opPlus(vWD_i).opPlus(WDAPIDessin.gLien(new WDChaineU("ZoneSortie").opPlus(vWD_i).getString())).getString());
			}
			setValeur(new WDEntier(1));
		}
	}

	/**
	 * Opens Frm_ZoneSanglier on the sheet tapped: the game of its grid, its grid and the zone of
	 * the chosen field, in that field's place. Frm_ZoneSanglier joins its six zones into the one it
	 * preselects, so only the zone being edited is passed.
	 */
	class GWDBtn_Zone extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_FicheRS.this.getWDFenetreThis());
			super.setNom("Btn_Zone");
			super.setLibelle("Zone");
			super.setPositionInitiale(160, 345);
			super.setTailleInitiale(160, 40);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet[] vWD_tZones = new WDObjet[6];
			if(!fWD_lit_Fiche().getBoolean())
			{
				return;
			}
			for(int i = 0; i < 6; i++)
			{
				vWD_tZones[i] = new WDChaineU("");
			}
			vWD_tZones[mWD_Combo_Zone.getInt() - 1] = new WDChaineU(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent(mWD_Combo_Zone.getValeurMemorisee().getString()).getString());
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_ZoneSanglier, new WDObjet[] {new WDBooleen(false), fWD_libelle_Grille(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("num_grille")), vWD_tZones[0], vWD_tZones[1], vWD_tZones[2], vWD_tZones[3], vWD_tZones[4], vWD_tZones[5], new WDEntier(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getRubriqueSansCasseNiAccent("num_grille").getInt()), new WDChaineU("")});
		}
	}

	/** Deletes the sheet tapped, with its trigger, once dialogue 8 is answered 1. */
	class GWDBtn_Supprimer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_FicheRS.this.getWDFenetreThis());
			super.setNom("Btn_Supprimer");
			super.setLibelle("Supprimer");
			super.setPositionInitiale(0, 390);
			super.setTailleInitiale(320, 40);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if(WDAPIDialogue.dialogue(8, new String[] {vWD_nIDFiches.getString()}).opEgal(1))
			{
				if(fWD_lit_Fiche().getBoolean())
				{
					GWDCPTrigger.fWD_zSupprime(WDAPIHF.getFichierSansCasseNiAccent("fiches_rs").getNom());
				}
				fWD_rAD_Affiche();
			}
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
			WDAPIFenetre.ferme();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Frm_FicheRS;
		}
	}
}
