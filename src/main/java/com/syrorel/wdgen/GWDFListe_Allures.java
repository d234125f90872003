package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Liste_Allures: list of the gaits (allures) of the game, opened as a child window by the
 * menu entry Menu_Allures (GWDCPMenus.fWD_menu_Allures). Its content comes with the step that gives
 * it its job.
 */
public class GWDFListe_Allures extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Allures");
		super.setTitre("Allures");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_Allures;
		}
	}
}
