package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Frm_Parametre: the application settings, opened as a child window by the menu entry
 * Menu_Parametres (GWDCPMenus.fWD_menu_Parametres). Its content comes with the step that gives it
 * its job.
 */
public class GWDFFrm_Parametre extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Frm_Parametre");
		super.setTitre("Paramètres");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Frm_Parametre;
		}
	}
}
