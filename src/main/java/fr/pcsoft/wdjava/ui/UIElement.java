package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** An element of a window that can keep its state (persistence): the window itself, a control or a column. */
public interface UIElement
{
	/**
	 * A Champ answers true only to isChamp; it answers false to isFenetre and isColonne.
	 */
	boolean isFenetre();

	boolean isColonne();

	boolean isChamp();

	String _getNom();

	/** The window the element belongs to (for a window, the window that opened it). */
	WDFenetre getFenetreMere();

	/** The element that contains this one, or null. */
	UIElement getPere();

	/** The name under which the element's state is kept, and the kind of storage that keeps it. */
	void setNomNoeudPersistance(String nom, int typeSupport);
}
