package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * The stack of running procedures and events, newest on top, with their window and control; each
 * thread has its own.
 */
public class WDContexte
{
	private static final class Appel
	{
		final String nom;
		final WDFenetre fenetre;
		final Champ champ;

		Appel(String nom, WDFenetre fenetre, Champ champ)
		{
			this.nom = nom;
			this.fenetre = fenetre;
			this.champ = champ;
		}
	}

	/**
	 * Static and per thread: every WDContexte instance on one thread reads the same stack.
	 */
	private static final ThreadLocal<Deque<Appel>> piles = new ThreadLocal<Deque<Appel>>()
	{
		@Override
		protected Deque<Appel> initialValue()
		{
			return new ArrayDeque<Appel>();
		}
	};

	public static void debutProcedure(String nom)
	{
		Appel haut = piles.get().peek();
		// A global procedure takes on the window and control of its caller, so the code it runs
		// still refers to the caller's window and control.
		piles.get().push(new Appel(nom, haut == null ? null : haut.fenetre, haut == null ? null : haut.champ));
	}

	/** A procedure of a window, or the window's own code, starts. */
	public static void debutProcedure(String nom, WDFenetre fenetre)
	{
		// The window is its own control, so getMoiMeme in window code gives the window.
		piles.get().push(new Appel(nom, fenetre, fenetre));
	}

	/** An event of a control starts. */
	public static void debutEvenement(WDFenetre fenetre, Champ champ)
	{
		piles.get().push(new Appel(champ._getNom(), fenetre, champ));
	}

	public static void finProcedure()
	{
		// poll, not pop: an extra end on an empty stack does nothing.
		piles.get().poll();
	}

	/** The name of the running procedure, or "" outside any. */
	public static String getNomProcedure()
	{
		Appel haut = piles.get().peek();
		return haut == null ? "" : haut.nom;
	}

	/** The window of the running code, else the window in front. */
	public static WDFenetre getMaFenetre()
	{
		// An ArrayDeque iterates from the top, so this finds the nearest call that has a window.
		for(Appel a : piles.get()) if(a.fenetre != null) return a.fenetre;
		return WDFenetre.getFenetreEnCours();
	}

	/** The control whose event runs, else the window of the running code. */
	public static Champ getMoiMeme()
	{
		for(Appel a : piles.get()) if(a.champ != null) return a.champ;
		return getMaFenetre();
	}

	/** The child window of this window that closed last. */
	public static WDFenetre getMaFenetreFille()
	{
		// When the running code has no window and none is in front, getMaFenetre gives null and
		// this throws NullPointerException.
		return getMaFenetre().getDerniereFille();
	}

	// The context as an object, as WDAppelContexte gives it to the runtime's services
	private Thread m_thread;
	private int m_idContexte;

	/** The procedure or event that called the running procedure, or null when the running code was not called by other code. */
	public Object getCaller()
	{
		Iterator<Appel> appels = piles.get().iterator();
		if(!appels.hasNext()) return null;
		// Skips the running procedure; the next one down is its caller, and only its name is
		// given.
		appels.next();
		return appels.hasNext() ? appels.next().nom : null;
	}

	/** The control whose event runs, else the window of the running code. */
	public Champ getCurrentUIObject()
	{
		return getMoiMeme();
	}

	/** The window of the running code. */
	public WDFenetre getCurrentWindow()
	{
		return getMaFenetre();
	}

	/** The window of the running code. */
	public WDFenetre getFenetreCourante()
	{
		return getMaFenetre();
	}

	/** Binds a thread to this context under a number; false when the context already serves another thread. */
	public synchronized boolean attachThread(int idContexte, Thread thread)
	{
		// A second call from the same thread may change the number.
		if(m_thread != null && m_thread != thread) return false;
		m_thread = thread;
		m_idContexte = idContexte;
		return true;
	}
}
