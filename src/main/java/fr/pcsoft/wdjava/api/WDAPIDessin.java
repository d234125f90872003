package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Drawing functions. Colours are integers with red in the low byte, then green, then blue. */
public class WDAPIDessin
{
	/**
	 * Starts the hidden part of a list entry: what follows it is the entry's stored value, not
	 * shown. {@link #gLien} puts it in front of the value.
	 */
	public static final char DEBUT_LIEN = '\u0001';

	/** The hidden value of a list entry, to be added after the shown text. */
	public static WDObjet gLien(String valeur)
	{
		return new WDChaineU(DEBUT_LIEN + valeur);
	}

	public static WDObjet rvb(int rouge, int vert, int bleu)
	{
		return new WDEntier((rouge & 0xFF) | (vert & 0xFF) << 8 | (bleu & 0xFF) << 16);
	}

	public static int rvbRouge(int couleur)
	{
		return couleur & 0xFF;
	}

	public static int rvbVert(int couleur)
	{
		return couleur >> 8 & 0xFF;
	}

	public static int rvbBleu(int couleur)
	{
		return couleur >> 16 & 0xFF;
	}
}
