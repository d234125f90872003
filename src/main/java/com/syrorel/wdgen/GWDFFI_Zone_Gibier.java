package com.syrorel.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window FI_Zone_Gibier: the internal window that FI_Zone of Frm_ZoneSanglier shows in
 * mode_utilisation 0 (harvest): the impact zone sheet of the game, filled by fWD_charge_Fiche. Its
 * content comes with the step that gives it its job.
 */
public class GWDFFI_Zone_Gibier extends WDFenetreInterne
{
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FI_Zone_Gibier");
		super.setTailleInitiale(308, 210);
		super.terminerInitialisation();
	}

	/**
	 * Called by name by Frm_ZoneSanglier through mWD_FI_Zone.invoquerMethode("fWD_charge_Fiche",
	 * ...) with these 10 arguments: impact handling, animal, the six zones, grid number and
	 * position.
	 */
	public void fWD_charge_Fiche(WDObjet vWD_bGereImpact, WDObjet vWD_sAnimal, WDObjet vWD_sZone1, WDObjet vWD_sZone2, WDObjet vWD_sZone3, WDObjet vWD_sZone4, WDObjet vWD_sZone5, WDObjet vWD_sZone6, WDObjet vWD_nNum_Grille, WDObjet vWD_sPosition)
	{
		initExecProcLocale("Charge_Fiche");
		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
}
