package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.thread.ThreadRegistry;

/** A window as the runtime's services see it: its template, its touch blocking, and the threads it started. */
public interface WindowContainer extends ThreadRegistry
{
	/**
	 * Whether touch events on this window are blocked; setBloqueTouchEvent changes it.
	 */
	boolean isBloqueTouchEvent();

	void setBloqueTouchEvent(boolean bloque);

	/** The name of the window's template, or "". */
	String getNomGabarit();
}
