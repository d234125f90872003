package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Fiche_Parcours: the form of one route, opened without parameter as a child window by
 * Liste_parcours, on the current parcours record or on a blank one after hRaz. Its content comes
 * with the step that gives it its job.
 */
public class GWDFFiche_Parcours extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Fiche_Parcours");
		super.setTitre("Parcours");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Fiche_Parcours;
		}
	}
}
