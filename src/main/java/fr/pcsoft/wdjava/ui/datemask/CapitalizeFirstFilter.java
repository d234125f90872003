package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 *
 * Class that implements a InputFilter that puts the character typed at the first
 * position in upper case.
 *
 */
class CapitalizeFirstFilter
	implements InputFilter {
	/*
	 *
	 * The reference IputMask
	 *
	 */
	final InputMask owner;

	/**
	 *
	 * Creates a new <code>CapitalizeFirstFilter</code> object
	 *
	 */
	CapitalizeFirstFilter(InputMask aMaskParam) {
		owner = aMaskParam;
	}

	@Override
	public String filter(
		String aToFilter, int iAt, ChampSaisie compToFilter) {
		if ((iAt == 0) && (aToFilter != null) &&
				!aToFilter.equals("")) {
			aToFilter = Character.toUpperCase(aToFilter.charAt(0)) +
					aToFilter.substring(1);
		}
		return aToFilter;
	}
}
