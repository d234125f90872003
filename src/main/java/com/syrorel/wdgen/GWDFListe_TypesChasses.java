package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Liste_TypesChasses: list of the kinds of hunt, opened as a child window by the menu entry
 * Menu_TypesChasses (GWDCPMenus.fWD_menu_TypesChasses). Its content comes with the step that gives
 * it its job.
 */
public class GWDFListe_TypesChasses extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_TypesChasses");
		super.setTitre("Types de chasse");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_TypesChasses;
		}
	}
}
