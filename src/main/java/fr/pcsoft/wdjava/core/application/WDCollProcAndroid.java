package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDContexte;

/** Base of the generated collections of global procedures. */
public abstract class WDCollProcAndroid
{
	/** A global procedure starts: it becomes the running one. */
	protected static void initExecProcGlobale(String nom)
	{
		// Each call must be matched by finExecProcGlobale, else the procedure stays on the
		// thread's stack.
		WDContexte.debutProcedure(nom);
	}

	/** The running global procedure ends. */
	protected static void finExecProcGlobale()
	{
		// Pops whatever is on top of the stack, so starts and ends must nest.
		WDContexte.finProcedure();
	}
}
