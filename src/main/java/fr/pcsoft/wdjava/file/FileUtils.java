package fr.pcsoft.wdjava.file;

import android.webkit.MimeTypeMap;

import fr.pcsoft.wdjava.core.ReadOptions;
import fr.pcsoft.wdjava.core.application.WDAppManager;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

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
		// The path is tried as written first, and the case-blind search runs only when it does not
		// exist.
		File exact = new File(chemin.replace('\\', '/'));
		if(exact.exists()) return exact;
		File parent = exact.getParentFile();
		if(parent == null) return exact;
		// The parent is resolved the same way, so every level may differ in case: A/B/c.txt can
		// find a/b/C.TXT.
		File dossier = resolveFile(parent.getPath());
		String[] noms = dossier.list();
		// list() is null when the folder is missing or unreadable, and then the name is kept as
		// written.
		if(noms != null)
		{
			for(String nom : noms)
			{
				// The first name equal apart from case is taken; list() gives its names in no set
				// order.
				if(nom.equalsIgnoreCase(exact.getName())) return new File(dossier, nom);
			}
		}
		return new File(dossier, exact.getName());
	}

	/** The file of a path, as {@link #resolveFile(String)} finds it. */
	public static File getFile(String chemin)
	{
		return resolveFile(chemin);
	}

	/** The path ending with a separator ("/" added unless it ends with "/" or "\\"). */
	public static String withTrailingSeparator(String chemin)
	{
		return chemin.endsWith("/") || chemin.endsWith("\\") ? chemin : chemin + "/";
	}

	/** The bytes of a file; {@code options} may be null (none are defined). */
	public static byte[] readBytes(String chemin, ReadOptions options) throws WDFileException
	{
		File f = resolveFile(chemin);
		try
		{
			return Files.readAllBytes(f.toPath());
		}
		catch(IOException | RuntimeException e)
		{
			throw new WDFileException("Impossible de lire le fichier " + f.getPath() + " : " + e.getMessage(), e);
		}
	}

	/** The parts of a path that the flags select: 1 drive, 2 folder, 4 file name, 8 extension (with its dot). */
	public static String extractPathPart(String chemin, int parties)
	{
		String s = chemin.replace('\\', '/');
		int deuxPoints = s.indexOf(':');
		// A drive is a letter and a colon at the start: "C:/a/b.txt" gives "C:". A colon elsewhere
		// stays in the path.
		String lecteur = deuxPoints == 1 ? s.substring(0, 2) : "";
		s = s.substring(lecteur.length());
		int barre = s.lastIndexOf('/');
		// The folder keeps its final "/". With no "/", barre is -1 and the folder is empty.
		String dossier = s.substring(0, barre + 1);
		String fichier = s.substring(barre + 1);
		int point = fichier.lastIndexOf('.');
		String nom = point >= 0 ? fichier.substring(0, point) : fichier;
		// For example, "C:\d\f.tar.gz" with flags 4|8 gives "f.tar.gz": the name is "f.tar" and
		// the extension ".gz". For ".profile", the name is empty.
		String extension = point >= 0 ? fichier.substring(point) : "";
		return ((parties & 1) != 0 ? lecteur : "") + ((parties & 2) != 0 ? dossier : "")
			+ ((parties & 4) != 0 ? nom : "") + ((parties & 8) != 0 ? extension : "");
	}

	/** Checks that the text can be a path: not empty, without the characters * ? " < > | nor control characters. */
	public static void checkPath(String chemin) throws WDFileException
	{
		if(chemin == null || chemin.isEmpty()) throw new WDFileException("Chemin vide");
		for(char c : chemin.toCharArray())
		{
			// Characters below space are the control characters. ":" and "\" stay allowed for
			// drives and separators.
			if(c < ' ' || "*?\"<>|".indexOf(c) >= 0) throw new WDFileException("Chemin invalide", chemin);
		}
	}

	/** Adds to the list the paths of the files of the folder, in name order; with {@code recursif}, of its sub-folders too. */
	public static void listFiles(File dossier, List<String> fichiers, boolean recursif)
	{
		File[] contenu = dossier.listFiles();
		// When the folder is missing or unreadable, nothing is added.
		if(contenu == null) return;
		// Sorting by path makes the output order independent of listFiles.
		Arrays.sort(contenu);
		for(File f : contenu)
		{
			if(f.isDirectory())
			{
				if(recursif) listFiles(f, fichiers, true);
			}
			else
			{
				fichiers.add(f.getPath());
			}
		}
	}

	/** The path of the file {@link #resolveFile(String)} finds. */
	public static String resolvePath(String chemin)
	{
		return resolveFile(chemin).getPath();
	}

	/** The byte-order mark that these bytes start with, or null. */
	public static ByteOrderMark detectByteOrderMark(byte[] donnees)
	{
		return ByteOrderMark.detect(donnees, donnees != null ? donnees.length : 0);
	}

	/** The URL of a path: the path itself when it is a URL ("http:", "file:"...), else the URL of the file it names. */
	public static URL getUrl(String chemin, ReadOptions options)
	{
		try
		{
			// Any text with a known protocol is taken as a URL unchanged, and other text is read
			// as a file path.
			return new URL(chemin);
		}
		catch(MalformedURLException e)
		{
			try
			{
				return resolveFile(chemin).toURI().toURL();
			}
			catch(MalformedURLException e2)
			{
				return null;
			}
		}
	}

	/** A new empty file in the application's cache folder, its name made of the prefix and the suffix. */
	public static File createTempFile(String prefixe, String suffixe) throws IOException
	{
		// File.createTempFile rejects prefixes under 3 characters, so "a" becomes "atmp". A random
		// part goes between the prefix and the suffix.
		return File.createTempFile(prefixe.length() < 3 ? prefixe + "tmp" : prefixe, suffixe, WDAppManager.getContext().getCacheDir());
	}

	/** The file, once the folders that lead to it exist. */
	public static File ensureDirectory(File fichier) throws IOException
	{
		// getAbsoluteFile gives a bare name like "x.txt" a parent to check.
		File dossier = fichier.getAbsoluteFile().getParentFile();
		// isDirectory comes first because mkdirs returns false for a folder that already exists.
		if(dossier != null && !dossier.isDirectory() && !dossier.mkdirs()) throw new IOException("Impossible de créer le répertoire " + dossier.getPath());
		return fichier;
	}

	/**
	 * Creates the file of this path (a relative path is taken in the application's files folder) with
	 * its folders; an existing file is emptied only if {@code ecraser}.
	 */
	public static File createFile(String chemin, boolean ecraser) throws IOException
	{
		File fichier = resolveFile(chemin);
		// A relative result, even one found from the working folder, is placed under the
		// application's files folder.
		if(!fichier.isAbsolute()) fichier = new File(WDAppManager.getApplicationDirectory(), fichier.getPath());
		ensureDirectory(fichier);
		// Writing no bytes creates or truncates the file. createNewFile leaves an existing file as
		// it is.
		if(ecraser) Files.write(fichier.toPath(), new byte[0]);
		else fichier.createNewFile();
		return fichier;
	}

	/** The MIME type of a file after its extension; "" when it is unknown. */
	public static String getMimeType(File fichier)
	{
		String extension = extractPathPart(fichier.getName(), 8);
		// The dot is dropped and the text lower-cased, so "A.PDF" is looked up as "pdf".
		String type = extension.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1).toLowerCase(Locale.ROOT));
		return type != null ? type : "";
	}
}
