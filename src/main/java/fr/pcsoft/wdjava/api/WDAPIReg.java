package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.MalformedInputException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** INI files: "[section]" lines followed by "key=value" lines. Names compare regardless of case. */
public class WDAPIReg
{
	/** The value of the key in the section, or the default when the file, section or key is missing. */
	public static WDObjet iniLit(String section, String cle, String defaut, String fichier)
	{
		List<String> lignes = lire(FileUtils.resolveFile(fichier));
		// -1 when the file cannot be read, or when the section or key is missing.
		int i = lignes == null ? -1 : trouverCle(lignes, section, cle);
		// The value is everything after the first '=', spaces kept: "a = b" gives " b".
		return new WDChaineU(i < 0 ? defaut : lignes.get(i).substring(lignes.get(i).indexOf('=') + 1));
	}

	/** Writes the key, creating the file and the section when they are missing. */
	public static WDObjet iniEcrit(String section, WDObjet cle, WDObjet valeur, String fichier)
	{
		File f = FileUtils.resolveFile(fichier);
		List<String> lignes = lire(f);
		// A missing file reads as empty. null means the file exists but cannot be read, and it is
		// then left as it is.
		if(lignes == null)
		{
			WDErreurManager.reportError("Impossible de lire " + fichier);
			return new WDBooleen(false);
		}
		String ligne = cle.getString() + "=" + valeur.getString();
		int i = trouverCle(lignes, section, cle.getString());
		if(i >= 0)
		{
			lignes.set(i, ligne);
		}
		else
		{
			int s = trouverSection(lignes, section);
			if(s < 0)
			{
				lignes.add("[" + section + "]");
				lignes.add(ligne);
			}
			else
			{
				// The new key goes after the section's last line: before the next "[" line, or at
				// the end of the file.
				int fin = s + 1;
				while(fin < lignes.size() && !lignes.get(fin).trim().startsWith("[")) fin++;
				lignes.add(fin, ligne);
			}
		}
		try
		{
			// Folders are created first, so a new file can be written into a new folder.
			if(f.getParentFile() != null) f.getParentFile().mkdirs();
			// The whole file is rewritten in UTF-8 with CRLF line ends, even when it was read as
			// ISO-8859-1.
			Files.write(f.toPath(), String.join("\r\n", lignes).concat("\r\n").getBytes(StandardCharsets.UTF_8));
			return new WDBooleen(true);
		}
		catch(IOException e)
		{
			WDErreurManager.reportError("Impossible d'écrire " + fichier + " : " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	private static List<String> lire(File f)
	{
		try
		{
			try
			{
				return new ArrayList<String>(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8));
			}
			catch(MalformedInputException e)
			{
				// written in a one-byte charset: each byte reads as a character, so no entry is lost
				return new ArrayList<String>(Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1));
			}
		}
		catch(IOException e)
		{
			// A missing file gives an empty list, so iniLit gives the default and iniEcrit creates
			// the file. A file that exists but cannot be read gives null.
			return f.exists() ? null : new ArrayList<String>();
		}
	}

	private static int trouverSection(List<String> lignes, String section)
	{
		for(int i = 0; i < lignes.size(); i++)
		{
			// Spaces around the line are ignored, but not inside the brackets: "[ a ]" is not
			// section "a".
			if(lignes.get(i).trim().equalsIgnoreCase("[" + section + "]")) return i;
		}
		return -1;
	}

	private static int trouverCle(List<String> lignes, String section, String cle)
	{
		int s = trouverSection(lignes, section);
		// When the section is missing (s < 0), the loop does not run. Otherwise it stops at the
		// next line starting with "[".
		for(int i = s + 1; s >= 0 && i < lignes.size() && !lignes.get(i).trim().startsWith("["); i++)
		{
			String l = lignes.get(i);
			int egal = l.indexOf('=');
			// egal > 0 rejects a line starting with '=', which has no key. Spaces around the key
			// are ignored, and the first match wins.
			if(egal > 0 && l.substring(0, egal).trim().equalsIgnoreCase(cle)) return i;
		}
		return -1;
	}
}
