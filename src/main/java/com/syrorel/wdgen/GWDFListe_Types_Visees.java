package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Liste_Types_Visees: list of the sight types, opened as a child window by the menu entry
 * Menu_Types_Visees (GWDCPMenus.fWD_menu_Types_Visees). Its content comes with the step that gives
 * it its job.
 */
public class GWDFListe_Types_Visees extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Types_Visees");
		super.setTitre("Types de visée");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_Types_Visees;
		}
	}
}
