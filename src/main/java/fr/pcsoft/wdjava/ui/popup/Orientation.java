package fr.pcsoft.wdjava.ui.popup;

/** Disposition des entrées d'un {@link ActionPopup} : côte à côte ou les unes sous les autres. */
public enum Orientation
{
	/**
	 * HORIZONTAL puts the entries in one row; VERTICAL stacks them in one column.
	 */
	HORIZONTAL,
	VERTICAL
}
