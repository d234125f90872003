package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.SqlDialect;

/** The reader of the SQL of queries for a dialect with a syntax of its own. */
public class DialectQueryParser extends QueryParser
{
	/**
	 * Nothing is overridden: reading follows QueryParser, with the given dialect.
	 */
	public DialectQueryParser(SqlDialect dialecte)
	{
		super(dialecte);
	}
}
