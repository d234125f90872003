package fr.pcsoft.wdjava.core.util;

/**
 * Mémorise les informations concernant le temps
 *
 */
public class Stopwatch
{
	private int index = 0;
	private long elapsed = 0;
	private boolean running = false;

	/**
	 * Constructeur.
	 *
	 * @param pIndex
	 *          numéro du chronomètre.
	 */
	public Stopwatch(int pIndex)
	{
		this.index = pIndex;
	}

	/**
	 * Arrêt du chronomètre.
	 */
	public void stop()
	{
    // on calcule le temps écoulé avant tout
    elapsed = getElapsed();
		running = false;
	}

	/**
	 * Retourne le temps écoulé entre le dernier lancement du chronomètre et
	 * la fin du chronomètre.<br>
   * <code>start()</code> ... <code>stop()</code> donne le temps en milliseconde.<br>
   * <code>reset()</code> => le temps écoulé est remis à zéro.
	 *
	 * @return time en ms
	 */
	public long getElapsed()
	{
		return (running ? System.currentTimeMillis() - elapsed : elapsed);
	}

	/**
	 * Retourne l'indice du chrono.
	 *
	 * @return l'indice du chrono.
	 */
	public final int getIndex()
	{
		return index;
	}

	/**
	 * Relance le chronomètre s'il était arrêté, en conservant le temps déjà écoulé.
	 */
	public void pause()
	{
		if (!running)
		{
			// on stocke le début du précédent lancement ...
			elapsed = System.currentTimeMillis() - elapsed;
			running = true;
		}
	}

	/**
	 * Remise à zéro du chronomètre. Le chronomètre est arrêté!<br>
   * ==> <code>getElapsed()</code> retourne <code>0</code>. <code>start()</code> reprendre normalement le
   * chronomètre et la valeur <code>getElapsed()</code> ... repart normalement
   * ( de 0 ).
	 *
	 * @see #start()
	 */
	public void reset()
	{
		running = false;
		elapsed = 0;
	}

	/**
	 * Démarre le chronomètre.<br>
   * <code>getElapsed()</code> renvoi normalement le temps écoulé depuis le dernier <code>start()</code>.
	 */
	public void start()
	{
		running = true;
		elapsed = System.currentTimeMillis();
	}

}
