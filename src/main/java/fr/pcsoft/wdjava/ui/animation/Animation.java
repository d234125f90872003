package fr.pcsoft.wdjava.ui.animation;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Animation cadencée sur le thread principal : à chaque étape, {@link #step(float)} reçoit
 * l'avancement (de 0 à 1) ; à la fin, {@link #onFinish()} est appelée.
 */
public abstract class Animation {

	/** Intervalle entre deux étapes (en millisecondes). */
	private static final long FRAME_MS = 16;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			nextStep();
		}
	};
	private long startTime = 0;
	private long duration = 1;
	private boolean running = false;

	/**
	 * Lance (ou relance) l'animation.
	 *
	 * @param durationMs durée de l'animation en millisecondes.
	 */
	public final void start(final long durationMs) {
		duration = Math.max(1, durationMs);
		startTime = SystemClock.uptimeMillis();
		running = true;
		handler.removeCallbacks(frame);
		handler.post(frame);
	}

	private void nextStep() {
		if (!running) {
			return;
		}
		final float p = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) duration);
		if (step(p) && p < 1f) {
			handler.postDelayed(frame, FRAME_MS);
		}
		else {
			onFinish();
		}
	}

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
		handler.removeCallbacks(frame);
	}

	/**
	 * @return {@code true} tant que l'animation est en cours.
	 */
	public boolean isRunning() {
		return running;
	}
}
