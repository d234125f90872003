package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Liste_Traques: list of the drives (traques), opened as a child window by the menu entry
 * Menu_Traques (GWDCPMenus.fWD_menu_Traques). Its content comes with the step that gives it its
 * job.
 */
public class GWDFListe_Traques extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Traques");
		super.setTitre("Traques");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_Traques;
		}
	}
}
