package fr.pcsoft.wdjava.core.application;

/** Told of the project's events: its end, its title's change, the system's lack of memory. */
public interface WDProjectListener
{
	/**
	 * Called from notifierFermeture, on the thread that calls it.
	 */
	void onFermetureProjet();

	void onChangementTitre(String titre);

	void onLowMemory();
}
