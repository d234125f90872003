package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre auto-générant la clef de contrôle d'une chaîne de 7 caractères. <br>
 * Appelle la fonction commune {@link StringUtils#computeKey(String)}.
 */
class CheckDigitFilter implements InputFilter
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String filter(final String input, final int offset, final ChampSaisie field)
	{
		String result = input;
		if (result.length() == 1) {
			final char c = result.charAt(0);
			if (Character.isDigit(c)) {
				final String inputText = field.getTexteAffiche();
				if (inputText.length() == 7 && c > '/' && c < ':') {
					result += StringUtils.computeKey(inputText+result);
					InputMask.matchPositions[0] = 8;
					InputMask.matchPositions[1] = 9;
				}
			}
		}
		return result;
	}

	final InputMask inputMask;
	CheckDigitFilter(InputMask inputMask)
	{
		this.inputMask = inputMask;
	}
	
}
