package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre auto-générant le ".".
 *
 * Permet de rajouter le point (.) automatiquement
 * si le caractère rentré est un caractère numérique et que le caractère devant était déjà un caractère numérique
 */
class DecimalPointFilter implements InputFilter
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String filter(final String input, final int offset, final ChampSaisie field)
	{
		String result = input;
		if (result.length() == 1) {
			final String inputText = field.getTexteAffiche();
			if (field.getDebutSelection() == field.getFinSelection()) {
				if (offset >= 1 && offset == inputText.length())
					if (Character.isDigit(inputText.charAt(offset-1)) && Character.isDigit(result.charAt(0)))
						if (inputText.length()+1 < 14) {
							result +=".";
							InputMask.matchPositions[0] = field.getDebutSelection()+2;
							InputMask.matchPositions[1] = field.getDebutSelection()+2;
						}
			}
		}
		return result;
	}

	final InputMask inputMask;
	DecimalPointFilter(InputMask inputMask)
	{
		this.inputMask = inputMask;
	}
	
}
