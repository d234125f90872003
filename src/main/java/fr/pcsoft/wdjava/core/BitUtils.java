package fr.pcsoft.wdjava.core;

/** Opérations sur les bits d'un entier : bits désignés par leur rang, drapeaux par leur valeur. */
public class BitUtils
{
	/**
	 * @return {@code true} si tous les bits du drapeau {@code flag} sont présents dans {@code value}.
	 */
	public static boolean hasFlag(int value, int flag)
	{
		// A flag of 0 is always present. With value 6, flag 4 gives true and flag 5 gives false.
		return (value & flag) == flag;
	}

	/**
	 * @return {@code true} si le bit de rang {@code bit} (0 pour le bit de poids faible) est à 1.
	 */
	public static boolean isBitSet(int value, int bit)
	{
		// Java shifts modulo 32, so bit 32 tests bit 0.
		return (value & (1 << bit)) != 0;
	}

	/**
	 * @return la valeur avec le bit de rang {@code bit} mis à 1 ou à 0 selon {@code set}.
	 */
	public static int setBit(int value, int bit, boolean set)
	{
		return set ? value | (1 << bit) : value & ~(1 << bit);
	}
}
