package fr.pcsoft.wdjava.system.library;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.exception.WDException;

/** Where the application's native libraries are. */
public class NativeLibraryInfo
{
	/**
	 * Created when the class loads; the context is read only at each getNativeLibraryDir call.
	 */
	private static final NativeLibraryInfo instance = new NativeLibraryInfo();

	/** The single instance. */
	public static NativeLibraryInfo getInstance()
	{
		return instance;
	}

	/** The folder of the application's native libraries. */
	public String getNativeLibraryDir() throws WDException
	{
		String dossier = WDAppManager.getContext().getApplicationInfo().nativeLibraryDir;
		// A null folder becomes a WDException, so callers never receive null.
		if(dossier == null) throw new WDException("Dossier des bibliothèques natives inconnu");
		return dossier;
	}
}
