package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.IndexScriptBuilder;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.SqlValueFormatter;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/** The SQL of a database reached through JDBC: its connection, its commands and how it writes SQL. */
public abstract class AbstractSqlDialect implements SqlDialect
{
	/** The JDBC connection, null until connected. */
	protected Connection connection;
	/** The database's code of the last error. */
	protected int lastErrorCode;
	/** The message of the last error. */
	protected String lastErrorMessage;
	/** The statement of the last {@link #execute(String, int)}, whose result stays readable. */
	private Statement derniere;

	/** A SELECT of at most {@code limite} rows (all when negative). */
	public abstract String buildClause(String select, String from, String where, String orderBy, int limite);

	/** A SELECT of {@code nombre} rows from row {@code debut}. */
	public abstract String buildClauseWithLimit(String select, String from, String where, String orderBy, long debut, long nombre, String colonne, boolean sansQuote);

	/** The scripts that create a table (the table, then its constraints). */
	public abstract String[] buildCreateTable(TableDef table);

	/** The SQL definition of an item's column. */
	public abstract String buildColumnDefinition(TableDef table, ColumnDef rubrique);

	/** A name as the dialect writes it. */
	public abstract String escapeName(String nom);

	/** Whether the database numbers that column itself. */
	public abstract boolean isAutoIncrement(TableDef table, ColumnDef rubrique);

	/** The greatest value of a column, -1 on failure. */
	public abstract long queryMaxColumnValue(TableDef table, ColumnDef rubrique);

	public abstract boolean supportsAutoIncrement();

	public abstract String getDriverName();

	/** The runtime's code of the last error. */
	public abstract int getLastErrorCode();

	/** Connects to the database at a JDBC URL ({@code host}) with a user and a password. */
	public boolean connectToDatabase(String host, String port, String user, String db, String password)
	{
		try
		{
			// host is the whole JDBC URL.
			connection = DriverManager.getConnection(host, user, password);
			return true;
		}
		catch(SQLException e)
		{
			// Failures keep the database's code and message instead of throwing.
			erreur(e);
			return false;
		}
	}

	/** Runs SQL, keeping at most {@code limite} rows of its result (all when 0 or less). */
	public boolean execute(String sql, int limite)
	{
		try
		{
			// Closing the previous statement also closes its result set, so only the last
			// execute's result stays readable.
			if(derniere != null) derniere.close();
			derniere = connection.createStatement();
			// In JDBC, a max of 0 means no limit, so 0 and negatives leave it unset.
			if(limite > 0) derniere.setMaxRows(limite);
			// True means the SQL ran, whether or not it produced a result set.
			derniere.execute(sql);
			return true;
		}
		catch(SQLException e)
		{
			erreur(e);
			return false;
		}
	}

	/** Runs SQL with parameters. */
	public boolean executeWithArgs(String sql, Object[] args)
	{
		// The statement is closed after running, so no result is kept from here.
		try(PreparedStatement st = connection.prepareStatement(sql))
		{
			// JDBC parameters count from 1.
			for(int i = 0; i < args.length; i++) st.setObject(i + 1, args[i]);
			st.execute();
			return true;
		}
		catch(SQLException e)
		{
			erreur(e);
			return false;
		}
	}

	private void erreur(SQLException e)
	{
		lastErrorCode = e.getErrorCode();
		// Overwritten on every failure; a success does not reset them.
		lastErrorMessage = e.getLocalizedMessage();
	}

	/** The quote of identifiers the database uses, null when not known; " " when it has none. */
	public String getIdentifierQuote()
	{
		try
		{
			// JDBC answers " " when the database does not quote identifiers; TableDef.nomSql then
			// writes names as is.
			return connection == null ? null : connection.getMetaData().getIdentifierQuoteString();
		}
		catch(SQLException e)
		{
			// Null makes TableDef.nomSql fall back to SQLite's double quotes.
			return null;
		}
	}

	/** Whether the database has transactions. */
	public boolean supportsTransactions()
	{
		try
		{
			return connection != null && connection.getMetaData().supportsTransactions();
		}
		catch(SQLException e)
		{
			return false;
		}
	}

	/** Whether table names may be qualified by a schema. */
	public boolean supportsSchemas()
	{
		try
		{
			return connection != null && connection.getMetaData().supportsSchemasInTableDefinitions();
		}
		catch(SQLException e)
		{
			return false;
		}
	}

	/**
	 * The runtime's code of an error from its SQL state: 1 for a constraint violated (a duplicate),
	 * 70018 for a table that does not exist, 99 for the others.
	 */
	protected int mapErrorCode(SQLException e)
	{
		String etat = e.getSQLState();
		if(etat == null) return 99;
		// Class 23 is an integrity constraint violation, such as a duplicate on a unique key.
		if(etat.startsWith("23")) return 1;
		// Table not found, in the ODBC state and in PostgreSQL's.
		if(etat.equals("42S02") || etat.equals("42P01")) return 70018;
		return 99;
	}

	/** The value of a date-time column, as the database's text. */
	protected Object readTimestamp(ColumnDef rubrique, ResultSet rs, int colonne) throws SQLException
	{
		// Text, in whatever format the database writes it.
		return rs.getString(colonne);
	}

	/** A value for the database: JDBC converts values itself, so the value as is. */
	public Object convertValue(Object valeur, int type)
	{
		return valeur;
	}

	/** The value read for an SQL NULL. */
	public Object getNullValue()
	{
		return null;
	}

	/** The SQL type of a runtime type code. */
	public String getTokenFor(int type)
	{
		// The same numeric codes as SqlValueFormatter: 1, 8, 9, 27 integers, 12 a decimal number.
		switch(type)
		{
			case 1: return "SMALLINT";
			case 8: return "INTEGER";
			case 9: case 27: return "BIGINT";
			case 12: return "DOUBLE PRECISION";
			case 24: return "DATE";
			case 25: return "TIME";
			case 26: return "TIMESTAMP";
			// Any other code becomes text of at most 255 characters.
			default: return "VARCHAR(255)";
		}
	}

	/** An expression named by an alias. */
	public String buildAlias(String expression, String alias)
	{
		// The alias is written as is, not quoted.
		return expression + " AS " + alias;
	}

	/** The key items' columns of a table, separated by commas. */
	public String buildKeyColumns(TableDef table)
	{
		StringBuilder r = new StringBuilder();
		for(ColumnDef c : table.getColumns().values())
		{
			if(!c.isKey()) continue;
			if(r.length() > 0) r.append(", ");
			// Columns follow the file's item order, each quoted for this database.
			r.append(c.getSqlName(true, this));
		}
		return r.toString();
	}

	/** The reader of this dialect's SQL. */
	public QueryParser createParser()
	{
		return new QueryParser(this);
	}

	/** The SQL literal of a value for an item; {@code type} is the type code to write it as, 0 for the item's. */
	public String formatValue(ColumnDef rubrique, Object valeur, int type)
	{
		return new SqlValueFormatter().format(rubrique, valeur, type);
	}

	/** What follows DEFAULT for an item: its SQL expression, or the literal of its value. */
	public String buildDefaultClause(ColumnDef rubrique, Object valeur, int type)
	{
		// A function default is written raw; any other value as a literal.
		return rubrique.isDefaultFunction() ? String.valueOf(valeur) : formatValue(rubrique, valeur, type);
	}

	/** The script that creates the index of a key item, null when it has none. */
	public String buildConstraint(TableDef table, ColumnDef rubrique)
	{
		// Passes this dialect, so names take this database's quotes.
		return IndexScriptBuilder.buildIndexScript(table, rubrique, this);
	}
}
