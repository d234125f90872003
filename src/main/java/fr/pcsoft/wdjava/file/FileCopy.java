package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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
		// This check comes first, so REPLACE_EXISTING below only replaces when ecraser is set.
		if(destination.exists() && !ecraser) throw new IOException("Le fichier " + destination.getPath() + " existe déjà");
		Files.copy(source.toPath(), FileUtils.ensureDirectory(destination).toPath(), StandardCopyOption.REPLACE_EXISTING);
		// Set only once Files.copy returns without throwing; a null copie is allowed.
		if(copie != null) copie.setValeur(new WDBooleen(true));
	}
}
