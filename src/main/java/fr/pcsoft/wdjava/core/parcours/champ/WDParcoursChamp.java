package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code POUR TOUT} on a repeated zone: each row in turn from the first. The visited row is the
 * zone's value, so indexing the zone by itself reaches it; the selection comes back at the end.
 */
public class WDParcoursChamp implements IWDParcours
{
	private final WDZoneRepetee zone;
	private final List<Integer> selectionAvant;
	private int ligne;

	private WDParcoursChamp(WDZoneRepetee zone)
	{
		this.zone = zone;
		// This is a copy, because the loop clears and refills the zone's own selection list.
		this.selectionAvant = new ArrayList<Integer>(zone.getSelection());
	}

	/** @param options loop options of the generated code; every row is visited, in order */
	public static IWDParcours pourTout(WDZoneRepetee zone, int options)
	{
		return new WDParcoursChamp(zone);
	}

	/** Makes the next row the zone's value, without redrawing the zone. */
	@Override
	public boolean testParcours()
	{
		// ligne counts the rows visited so far, so row numbers run from 1.
		if(ligne >= zone.getLignes().size()) return false;
		List<Integer> selection = zone.getSelection();
		ligne++;
		// The selection holds exactly the visited row. The zone is not redrawn for each row.
		selection.clear();
		selection.add(ligne);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return zone;
	}

	/** Gives back the selection from before the loop, less the rows that no longer exist. */
	@Override
	public void finParcours()
	{
		List<Integer> selection = zone.getSelection();
		selection.clear();
		// Rows are 1-based, so a row is kept while it is at most the row count. The zone is
		// redrawn once, here.
		for(int i : selectionAvant) if(i <= zone.getLignes().size()) selection.add(i);
		zone.majVue();
	}
}
