package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** The running program: waits that let the screen live, errors, events run by code, the end. */
public class WDAPIVM
{
	/**
	 * MessageQueue.next, looked up once by reflection and then kept.
	 */
	private static Method suivant;

	/**
	 * Runs the main thread's messages that are due until {@code fini} answers true or the
	 * time (System.nanoTime) passes {@code echeance} (0: no limit): the code that waits stays on
	 * the stack while the screen goes on answering.
	 */
	public static void traiterMessages(BooleanSupplier fini, long echeance)
	{
		// A thread with no looper has no queue. The loop then only sleeps until fini answers true
		// or the deadline passes.
		MessageQueue file = Looper.myLooper() != null ? Looper.myQueue() : null;
		try
		{
			if(suivant == null)
			{
				suivant = MessageQueue.class.getDeclaredMethod("next");
				suivant.setAccessible(true);
			}
			// fini is checked before each message, so a condition already true returns at once.
			while(!fini.getAsBoolean() && (echeance == 0 || System.nanoTime() < echeance))
			{
				// next blocks until a message is due, which could wait past fini or the deadline.
				// An idle queue is therefore polled every 5 ms instead.
				if(file == null || file.isIdle())
				{
					Thread.sleep(5);
					continue;
				}
				Message m = (Message) suivant.invoke(file);
				// Each message goes to its own handler. A null message is skipped.
				if(m != null) m.getTarget().dispatchMessage(m);
			}
		}
		catch(ReflectiveOperationException | InterruptedException e)
		{
			// An interruption also ends the wait with this error.
			throw new WDException("Boucle de messages impossible : " + e, e);
		}
	}

	/** Waits |n| hundredths of a second while the screen goes on answering. */
	public static void multitache(int n)
	{
		// Hundredths to nanoseconds: one hundredth is 10,000,000 ns, so 50 waits 0.5 s. A negative
		// n counts as its absolute value.
		traiterMessages(() -> false, System.nanoTime() + Math.abs(n) * 10_000_000L);
	}

	/** The message of the last error, or "" when none. */
	public static WDObjet erreurInfo()
	{
		WDException e = WDException.getDerniere();
		// A last error with no message also gives "".
		return new WDChaineU(e == null || e.getMessage() == null ? "" : e.getMessage());
	}

	public static WDObjet erreurInfo(int info)
	{
		return erreurInfo();
	}

	/** False: the program runs on its own, not from the editor. */
	public static WDObjet enModeTest()
	{
		return new WDBooleen(false);
	}

	/** Runs an event of a control as if it happened; 18 is the click. */
	public static void executeTraitement(WDObjet champ, int evenement)
	{
		final Champ c = (Champ) champ;
		// Only 18 is known. The click runs through executerEvenement, as an event of the control.
		if(evenement == 18) c.executerEvenement(c::clicSurBoutonGauche);
		else throw new WDException("Traitement " + evenement + " inconnu pour " + c._getNom());
	}

	/** Runs a procedure ("Window.Procedure" or a procedure of the running window) on the main thread, with the parameters' values now. */
	public static void executeThreadPrincipal(WDObjet nom, WDObjet[] parametres)
	{
		// The values are those of the call: the calling thread may change its variables meanwhile.
		WDObjet[] valeurs = new WDObjet[parametres.length];
		for(int i = 0; i < valeurs.length; i++) valeurs[i] = parametres[i].getValeur().getClone();
		// The procedure is looked up on the calling thread, so an unknown one fails here and not
		// on the main thread.
		new Handler(Looper.getMainLooper()).post(procedure(nom.getString(), valeurs));
	}

	/**
	 * A window's procedure by its name, "Window.Procedure" or "Procedure" for one of the window of
	 * the running code (its method fWD_procedure), with these parameters; an unknown one is an error now.
	 */
	public static Runnable procedure(String nom, final WDObjet... parametres)
	{
		final WDFenetre f = fenetreDeProcedure(nom);
		if(f == null) throw new WDException("La fenêtre de la procédure " + nom + " n'existe pas");
		// Only the part after the last '.' names the method, prefixed with fWD_: "Fen.Calcul"
		// calls fWD_Calcul. The number of parameters picks among methods of that name.
		final Method m = trouver(f, "fWD_" + nom.substring(nom.lastIndexOf('.') + 1), parametres.length);
		// The window and method are found now. The call happens only when the Runnable runs.
		return () -> invoquer(f, m, parametres);
	}

	/** The window of a procedure named "Window.Procedure", or of "Procedure" (the running code's window); null if none. */
	public static WDFenetre fenetreDeProcedure(String nom)
	{
		int point = nom.lastIndexOf('.');
		// With no dot, the window is that of the running code. The name splits at the last dot:
		// "A.B.C" gives window "A.B".
		return point < 0 ? WDContexte.getMaFenetre() : WDProjet.getInstance().getFenetre(nom.substring(0, point));
	}

	/** Calls the method of this name (ignoring case) that takes these parameters on an object. */
	public static WDObjet invoquer(Object cible, String methode, WDObjet... parametres)
	{
		return invoquer(cible, trouver(cible, methode, parametres.length), parametres);
	}

	private static Method trouver(Object cible, String methode, int nbParametres)
	{
		Method m = chercher(cible, methode, nbParametres);
		if(m == null) throw new WDException("La procédure " + methode + " n'existe pas");
		return m;
	}

	/** The public method of this name (ignoring case) that takes this many parameters (-1: any number), or null. */
	public static Method chercher(Object cible, String methode, int nbParametres)
	{
		for(Method m : cible.getClass().getMethods())
		{
			// The first match wins. getMethods gives no defined order, so the choice between two
			// such methods is not fixed.
			if(m.getName().equalsIgnoreCase(methode) && (nbParametres < 0 || m.getParameterTypes().length == nbParametres)) return m;
		}
		return null;
	}

	/** Calls the method on the object with these parameters; its errors go on as they are. */
	public static WDObjet invoquer(Object cible, Method m, WDObjet... parametres)
	{
		try
		{
			Object r = m.invoke(cible, (Object[]) parametres);
			// A result that is not a WDObjet, void included, gives null.
			return r instanceof WDObjet ? (WDObjet) r : null;
		}
		catch(ReflectiveOperationException e)
		{
			// An error thrown by the method comes wrapped in the reflective exception. A runtime
			// error is rethrown as it is, a checked one is wrapped in WDException. An access error
			// with no cause is wrapped itself.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			if(cause instanceof RuntimeException) throw (RuntimeException) cause;
			throw new WDException(String.valueOf(cause.getMessage()), cause);
		}
	}

	/** Ends the program: every window closes. */
	public static void finProgramme()
	{
		// The project is told first, while the windows are still open.
		WDProjet.getInstance().notifierFermeture();
		WDFenetre.fermerTout();
	}
}
