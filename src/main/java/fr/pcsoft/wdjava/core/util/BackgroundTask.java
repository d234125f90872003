package fr.pcsoft.wdjava.core.util;

/**
 * A blocking task with a step before its job: {@link #run()} calls {@link #prepare()}, then does
 * the job as {@link BlockingTask} does.
 */
public abstract class BackgroundTask<T> extends BlockingTask<T>
{
	/** Called just before {@link #call()}. */
	protected void prepare()
	{
	}

	/**
	 * Overrides run so that prepare runs on the task's thread, just before the job.
	 */
	@Override
	public void run()
	{
		prepare();
		super.run();
	}
}
