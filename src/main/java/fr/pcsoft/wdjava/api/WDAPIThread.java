package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.HashMap;
import java.util.Map;

/** Threads: procedures run in the background, known by a name. */
public class WDAPIThread
{
	/**
	 * Used only under the class lock, since both methods are synchronized. Ended threads stay in
	 * the map until their name is used again.
	 */
	private static final Map<String, Thread> threads = new HashMap<String, Thread>();

	/**
	 * Runs the procedure in a new thread of this name; an error when a thread of this name still runs.
	 *
	 * @param options thread options of the generated code; the thread runs beside the main thread
	 * @param procedure the procedure's name, as {@link WDAPIVM#procedure} reads it
	 */
	public static synchronized void threadExecute(String nom, int options, WDObjet procedure)
	{
		Thread enCours = threads.get(nom);
		// An ended thread of this name is replaced. Only a live one is refused.
		if(enCours != null && enCours.isAlive()) throw new WDException("Le thread " + nom + " est déjà en cours");
		// The procedure is looked up now, so an unknown one is an error here, before any thread
		// starts.
		Thread thread = new Thread(WDAPIVM.procedure(procedure.getString()), nom);
		threads.put(nom, thread);
		thread.start();
	}

	/** 1 while the thread of this name runs, -1 when there is none (never started, or ended). */
	public static synchronized WDObjet threadEtat(String nom)
	{
		Thread thread = threads.get(nom);
		return new WDEntier(thread != null && thread.isAlive() ? 1 : -1);
	}
}
