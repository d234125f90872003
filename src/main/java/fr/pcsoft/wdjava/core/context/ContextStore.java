package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;
import java.util.Map;

/** The objects a thread keeps for its own context, one of each class, made on first use. */
public class ContextStore
{
	private final Map<Class<?>, Object> objets = new HashMap<Class<?>, Object>();

	/** The thread's object of this class (the class needs a constructor without parameter). */
	public synchronized <T> T get(Class<T> classe)
	{
		Object o = objets.get(classe);
		if(o == null)
		{
			try
			{
				// Needs an accessible constructor without parameter; any failure to build one
				// surfaces as IllegalStateException.
				o = classe.getDeclaredConstructor().newInstance();
			}
			catch(ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
			// Made under the lock, so two threads asking at once get the same object.
			objets.put(classe, o);
		}
		return classe.cast(o);
	}

	/** Lets the objects go. */
	public synchronized void release()
	{
		// The next get makes fresh objects.
		objets.clear();
	}
}
