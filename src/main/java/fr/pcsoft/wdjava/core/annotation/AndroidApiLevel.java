package fr.pcsoft.wdjava.core.annotation;

/** The Android versions the runtime tells apart, with their API level. */
public enum AndroidApiLevel
{
	/**
	 * Declared in increasing API level, so the ordinal order follows the numero order.
	 */
	ECLAIR(5), FROYO(8), GINGERBREAD(9), HONEYCOMB(11), ICE_CREAM_SANDWICH(14), JELLY_BEAN(16), JELLY_BEAN_MR1(17), KIT_KAT(19), LOLLIPOP(21);

	private final int numero;

	AndroidApiLevel(int numero)
	{
		this.numero = numero;
	}

	/** The API level. */
	public int getNumero()
	{
		return numero;
	}
}
