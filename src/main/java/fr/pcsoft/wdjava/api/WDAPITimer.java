package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.HashMap;
import java.util.Map;

/** Timers: a procedure called again and again on the main thread. */
public class WDAPITimer
{
	private static final Handler principal = new Handler(Looper.getMainLooper());
	/**
	 * Used only under the class lock. dernier only grows, so a timer number is never given twice.
	 */
	private static final Map<Integer, Runnable> timers = new HashMap<Integer, Runnable>();
	private static int dernier;

	/**
	 * Calls the procedure every {@code duree} hundredths of a second, the first time after one
	 * period; its number for {@link #finTimerSys}, from 1.
	 *
	 * @param procedure the procedure's name, as {@link WDAPIVM#procedure} reads it
	 */
	public static synchronized WDObjet timerSys(WDObjet procedure, int duree)
	{
		final Runnable appel = WDAPIVM.procedure(procedure.getString());
		// Hundredths to milliseconds: 50 gives 500 ms. The long product cannot overflow.
		final long periode = duree * 10L;
		Runnable timer = new Runnable()
		{
			@Override
			public void run()
			{
				// Reposted before the call. If the procedure stops its own timer, removeCallbacks
				// drops this new post. If the procedure throws, the next call is already posted.
				principal.postDelayed(this, periode);
				appel.run();
			}
		};
		timers.put(++dernier, timer);
		principal.postDelayed(timer, periode);
		return new WDEntier(dernier);
	}

	/** Stops the timer of this number; the procedure may stop its own timer. */
	public static synchronized void finTimerSys(int numero)
	{
		Runnable timer = timers.remove(numero);
		// An unknown or already stopped number does nothing.
		if(timer != null) principal.removeCallbacks(timer);
	}
}
