package fr.pcsoft.wdjava.database.hf;

/** Writes the SQL that creates the index of a key item. */
public class IndexScriptBuilder
{
	/** The CREATE INDEX of an item for SQLite, or null when the item has no index. */
	public static String buildIndexScript(TableDef table, ColumnDef rubrique)
	{
		// With no dialect, names get SQLite's double quotes (see TableDef.nomSql).
		return buildIndexScript(table, rubrique, null);
	}

	/**
	 * The CREATE INDEX of an item with the names written for a dialect (UNIQUE for a unique key), or
	 * null when the item has no index.
	 */
	public static String buildIndexScript(TableDef table, ColumnDef rubrique, SqlDialect dialecte)
	{
		// Null rather than an empty script, so callers can tell an item with no index and skip it.
		if(!rubrique.hasIndex()) return null;
		return "CREATE " + (rubrique.getKeyType() == ColumnDef.CLE_UNIQUE ? "UNIQUE " : "") + "INDEX "
				+ TableDef.nomSql(table.getName() + "_" + rubrique.getName(), true, dialecte) + " ON " + table.getSqlName(true, dialecte)
				+ " (" + rubrique.getSqlName(true, dialecte) + ")";
	}
}
