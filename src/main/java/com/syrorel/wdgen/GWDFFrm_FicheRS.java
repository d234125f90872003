package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Frm_FicheRS: the blood-tracking search sheet, opened without parameter as a child window
 * by Bouton2 of Frm_MenuRS. Its content comes with the step that gives it its job.
 */
public class GWDFFrm_FicheRS extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Frm_FicheRS");
		super.setTitre("Fiche de recherche");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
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
