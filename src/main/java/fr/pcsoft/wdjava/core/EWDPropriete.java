package fr.pcsoft.wdjava.core;

/** Properties read and written with {@code ..Name} in the generated code. */
public enum EWDPropriete
{
	/**
	 * ordinal() follows this order, so inserting a constant shifts the ordinals of those after it.
	 */
	PROP_LATITUDE,
	PROP_LONGITUDE,
	PROP_OCCURRENCE,
	PROP_VALEUR,
	PROP_LIGNE,
	PROP_COLONNE,
	PROP_POSITIONVALIDE,
	PROP_VISIBLE,
	PROP_JOUR
}
