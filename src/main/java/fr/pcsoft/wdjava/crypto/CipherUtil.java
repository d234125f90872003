/*
 * Encrypts and decrypts byte arrays with DES, triple DES or AES in ECB or CBC mode, chosen by the
 * int constants below. Both public methods first build a JCE Cipher from the algorithm, mode and
 * padding codes, then turn the caller's key bytes into a key of exactly the size the algorithm
 * expects. In CBC mode encrypt puts the generated IV in front of the ciphertext and decrypt reads
 * it back from the same place, so one's output is the other's input. Failures surface as
 * CryptException with a message obtained through MessageResources from a STRINGS entry.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {
	/**
	 * Algorithm codes accepted by keySizeOf and algorithmName; any other value makes both throw
	 * CryptException.
	 */
	public static final int ALGO_DES = 2;	
	public static final int ALGO_AES = 1;	
	public static final int ALGO_TRIPLE_DES = 3;
	
	public static final int MODE_ECB = 1;
	public static final int MODE_CBC = 2;
	
	public static final int PADDING_NONE = 1;
	public static final int PADDING_PKCS5 = 2;

	/**
	 * Returns the key length in bytes: 8 for DES, 24 for triple DES and 16 for AES, so AES keys
	 * here are always 128-bit.
	 */
	private static final int keySizeOf(int algo) throws CryptException {
		switch (algo) {
		case ALGO_DES:
			return 8;

		case ALGO_TRIPLE_DES:
			return 24;

		case ALGO_AES:
			return 16;

		default:
			throw new CryptException(MessageResources.getMessage(STRINGS[1]));
		}
	}

	/**
	 * Builds an algorithm/mode/padding transformation string for Cipher.getInstance; a bad mode or
	 * padding code throws before the lookup, and lookup failures are rewrapped as CryptException.
	 */
	private static final Cipher createCipher(int algo, int mode, int padding) throws CryptException{
		StringBuilder str = new StringBuilder();
		str.append(algorithmName(algo));
		str.append('/');
		switch (mode) {
		case MODE_CBC:
			str.append(STRINGS[8]);
			break;
		case MODE_ECB:
			str.append(STRINGS[9]);
			break;
		default:
			throw new CryptException(MessageResources.getMessage(STRINGS[11]));
		}
		str.append('/');
		switch (padding) {
		case PADDING_NONE:
			str.append(STRINGS[10]);
			break;

		case PADDING_PKCS5:
			str.append(STRINGS[13]);
			break;

		default:
			throw new CryptException(MessageResources.getMessage(STRINGS[12]));
		}
		Cipher crypt = null;
		try {
			crypt = Cipher.getInstance(str.toString());
		} catch (NoSuchAlgorithmException e) {
			throw new CryptException(MessageResources.getMessage(STRINGS[1]), e.getMessage());
		} catch (NoSuchPaddingException e) {
			throw new CryptException(MessageResources.getMessage(STRINGS[12]), e.getMessage());
		}
		return crypt;
	}

	/**
	 * Example with AES: a 5-byte key becomes 16 bytes whose last 11 are zero, and a 20-byte key
	 * keeps only its first 16 bytes.
	 */
	private static final SecretKey toSecretKey(byte[] cleaestringos, int algo) throws CryptException {
		int keySize = keySizeOf(algo);
		int n = cleaestringos.length;
		SecretKey key = null;
		if (n != keySize) {
			// the key is cut or filled with zeros to the size the algorithm expects
			byte[] newcle = new byte[keySize];
			System.arraycopy(cleaestringos, 0, newcle, 0, Math.min(keySize, n));
			cleaestringos = newcle;
		}
		key = new SecretKeySpec(cleaestringos, algorithmName(algo));
		return key;
	}

	/**
	 * Decrypts the data with the given key. Outside ECB mode the first block
	 * of the data is read as the IV.
	 */
	public static final byte[] decrypt(byte[] chaine, byte[] cle, int algo, int mode,
			int padding) throws CryptException {
		Cipher crypt = createCipher(algo, mode, padding);
		byte[] crypted = null;
		try {
			if (mode == MODE_ECB){
				crypt.init(Cipher.DECRYPT_MODE, toSecretKey(cle, algo));
				crypted = chaine;
			} else {
				// Example with AES (16-byte blocks): 48 input bytes give a 16-byte IV and 32 bytes
				// of ciphertext; input of 16 bytes or fewer throws, since nothing would be left
				// after the IV.
				int tailleBloc = crypt.getBlockSize();
				if (tailleBloc >= chaine.length)
					throw new CryptException(MessageResources.getMessage(STRINGS[5]));
				byte[] iv = new byte[tailleBloc];
				crypted = new byte[chaine.length - tailleBloc];
				System.arraycopy(chaine, 0, iv, 0, iv.length);
				System.arraycopy(chaine, iv.length, crypted, 0, crypted.length);
				crypt.init(Cipher.DECRYPT_MODE, toSecretKey(cle, algo), new IvParameterSpec(iv));
			}
			return crypt.doFinal(crypted);
		} catch (InvalidKeyException e) {
			throw new CryptException(MessageResources.getMessage(STRINGS[4]), e.getMessage());
		} catch (Exception e) {
			throw new CryptException(MessageResources.getMessage(STRINGS[6]), e.getMessage());
		}
	}

	/**
	 * XORs each char in place with a value picked by its index modulo 5, index 4 keeping the value
	 * set before the switch, and returns the interned result.
	 */
	private static String decodeChars(char[] chars){
		char k;
		for(int  i = 0, n = chars.length; i< n; i++){
			k = 0x54;
			switch(i % 5){
				case 0:
					k = 0x2A;
					break;
				case 1:
					k = 0x67;
					break;
				case 3:
					k = 0x1A;
					break;
				case 2:
					k = 0x55;
					break;
			}
			chars[i] = (char)(chars[i] ^ k);
		}
		return new String(chars).intern();
	}

	private static char[] toXorChars(String chaine){
		char[] res = chaine.toCharArray();
		if (res.length < 2)
			res[0] ^= 0x54;
		return res;
	}

	private static final String algorithmName(int algo)throws CryptException{
		String res;
		switch (algo) {
			case ALGO_AES:
				res = STRINGS[3];
				break;
			case ALGO_TRIPLE_DES:
				res = STRINGS[2];
				break;
			case ALGO_DES:
				res = STRINGS[0];
				break;

			default:
				throw new CryptException(MessageResources.getMessage(STRINGS[1]));
		}
		return res;
	}
	/**
	 * Encrypts the data with the given key. Outside ECB mode the IV is put in
	 * front of the result.
	 */
	public static final byte[] encrypt(byte[] chaine, byte[] cle, int algo, int mode,
			int padding) throws CryptException {
		Cipher crypt = createCipher(algo, mode, padding);
		try {
			// No IV is passed, so in CBC mode the provider generates one, which getIV reads back
			// after doFinal.
			crypt.init(Cipher.ENCRYPT_MODE, toSecretKey(cle, algo));
			byte[] content = chaine;
			// Without padding the cipher accepts only whole blocks, so the data is zero-filled;
			// e.g. 20 bytes with AES become 32. Decrypt does not remove these zeros.
			if (padding == PADDING_NONE) {
				int n = crypt.getBlockSize();
				if ((content.length % n) != 0){
					byte[] tmp = content;
					content = new byte[n * (int)Math.ceil((double)content.length / n)];
					System.arraycopy(tmp, 0, content, 0, tmp.length);
				}
			}
			byte[] result = crypt.doFinal(content);
			byte[] iv = crypt.getIV();
			// ECB results are returned as they are; for CBC the IV is prepended, the layout
			// decrypt splits apart.
			if (iv != null && mode != MODE_ECB) {
				byte[] finale = new byte[result.length + iv.length];
				System.arraycopy(iv, 0, finale, 0, iv.length);
				System.arraycopy(result, 0, finale, iv.length,
						result.length);
				result = finale;
			}
			return result;
		} catch (InvalidKeyException e) {
			throw new CryptException(MessageResources.getMessage(STRINGS[4]), e.getMessage());
		} catch (Exception e) {
			throw new CryptException(MessageResources.getMessage(STRINGS[7]), e.getMessage());
		}
	}
	/**
	 * Filled once when the class is initialised; the methods above take algorithm names,
	 * transformation parts and message keys from it by index.
	 */
	private static final String[] STRINGS = new String[]{
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),

			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),

			decodeChars(toXorChars("")),
			decodeChars(toXorChars(""))
	};
}
