package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Fiche_Poste: the form of one post, opened without parameter as a child window by
 * Liste_Postes, on the current postes record or on a blank one after hRaz. Its content comes with
 * the step that gives it its job.
 */
public class GWDFFiche_Poste extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Fiche_Poste");
		super.setTitre("Poste");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Fiche_Poste;
		}
	}
}
