package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Liste_Armes: list of the weapons, opened as a child window by the menu entry Menu_Armes
 * (GWDCPMenus.fWD_menu_Armes). Its content comes with the step that gives it its job.
 */
public class GWDFListe_Armes extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Armes");
		super.setTitre("Armes");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_Armes;
		}
	}
}
