package fr.pcsoft.wdjava.api;

import android.graphics.Rect;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.List;

/** Repeated zone functions. Rows are numbered from 1. */
public class WDAPIZoneRepetee
{
	/** Adds a row, empty or with these values in the order of the row's controls then attributes; its number. */
	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zr, WDObjet... valeurs)
	{
		return new WDEntier(zr.ajouterLigne(valeurs));
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zr)
	{
		zr.supprimerTout();
	}

	/** The number of the first selected row, or -1 when no row is selected. */
	public static WDObjet zoneRepeteeSelect(WDZoneRepetee zr)
	{
		List<Integer> selection = zr.getSelection();
		// An empty selection gives -1; otherwise the result is the first entry that getSelection
		// returns.
		return new WDEntier(selection.isEmpty() ? -1 : selection.get(0));
	}

	/** Selects these rows in place of the current selection; a number out of the rows is left out. */
	public static void zoneRepeteeSelectPlus(WDZoneRepetee zr, int[] lignes)
	{
		// The first row is passed false so that it replaces the selection, and the later rows are
		// passed true so that they add to it. An empty array leaves the selection as it was.
		for(int i = 0; i < lignes.length; i++) zr.selectionner(lignes[i], i > 0);
	}

	/** Scrolls the zone's containers so that this row shows, once the rows are laid out. */
	public static void zoneRepeteePosition(WDZoneRepetee zr, int ligne)
	{
		final View vue = zr.getVue();
		if(vue == null) return;
		// post runs after the current layout pass, when the row's view exists and has its size.
		vue.post(() ->
		{
			View rang = zr.getVueLigne(ligne);
			// The rectangle is in the row's own coordinates and covers the whole row; true asks
			// for an immediate scroll.
			if(rang != null) rang.requestRectangleOnScreen(new Rect(0, 0, rang.getWidth(), rang.getHeight()), true);
		});
	}

	/**
	 * Sorts the rows on criteria "+Name1\t-Name2": names of controls or attributes separated by tabs,
	 * each ascending (+, the default) or descending (-); the later criteria order the rows that the
	 * earlier ones find equal.
	 */
	public static void zoneRepeteeTrie(WDZoneRepetee zr, String critere)
	{
		String[] parties = critere.split("\t");
		final String[] noms = new String[parties.length];
		final int[] sens = new int[parties.length];
		for(int i = 0; i < parties.length; i++)
		{
			String p = parties[i].trim();
			// Only a leading "-" makes a criterion descending.
			sens[i] = p.startsWith("-") ? -1 : 1;
			// A criterion that is "-" or "+" alone leaves an empty name.
			noms[i] = p.startsWith("-") || p.startsWith("+") ? p.substring(1) : p;
		}
		zr.trier((a, b) ->
		{
			for(int i = 0; i < noms.length; i++)
			{
				int r = a.get(noms[i]).compareTo(b.get(noms[i]));
				// Multiplying by -1 reverses the order of a descending criterion.
				if(r != 0) return sens[i] * r;
			}
			return 0;
		});
	}
}
