/*
 * Per-thread state a worker exposes: how it starts, its database, its registry and parent, its
 * ContextStore, and how it attaches to a context by id.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.context.ContextStore;
import fr.pcsoft.wdjava.database.hf.HFDatabase;

public interface ThreadContext {
  static final int UNSET = -1;
  static final int IDLE = 0;
  static final int ACTIVE = 1;
  
  void startExecution();
  void setDatabase(HFDatabase pDatabase);
  boolean attachToContext(int pIndexContexte);
  
  ThreadRegistry getRegistry();
  
  ThreadContext getParent();
  <T extends HFDatabase> T getDatabase();
  
  ContextStore getContextStore();
}
