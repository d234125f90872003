package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data files known to the application: those of the description (the analysis) and those
 * declared while it runs, by name regardless of case and accents.
 */
public class WDHF_Contexte
{
	/**
	 * One context per process, created with the class.
	 */
	private static final WDHF_Contexte instance = new WDHF_Contexte();

	/**
	 * Keyed by the normalized name, in the order the files were added.
	 */
	private final Map<String, TableDef> tables = new LinkedHashMap<String, TableDef>();
	private boolean schemaCharge;

	public static WDHF_Contexte getInstance()
	{
		return instance;
	}

	public void setSchemaLoaded(boolean charge)
	{
		schemaCharge = charge;
	}

	public boolean isSchemaLoaded()
	{
		return schemaCharge;
	}

	/** Folder of the files not yet moved to a folder or a connection: the application's own. */
	public String getDefaultDirectory()
	{
		return WDAPIFichier.fRepExe().getString();
	}

	/** Adds a file; one of the same name is closed and replaced. */
	public void ajouterTable(TableDef t)
	{
		// The replaced file is closed unless the same object is added again, which must stay open.
		TableDef ancienne = tables.put(TableDef.cleNom(t.getName()), t);
		if(ancienne != null && ancienne != t) ancienne.fermer();
	}

	public void retirerTable(String nom)
	{
		TableDef t = tables.remove(TableDef.cleNom(nom));
		// A removed file is closed.
		if(t != null) t.fermer();
	}

	/** The file of that name, or null. */
	public TableDef findTable(String nom)
	{
		return tables.get(TableDef.cleNom(nom));
	}

	/** The file of that name; an error when there is none. */
	public TableDef getTable(String nom)
	{
		TableDef t = findTable(nom);
		if(t == null) WDErreurManager.signalerErreur("Le fichier " + nom + " n'est pas décrit dans l'analyse");
		return t;
	}

	/** The file of that name; when there is none, null or, with {@code erreur}, an error. */
	public TableDef lookupTable(String nom, boolean erreur)
	{
		return erreur ? getTable(nom) : findTable(nom);
	}

	public Collection<TableDef> getTables()
	{
		// A live view of the map, not a copy: later adds and removals show in it.
		return tables.values();
	}
}
