package fr.pcsoft.wdjava.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** Copies of files whose failure is raised as a {@link WDFileException}. */
public class FileManager
{
	/**
	 * Copies a file; when the destination is a folder, into that folder under the same name.
	 *
	 * @param options options of the copy (none are defined: callers give 0)
	 * @param remplacer whether an existing destination is replaced; else the copy fails
	 * @param garderDate whether the copy keeps the source's date of last modification
	 */
	public static void copyFile(String source, String destination, int options, boolean remplacer, boolean garderDate) throws WDFileException
	{
		File s = FileUtils.resolveFile(source);
		File d = FileUtils.resolveFile(destination);
		// A folder destination gets the source's name: copying a.txt to /x gives /x/a.txt.
		if(d.isDirectory()) d = new File(d, s.getName());
		List<CopyOption> modes = new ArrayList<CopyOption>();
		// Without REPLACE_EXISTING, an existing destination makes Files.copy throw
		// FileAlreadyExistsException.
		if(remplacer) modes.add(StandardCopyOption.REPLACE_EXISTING);
		// COPY_ATTRIBUTES also carries any other attributes the file system supports.
		if(garderDate) modes.add(StandardCopyOption.COPY_ATTRIBUTES);
		try
		{
			Files.copy(s.toPath(), d.toPath(), modes.toArray(new CopyOption[0]));
		}
		catch(IOException | RuntimeException e)
		{
			throw new WDFileException("Impossible de copier le fichier " + s.getPath() + " vers " + d.getPath(), e.getMessage());
		}
	}
}
