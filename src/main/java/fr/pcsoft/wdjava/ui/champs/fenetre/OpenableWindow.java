package fr.pcsoft.wdjava.ui.champs.fenetre;

/** A window that opens and closes: a task bound to it runs only while it is open. */
public interface OpenableWindow
{
	/**
	 * WDFenetre answers from its static list of open windows.
	 */
	boolean estOuverte();
}
