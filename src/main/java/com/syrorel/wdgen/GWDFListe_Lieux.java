package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Liste_Lieux: list of the hunting places, opened as a child window by the menu entry
 * Menu_Lieux (GWDCPMenus.fWD_menu_Lieux). Its content comes with the step that gives it its job.
 */
public class GWDFListe_Lieux extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Lieux");
		super.setTitre("Lieux");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_Lieux;
		}
	}
}
