package fr.pcsoft.wdjava.ui.champs;

/**
 * An edit control as the input masks see it: the text it shows, its selection, its options, and
 * the way a mask writes the value back.
 */
public interface ChampSaisie
{
	/** The text the control shows. */
	String getTexteAffiche();

	/** Where the selection starts, in characters of the shown text. */
	int getDebutSelection();

	/** Where the selection ends, in characters of the shown text. */
	int getFinSelection();

	/** Selects the whole text. */
	void selectionnerTout();

	/** The focus goes on to the next control once the mask is full. */
	boolean isFinSaisieAutomatique();

	/** A zero value shows as an empty text. */
	boolean isMiseABlancSiZero();

	/** The mask sets the value of the control to this text, without raising its modification event. */
	void modifValeurInterne(String valeur);
}
