/*
 * Applies StringUtils.replaceChars to typed text with two character tables. The tables are
 * unmasked by XOR once, at class initialisation, and kept in a static array that all instances
 * share.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre appliquant {@link StringUtils#replaceChars} au texte saisi.
 */
class TextReplaceFilterD implements InputFilter
{
	// Déchiffre une chaîne masquée par XOR
	private final static String decode(final char[] data)
	{
		final int maxlen = data.length;
		for (int i = 0; maxlen > i; i++)
		{
			int mask = 0;
			// Five keys repeat along the string by index mod 5. Each char is unmasked in place,
			// then the string is interned.
			switch (i%5) {
				case 0:
					mask = 67;
					break;
				case 1:
					mask = 81;
					break;
				case 2:
					mask = 54;
					break;
				case 3:
					mask = 111;
					break;
				default:
					mask = 29;
					break;
			}
			data[i] ^= mask;
		}
		return new String(data).intern();
	}

	private final static char[] toChars(final String str)
	{
		char[] ac = str.toCharArray();
		// A one-character constant is pre-XORed with the last key; decode then adds its first key.
		if (ac.length < 2) {
			ac[0] = (char) (ac[0] ^ 29);
		}
		return ac;
	}

	private static final String[] strings = {
			decode(toChars("")),
			decode(toChars("")) 
	};
	
	/**
	 * {@inheritDoc}
	 * @see StringUtils#replaceChars
	 */
	@Override
	public String filter(final String input, final int offset, final ChampSaisie field)
	{
		// As in filter B, strings[0] comes before strings[1] here, the reverse of most sibling
		// filters.
		return StringUtils.replaceChars(input, strings[0], strings[1]);
	}

	final InputMask inputMask;
	TextReplaceFilterD(InputMask inputMask)
	{
		this.inputMask = inputMask;
	}
	
}
