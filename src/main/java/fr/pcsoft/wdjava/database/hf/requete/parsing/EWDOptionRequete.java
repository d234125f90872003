package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Options of an item in a query description. */
public enum EWDOptionRequete
{
	/** Sort direction of an ORDER BY item ("1": descending). */
	TRI,
	/** Position of the item in the select list. */
	INDEX_RUB
}
