package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window Fiche_Poste: the form of one post, opened without parameter as a child window by
 * Liste_Postes, on the current postes record (a row's picture, a long press) or on a blank one
 * after hRaz (BtnAjout). It edits the code, the place, the GPS coordinates, the inactive switch
 * and the picture; Valider adds the record when it is new and modifies it otherwise, Annuler
 * closes without saving. The list reloads when the form closes.
 */
public class GWDFFiche_Poste extends WDFenetre
{
	public GWDSai_Code mWD_Sai_Code;
	public GWDComboLieux mWD_ComboLieux;
	public GWDCoor_GPS mWD_Coor_GPS;
	public GWDInt_Inactif mWD_Int_Inactif;
	public GWDImg_Photo mWD_Img_Photo;
	public GWDValider mWD_Valider;
	public GWDbtn_Ferme mWD_btn_Ferme;
	/** Picture file chosen in the explorer, attached to the record by Valider; "" for none. */
	public WDObjet vWD_sFichierImage = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// Reset to "" on every opening, so Valider keeps the stored picture unless a new file is
		// chosen during this opening.
		vWD_sFichierImage = new WDChaineU();
		vWD_sFichierImage.setValeur("");
		super.ajouterVariableGlobale("sFichierImage", vWD_sFichierImage);
	}

	/** Loads the fields from the postes record buffer. */
	@Override
	public void init()
	{
		super.init();
		WDObjet vWD_nIndice = new WDEntier();
		WDObjet vWD_sImageLocal = new WDChaineU();
		// Blank line then the active places, as the place filter of Liste_Postes.
		GWDCPEcran.fWD_remplie_Combo(mWD_ComboLieux, WDAPIHF.getFichierSansCasseNiAccent("lieux").getNom(),
				WDAPIHF.getFichierSansCasseNiAccent("lieux").getRubriqueSansCasseNiAccent("code").getNom(),
				WDAPIHF.getFichierSansCasseNiAccent("lieux").getRubriqueSansCasseNiAccent("code").getNom(),
				WDAPIHF.getFichierSansCasseNiAccent("lieux").getRubriqueSansCasseNiAccent("code").getNom(),
				new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(true));
		mWD_Sai_Code.setValeur(WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("code"));
		// The post's place is selected; a place that is no longer listed (made inactive) is added,
		// so that saving keeps it.
		mWD_ComboLieux.setValeur(1);
		// Starts at 2 to skip the blank entry. There is no break, so if a code is listed twice,
		// the last match is selected.
		for (vWD_nIndice.setValeur(2); vWD_nIndice.opInfEgal(mWD_ComboLieux.getOccurrence()); vWD_nIndice.opInc())
		{
			if (mWD_ComboLieux.get(vWD_nIndice).opEgal(WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("lieux").getString()))
			{
				mWD_ComboLieux.setValeur(vWD_nIndice);
			}
		}
		// An empty place stays on the blank entry. Only a non-empty code that is not in the list
		// gets added.
		if (mWD_ComboLieux.opEgal(1) && WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("lieux").opDiff(""))
		{
			// The text after gLien is the entry's stored value, which is the code itself.
			// getValeurMemorisee in Valider then writes that same code back. listeAjoute returns
			// the new entry's index, and that index is selected.
			mWD_ComboLieux.setValeur(WDAPIListe.listeAjoute(mWD_ComboLieux, WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("lieux")
					.opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("lieux").getString())).getString()));
		}
		mWD_Coor_GPS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("coordonneesgps"));
		mWD_Int_Inactif.setValeur(WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("nonactif"));
		// The picture is shown from a copy of the memo in the base folder; without one, the
		// placeholder shows.
		vWD_sImageLocal.setValeur(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("imgposte.jpg"));
		if (WDAPIFichier.fFichierExiste(vWD_sImageLocal.getString()).getBoolean())
		{
			WDAPIFichier.fSupprime(vWD_sImageLocal.getString());
		}
		// Extraction fails when the record has no image memo. A blank record after hRaz therefore
		// shows the placeholder.
		if (WDAPIHF.hExtraitMemo(WDAPIHF.getFichierSansCasseNiAccent("postes"), new WDChaineU("image"), vWD_sImageLocal.getString()).getBoolean())
		{
			mWD_Img_Photo.setValeur(vWD_sImageLocal);
		}
		else
		{
			mWD_Img_Photo.setValeur("Photo.gif");
		}
	}

	/** The explorer opened by a tap on the picture returns the chosen file, or "" when cancelled. */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// Other child windows are ignored. An empty return means the explorer was cancelled, so
		// the previous choice and picture stay.
		if (WDContexte.getMaFenetreFille().getNom().opEgal("FEN_Explorateur") && WDContexte.getMaFenetreFille().getValeurRenvoyee().opDiff(""))
		{
			vWD_sFichierImage.setValeur(WDContexte.getMaFenetreFille().getValeurRenvoyee());
			// The chosen file is only shown here. Nothing is written to the record until Valider.
			mWD_Img_Photo.setValeur(vWD_sFichierImage);
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_Sai_Code = new GWDSai_Code();
		mWD_ComboLieux = new GWDComboLieux();
		mWD_Coor_GPS = new GWDCoor_GPS();
		mWD_Int_Inactif = new GWDInt_Inactif();
		mWD_Img_Photo = new GWDImg_Photo();
		mWD_Valider = new GWDValider();
		mWD_btn_Ferme = new GWDbtn_Ferme();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Fiche_Poste");
		super.setTitre("Poste");
		super.setTailleInitiale(320, 480);
		mWD_Sai_Code.initialiserObjet();
		super.ajouter("Sai_Code", mWD_Sai_Code);
		mWD_ComboLieux.initialiserObjet();
		super.ajouter("ComboLieux", mWD_ComboLieux);
		mWD_Coor_GPS.initialiserObjet();
		super.ajouter("Coor_GPS", mWD_Coor_GPS);
		mWD_Int_Inactif.initialiserObjet();
		super.ajouter("Int_Inactif", mWD_Int_Inactif);
		mWD_Img_Photo.initialiserObjet();
		super.ajouter("Img_Photo", mWD_Img_Photo);
		mWD_Valider.initialiserObjet();
		super.ajouter("Valider", mWD_Valider);
		mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme", mWD_btn_Ferme);
		super.terminerInitialisation();
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	class GWDSai_Code extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Poste.this.getWDFenetreThis());
			super.setNom("Sai_Code");
			super.setLibelle("Code");
			super.setTaille(100);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 40);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.terminerInitialisation();
		}
	}

	/** The place of the post: a code of lieux, kept as the entry's stored value. */
	class GWDComboLieux extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Poste.this.getWDFenetreThis());
			super.setNom("ComboLieux");
			super.setLibelle("Lieu");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 44);
			super.setTailleInitiale(316, 40);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(true);
			super.terminerInitialisation();
		}
	}

	/** Coordinates as "latitude/longitude" in decimal degrees, as the map and the route read them. */
	class GWDCoor_GPS extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Poste.this.getWDFenetreThis());
			super.setNom("Coor_GPS");
			super.setLibelle("Coor. GPS (Latitude/Longitude)");
			super.setTaille(100);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 86);
			super.setTailleInitiale(316, 40);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.terminerInitialisation();
		}
	}

	class GWDInt_Inactif extends WDInterrupteur
	{
		public GWDInt_Inactif_Option_0 mWD_Int_Inactif_Option_0 = new GWDInt_Inactif_Option_0();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_Int_Inactif_Option_0);
			positionnerOptions();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Poste.this.getWDFenetreThis());
			super.setNom("Int_Inactif");
			super.setLibelle("Interrupteur");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 128);
			super.setTailleInitiale(316, 40);
			// Off by default, so a new post is active unless the switch is set.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setParamOptions(false, 1, true, true, false);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDInt_Inactif_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("Inactif");
				super.terminerInitialisation();
			}
		}
	}

	/** The picture of the post; a tap chooses another picture file in the explorer. */
	class GWDImg_Photo extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Poste.this.getWDFenetreThis());
			super.setNom("Img_Photo");
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 170);
			super.setTailleInitiale(316, 200);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setParamImage(8, 0, true, 100);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// File mode: the explorer returns the chosen file's path (fermetureFenetreFille).
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_FEN_Explorateur,
					new WDObjet[]{WDAPISys.sysRepCarteStockage(), new WDChaineU("Sélectionner une photo"), new WDBooleen(true)});
		}
	}

	/** Writes the fields into the postes record: added when new (after hRaz), else modified. */
	class GWDValider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Poste.this.getWDFenetreThis());
			super.setNom("Valider");
			super.setLibelle("Valider");
			super.setEtatInitial(0);
			super.setPositionInitiale(200, 376);
			super.setTailleInitiale(118, 35);
			super.setPlan(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("code").setValeur(mWD_Sai_Code);
			// The stored value is written, not the displayed text, so the field always receives a
			// lieux code, or "" for the blank entry.
			WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("lieux").setValeur(mWD_ComboLieux.getValeurMemorisee());
			WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("coordonneesgps").setValeur(mWD_Coor_GPS);
			WDAPIHF.getFichierSansCasseNiAccent("postes").getRubriqueSansCasseNiAccent("nonactif").setValeur(mWD_Int_Inactif);
			// Only a newly chosen picture replaces the memo; otherwise the buffer keeps the one read.
			if (vWD_sFichierImage.opDiff(""))
			{
				// The memo must be attached before hAjoute or hModifie, because those write the
				// buffer as it stands.
				WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("postes"), new WDChaineU("image"), vWD_sFichierImage.getString());
			}
			// This is true only after hRaz (BtnAjout). Otherwise the buffer still holds the record
			// read when the form opened, and that record is the one modified.
			if (WDAPIHF.getFichierSansCasseNiAccent("postes").getNouvelEnregistrement().getBoolean())
			{
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("postes"));
			}
			else
			{
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("postes"));
			}
			// Closing is what makes Liste_Postes reload, so the new or changed post shows there.
			WDAPIFenetre.ferme();
		}
	}

	/** Closes the form without writing anything. */
	class GWDbtn_Ferme extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_Poste.this.getWDFenetreThis());
			super.setNom("btn_Ferme");
			super.setLibelle("Annuler");
			super.setEtatInitial(0);
			super.setPositionInitiale(80, 376);
			super.setTailleInitiale(118, 35);
			super.setPlan(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Nothing was copied into the buffer, so the record stays as read. An explorer choice
			// made during this opening is dropped.
			WDAPIFenetre.ferme();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Every activity of this window works on the project's single Fiche_Poste instance.
			return GWDPSyroRel.ms_Project.mWD_Fiche_Poste;
		}
	}
}
