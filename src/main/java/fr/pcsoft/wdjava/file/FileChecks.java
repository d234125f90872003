package fr.pcsoft.wdjava.file;

import java.io.File;

/** Checks on the kind of a file. */
public class FileChecks
{
	/** Whether the path names a folder rather than a plain file. */
	public static boolean check(File fichier)
	{
		// True only for an existing folder; a missing path gives false.
		return fichier.isDirectory();
	}
}
