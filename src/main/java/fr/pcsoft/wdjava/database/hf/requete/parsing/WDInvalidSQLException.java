package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** A query description that does not hold together. */
public class WDInvalidSQLException extends Exception
{
	/**
	 * Its message is what executer reports when building the tree fails.
	 */
	public WDInvalidSQLException(String message)
	{
		super(message);
	}
}
