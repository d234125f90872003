/*
 * Checked error raised by the cipher code, carrying a message and optionally a second code string
 * for WDException.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.exception.WDException;

public class CryptException extends WDException {

	public CryptException(String p_strMsg) {
		super(p_strMsg);
	}

	public CryptException(String p_strMsg, String p_strCode) {
		super(p_strMsg, p_strCode);
	}

}
