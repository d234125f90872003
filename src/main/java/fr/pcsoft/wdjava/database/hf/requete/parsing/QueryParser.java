package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.SqlDialect;

/** The reader of the SQL of queries, for a dialect. */
public class QueryParser
{
	/** The dialect whose SQL is read. */
	protected final SqlDialect dialecte;

	/**
	 * The dialect is kept in a protected field for the subclasses' reading.
	 */
	public QueryParser(SqlDialect dialecte)
	{
		this.dialecte = dialecte;
	}
}
