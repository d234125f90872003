package fr.pcsoft.wdjava.core.util;

import java.util.concurrent.Callable;

/**
 * A blocking task whose job is its own {@link Callable#call()}.
 *
 * @param <T> type of the result
 */
public abstract class CallableTask<T> extends BlockingTask<T> implements Callable<T>
{
	public CallableTask()
	{
		super();
	}

	/**
	 * Redeclared abstract so that one method is both BlockingTask's job and Callable's call.
	 */
	@Override
	public abstract T call() throws Exception;
}
