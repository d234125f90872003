package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/** A {@code POUR TOUT} loop: each {@link #testParcours()} moves to the next element. */
public interface IWDParcours
{
	/** Moves to the next element; false when there is none left. */
	boolean testParcours();

	/** The loop variable, holding the current element. */
	WDObjet getVariableParcours();

	/** Ends the loop. */
	void finParcours();
}
