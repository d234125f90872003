package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Liste_Races: list of the dog breeds, opened as a child window by the menu entry Menu_Races
 * (GWDCPMenus.fWD_menu_Races). Its content comes with the step that gives it its job.
 */
public class GWDFListe_Races extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Races");
		super.setTitre("Races");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_Races;
		}
	}
}
