package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.ExecutableElement;
import fr.pcsoft.wdjava.core.WDObjet;

/** What the runtime asks of any control: whether it is gone, and the update of its display asked from another thread. */
public interface ChampBase extends ExecutableElement
{
	/**
	 * Tells whether the control has been released.
	 */
	boolean isReleased();

	/** Updates the control's display, on the main thread, at a thread's request. */
	void updateUI_WL(WDObjet[] parametres);
}
