package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** Receives the parameters of a procedure as their declared types. */
public class WDParametre
{
	/**
	 * A parameter of the declared type: the caller's variable itself when it already has that type
	 * (so the procedure can write back to it), else a new value converted from it. A local
	 * parameter is always a copy.
	 */
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int type)
	{
		// The caller's own object is kept only for a non-local parameter of the exact type; any
		// other case gets a fresh value, so writes to it never reach the caller.
		if(!local && parametre.getTypeVar() == type) return parametre;
		// An unknown type code raises an error here.
		WDObjet valeur = ObjectAllocator.allocate(type);
		valeur.setValeur(parametre);
		return valeur;
	}

	/** A parameter that must hold an instance of the given class. */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int rang, boolean local, Class<?> classe, int type)
	{
		// A null from checkType counts as not of the class; the parameter is returned as it is,
		// never converted.
		if(parametre.checkType(classe) == null)
		{
			WDErreurManager.signalerErreur("Le paramètre " + rang + " n'est pas du type " + classe.getSimpleName());
		}
		return parametre;
	}

	/**
	 * Parameters of code that runs later or in another thread (a thread, a timer): each becomes a copy
	 * of its value, since the caller may change its variables meanwhile.
	 */
	public static void traiterParametreTraitementNonBloquant(WDObjet[] parametres)
	{
		if(parametres == null) return;
		// Null entries stay null; the clone is taken of getValeur(), not of the variable itself.
		for(int i = 0; i < parametres.length; i++) if(parametres[i] != null) parametres[i] = parametres[i].getValeur().getClone();
	}
}
