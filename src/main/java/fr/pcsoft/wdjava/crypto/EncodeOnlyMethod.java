package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.util.StringUtils;

import java.io.File;

class EncodeOnlyMethod extends CipherMethod {

	EncodeOnlyMethod() {
	}

	/**
	 * @see fr.pcsoft.wdjava.crypto.CipherMethod#encryptFile(java.io.File,
	 *      java.io.File)
	 */
	@Override
	public void encryptFile(File p_fileSrc, File p_fileDest) throws Exception {
		// Pas de cryptage pour cette méthode.
	}

	/**
	 * @see fr.pcsoft.wdjava.crypto.CipherMethod#encryptBytes(byte[])
	 */
	@Override
	public byte[] encryptBytes(byte[] p_baData) throws Exception {
		return StringUtils.encode(p_baData);
	}

	/**
	 * @see fr.pcsoft.wdjava.crypto.CipherMethod#decryptFile(java.io.File,
	 *      java.io.File)
	 */
	@Override
	public void decryptFile(File p_fileSrc, File p_fileDest) throws Exception {
		// Pas de cryptage pour cette méthode.
	}

	/**
	 * @see fr.pcsoft.wdjava.crypto.CipherMethod#decryptBytes(byte[])
	 */
	@Override
	public byte[] decryptBytes(byte[] p_baData) throws Exception {
		return StringUtils.decode(p_baData);
	}

}
