package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Frm_FicheTir: the harvest sheet of a shot, opened without parameter as a child window by a
 * tile of Frm_MenuPrelevement. Its content comes with the step that gives it its job.
 */
public class GWDFFrm_FicheTir extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Frm_FicheTir");
		super.setTitre("Fiche de tir");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Frm_FicheTir;
		}
	}
}
