/*
 * Rewrites typed text by passing it through StringUtils.normalize and upper-casing the result; a
 * null input is returned as null.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class NormalizeUpperFilter implements InputFilter
{
	/**
	 * {@inheritDoc}
	 * <br>
	 * Met la chaîne normalisée en majuscule.
	 */
	@Override
	public String filter(final String input, final int offset, final ChampSaisie field)
	{
		// toUpperCase without an argument follows the default locale.
		return input != null ? StringUtils.normalize(input).toUpperCase() : input;
	}

	final InputMask inputMask;
	NormalizeUpperFilter(InputMask inputMask)
	{
		this.inputMask = inputMask;
	}
	
}
