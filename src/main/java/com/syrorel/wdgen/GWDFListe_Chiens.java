/*
 * Lists the chiens file and lets the user add and delete dogs. init fills ComboRace from the races
 * file, then fills the zone. fWD_rAD_Affiche scans chiens by its idchiens key and copies each
 * record's code and race into a row. BtnAjout calls fWD_rAD_Ajoute, which writes a new record from
 * Sai_Code and ComboRace. A swipe on a row calls fWD_rAD_Supprime, which asks for confirmation,
 * finds the dog by its code and deletes it. Both changes end by refilling the list, so the zone
 * always reflects the file after a change.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window Liste_Chiens: the dogs (Chiens), one row per dog with its name and breed, in the order of
 * their identifier. Opened as a child window by the "Chiens" tile of Frm_Menu through
 * GWDCPMenus.fWD_menu_Chiens. BtnAjout adds the dog typed in Sai_Code with the breed chosen in
 * ComboRace, a swipe on a row deletes that dog after dialog 29; Btn_Fermer closes it.
 */
public class GWDFListe_Chiens extends WDFenetre
{
	public GWDSai_Code mWD_Sai_Code;
	public GWDComboRace mWD_ComboRace;
	public GWDBtnAjout mWD_BtnAjout;
	public GWDZR_Chiens mWD_ZR_Chiens;
	public GWDBtn_Fermer mWD_Btn_Fermer;

	/** Fills the zone, one row per record. */
	public void fWD_rAD_Affiche()
	{
		initExecProcLocale("RAD_Affiche");
		try
		{
			WDObjet vWD_nIndex = new WDEntier();
			// Emptied first, because add and delete both call this again and must not leave stale
			// or doubled rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Chiens);
			IWDParcours parcours = null;
			try
			{
				// The scan follows idchiens, not code, so rows appear in identifier order.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("chiens"), WDAPIHF.getRubriqueSansCasseNiAccent("idchiens"), true);
				while(parcours.testParcours())
				{
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Chiens));
					mWD_ZR_Chiens.get(vWD_nIndex).get("Code").setValeur(WDAPIHF.getFichierSansCasseNiAccent("chiens").getRubriqueSansCasseNiAccent("code"));
					// Both labels read the same current record, so code and race in one row always
					// belong to one dog.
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

	/**
	 * Adds a dog with the typed code and the chosen breed, then reloads the list; hAjoute gives
	 * IDChiens its value.
	 */
	public void fWD_rAD_Ajoute()
	{
		initExecProcLocale("RAD_Ajoute");
		try
		{
			// hRaz resets the record buffer to its default values, so fields not set below do not
			// carry over from the last record the scan read.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("chiens"));
			WDAPIHF.getFichierSansCasseNiAccent("chiens").getRubriqueSansCasseNiAccent("code").setValeur(mWD_Sai_Code);
			// Takes the stored value of the chosen entry, as filled into ComboRace by init.
			WDAPIHF.getFichierSansCasseNiAccent("chiens").getRubriqueSansCasseNiAccent("race").setValeur(mWD_ComboRace.getValeurMemorisee());
			// hAjoute writes the buffer as a new record. The refill that follows shows it in its
			// idchiens place.
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("chiens"));
			fWD_rAD_Affiche();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/** Deletes the dog of the selected row when dialog 29 is answered 1, then reloads the list. */
	public void fWD_rAD_Supprime()
	{
		initExecProcLocale("RAD_Supprime");
		try
		{
			WDObjet vWD_sCode = new WDChaineU();
			// Passing the zone itself as the index selects its current row; the Code label of that
			// row is copied into sCode.
			vWD_sCode.setValeur(mWD_ZR_Chiens.get(mWD_ZR_Chiens).get("Code"));
			// The code is the one parameter of dialog 29, and the answer comes back as a number.
			WDObjet vWD_nReponse = WDAPIDialogue.dialogue(29, new String[]{vWD_sCode.getString()});
			if (vWD_nReponse.opEgal(1))
			{
				// hLitRecherchePremier reads the first record whose code equals sCode. If two dogs
				// share a code, only that first one is deleted.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("chiens"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), vWD_sCode);
				// When no record matches, nothing is deleted and the list is not refilled.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("chiens")).getBoolean())
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("chiens"));
					fWD_rAD_Affiche();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/** Fills the breeds, then the list. */
	@Override
	public void init()
	{
		super.init();
		// The file and field names are passed as strings taken from getNom. Filling the breeds
		// before the list means a breed can be chosen as soon as the window shows.
		GWDCPEcran.fWD_remplie_Combo(mWD_ComboRace, WDAPIHF.getFichierSansCasseNiAccent("races").getNom(),
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").getNom(),
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").getNom(),
				WDAPIHF.getFichierSansCasseNiAccent("races").getRubriqueSansCasseNiAccent("code").getNom());
		fWD_rAD_Affiche();
	}

	@Override
	protected void creerChamps()
	{
		mWD_Sai_Code = new GWDSai_Code();
		mWD_ComboRace = new GWDComboRace();
		mWD_BtnAjout = new GWDBtnAjout();
		mWD_ZR_Chiens = new GWDZR_Chiens();
		mWD_Btn_Fermer = new GWDBtn_Fermer();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Chiens");
		super.setTitre("Chiens");
		super.setTailleInitiale(320, 480);
		mWD_Sai_Code.initialiserObjet();
		super.ajouter("Sai_Code", mWD_Sai_Code);
		mWD_ComboRace.initialiserObjet();
		super.ajouter("ComboRace", mWD_ComboRace);
		mWD_BtnAjout.initialiserObjet();
		super.ajouter("BtnAjout", mWD_BtnAjout);
		mWD_ZR_Chiens.initialiserObjet();
		super.ajouter("ZR_Chiens", mWD_ZR_Chiens);
		mWD_Btn_Fermer.initialiserObjet();
		super.ajouter("Btn_Fermer", mWD_Btn_Fermer);
		super.terminerInitialisation();
	}

	/** The code of the dog to add. */
	class GWDSai_Code extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Chiens.this.getWDFenetreThis());
			super.setNom("Sai_Code");
			super.setLibelle("Code");
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(216, 40);
			super.setValeurInitiale("");
			super.terminerInitialisation();
		}
	}

	/** The breed of the dog to add: a code of races, kept as the entry's stored value. */
	class GWDComboRace extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Chiens.this.getWDFenetreThis());
			super.setNom("ComboRace");
			super.setLibelle("Race");
			super.setPositionInitiale(2, 44);
			super.setTailleInitiale(216, 40);
			super.setValeurInitiale("");
			super.setContenuInitial("");
			super.setRetourneValeurProgrammation(true);
			super.terminerInitialisation();
		}
	}

	class GWDBtnAjout extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Chiens.this.getWDFenetreThis());
			super.setNom("BtnAjout");
			super.setLibelle("Ajouter");
			// At x 220, width 98 sits beside the 216-wide inputs. Height 82 spans from Sai_Code at
			// y 2 to the bottom of ComboRace at y 84.
			super.setPositionInitiale(220, 2);
			super.setTailleInitiale(98, 82);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_rAD_Ajoute();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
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
			// Starting at y 86 with height 354, the zone ends at 440, where Btn_Fermer begins.
			super.setPositionInitiale(0, 86);
			super.setTailleInitiale(320, 354);
			super.setSwipe(1, "", false, false, "", false, false);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/** A swipe on a row deletes its dog after the question. */
		@Override
		public WDObjet swipe()
		{
			// The base swipe handling runs first, then the deletion. The method returns a void
			// object because the event yields no value.
			super.swipe();
			fWD_rAD_Supprime();
			return new WDVoid("swipe");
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
				// Code spans x 10 to 160 and Race spans x 160 to 310, which splits the row evenly.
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
