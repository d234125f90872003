package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Table functions, which also apply to repeated zones. */
public class WDAPITable
{
	/** The number of rows. */
	public static WDObjet tableOccurrence(WDZoneRepetee zone)
	{
		// 0 for a zone with no row.
		return new WDEntier(zone.getLignes().size());
	}
}
