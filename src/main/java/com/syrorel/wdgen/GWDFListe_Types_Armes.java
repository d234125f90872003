package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Liste_Types_Armes: list of the weapon types, opened as a child window by the menu entry
 * Menu_TypesArmes (GWDCPMenus.fWD_menu_TypesArmes). Its content comes with the step that gives it
 * its job.
 */
public class GWDFListe_Types_Armes extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Liste_Types_Armes");
		super.setTitre("Types d'armes");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_Types_Armes;
		}
	}
}
