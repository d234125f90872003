/*
 * Lists one row per filled image slot (Image1 to Image4) of each record in the file whose name is
 * held in GWDCPVariables.vWD_sTableFiche. Each row carries the sheet's identifier, the slot
 * number, a thumbnail path under the database folder and a caption. declarerGlobale stores the
 * window parameter, creerChamps makes the controls, initialiserObjet sets them up and adds them,
 * and init fills the rows through fWD_remplit_Images. A row tap and the Diaporama button both open
 * Fen_Visu_Image, the button with an extra true parameter, and that window reads the rows of
 * mWD_ZR_Images.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window Frm_Diaporama: the photos stored in the sheets of the current mode, one row each, opened
 * with one integer parameter (0) by Frm_MenuPrelevement and Frm_MenuRS. A tap on a row shows the
 * photo in Fen_Visu_Image, which reads the rows of ZR_Images; Diaporama starts the slideshow there.
 */
public class GWDFFrm_Diaporama extends WDFenetre
{
	/**
	 * The photos, one row each. Fen_Visu_Image reads ATT_ID and ATT_NUMIMAGE of a row (and
	 * ATT_IMAGE) through getFrm_Diaporama().mWD_ZR_Images, and its occurrence and selection.
	 */
	public GWDZR_Images mWD_ZR_Images;
	public GWDBtn_Diaporama mWD_Btn_Diaporama;
	/**
	 * Holds no value until declarerGlobale replaces it with the window's first parameter or 0.
	 */
	public WDObjet vWD_nMode = WDVarNonAllouee.ref;

	/** One row per photo (Image1 to Image4) of each sheet of the current mode's table. */
	public void fWD_remplit_Images()
	{
		// Opens the procedure's execution frame; the outer finally closes it with
		// finExecProcLocale even when a read throws.
		initExecProcLocale("Remplit_Images");
		try
		{
			// Receives the index of each added row, so the three attribute writes and the caption
			// all land on that same row.
			WDObjet vWD_nIndex = new WDEntier();
			// Empties the zone first, so calling this again rebuilds the list instead of appending
			// duplicate rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Images);
			IWDParcours parcours = null;
			try
			{
				// Walks every record of the file named in vWD_sTableFiche; the same name is reused
				// below to reach that record's fields by indirection.
				parcours = WDParcoursFichier.pourTout(GWDCPVariables.vWD_sTableFiche, null, true);
				while(parcours.testParcours())
				{
					// Slots are numbered 1 to 4 and each non-empty one gives its own row, so a
					// sheet with photos in slots 1 and 3 yields two rows with ATT_NUMIMAGE 1 and
					// 3.
					for(WDObjet vWD_nNum = new WDEntier(1); vWD_nNum.opInfEgal(4); vWD_nNum.opInc())
					{
						// Builds the field name at run time, e.g. "Fiches.Image2" when the table
						// name is "Fiches", and reads it from the current record; an empty slot
						// adds no row.
						if(WDIndirection.get(GWDCPVariables.vWD_sTableFiche.opPlus(".Image").opPlus(vWD_nNum).getString(), 6).opDiff(""))
						{
							vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Images));
							// ATT_ID takes IDFiches of the current record, read through the same
							// indirection.
							mWD_ZR_Images.get(vWD_nIndex).get("ATT_ID").setValeur(WDIndirection.get(GWDCPVariables.vWD_sTableFiche.opPlus(".IDFiches").getString(), 6));
							mWD_ZR_Images.get(vWD_nIndex).get("ATT_NUMIMAGE").setValeur(vWD_nNum);
							// The path is built from the database folder and keeps the
							// identifier's sign: with ID -12 and slot 2 it ends in
							// Miniatures/Fiche_-12/2_medium.jpg.
							mWD_ZR_Images.get(vWD_nIndex).get("ATT_IMAGE").setValeur(WDAPIChaine.completeRep(GWDPSyroRel.vWD_sCheminBDD.getString()).opPlus("Miniatures/Fiche_").opPlus(mWD_ZR_Images.get(vWD_nIndex).get("ATT_ID")).opPlus("/").opPlus(vWD_nNum).opPlus("_medium.jpg"));
							// The caption drops the sign: ID -12 and slot 2 give "Fiche N° 12,
							// photo 2".
							mWD_ZR_Images.get(vWD_nIndex).get("LIB_PHOTO").setValeur(new WDChaineU("Fiche N° ").opPlus(WDAPIMath.abs(mWD_ZR_Images.get(vWD_nIndex).get("ATT_ID"))).opPlus(", photo ").opPlus(vWD_nNum));
						}
					}
				}
			}
			finally
			{
				// Ends the traversal in every case, including when a field read throws midway.
				if(parcours != null) parcours.finParcours();
			}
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
		// With no parameter the mode defaults to 0; the value is then registered as the window
		// global nMode.
		vWD_nMode = WD_tabParam.length > 0 ? WD_tabParam[0] : new WDEntier(0);
		super.ajouterVariableGlobale("nMode", vWD_nMode);
	}

	@Override
	public void init()
	{
		super.init();
		// Rows are filled after super.init, when the zone already exists and is set up.
		fWD_remplit_Images();
	}

	@Override
	protected void creerChamps()
	{
		// Controls are only created here; initialiserObjet dereferences these fields, so they must
		// exist before it runs.
		mWD_ZR_Images = new GWDZR_Images();
		mWD_Btn_Diaporama = new GWDBtn_Diaporama();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Frm_Diaporama");
		super.setTitre("Diaporama");
		super.setTailleInitiale(320, 480);
		// Each control is set up before it is added under the name by which it is found later.
		mWD_ZR_Images.initialiserObjet();
		super.ajouter("ZR_Images", mWD_ZR_Images);
		mWD_Btn_Diaporama.initialiserObjet();
		super.ajouter("Btn_Diaporama", mWD_Btn_Diaporama);
		super.terminerInitialisation();
	}

	/** Starts the slideshow on the selected photo. */
	class GWDBtn_Diaporama extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the button to the enclosing window instance.
			super.setFenetre(GWDFFrm_Diaporama.this.getWDFenetreThis());
			super.setNom("Btn_Diaporama");
			super.setLibelle("Diaporama");
			// Placed under the zone, which spans 0 to 440, the button fills the last 40 pixels of
			// the 480-pixel window.
			super.setPositionInitiale(0, 440);
			super.setTailleInitiale(320, 40);
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// A row tap opens the viewer without any parameter; this call passes true.
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fen_Visu_Image, new WDObjet[] {new WDBooleen(true)});
		}
	}

	@SuppressWarnings("hiding")
	public class GWDZR_Images extends WDZoneRepetee
	{
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_NUMIMAGE mWD_ATT_NUMIMAGE = new GWDATT_NUMIMAGE();
		public GWDATT_IMAGE mWD_ATT_IMAGE = new GWDATT_IMAGE();
		public GWDLIB_PHOTO mWD_LIB_PHOTO = new GWDLIB_PHOTO();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// LIB_PHOTO is a visible control in each row, while the three ATT_ values are per-row
			// attributes filled by fWD_remplit_Images.
			mWD_LIB_PHOTO.initialiserObjet();
			super.ajouterChamp("LIB_PHOTO", mWD_LIB_PHOTO);
			mWD_ATT_ID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_NUMIMAGE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_NUMIMAGE);
			mWD_ATT_IMAGE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IMAGE);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Diaporama.this.getWDFenetreThis());
			super.setNom("ZR_Images");
			setPositionInitiale(0, 0);
			setTailleInitiale(320, 440);
			// Turns on the selection listener through which selectionLigne is reached.
			super.activerEcouteurSelection();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/** A tap on a photo shows it. */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// super.selectionLigne runs first, so the tapped row is already selected when the
			// viewer opens.
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fen_Visu_Image);
		}

		/** The sheet and number of the photo. */
		class GWDLIB_PHOTO extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFrm_Diaporama.this.getWDFenetreThis());
				super.setNom("LIB_PHOTO");
				super.setTailleInitiale(300, 30);
				super.terminerInitialisation();
			}
		}

		/**
		 * Identifier of the sheet the photo belongs to.
		 */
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

		/**
		 * Number of the photo within its sheet.
		 */
		@SuppressWarnings("hiding")
		class GWDATT_NUMIMAGE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_NUMIMAGE");
			}
		}

		/**
		 * The photo itself.
		 */
		@SuppressWarnings("hiding")
		class GWDATT_IMAGE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IMAGE");
			}
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The Android activity resolves to the Frm_Diaporama instance held by the project
			// object.
			return GWDPSyroRel.ms_Project.mWD_Frm_Diaporama;
		}
	}
}
