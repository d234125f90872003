package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 *
 * Class that implements a InputFilter that allow an unique decimal point.
 *
 */
class DecimalPointFilter2
	implements InputFilter {

	/*
	 *
	 * The reference InputMask
	 *
	 */
	final InputMask owner;

	/**
	 *
	 * Creates a new <code>DecimalPointFilter2</code> object
	 *
	 */
	DecimalPointFilter2(InputMask aMaskParam) {
		owner = aMaskParam;
	}

	/**
	 *
	 * Drops a '.' typed at the end of a text that already ends with '.'.
	 *
	 */
	@Override
	public String filter(
		String aToFilter, int iAt, ChampSaisie compToFilter) {
		if ((aToFilter.length() == 1)) {
			char c = aToFilter.charAt(0);
			if (Character.isDigit(c) || (c == '.')) {
				String sAT = compToFilter.getTexteAffiche();
				int lSAT = sAT.length();
				if ((c == '.') && (lSAT > 0) &&
						(sAT.charAt(lSAT - 1) == '.') &&
						(compToFilter.getDebutSelection() ==
						 compToFilter.getFinSelection()) &&
						(compToFilter.getFinSelection() == lSAT)) {
					aToFilter = "";
				}
			}
		}
		return aToFilter;
	}
}
