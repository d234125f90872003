package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class UpperCaseFilter implements InputFilter
{
	/**
	 * {@inheritDoc}
	 * <br>
	 * Met la chaîne en majuscule (applique {@link String#toUpperCase()} sur le texte saisi).
	 */
	@Override
	public String filter(final String input, final int offset, final ChampSaisie field)
	{
		return input != null ? input.toUpperCase() : input;
	}

	final InputMask inputMask;
	UpperCaseFilter(InputMask inputMask)
	{
		this.inputMask = inputMask;
	}
	
}
