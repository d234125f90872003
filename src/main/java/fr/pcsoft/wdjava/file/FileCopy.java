package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies one file to another. */
public class FileCopy
{
	/**
	 * Copies the source file to the destination, whose folders are made if needed. An existing
	 * destination is replaced only if {@code ecraser}; {@code copie} is set to true once the whole
	 * content is written.
	 */
	public static void copy(File source, File destination, WDBooleen copie, boolean ecraser) throws IOException
	{
		if(destination.exists() && !ecraser) throw new IOException("Le fichier " + destination.getPath() + " existe déjà");
		File dossier = destination.getAbsoluteFile().getParentFile();
		if(dossier != null && !dossier.isDirectory() && !dossier.mkdirs()) throw new IOException("Impossible de créer le répertoire " + dossier.getPath());
		try(InputStream entree = new FileInputStream(source); OutputStream sortie = new FileOutputStream(destination))
		{
			byte[] tampon = new byte[8192];
			for(int n = entree.read(tampon); n >= 0; n = entree.read(tampon)) sortie.write(tampon, 0, n);
		}
		if(copie != null) copie.setValeur(new WDBooleen(true));
	}
}
