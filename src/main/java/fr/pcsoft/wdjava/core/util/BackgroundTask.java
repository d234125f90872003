package fr.pcsoft.wdjava.core.util;

/**
 * A piece of work that yields a result: {@link #run()} prepares it and computes it, {@link #getResult()}
 * then gives the result, or throws what the computation threw.
 */
public abstract class BackgroundTask<T> implements Runnable
{
	private T m_resultat = null;
	private Exception m_erreur = null;

	/** Computes the result. */
	public abstract T call() throws Exception;

	/** Called just before {@link #call()}. */
	protected void prepare()
	{
		m_resultat = null;
		m_erreur = null;
	}

	@Override
	public void run()
	{
		prepare();
		try
		{
			m_resultat = call();
		}
		catch(Exception e)
		{
			m_erreur = e;
		}
	}

	/** The result of the last run; throws what that run threw. */
	public T getResult() throws Exception
	{
		if(m_erreur != null) throw m_erreur;
		return m_resultat;
	}
}
