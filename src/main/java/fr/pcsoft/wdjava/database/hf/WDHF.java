package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.api.HfException;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

/**
 * The native HF engine as the runtime's classes see it. The application ships no native engine, so
 * nothing implements it; its data files go through {@link TableDef} on SQLite.
 */
public abstract class WDHF
{
	/** The engine's handle of an item of the file with that handle. */
	public abstract long getItemHandle(long fichier, String rubrique) throws HfException, WDExceptionJNI;
}
