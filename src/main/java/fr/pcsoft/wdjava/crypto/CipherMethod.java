package fr.pcsoft.wdjava.crypto;

import java.io.File;

abstract class CipherMethod {

	// Déchiffre le fichier source vers le fichier destination.
	public abstract void encryptFile(File p_fileSrc, File p_fileDest)
			throws Exception;

	// Décode puis déchiffre les données.
	public abstract byte[] encryptBytes(byte[] p_baData) throws Exception;

	// Chiffre le fichier source vers le fichier destination.
	public abstract void decryptFile(File p_fileSrc,
			File p_fileDest) throws Exception;

	// Chiffre puis encode les données.
	public abstract byte[] decryptBytes(byte[] p_baData) throws Exception;

}
