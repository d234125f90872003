package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zip archives, each known by the name given at its creation. The functions give 0 on success,
 * else an error code that {@link #zipMsgErreur} explains.
 */
public class WDAPIZip
{
	private static final int ERREUR_CREATION = 1;
	private static final int ERREUR_ARCHIVE_INCONNUE = 2;
	private static final int ERREUR_ECRITURE = 3;
	private static final int ERREUR_REPERTOIRE = 4;

	private static final Map<String, ZipOutputStream> archives = new HashMap<String, ZipOutputStream>();

	/** Creates an empty archive at that path. */
	public static int zipCree(String nom, String chemin)
	{
		try
		{
			archives.put(nom, new ZipOutputStream(new FileOutputStream(FileUtils.resolveFile(chemin))));
			return 0;
		}
		catch(IOException e)
		{
			return ERREUR_CREATION;
		}
	}

	/**
	 * Adds every file of the folder and its sub-folders; with the path kept, each entry is named
	 * from the folder's own name down, else from inside the folder, so that no two entries share a name.
	 *
	 * @param options path options of the generated code
	 */
	public static int zipAjouteRepertoire(String nom, String repertoire, boolean avecChemin, WDObjet options)
	{
		ZipOutputStream zip = archives.get(nom);
		if(zip == null) return ERREUR_ARCHIVE_INCONNUE;
		File dossier = FileUtils.resolveFile(repertoire);
		if(!dossier.isDirectory()) return ERREUR_REPERTOIRE;
		try
		{
			ajouter(zip, dossier, avecChemin ? dossier.getName() + "/" : "");
			return 0;
		}
		catch(IOException e)
		{
			return ERREUR_ECRITURE;
		}
	}

	private static void ajouter(ZipOutputStream zip, File dossier, String prefixe) throws IOException
	{
		File[] contenu = dossier.listFiles();
		if(contenu == null) return;
		java.util.Arrays.sort(contenu);
		for(File f : contenu)
		{
			if(f.isDirectory())
			{
				ajouter(zip, f, prefixe + f.getName() + "/");
				continue;
			}
			zip.putNextEntry(new ZipEntry(prefixe + f.getName()));
			zip.write(Files.readAllBytes(f.toPath()));
			zip.closeEntry();
		}
	}

	/** Writes and closes the archive. */
	public static int zipFerme(String nom)
	{
		ZipOutputStream zip = archives.remove(nom);
		if(zip == null) return ERREUR_ARCHIVE_INCONNUE;
		try
		{
			zip.close();
			return 0;
		}
		catch(IOException e)
		{
			return ERREUR_ECRITURE;
		}
	}

	public static WDObjet zipMsgErreur(int code)
	{
		switch(code)
		{
			case 0: return new WDChaineU("");
			case ERREUR_CREATION: return new WDChaineU("Impossible de créer l'archive");
			case ERREUR_ARCHIVE_INCONNUE: return new WDChaineU("Archive inconnue");
			case ERREUR_ECRITURE: return new WDChaineU("Erreur d'écriture dans l'archive");
			case ERREUR_REPERTOIRE: return new WDChaineU("Répertoire introuvable");
			default: return new WDChaineU("Erreur " + code);
		}
	}
}
