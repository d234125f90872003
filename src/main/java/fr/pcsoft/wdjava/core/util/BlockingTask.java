package fr.pcsoft.wdjava.core.util;

/**
 * A job handed to another thread while the caller waits on the task: {@link #run()} does the job,
 * keeps its result or its error, and wakes the threads waiting on the task.
 *
 * @param <T> type of the result
 */
public abstract class BlockingTask<T> implements Runnable
{
	private T resultat;
	private Exception erreur;

	/** The job. */
	public abstract T call() throws Exception;

	@Override
	public void run()
	{
		try
		{
			resultat = call();
		}
		catch(Exception e)
		{
			erreur = e;
		}
		finally
		{
			// The notify is in finally, so waiters wake whether the job returned or threw;
			// notifyAll needs the task's monitor.
			synchronized(this)
			{
				notifyAll();
			}
		}
	}

	/** The job's result; its error is thrown again. */
	public T getResult() throws Exception
	{
		// An error takes precedence over the result.
		if(erreur != null) throw erreur;
		return resultat;
	}
}
