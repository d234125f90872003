package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.regex.Pattern;

/**
 * File and folder functions. Paths may use "\" as separator and match names regardless of case
 * ({@link FileUtils#resolveFile}). A failure gives false and leaves the error for
 * {@code ErreurInfo}.
 */
public class WDAPIFichier
{
	/** The entries of the running {@link #fRep} search, the next one first. */
	private static final Deque<String> recherche = new ArrayDeque<String>();

	private static WDObjet echec(String message)
	{
		WDErreurManager.reportError(message);
		return new WDBooleen(false);
	}

	/** The application's own folder. */
	public static WDObjet fRepExe()
	{
		return new WDChaineU(WDAppManager.getContext().getFilesDir().getPath());
	}

	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(FileUtils.resolveFile(chemin).isFile());
	}

	public static WDObjet fRepertoireExiste(String chemin)
	{
		return new WDBooleen(FileUtils.resolveFile(chemin).isDirectory());
	}

	/** The size in bytes, or -1 when the file does not exist. */
	public static WDObjet fTaille(String chemin)
	{
		File f = FileUtils.resolveFile(chemin);
		// A folder also gives -1, as isFile is false for it.
		return new WDEntier(f.isFile() ? f.length() : -1);
	}

	/** The parent folder, without a separator at its end. */
	public static WDObjet fRepParent(String chemin)
	{
		String c = chemin.replace('\\', '/');
		while(c.length() > 1 && c.endsWith("/")) c = c.substring(0, c.length() - 1);
		int i = c.lastIndexOf('/');
		return new WDChaineU(i > 0 ? c.substring(0, i) : i == 0 ? "/" : "");
	}

	/** Creates the folder and the folders above it. True when it exists afterwards. */
	public static WDObjet fRepCree(String chemin)
	{
		File f = FileUtils.resolveFile(chemin);
		// An existing folder counts as success, since mkdirs returns false when there is nothing
		// to create.
		return f.isDirectory() || f.mkdirs() ? new WDBooleen(true) : echec("Impossible de créer le répertoire " + chemin);
	}

	/** Deletes a folder; with option 1 its content too, else only when it is empty. */
	public static WDObjet fRepSupprime(String chemin, int options)
	{
		File f = FileUtils.resolveFile(chemin);
		if(!f.isDirectory()) return echec("Le répertoire " + chemin + " n'existe pas");
		// The content goes first, because File.delete removes only an empty folder.
		if((options & 1) != 0) supprimerContenu(f);
		return f.delete() ? new WDBooleen(true) : echec("Impossible de supprimer le répertoire " + chemin);
	}

	private static void supprimerContenu(File dossier)
	{
		File[] contenu = dossier.listFiles();
		// listFiles gives null when the folder cannot be read.
		if(contenu == null) return;
		for(File f : contenu)
		{
			if(f.isDirectory()) supprimerContenu(f);
			// A failure here is not reported on its own; the folder then stays non-empty and its
			// own delete reports the failure.
			f.delete();
		}
	}

	public static WDObjet fSupprime(String chemin)
	{
		File f = FileUtils.resolveFile(chemin);
		return f.isFile() && f.delete() ? new WDBooleen(true) : echec("Impossible de supprimer le fichier " + chemin);
	}

	public static WDObjet fRenomme(String source, String destination)
	{
		File f = FileUtils.resolveFile(source);
		return f.exists() && f.renameTo(FileUtils.resolveFile(destination)) ? new WDBooleen(true) : echec("Impossible de renommer " + source);
	}

	/** Copies a file; when the destination is a folder, into that folder under the same name. */
	public static WDObjet fCopieFichier(String source, String destination)
	{
		File s = FileUtils.resolveFile(source);
		File d = FileUtils.resolveFile(destination);
		// A destination folder keeps the source's name inside it.
		if(d.isDirectory()) d = new File(d, s.getName());
		try
		{
			Files.copy(s.toPath(), d.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch(IOException e)
		{
			return echec("Impossible de copier " + source + " : " + e.getMessage());
		}
	}

	/** The whole text of a file (UTF-8, a byte-order mark skipped). */
	public static WDObjet fChargeTexte(String chemin)
	{
		try
		{
			String s = new String(Files.readAllBytes(FileUtils.resolveFile(chemin).toPath()), StandardCharsets.UTF_8);
			// UTF-8 decodes a byte-order mark as a leading U+FEFF.
			return new WDChaineU(s.startsWith("\uFEFF") ? s.substring(1) : s);
		}
		catch(IOException e)
		{
			WDErreurManager.reportError("Impossible de lire " + chemin + " : " + e.getMessage());
			return new WDChaineU("");
		}
	}

	/** Whether the name matches a pattern with * and ?, regardless of case. */
	private static boolean correspond(String nom, String motif)
	{
		// "*.*" matches every name, including names without a dot.
		if(motif.equals("*.*")) return true;
		StringBuilder r = new StringBuilder();
		// The split keeps each * and ? as a part of its own: "a*.txt" gives "a", "*" and ".txt".
		// The literal parts are quoted, so a "." is not a regex wildcard.
		for(String partie : motif.split("((?<=[*?])|(?=[*?]))"))
		{
			r.append(partie.equals("*") ? ".*" : partie.equals("?") ? "." : Pattern.quote(partie));
		}
		return Pattern.compile(r.toString(), Pattern.CASE_INSENSITIVE).matcher(nom).matches();
	}

	/** The files of a folder matching "folder/pattern", sorted by name. */
	private static List<File> lister(String cheminEtMotif, boolean dossiers)
	{
		String c = cheminEtMotif.replace('\\', '/');
		int i = c.lastIndexOf('/');
		// A pattern with no separator searches the current folder; a pattern with only a leading
		// "/" searches the root.
		File dossier = FileUtils.resolveFile(i < 0 ? "." : i == 0 ? "/" : c.substring(0, i));
		String motif = c.substring(i + 1);
		List<File> r = new ArrayList<File>();
		File[] contenu = dossier.listFiles();
		if(contenu == null) return r;
		// Files sort by path, which within one folder is by name.
		Arrays.sort(contenu);
		for(File f : contenu)
		{
			// Only folders, or only files, are kept, never both.
			if(f.isDirectory() == dossiers && correspond(f.getName(), motif)) r.add(f);
		}
		return r;
	}

	/** The full paths of the files matching "folder/pattern", one per line (CR LF between). */
	public static WDObjet fListeFichier(String cheminEtMotif)
	{
		StringBuilder r = new StringBuilder();
		for(File f : lister(cheminEtMotif, false))
		{
			// The CR LF goes between paths only, with none after the last one.
			if(r.length() > 0) r.append("\r\n");
			r.append(f.getPath());
		}
		return new WDChaineU(r.toString());
	}

	/** As {@link #fListeFichier(String)}; the options of the generated code list the folder itself. */
	public static WDObjet fListeFichier(String cheminEtMotif, WDObjet options)
	{
		return fListeFichier(cheminEtMotif);
	}

	/**
	 * Starts a search with "folder/pattern" and gives the first name, or with "" gives the next one
	 * of the running search; "" when there is no more. Attributes with 16 look for folders, without
	 * it for files.
	 */
	public static WDObjet fRep(String cheminEtMotif, int attributs)
	{
		if(!cheminEtMotif.isEmpty())
		{
			// A new search drops whatever remains of the previous one.
			recherche.clear();
			// Only names are queued, not full paths.
			for(File f : lister(cheminEtMotif, (attributs & 16) != 0)) recherche.add(f.getName());
		}
		// poll gives null once every entry has been handed out.
		String suivant = recherche.poll();
		return new WDChaineU(suivant == null ? "" : suivant);
	}
}
