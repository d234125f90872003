package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** System functions. */
public class WDAPISys
{
	/** 1 when the storage card is mounted and writable, else 0. */
	public static WDObjet sysEtatCarteStockage()
	{
		// A read-only card is a different state from MEDIA_MOUNTED, so 1 means mounted and
		// writable.
		return new WDEntier(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0);
	}

	/** The folder of the storage card. */
	public static WDObjet sysRepCarteStockage()
	{
		// Given even when the card is not mounted. sysEtatCarteStockage tells whether it can be
		// used.
		return new WDChaineU(Environment.getExternalStorageDirectory().getPath());
	}
}
