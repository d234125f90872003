package com.syrorel.wdgen;

/**
 * Internal window FI_Zone_Gibier_RS: what FI_Zone of Frm_ZoneSanglier shows in mode_utilisation 1
 * (blood-tracking search). fWD_charge_Fiche shows the numbered sheet of the game and the impact
 * picture of each zone given ("1" to "24"). It has the controls and the procedure of
 * FI_Zone_Gibier; only its name and its grid pictures ("Grille_RS_<libelle>.png") differ.
 */
public class GWDFFI_Zone_Gibier_RS extends GWDFFI_Zone_Gibier
{
	@Override
	public void initialiserObjet()
	{
		// Runs after the parent's initialisation, so this name replaces "FI_Zone_Gibier".
		super.initialiserObjet();
		super.setNom("FI_Zone_Gibier_RS");
	}

	@Override
	protected String getPrefixeGrille()
	{
		// The inherited fWD_charge_Fiche uses this instead of "Grille_".
		return "Grille_RS_";
	}
}
