package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 *
 * Class that implementa a InputFilter which cluster digits in to couple of digits,
 * expect for the first
 * one.
 *
 */
class DigitGroupingFilter
	implements InputFilter {

	/*
	 *
	 * The reference InputMask
	 *
	 */
	final InputMask owner;

	/**
	 *
	 * Creates a new <code>DigitGroupingFilter</code> object
	 *
	 */
	DigitGroupingFilter(InputMask aMaskParam) {
		owner = aMaskParam;
	}

	@Override
	public String filter(
		String aToFilter, int iAt, ChampSaisie compToFilter) {
		if (!aToFilter.equals("")) {
			StringBuffer sbT = new StringBuffer();
			int l = aToFilter.length();
			StringBuffer sbNum = new StringBuffer();
			for (int i = 0; i < l; i++) {
				char cT = aToFilter.charAt(i);
				if (Character.isDigit(cT)) {
					sbNum.append(cT);
				}
			}
			int iSize = sbNum.length();
			int i = 0;
			if ((iSize % 2) != 0) {
				sbT.append(sbNum.charAt(i++));
				if (iSize > 1) {
					sbT.append('.');
				}
			}
			for (; i < iSize; i += 2) {
				sbT.append(sbNum.charAt(i));
				sbT.append(sbNum.charAt(i + 1));
				if ((i + 2) < iSize) {
					sbT.append('.');
				}
			}
			aToFilter = sbT.toString();
		}
		return aToFilter;
	}
}
