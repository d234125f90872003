package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 *
 * Class that implements a InputFilter that performs in transform the input string to
 * lower case.
 *
 */
class LowerCaseFilter
	implements InputFilter {
	/*
	 *
	 * The reference InputMask
	 *
	 */
	final InputMask owner;

	/**
	 *
	 * Creates a new <code>LowerCaseFilter</code> object
	 *
	 */
	LowerCaseFilter(InputMask aMaskParam) {
		owner = aMaskParam;
	}

	@Override
	public String filter(
		String aToFilter, int iAt, ChampSaisie compToFilter) {
		return aToFilter != null ? aToFilter.toLowerCase() :
		aToFilter;
	}
}
