package fr.pcsoft.wdjava.ui.animation;

/**
 * Animation d'un champ : {@link #step(float)} reçoit l'avancement (de 0 à 1) ; à la fin,
 * {@link #onFinish()} est appelée. Rien dans l'application ne lance d'animation.
 */
public abstract class Animation {

	/**
	 * Only onFinish changes it, to false. A subclass that overrides onFinish should call super to
	 * keep isRunning right.
	 */
	private boolean running = false;

	/**
	 * Une étape de l'animation.
	 *
	 * @param p l'avancement, de 0 (début) à 1 (fin).
	 * @return {@code false} pour arrêter l'animation.
	 */
	protected abstract boolean step(final float p);

	/**
	 * Fin de l'animation.
	 */
	protected void onFinish() {
		running = false;
	}

	/**
	 * @return {@code true} tant que l'animation est en cours.
	 */
	public boolean isRunning() {
		return running;
	}
}
