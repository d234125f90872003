/*
 * Input filter that hands every typed string to StringUtils.swap with two fixed strings, which the
 * static initializer decodes once at class load so each call only indexes the shared array.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 *
 * Class that implements a InputFilter that exchanges two fixed strings in the input.
 *
 */
class PrefixSwapFilter
	implements InputFilter {


	/**
	 * The two decoded strings, read by position through FROM and TO.
	 */
	private static final String[] DECODED_VALUES;

	final static int FROM = 0;

	final static int TO = 1;

	/*
	 *
	 * The reference InputMask
	 *
	 */
	final InputMask owner;

	/**
	 *
	 * Creates a new <code>PrefixSwapFilter</code> object
	 *
	 */
	PrefixSwapFilter(InputMask aMaskParam) {
		owner = aMaskParam;
	}

	/**
	 * XORs each char in place with one of five keys chosen by its index modulo 5 and interns the
	 * result, so equal decoded strings share one instance.
	 */
	private static String decodeChars(char[] cArray) {
		int length = cArray.length;
		for (int i = 0;length>i;i++) {
			char key;
			switch (i%5) {
			case 0:
				key =(char) 16;
				break;
			case 1:
				key =(char) 122;
				break;
			case 2:
				key =(char) 52;
				break;
			case 3:
				key =(char) 23;
				break;
			default:
				key =(char) 14;
				break;
			}
			cArray[i] = (char)(cArray[i]^key);
		}
		return (new String(cArray)).intern();
	}

	/**
	 * A one-character input also gets its first char XORed with 14 before decodeChars runs.
	 */
	private static char[] toXorChars(String s) {
		char[] cArray = s.toCharArray();
		if (cArray.length<2) {
			cArray[0]= (char) (cArray[0]^14);
		}
		return cArray;
	}
	

	static
	{

		DECODED_VALUES = new String[] {
			decodeChars(toXorChars("")),

			decodeChars(toXorChars("")),

		};

	}

	@Override
	public String filter(
		String aToFilter, int iAt, ChampSaisie compToFilter) {
		// TO is passed as the first string and FROM as the second.
		return StringUtils.swap(aToFilter, DECODED_VALUES[TO],
			DECODED_VALUES[FROM]);
	}
}
