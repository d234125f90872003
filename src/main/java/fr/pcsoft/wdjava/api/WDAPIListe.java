package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/** Functions on lists and combo boxes. */
public class WDAPIListe
{
	private static WDCombo combo(WDObjet champ)
	{
		// The control must be a WDCombo. Any other control fails with a ClassCastException.
		return (WDCombo) champ;
	}

	/** Adds an entry; its number. */
	public static WDObjet listeAjoute(WDObjet champ, String element)
	{
		return new WDEntier(combo(champ).ajouter(element));
	}

	public static void listeSupprimeTout(WDObjet champ)
	{
		combo(champ).supprimerTout();
	}

	/** The number of the selected entry, or -1 when none. */
	public static WDObjet listeSelect(WDObjet champ)
	{
		int i = champ.getInt();
		// Entries are numbered from 1. A value of 0 or below means no selection and gives -1.
		return new WDEntier(i > 0 ? i : -1);
	}

	public static void listeSelectPlus(WDObjet champ, int[] indices)
	{
		// Only the first number is selected, so the array must hold at least one.
		combo(champ).selectionner(indices[0]);
	}

	/** Selects no entry. */
	public static void listeSelectMoins(WDObjet champ)
	{
		// 0 selects nothing, since entries are numbered from 1.
		combo(champ).selectionner(0);
	}

	public static WDObjet listeOccurrence(WDObjet champ)
	{
		return combo(champ).getOccurrence();
	}

	/** Opens the drop-down list of a combo box. */
	public static void comboOuvre(WDObjet champ)
	{
		combo(champ).ouvrir();
	}
}
