/*
 * Formats a number typed one character at a time into dash-separated groups. When a digit
 * completes a group, a dash is appended after it. A digit typed into a full group is refused by
 * returning an empty string. Completing the fourth group also appends a computed check digit.
 * After each insertion the caret target is written to the static InputMask.matchPositions, with
 * both entries set to the same value.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre auto-générant les tirets '-' dans le cas d'un numéro.
 */
class DashedNumberFilter implements InputFilter
{
	/**
	 * {@inheritDoc}
	 * <ul>
	 * <li>Insertion automatique d'un tiret à la fin de chaque groupe de chiffres
	 * <li>Refus d'un chiffre lorsque le groupe courant est complet
	 * <li>Après le quatrième groupe, ajout automatique de la clé de contrôle
	 * </ul>
	 */
	@Override
	public String filter(final String input, final int offset, final ChampSaisie field)
	{
		String result = input;
		if (result.length() == 1) {
			final char c = result.charAt(0);
			if (Character.isDigit(c) || c == '-') {
				final String inputText = field.getTexteAffiche();
				// The -1 limit keeps a trailing empty group, so "123-" splits into ["123", ""]; i
				// is then the number of dashes and picks the group being typed.
				final String[] subString = inputText.split("-",-1);
				final int i = subString.length-1;
				final int strLen = subString[i].length();
				switch(i) {
					case 0:
						// The first group holds three digits. Typing the third one appends a dash,
						// a fourth is refused, and a typed dash passes unchanged. E.g. text "12"
						// plus '3' gives "3-" and caret 2+2 = 4, after the dash.
						if (strLen == 3 && c != '-')
							result = "";
						else if (Character.isDigit(c) && strLen == 2) {
							result +="-";
							InputMask.matchPositions[0] = inputText.length()+2;
							InputMask.matchPositions[1] = inputText.length()+2;
						}
						break;
					
					case 1:
						// Same rule, with a five-digit second group.
						if (strLen == 5 && c != '-')
							result = "";
						else if (Character.isDigit(c) && strLen == 4) {
							result +="-";
							InputMask.matchPositions[0] = inputText.length()+2;
							InputMask.matchPositions[1] = inputText.length()+2;
						}
						break;
					
					case 2:
						// Groups two and three share an eight-digit budget, so this limit shrinks
						// by the second group's length.
						if (strLen == (8 - subString[1].length()) && c != '-')
							result = "";  
						else if (Character.isDigit(c) && strLen == (7 - subString[1].length())) {
							result += "-";
							InputMask.matchPositions[0] = inputText.length()+2;
							InputMask.matchPositions[1] = inputText.length()+2;
						}
						break;
					
					case 3:
						// Groups two, three and four share nine digits.
						if (strLen == (9 - (subString[1].length()+subString[2].length())) && c != '-')
							result = "";
						else if (Character.isDigit(c) && strLen == (8 - (subString[1].length()+subString[2].length()))) {
							result += "-";
							final String part1 = inputText.substring(0, offset) + result; 
							// Rebuilds the full text with the new input inserted at offset, then
							// strips the dashes so that only the digits are weighted.
							final String strTemp  = StringUtils.replace(part1 + inputText.substring(offset), "-", "");
							final int tempLen = strTemp.length();
							int iCode = 0;
							char car = 0;
							int sum = 0;
							// Clé de contrôle : chiffres pondérés alternativement par 1 et 3
							for (int iIndex = 0; iIndex < tempLen; iIndex++) {
								car = strTemp.charAt(iIndex);
								if (iIndex%2 == 0) {
									iCode = Character.digit(car, 10);
									sum = sum + iCode;
								}
								else {
									iCode = Character.digit(car, 10);
									sum += iCode*3;
								}
							}
			
							// E.g. "123-45678-901-" plus '2' gives strTemp "123456789012" and sum
							// 26 + 3*22 = 92, so the key is 10-2 = 8, the result is "2-8" and the
							// caret is 14+3 = 17. A sum ending in 0 gives key 0.
							int checkDigit = 10-(sum%10);
							if (checkDigit == 10)
								checkDigit = 0;
			
							String strEnd = result;
							if (checkDigit != 10)
								strEnd += checkDigit;
							else
								strEnd += "";
							result = strEnd;
							InputMask.matchPositions[0] = inputText.length()+strEnd.length();
							InputMask.matchPositions[1] = inputText.length()+strEnd.length();
						}
						break;
	
					case 4:
						// The fifth group accepts only digits and has no length limit here.
						if (!Character.isDigit(c))
							result = "";
						break;
				}
			}
		}
		return result;
	}

	final InputMask inputMask;
	DashedNumberFilter(InputMask inputMask)
	{
		this.inputMask = inputMask;
	}
	
}
