package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Array functions. */
public class WDAPITableau
{
	/** {@code TableauInfo} mode giving the number of elements. */
	private static final int TI_NOMBRE_ELEMENTS = 7;

	/** Adds an element at the end and gives its index. */
	public static int tableauAjoute(WDObjet tableau)
	{
		// Only simple arrays here, unlike tableauSupprimeTout and tableauInfo, which also take
		// associative arrays.
		return tableau.getValeur().checkType(WDTableauSimple.class).ajouter();
	}

	public static void tableauSupprimeTout(WDObjet tableau)
	{
		WDObjet t = tableau.getValeur();
		// Associative arrays are tested first. Any other value must be a simple array.
		if(t instanceof WDTableauAssociatif) ((WDTableauAssociatif) t).supprimerTout();
		else t.checkType(WDTableauSimple.class).supprimerTout();
	}

	/** Information on the array; mode 7 gives its number of elements. */
	public static WDObjet tableauInfo(WDObjet tableau, int mode)
	{
		// Only mode 7 is supported. Other modes are reported through signalerErreur.
		if(mode != TI_NOMBRE_ELEMENTS) WDErreurManager.signalerErreur("TableauInfo : mode " + mode + " non pris en charge");
		WDObjet t = tableau.getValeur();
		if(t instanceof WDTableauAssociatif) return new WDEntier(((WDTableauAssociatif) t).getNombreElements());
		return new WDEntier(t.checkType(WDTableauSimple.class).getNombreElements());
	}
}
