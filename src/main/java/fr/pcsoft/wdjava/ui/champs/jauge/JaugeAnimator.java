/*
 * Animates the gauge fill. Each step blends a start value toward the owner's progress value and
 * asks the progress view to redraw with that intermediate value.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.animation.Animation;

/**
 * Animation de la jauge. 
 *
 */
final class JaugeAnimator extends Animation {

	private int startValue = 0;
	private int currentValue = 0;
	private final WDJauge owner;

	JaugeAnimator(final WDJauge jauge) {
		owner = jauge;
	}

	@Override
	protected boolean step(final float p) {
		// Linear blend: with start 20, target 80 and p 0.5, the value is 50.
		currentValue = Math.round((owner.getProgressValue() * p) + (startValue * (1 - p)));
		owner.progressView.invalidate();
		return true;
	}

	public final void setStartValue(final int avl) {
		startValue = avl;
	}

	@Override
	protected void onFinish() {
		super.onFinish();
		// Redraws once more so the view, no longer seeing a running animator, paints the real
		// progress value.
		owner.progressView.invalidate();
	}

	public final int getCurrentValue() {
		return currentValue;
	}
}
