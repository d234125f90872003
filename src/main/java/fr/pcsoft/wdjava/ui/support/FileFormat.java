package fr.pcsoft.wdjava.ui.support;

/**
 * Classe permettant de stocker la signature d'un format de fichier, avec son libellé et son
 * extension.
 */
final class FileFormat extends fr.pcsoft.wdjava.file.BinaryContent {

	/**
	 * Le libellé et l'extension du format.
	 */
	private String label, extension;

	/**
	 * La taille maximale des signature détectées.
	 */
	private static int maxLength = 0;

	public static final FileFormat KIND_FIRST = new FileFormat(new byte[] {}, decode(toChars("")), decode(toChars("")));

	public static final FileFormat KIND_SECOND = new FileFormat(new byte[] {}, decode(toChars("")), decode(toChars("")));

	public static final FileFormat KIND_THIRD = new FileFormat(new byte[] {}, decode(toChars("")), decode(toChars("")));
	
	public static final FileFormat KIND_FOURTH = new FileFormat(new byte[] {}, decode(toChars("")), decode(toChars(""))); 

	/**
	 * Le constructeur.
	 * 
	 * @param aContent
	 *          La signature d'un format de fichier
	 * @param aFormat
	 *          Le type de format
	 * @param anExtension
	 *          L'extension du format
	 */
	private FileFormat(final byte[] aContent, final String aFormat, final String anExtension) {
		super(aContent);
		maxLength = Math.max(maxLength, aContent.length);
		label = aFormat;
		extension = anExtension;
	}

	@Override
	public String toString() {
		return label;
	}
	
	/**
	 * @return the extension
	 */
	public final String getExtension() {
		return extension;
	}

	/**
	 * @return la taille maximale des signatures des formats connus.
	 */
	public static final int getMaxLength() {
		return maxLength;
	}

	/**
	 * Déchiffre une chaîne masquée par un OU exclusif.
	 */
	private static String decode(final char[] aChars) {
		final int aLength = aChars.length;
		for (int i = 0; aLength > i; i++) {
			final char aChar = aChars[i];
			int aKey;
			switch (i % 5) {
			case 0:
				aKey = 115;
				break;
			case 1:
				aKey = 25;
				break;
			case 2:
				aKey = 12;
				break;
			case 3:
				aKey = 89;
				break;
			default:
				aKey = 74;
				break;
			}
			aChars[i] = (char)(aKey ^ aChar);
		}
		return new String(aChars).intern();
	}

	private static char[] toChars(final String aValue) {
		final char[] aChars = aValue.toCharArray();
		if (aChars.length < 2) {
			aChars[0] ^= 0x4a;
		}
		return aChars;
	}

}
