package com.syrorel.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Frm_Carte: the map of the markers in tTabMarqueurs, opened with the zoom level then
 * optional booleans (Menu_CarteSuitDeplacement: zoom, true, bCreeParcours; Liste_Postes: zoom,
 * false, false, true; Liste_parcours and Fen_Visu_Image: zoom only). Its content comes with the
 * step that gives it its job.
 */
public class GWDFFrm_Carte extends WDFenetre
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Frm_Carte");
		super.setTitre("Carte");
		super.setTailleInitiale(320, 480);
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Frm_Carte;
		}
	}
}
