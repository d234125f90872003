/*
 * Turns a numeric type code into a new runtime value; allocateWithValue first gets that value from
 * allocate, then sets it from text.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

/** Creates a value from its type code (1 boolean, 8 integer, 12 real, 16 text, 24 date...). */
public class ObjectAllocator
{
	public static WDObjet allocate(int type)
	{
		switch(type)
		{
			case 1: return new WDBooleen();
			case 8: return new WDEntier();
			case 9: return new WDEntier8();
			case 12: return new WDReel();
			case 16: return new WDChaineU();
			case 19: return new WDChaine();
			case 24: return new WDDate();
			case 25: return new WDHeure();
			case 26: return new WDDateHeure();
			case 27: return new WDDuree();
			default:
				// signalerErreur always throws a WDException, so the return below is never reached
				// and an unknown code stops the caller instead of giving null.
				WDErreurManager.signalerErreur("Type " + type + " inconnu");
				return null;
		}
	}

	public static WDObjet allocateWithValue(int type, String valeur)
	{
		WDObjet o = allocate(type);
		// o is not null here, since an unknown code has already thrown inside allocate; for
		// example, allocateWithValue(8, "42") sets a new WDEntier from "42".
		o.setValeur(valeur);
		return o;
	}
}
