package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.InputField;

class UpperCaseFilter implements InputFilter
{
	/**
	 * {@inheritDoc}
	 * <br>
	 * Met la chaîne en majuscule (applique {@link String#toUpperCase()} sur le texte saisi).
	 */
	@Override
	public String filter(final String input, final int offset, final InputField field)
	{
		return input != null ? input.toUpperCase() : input;
	}

	final InputMask inputMask;
	UpperCaseFilter(InputMask inputMask)
	{
		this.inputMask = inputMask;
	}
	
}
