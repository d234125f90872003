package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.thread.ThreadContext;

/** The context of the running code: a runtime thread keeps its own, any other thread has one. */
public class WDAppelContexte
{
	private static final ThreadLocal<WDContexte> contextes = new ThreadLocal<WDContexte>()
	{
		@Override
		protected WDContexte initialValue()
		{
			return new WDContexte();
		}
	};

	public static WDContexte getContexte()
	{
		Thread t = Thread.currentThread();
		// A runtime thread's context lives in its ContextStore, so its release() drops it; any
		// other thread gets one of its own through the ThreadLocal.
		if(t instanceof ThreadContext) return ((ThreadContext) t).getContextStore().get(WDContexte.class);
		return contextes.get();
	}
}
