package fr.pcsoft.wdjava.crypto;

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
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

class PasswordMethod extends CipherMethod {

	/**
	 * Sel permettant de renforcer l'algorithme de génération de la clef
	 */
	private final static byte[] SALT = new byte[] { };

	/**
	 * Nombre d'itérations utilisées par l'algorithme.
	 */
	private final static int ITERATIONS = 19;
	private final static String KEY_ALGORITHM = decodeChars(prepareChars(""));

	private final String password;

	PasswordMethod(String p_strPassword) {
		password = p_strPassword;
	}

	private static String decodeChars(char[] ac) {
		int n = ac.length;
		for (int i = 0; n > i; ++i) {
			int n2 = 0;
			char c = ac[i];
			switch (i % 5) {
				case 0:
					n2 = 26;
					break;
				case 1:
					n2 = 114;
					break;
				case 2:
					n2 = 122;
					break;
				case 3:
					n2 = 6;
					break;
				default:
					n2 = 18;
			}
			ac[i] = (char) (n2 ^ c);
		}
		return new String(ac).intern();
	}

	private static char[] prepareChars(String string) {
		char[] chars = string.toCharArray();
		if (chars.length < 2) {
			chars[0] = (char) (chars[0] ^ 18);
		}
		return chars;
	}

	/**
	 * @see fr.pcsoft.wdjava.crypto.CipherMethod#encryptFile(java.io.File,
	 *      java.io.File)
	 */
	@Override
	public void encryptFile(File p_fileSrc, File p_fileDest) throws Exception {
		OutputStream outStream = null;
		InputStream inStream = null;

		// create PBEKeySpec instance
		final PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), SALT, ITERATIONS);

		// create secret key factory with required algorithm
		final SecretKeyFactory secretKeyFactory = SecretKeyFactory
				.getInstance(KEY_ALGORITHM);

		// create secret key
		final SecretKey key = secretKeyFactory.generateSecret(pbeKeySpec);

		// create PBE parameters from salt and iteration count
		final PBEParameterSpec paramSpec = new PBEParameterSpec(SALT, ITERATIONS);

		// create cipher for decryption using algorithm from secret key
		final Cipher cipher = Cipher.getInstance(key.getAlgorithm());

		// initialize cipher for decryption using key and parameters
		cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);

		try {
			inStream = new CipherInputStream(new FileInputStream(p_fileSrc),
					cipher);
			outStream = new FileOutputStream(p_fileDest);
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
		// create PBEKeySpec instance
		final PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), SALT, ITERATIONS);

		// create secret key factory with required algorithm
		final SecretKeyFactory secretKeyFactory = SecretKeyFactory
				.getInstance(KEY_ALGORITHM);

		// create secret key
		final SecretKey key = secretKeyFactory.generateSecret(pbeKeySpec);

		// create PBE parameters from salt and iteration count
		final PBEParameterSpec paramSpec = new PBEParameterSpec(SALT, ITERATIONS);

		final byte[] abData = StringUtils.decode(p_baData);

		// create cipher for decryption using algorithm from secret key
		final Cipher cipher = Cipher.getInstance(key.getAlgorithm());

		// initialize cipher for decryption using key and parameters
		cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
		byte[] abResult = null;
		try {
			abResult = cipher.doFinal(abData);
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
		OutputStream outStream = null;
		InputStream inStream = null;

		// create PBEKeySpec instance
		final PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), SALT, ITERATIONS);

		// create secret key factory with required algorithm
		final SecretKeyFactory secretKeyFactory = SecretKeyFactory
				.getInstance(KEY_ALGORITHM);

		// create secret key
		final SecretKey key = secretKeyFactory.generateSecret(pbeKeySpec);

		// create PBE parameters from salt and iteration count
		final PBEParameterSpec paramSpec = new PBEParameterSpec(SALT, ITERATIONS);

		// create cipher for encryption using algorithm from secret key
		final Cipher cipher = Cipher.getInstance(key.getAlgorithm());

		// initialize cipher for encryption using key and parameters
		cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);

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
		// create PBEKeySpec instance
		final PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), SALT, ITERATIONS);

		// create secret key factory with required algorithm
		final SecretKeyFactory secretKeyFactory = SecretKeyFactory
				.getInstance(KEY_ALGORITHM);

		// create secret key
		final SecretKey key = secretKeyFactory.generateSecret(pbeKeySpec);

		// create PBE parameters from salt and iteration count
		final PBEParameterSpec paramSpec = new PBEParameterSpec(SALT, ITERATIONS);

		byte[] abData = p_baData;

		// create cipher for encryption using algorithm from secret key
		final Cipher cipher = Cipher.getInstance(key.getAlgorithm());

		// initialize cipher for encryption using key and parameters
		cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);

		byte[] abResult = null;
		try {
			// encrypt input
			abResult = cipher.doFinal(abData);

			abResult = StringUtils.encode(abResult);

		} catch (Exception e) {
			throw e;
		}
		return abResult;
	}
}
