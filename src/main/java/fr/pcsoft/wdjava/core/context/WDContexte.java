package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;
import java.util.Deque;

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
		piles.get().push(new Appel(nom, haut == null ? null : haut.fenetre, haut == null ? null : haut.champ));
	}

	/** A procedure of a window, or the window's own code, starts. */
	public static void debutProcedure(String nom, WDFenetre fenetre)
	{
		piles.get().push(new Appel(nom, fenetre, fenetre));
	}

	/** An event of a control starts. */
	public static void debutEvenement(WDFenetre fenetre, Champ champ)
	{
		piles.get().push(new Appel(champ._getNom(), fenetre, champ));
	}

	public static void finProcedure()
	{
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
		return getMaFenetre().getDerniereFille();
	}
}
