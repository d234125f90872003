package fr.pcsoft.wdjava.ui.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Cadence l'animation d'un {@link FastScroller} sur le thread principal : chaque message
 * d'animation fait avancer son apparition ou le masque.
 */
class FastScrollerHandler extends Handler {

	private final FastScroller scroller;

	FastScrollerHandler(final FastScroller aScroller) {
		// Bound to the main looper, so onFade runs on the UI thread whatever thread sends the
		// message.
		super(Looper.getMainLooper());
		scroller = aScroller;
	}

	@Override
	public void handleMessage(final Message aMessage) {
		scroller.onFade();
	}
}
