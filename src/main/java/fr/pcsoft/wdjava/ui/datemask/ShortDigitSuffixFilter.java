package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 *
 * Class that implements an InputFilter that appends the key computed from the whole
 * text when the eighth digit is typed.
 *
 */
class ShortDigitSuffixFilter
	implements InputFilter {
	/*
	 *
	 * The reference InputMask
	 *
	 */
	final InputMask owner;

	/**
	 *
	 * Creates a new <code>ShortDigitSuffixFilter</code> object
	 *
	 */
	ShortDigitSuffixFilter(InputMask aMaskParam) {
		owner = aMaskParam;
	}

	@Override
	public String filter(
		String aToFilter, int iAt,
		ChampSaisie compToFilter) {
		if ((aToFilter.length() == 1)) {
			char c = aToFilter.charAt(0);
			if (Character.isDigit(c)) {
				String sAT = compToFilter.getTexteAffiche();
				if ((sAT.length() == 7) &&
						((int)c > 47) && ((int)c < 58)) {
					aToFilter += StringUtils.computeKey(sAT +
							aToFilter);
					InputMask.matchPositions[0] = 8;
					InputMask.matchPositions[1] = 9;
				}
			}
		}
		return aToFilter;
	}
}
