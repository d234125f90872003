package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Base of the generated classes and structures. A subclass answers its members by lower-case name
 * and by position; assigning one object to another copies the members one by one.
 */
public abstract class WDClasse extends WDObjet
{
	/** One member, as {@link #getMembreByIndex} describes it. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public boolean m_bStatique;
		public boolean m_bSerialisable;
	}

	/** The member of that lower-case name, or null. */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return null;
	}

	/** Fills the member at that position; false past the last one. */
	protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		return false;
	}

	@Override
	public WDObjet get(String nom)
	{
		// Members are answered by lower-case name, so the case written in the code does not
		// matter.
		WDObjet m = getMembreByName(nom.toLowerCase());
		if(m == null) WDErreurManager.signalerErreur("Membre " + nom + " inconnu dans " + getNomType());
		return m;
	}

	@Override
	public void setValeur(WDObjet o)
	{
		WDObjet source = o.getValeur();
		// Assigning an object to itself changes nothing.
		if(source == this) return;
		// The source must be this class or a subclass of it.
		if(!getClass().isInstance(source))
		{
			WDErreurManager.signalerErreur("Affectation impossible d'un " + o.getNomType() + " dans un " + getNomType());
		}
		WDClasse autre = (WDClasse) source;
		Membre ici = new Membre(), la = new Membre();
		// Members pair up by position, and the copy stops at the shorter list. Static members
		// belong to the class and are not copied.
		for(int i = 0; getMembreByIndex(i, ici) && autre.getMembreByIndex(i, la); i++)
		{
			if(!ici.m_bStatique) ici.m_refMembre.setValeur(la.m_refMembre);
		}
	}

	@Override
	public WDObjet getClone()
	{
		try
		{
			// The no-argument constructor may be private; setAccessible allows it. The members are
			// then copied from this object.
			java.lang.reflect.Constructor<? extends WDClasse> c = getClass().getDeclaredConstructor();
			c.setAccessible(true);
			WDClasse copie = c.newInstance();
			copie.setValeur(this);
			return copie;
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean isNull()
	{
		return false;
	}
}
