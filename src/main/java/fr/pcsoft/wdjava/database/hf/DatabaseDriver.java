package fr.pcsoft.wdjava.database.hf;

/** A driver of a database reached by SQL: opening, commands, transactions, reading rows, SQL text. */
public abstract class DatabaseDriver implements SqlDialect
{
	/** Code of the last error, 0 after a success. */
	protected int errorCode;
	/** Message of the last error, null after a success. */
	protected String errorMessage;
	/** Name of the open database. */
	protected String databaseName;

	/** Clears the last error after a command that succeeded. */
	protected void onSuccess()
	{
		errorCode = 0;
		errorMessage = null;
	}

	/** Forgets the database and the last error. */
	public void close()
	{
		databaseName = null;
		// Closing also clears the last error.
		onSuccess();
	}

	/**
	 * The SQL storage type of a runtime type code: INTEGER for booleans, integers and durations,
	 * REAL for reals, TEXT for the others (texts, dates and times as their string forms).
	 */
	public String getTypeName(int type)
	{
		switch(type)
		{
			// These match the affinities of ColumnDef.Type for codes 1, 8, 9 and 12; 16 gives
			// TEXT, while a binary memo, also 16, is stored as BLOB. Codes 24 and 26 (dates) and
			// any unknown code give TEXT.
			case 1: case 8: case 9: case 27: return "INTEGER";
			case 12: return "REAL";
			default: return "TEXT";
		}
	}

	/** The next value of an automatic identifier: its greatest value plus one, -1 on failure. */
	public abstract long getNextId(TableDef table, ColumnDef rubrique);

	/** The SQL definition of an item's column. */
	public abstract String buildFilter(TableDef table, ColumnDef rubrique);

	/** Closes the connection; true when it is closed. */
	public abstract boolean closeConnection();

	public abstract boolean isConnected();

	public abstract boolean isOpen();

	/** The scripts that create a table (the table, then its indexes). */
	public abstract String[] getColumnNames(TableDef table);

	/** Whether the driver can store that item. */
	public abstract boolean supportsColumn(TableDef table, ColumnDef rubrique);

	public abstract boolean supportsTransactions();

	/** Runs a command with parameters on a table. */
	public abstract boolean executeWithParams(String sql, int idTable, Object[] parametres);

	/** Runs a command on a table. */
	public abstract boolean executeCommand(String sql, int idTable);

	/** Opens (or creates) the database. */
	public abstract boolean openDatabase(String serveur, String utilisateur, String motDePasse, String base, String parametres);

	/** Runs SQL; with {@code resultat} its rows are kept for reading. */
	public abstract boolean executeSql(String sql, boolean resultat);

	/** Runs an INSERT with parameters and keeps the new row's id. */
	public abstract boolean executeInsert(String sql, Object[] parametres);

	/** The id of the row inserted last. */
	public abstract Object getLastInsertId();

	/** A value converted to a runtime type code. */
	public abstract Object convertValue(Object valeur, int type);

	public abstract boolean beginTransaction();

	public abstract boolean commitTransaction();

	public abstract boolean rollbackTransaction();

	/** A name written with a value for the database. */
	public abstract String quoteName(String nom, String valeur);

	/** The prefix of the driver's names. */
	public abstract String getNamePrefix();

	/** Code of the last error. */
	public abstract int getErrorCode();

	/** An SQL expression built from its parts. */
	public abstract String buildExpression(String ordre, String champs, String valeurs, String condition, int suffixe);

	/** An SQL fragment built from its parts, with a range of rows. */
	public abstract String buildSqlFragment(String valeurs, String entrees, String compte, String colonne, long page, long indexPage, String conditions, boolean nombre);

	/** A name with the driver's prefix. */
	public abstract String formatName(String nom);

	public abstract String getDriverName();

	/** The name of the database opened when none is given. */
	public abstract String getDefaultName();

	/** Closes the rows being read and the database. */
	public abstract void closeAll();

	/** Runs several commands, stopping at the first that fails. */
	public abstract boolean executeAll(String[] sql);

	/** Whether several commands can run at once. */
	public abstract boolean supportsBatch();

	/** Gives the rows of the last result to a listener; their number, -1 on failure. */
	public abstract int fetchRows(TableDef table, RowListener listener);

	/** The values of a row of the last result, by item index. */
	public abstract Object[] readRow(Object[] rubriques, int nbValeurs, int numero);

	/** An integer column of the next row of the last result. */
	public abstract Integer fetchInteger(int colonne, boolean fermer);
}
