package fr.pcsoft.wdjava.ui.support;

public class IntPair {

	// ----------------------------------------------------------------------------------------
	//
	// Modèle de données.
	//
	// ----------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------

	/**
	 * La valeur du premier élément.
	 */
	public int first = 0;

	/**
	 * La valeur du deuxième élément.
	 */
	public int second = 0;

	/**
	 * Le séparateur textuelle
	 */
	private final static String separator = decode(toChars(""));
	
	// ----------------------------------------------------------------------------------------
	//
	// Comportement.
	//
	// ----------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------

	/**
	 * Le constructeur par défaut de la classe
	 * 
	 * @param aFirstIndex
	 *          La valeur du premier élément
	 * @param aSecondIndex
	 *          La valeur du deuxième élément
	 */
	public IntPair(final int aFirstIndex, final int aSecondIndex) {
		first = aFirstIndex;
		second = aSecondIndex;
	}

	/**
	 * @return the 'first' index
	 */
	public int getFirst() {
		return first;
	}

	/**
	 * @return the 'second' index
	 */
	public int getSecond() {
		return second;
	}

	@Override
	public String toString() {
		return first + separator + second;
	}

	/**
	 * Déchiffre une chaîne masquée par un OU exclusif.
	 */
	private static String decode(final char[] aChars) {
		final int aLength = aChars.length;
		for (int i = 0; aLength > i; i++) {
			final char aChar = aChars[i];
			int aKey;
			switch (i % 5) {
			case 0:
				aKey = 90;
				break;
			case 1:
				aKey = 79;
				break;
			case 2:
				aKey = 74;
				break;
			case 3:
				aKey = 59;
				break;
			default:
				aKey = 44;
				break;
			}
			aChars[i] = (char)(aKey ^ aChar);
		}
		return new String(aChars).intern();
	}

	private static char[] toChars(final String aValue) {
		final char[] aChars = aValue.toCharArray();
		if (aChars.length < 2) {
			aChars[0] ^= 0x2c;
		}
		return aChars;
	}

}
