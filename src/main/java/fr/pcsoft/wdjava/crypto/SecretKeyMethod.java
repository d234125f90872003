/*
 * Symmetric cipher keyed directly by the password text, with no key derivation. The key, cut to 16
 * chars, becomes bytes through NumberParser.toByteArray and is paired with the TRANSFORMATION
 * name, which serves as both key algorithm and Cipher transformation. Each call builds a new key
 * spec and Cipher, so an instance holds only the key. The decrypt-named methods run ENCRYPT_MODE
 * and the encrypt-named ones DECRYPT_MODE; decryptBytes encodes its ciphertext with
 * StringUtils.encode and encryptBytes decodes its input first, so the two form a pair.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

class SecretKeyMethod extends CipherMethod {

	/**
	 * Algorithme utilisé.
	 */
	private final static String TRANSFORMATION = decodeChars(prepareChars(""));

	/**
	 * Key text of at most 16 chars, converted to bytes again on every call.
	 */
	private final String key;

	/**
	 * A 20-char key keeps only chars 0 to 15, so keys that share their first 16 chars act the
	 * same; a null key throws NullPointerException from length.
	 */
	SecretKeyMethod(String p_strKey) {
		// Vérification de la taille de la clé fournie qui ne pet pas etre supérieure à 16 car.
		key = p_strKey.length() > 16 ? p_strKey.substring(0, 16) : p_strKey;
	}

	/**
	 * Same scheme as in FileCipher with other values: each char is XORed in place with one of five
	 * values chosen by index modulo 5, then interned.
	 */
	private static String decodeChars(char[] ac) {
		int n = ac.length;
		for (int i = 0; n > i; ++i) {
			int n2 = 0;
			char c = ac[i];
			switch (i % 5) {
				case 0:
					n2 = 114;
					break;
				case 1:
					n2 = 61;
					break;
				case 2:
					n2 = 30;
					break;
				case 3:
					n2 = 61;
					break;
				default:
					n2 = 66;
			}
			ac[i] = (char) (n2 ^ c);
		}
		return new String(ac).intern();
	}

	/**
	 * For a string shorter than two chars, XORs its first char with 66.
	 */
	private static char[] prepareChars(String string) {
		char[] chars = string.toCharArray();
		if (chars.length < 2) {
			chars[0] = (char) (chars[0] ^ 66);
		}
		return chars;
	}

	/**
	 * @see fr.pcsoft.wdjava.crypto.CipherMethod#encryptFile(java.io.File,
	 *      java.io.File)
	 */
	@Override
	public void encryptFile(File p_fileSrc,
			File p_fileDest) throws Exception {

		SecretKeySpec secretKeySpec = null;
		Cipher cipher = null;
		OutputStream outStream = null;
		InputStream inStream = null;

		secretKeySpec = new SecretKeySpec(NumberParser.toByteArray(key), TRANSFORMATION);

		cipher = Cipher.getInstance(TRANSFORMATION);
		// DECRYPT_MODE: the source is read through CipherInputStream, so the destination receives
		// the plain bytes.
		cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
		try {
			inStream = new CipherInputStream(new FileInputStream(p_fileSrc),
					cipher);
			outStream = new FileOutputStream(p_fileDest);
			byte[] baBuffer = new byte[1024];
			int nLen;
			// Copies in 1024-byte chunks until read returns -1.
			while ((nLen = inStream.read(baBuffer)) >= 0) {
				outStream.write(baBuffer, 0, nLen);
			}
		} catch (IOException e) {
			throw e;
		} finally {
			// Both streams are closed in finally, so they are released even when the copy fails.
			try {
				if (inStream != null)
					inStream.close();
			} catch (IOException e) {
				throw e;
			}
			try {
				if (outStream != null)
					outStream.close();
			} catch (IOException e) {
				throw e;
			}
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.crypto.CipherMethod#encryptBytes(byte[])
	 */
	@Override
	public byte[] encryptBytes(byte[] p_baData) throws Exception {
		final SecretKeySpec secretKeySpec = new SecretKeySpec(
				NumberParser.toByteArray(key), TRANSFORMATION);

		final byte[] p_baAChiffrer = StringUtils.decode(p_baData);

		byte[] abResult = null;
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// Input comes from decryptBytes, so it is decoded before this DECRYPT_MODE doFinal; cipher
		// errors reach the caller.
		cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
		try {
			abResult = cipher.doFinal(p_baAChiffrer);
		} catch (Exception e) {
			throw e;
		}
		return abResult;

	}

	/**
	 * @see fr.pcsoft.wdjava.crypto.CipherMethod#decryptFile(java.io.File,
	 *      java.io.File)
	 */
	@Override
	public void decryptFile(File p_fileSrc, File p_fileDest) throws Exception {
		SecretKeySpec secretKeySpec = null;
		Cipher cipher = null;
		OutputStream outStream = null;
		InputStream inStream = null;

		secretKeySpec = new SecretKeySpec(NumberParser.toByteArray(key), TRANSFORMATION);

		cipher = Cipher.getInstance(TRANSFORMATION);
		// ENCRYPT_MODE: the plain source is read directly and encrypted as it is written.
		cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
		try {
			inStream = new FileInputStream(p_fileSrc);
			outStream = new CipherOutputStream(new FileOutputStream(p_fileDest),
					cipher);

			byte[] baBuffer = new byte[1024];
			int nLen;
			while ((nLen = inStream.read(baBuffer)) >= 0) {
				outStream.write(baBuffer, 0, nLen);
			}
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				if (inStream != null)
					inStream.close();
			} catch (IOException e) {
				throw e;
			}
			// Closing the CipherOutputStream finishes the cipher and writes its last block;
			// without it the destination would be cut short.
			try {
				if (outStream != null)
					outStream.close();
			} catch (IOException e) {
				throw e;
			}
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.crypto.CipherMethod#decryptBytes(byte[])
	 */
	@Override
	public byte[] decryptBytes(byte[] p_baData) throws Exception {
		final SecretKeySpec secretKeySpec = new SecretKeySpec(
				NumberParser.toByteArray(key), TRANSFORMATION);
		byte[] p_baAChiffrer = p_baData;

		byte[] abResult = null;

		final Cipher cipher = Cipher.getInstance(TRANSFORMATION);

		cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
		try {
			abResult = cipher.doFinal(p_baAChiffrer);

			// The raw ciphertext is encoded into the form that encryptBytes decodes back.
			abResult = StringUtils.encode(abResult);

		} catch (Exception e) {
			throw e;
		}
		return abResult;
	}
}
