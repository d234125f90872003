package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window Frm_Diaporama: the slideshow of the sheets' photos, opened with one integer parameter (0)
 * by Frm_MenuPrelevement and Frm_MenuRS; Fen_Visu_Image reads the rows of its ZR_Images. Its
 * content comes with the step that gives it its job.
 */
public class GWDFFrm_Diaporama extends WDFenetre
{
	/**
	 * The photos, one row each. Fen_Visu_Image reads ATT_ID and ATT_NUMIMAGE of a row (and
	 * ATT_IMAGE) through getFrm_Diaporama().mWD_ZR_Images, and its occurrence and selection.
	 */
	public GWDZR_Images mWD_ZR_Images;

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Images = new GWDZR_Images();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Frm_Diaporama");
		super.setTitre("Diaporama");
		super.setTailleInitiale(320, 480);
		mWD_ZR_Images.initialiserObjet();
		super.ajouter("ZR_Images", mWD_ZR_Images);
		super.terminerInitialisation();
	}

	@SuppressWarnings("hiding")
	public class GWDZR_Images extends WDZoneRepetee
	{
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_NUMIMAGE mWD_ATT_NUMIMAGE = new GWDATT_NUMIMAGE();
		public GWDATT_IMAGE mWD_ATT_IMAGE = new GWDATT_IMAGE();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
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
			setTailleInitiale(320, 480);
			initialiserSousObjets();
			super.terminerInitialisation();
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
			return GWDPSyroRel.ms_Project.mWD_Frm_Diaporama;
		}
	}
}
