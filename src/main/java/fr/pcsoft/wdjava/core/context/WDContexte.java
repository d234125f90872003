package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

/** The stack of running procedures, newest on top. */
public class WDContexte
{
	private static final Deque<String> pile = new ArrayDeque<String>();

	public static void debutProcedure(String nom)
	{
		pile.push(nom);
	}

	public static void finProcedure()
	{
		pile.poll();
	}

	/** The name of the running procedure, or "" outside any. */
	public static String getNomProcedure()
	{
		String nom = pile.peek();
		return nom == null ? "" : nom;
	}
}
