package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Liste_Saisons: list of the hunting seasons, opened as a child window by the menu entry
 * Menu_Saisons (GWDCPMenus.fWD_menu_Saisons). Its content comes with the step that gives it its
 * job.
 */
public class GWDFListe_Saisons extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Saisons");
		super.setTitre("Saisons");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_Saisons;
		}
	}
}
