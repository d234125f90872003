/*
 * Public entry point that turns a method code and a password into a CipherMethod and runs it on
 * files or byte arrays. The four password-taking calls first validate their arguments with
 * checkArguments, then, except for plain file copies, build a fresh method through createMethod;
 * the file calls also require the source file to exist. Encryption calls delegate to the method's
 * decryptFile or decryptBytes and decryption calls to its encryptFile or encryptBytes, which for
 * PasswordMethod and SecretKeyMethod run the cipher in ENCRYPT_MODE and DECRYPT_MODE respectively.
 * Failures surface as CryptException, except in the fixed-password helpers, which log and return
 * an empty array.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.file.FileManager;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.File;
import java.io.IOException;

public class FileCipher {

	/**
	 * Constante de méthode de cryptage : non cryptée, seulement encodée
	 */
	public final static int METHOD_PLAIN = 0;

	/**
	 * Constante de méthode de cryptage : clé secrète
	 */
	public final static int METHOD_SECRET_KEY = 1;

	/**
	 * Constante de méthode de cryptage : mot de passe
	 */
	public final static int METHOD_PASSWORD = 2;

	/**
	 * Fixed password used by encryptWithPassword and decryptWithPassword, built once at class load
	 * through prepareChars and decodeChars.
	 */
	private static final String PASSWORD = decodeChars(prepareChars(""));

	/**
	 * Message resource keys looked up by index: 0 is the extra detail for an IOException, 1 and 2
	 * are for a missing source file, 3 and 9 for file failures, 4 for byte decryption failures, 5
	 * for a bad method, 6 for an empty password, and 7 and 8 are log messages.
	 */
	private static final String[] STRINGS = new String[] {
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")) };

	/**
	 * Maps the code to a new CipherMethod: METHOD_PASSWORD gives PasswordMethod, METHOD_PLAIN
	 * gives EncodeOnlyMethod, and any other code, METHOD_SECRET_KEY included, gives
	 * SecretKeyMethod; the key-based cases return null for an empty password.
	 */
	private static CipherMethod createMethod(int p_nMethod,
			String p_strPassword) {
		CipherMethod cipherMethod = null;
		switch (p_nMethod) {
			case METHOD_PASSWORD:
				if (!p_strPassword.equals("")) {
					cipherMethod = new PasswordMethod(p_strPassword);
				}
				break;
			case METHOD_PLAIN:
				cipherMethod = new EncodeOnlyMethod();
				break;
			default:
				if (!p_strPassword.equals("")) {
					cipherMethod = new SecretKeyMethod(p_strPassword);
				}
				break;
		}
		return cipherMethod;
	}

	/**
	 * The password test runs first, so code 7 with an empty password reports STRINGS[6] rather
	 * than the bad-method message; a null password throws NullPointerException from equals.
	 */
	private static void checkArguments(String p_strPassword, int p_nMethod)
			throws CryptException {
		if (p_strPassword.equals("") && p_nMethod != METHOD_PLAIN) {
			throw new CryptException(MessageResources.getMessage(STRINGS[6]));
		}
		if (p_nMethod < METHOD_PLAIN || p_nMethod > METHOD_PASSWORD) {
			throw new CryptException(MessageResources.getMessage(STRINGS[5]));
		}
	}

	public static void encryptFile(String p_strFileName,
			String p_strDestFileName, String p_strPassword, int p_nMethod)
			throws CryptException, WDFileException {

		checkArguments(p_strPassword, p_nMethod);

		final File fileSrc = FileUtils.getFile(p_strFileName);

		// Only the source is checked; a missing one raises WDFileException with its name formatted
		// into STRINGS[2].
		if (!fileSrc.exists()) {
			WDFileException wdException = new WDFileException(
					MessageResources.formatMessage(STRINGS[2], p_strFileName),
					MessageResources.getMessage(STRINGS[1]));
			throw wdException;
		}

		// Plain mode copies the file unchanged instead of using EncodeOnlyMethod, whose file
		// methods do nothing.
		if (p_nMethod == METHOD_PLAIN) {
			// En cas de plantage, le WDFileException remonte.
			FileManager.copyFile(p_strFileName, p_strDestFileName, 0, true, false);
		} else {
			final File fileDest = FileUtils.getFile(p_strDestFileName);
			try {
				final CipherMethod cipherMethod = createMethod(p_nMethod,
						p_strPassword);
				if (cipherMethod != null) {
					// On PasswordMethod and SecretKeyMethod, decryptFile runs the cipher in
					// ENCRYPT_MODE, so the encrypted source is written to the destination.
					cipherMethod.decryptFile(fileSrc, fileDest);
				}
			} catch (Exception e) {
				// Any failure becomes a CryptException; only an IOException adds the STRINGS[0]
				// detail as second argument.
				String strAddInfo = "";
				if (e instanceof IOException) {
					strAddInfo = MessageResources.getMessage(STRINGS[0]);
				}
				throw new CryptException(MessageResources.getMessage(STRINGS[3]), strAddInfo);
			}
		}
	}

	/**
	 * Encrypts with the fixed PASSWORD through PasswordMethod.decryptBytes, which also applies
	 * StringUtils.encode; an empty array comes back as the same instance, and a failure is logged
	 * and yields an empty array instead of an exception.
	 */
	public static byte[] encryptWithPassword(byte[] p_baData) {
		byte[] abRet = p_baData;
		if (p_baData.length != 0) {
			PasswordMethod passwordMethod = new PasswordMethod(PASSWORD);
			try {
				abRet = passwordMethod.decryptBytes(p_baData);
			} catch (Exception e) {
				// Plantage bizarre sur l'appel de la méthode.
				DebugLog.error(STRINGS[7], e);
				abRet = new byte[0];
			}
		}
		return abRet;
	}

	public static byte[] encryptBytes(byte[] p_baData, String p_strPassword,
			int p_nMethod) throws CryptException {
		byte[] abRet = p_baData;
		// Arguments are checked before the length test, so an empty array with an invalid method
		// still throws.
		checkArguments(p_strPassword, p_nMethod);
		if (p_baData.length != 0) {
			final CipherMethod cipherMethod = createMethod(p_nMethod,
					p_strPassword);
			if (cipherMethod == null) {
				// A null method yields an empty array rather than the input.
				abRet = new byte[0];
			} else {
				try {
					// Exceptions from the method are rethrown as CryptException carrying only
					// their message.
					abRet = cipherMethod.decryptBytes(p_baData);
				} catch (Exception e) {
					// Plantage bizarre sur l'appel de la méthode.
					throw new CryptException(e.getMessage());
				}
			}
		}
		return abRet;

	}

	public static void decryptFile(String p_strFileName,
			String p_strDestFileName, String p_strPassword, int p_nMethod)
			throws CryptException, WDFileException {

		checkArguments(p_strPassword, p_nMethod);

		final File fileSrc = FileUtils.getFile(p_strFileName);

		if (!fileSrc.exists()) {
			WDFileException wdException = new WDFileException(
					MessageResources.formatMessage(STRINGS[2], p_strFileName),
					MessageResources.getMessage(STRINGS[1]));
			throw wdException;
		}

		if (p_nMethod == METHOD_PLAIN) {
			// En cas de plantage, le WDFileException remonte.
			FileManager.copyFile(p_strFileName, p_strDestFileName, 0, true, false);
		} else {
			final File fileDest = FileUtils.getFile(p_strDestFileName);
			try {
				final CipherMethod method = createMethod(p_nMethod,
						p_strPassword);
				if (method != null) {
					// On the key-based methods, encryptFile runs the cipher in DECRYPT_MODE,
					// reading the source through a CipherInputStream.
					method.encryptFile(fileSrc, fileDest);
				}
			} catch (Exception e) {
				String strAddInfo = "";
				if (e instanceof IOException) {
					strAddInfo = MessageResources.getMessage(STRINGS[0]);
				}
				// Same wrapping as in encryptFile, with the STRINGS[9] message.
				throw new CryptException(MessageResources.getMessage(STRINGS[9]), strAddInfo);
			}
		}
	}

	/**
	 * Reverses encryptWithPassword: PasswordMethod.encryptBytes applies StringUtils.decode, then
	 * decrypts with the fixed PASSWORD; a failure is logged and gives an empty array.
	 */
	public static byte[] decryptWithPassword(byte[] p_baData) {
		byte[] abRet = p_baData;
		if (p_baData.length != 0) {
			PasswordMethod passwordMethod = new PasswordMethod(PASSWORD);
			try {
				abRet = passwordMethod.encryptBytes(p_baData);
			} catch (Exception e) {
				// Plantage bizarre sur l'appel de la méthode.
				DebugLog.error(STRINGS[8], e);
				abRet = new byte[0];
			}
		}
		return abRet;
	}

	public static byte[] decryptBytes(byte[] p_baData, String p_strPassword,
			int p_nMethod) throws CryptException {
		byte[] abRet = p_baData;
		checkArguments(p_strPassword, p_nMethod);
		if (p_baData.length != 0) {
			final CipherMethod cipherMethod = createMethod(p_nMethod,
					p_strPassword);
			if (cipherMethod == null) {
				abRet = new byte[0];
			} else {
				try {
					// Unlike encryptBytes, the cause's message is dropped in favour of the fixed
					// STRINGS[4] message.
					abRet = cipherMethod.encryptBytes(p_baData);
				} catch (Exception e) {
					// Plantage bizarre sur l'appel de la méthode.
					throw new CryptException(
							MessageResources.getMessage(STRINGS[4]));
				}
			}
		}
		return abRet;
	}

	/**
	 * XORs each char in place with one of five fixed values picked by its index modulo 5, then
	 * interns the resulting text.
	 */
	private static String decodeChars(char[] ac) {
		int n = ac.length;
		for (int i = 0; n > i; ++i) {
			int n2 = 0;
			char c = ac[i];
			switch (i % 5) {
				case 0:
					n2 = 29;
					break;
				case 1:
					n2 = 84;
					break;
				case 2:
					n2 = 108;
					break;
				case 3:
					n2 = 60;
					break;
				default:
					n2 = 127;
			}
			ac[i] = (char) (n2 ^ c);
		}
		return new String(ac).intern();
	}

	/**
	 * For a string shorter than two chars, XORs its first char with 127 before decodeChars runs.
	 */
	private static char[] prepareChars(String string) {
		char[] chars = string.toCharArray();
		if (chars.length < 2) {
			chars[0] = (char) (chars[0] ^ 127);
		}
		return chars;
	}

}
