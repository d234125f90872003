package fr.pcsoft.wdjava.core;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A procedure called back by the runtime (a thread, a timer, a GPS or share event): a window's
 * procedure named "Window.Procedure", or "Procedure" for one of the window of the running code.
 */
public class WDEventHandler
{
	/**
	 * This field is not final because release clears it.
	 */
	private Object owner;
	private final Method methode;

	private WDEventHandler(Object owner, Method methode)
	{
		this.owner = owner;
		this.methode = methode;
	}

	/** The procedure of this name taking this many parameters (-1: any number), or null. */
	public static WDEventHandler find(String nom, int nbParametres)
	{
		WDFenetre f = WDAPIVM.fenetreDeProcedure(nom);
		// The method name is "fWD_" plus the part after the last point: "Fen.Proc" gives
		// "fWD_Proc", and a name with no point is used whole.
		Method m = f == null ? null : WDAPIVM.chercher(f, "fWD_" + nom.substring(nom.lastIndexOf('.') + 1), nbParametres);
		return m == null ? null : new WDEventHandler(f, m);
	}

	/** The procedure of this name; when it does not exist, an error if asked, else null. */
	public static WDEventHandler create(String nom, int nbParametres, boolean erreur)
	{
		WDEventHandler h = find(nom, nbParametres);
		if(h == null && erreur) throw new WDException("La procédure " + nom + " n'existe pas");
		return h;
	}

	/** Calls the procedure of this name with these parameters. */
	public static WDObjet call(String nom, WDObjet[] parametres)
	{
		// The procedure must take exactly as many parameters as are given here.
		return create(nom, parametres.length, true).call(parametres, 0);
	}

	/** A parameter's value. */
	public static WDObjet valueOf(int valeur)
	{
		return new WDEntier(valeur);
	}

	/** Calls the procedure with these parameters (the missing last ones are null). */
	public WDObjet call(WDObjet[] parametres, int mode)
	{
		// Parameters beyond the procedure's count are dropped, and missing ones stay null.
		WDObjet[] valeurs = new WDObjet[getParameterCount()];
		System.arraycopy(parametres, 0, valeurs, 0, Math.min(parametres.length, valeurs.length));
		return WDAPIVM.invoquer(owner, methode, valeurs);
	}

	/** The number of parameters the procedure takes. */
	public int getParameterCount()
	{
		return methode.getParameterTypes().length;
	}

	/** The window the procedure belongs to. */
	public Object getOwner()
	{
		return owner;
	}

	/** Lets the window go once the call is no longer needed. */
	public void release()
	{
		// After this call the handler keeps no reference to the window.
		owner = null;
	}
}
