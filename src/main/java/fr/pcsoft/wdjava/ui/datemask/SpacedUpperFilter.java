package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class SpacedUpperFilter implements InputFilter
{
	/**
	 * {@inheritDoc}
	 * <br>
	 * Met la chaîne en majuscule et, pour un chiffre ou un espace saisi, rajoute un espace automatiquement
	 * si le texte compte 4, 9 ou 20 caractères hors espaces.
	 */
	@Override
	public String filter(final String input, final int offset, final ChampSaisie field)
	{
		String result = input.toUpperCase();
		if (result.length() == 1) {
			final char c = result.charAt(0);
			if (Character.isDigit(c) || c == ' ') {
				final String inputText = field.getTexteAffiche();
				String noSpaceInput = StringUtils.replace(inputText, " ", "");
				if (noSpaceInput.length() == 4 || noSpaceInput.length() == 9 || noSpaceInput.length() == 20) {
					result +=" ";
					InputMask.matchPositions[0] = inputText.length()+2;
					InputMask.matchPositions[1] = inputText.length()+2;
				}
			}
		}
		return result;
	}

	final InputMask inputMask;
	SpacedUpperFilter(InputMask inputMask)
	{
		this.inputMask = inputMask;
	}
	
}
