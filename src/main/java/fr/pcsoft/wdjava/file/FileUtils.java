package fr.pcsoft.wdjava.file;

import java.io.File;

/** Paths as the generated code writes them. */
public class FileUtils
{
	/** The path with "/" as its separator. */
	public static String normalizePath(String chemin)
	{
		return chemin.replace('\\', '/');
	}

	/**
	 * The file of a path that may use "\" as separator. When no file has the exact name, a file whose
	 * name differs only in case is taken, part by part; failing that, the path as written.
	 */
	public static File resolveFile(String chemin)
	{
		File exact = new File(chemin.replace('\\', '/'));
		if(exact.exists()) return exact;
		File parent = exact.getParentFile();
		if(parent == null) return exact;
		File dossier = resolveFile(parent.getPath());
		String[] noms = dossier.list();
		if(noms != null)
		{
			for(String nom : noms)
			{
				if(nom.equalsIgnoreCase(exact.getName())) return new File(dossier, nom);
			}
		}
		return new File(dossier, exact.getName());
	}
}
