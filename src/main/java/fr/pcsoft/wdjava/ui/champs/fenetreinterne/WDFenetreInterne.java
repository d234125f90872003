package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** An internal window: a window shown inside an internal-window control of another window. */
public abstract class WDFenetreInterne extends WDFenetre
{
	public WDFenetreInterne getWDFenetreInterneThis() { return this; }

	@Override
	public boolean isAvecAscenseurAuto() { return false; }
}
