/*
 * Base for worker threads: run calls the subclass's execute, then releases held permit gates,
 * calls the finish listener, may stop the local service, unregisters from ThreadRegistry2 and
 * clears per-thread state. Each thread keeps the ManagedThread that created it, a lazily built
 * ContextStore, a database, the PermitGates it holds and a lock object that wakeUp notifies.
 * Repeat count and delay are only stored here, and subclasses drive their own loop with them.
 * Threads compare and hash by name.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextStore;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.WDException2;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.database.hf.HFDatabase;
import fr.pcsoft.wdjava.notification.ServiceNotification;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;

public abstract class ManagedThread extends Thread implements ThreadContext {
  /**
   * Subclasses treat this repeat count as "run forever", as CallbackThread does.
   */
  public static final int INFINITE_REPEAT = Integer.MAX_VALUE;
  
  // Messages d'exception communs
  private static final String[] errorKeys=new String[]{
      decodeString(encodeChars("")),
      decodeString(encodeChars("")),
      decodeString(encodeChars(""))
      };
  
  private ThreadRegistry    registry = null;
  /**
   * Set only when the thread is created from another ManagedThread, and cleared when run ends.
   */
  private ManagedThread     parentThread = null;    // Thread d'où vient l'exécution
  private boolean           suspended = false;
 
  protected int             repeatCount = 1;        // Nombre d'exécution du Thread
  protected long            delayMillis = 0;        // Temps en millisecondes entre chaque exécution du Thread

  // DATABASE
  private HFDatabase        database = null;
  // Permit gates acquis par le thread
  private LinkedList        gates = null;
  // CONTEXT
  private ContextStore contextStore;

  /**
   * Set by startService and checked in finishThread to decide whether to stop the local service.
   */
  private boolean serviceStarted = false;
  private OnFinishListener  onFinish = null;
  
  // Monitorable
  private final Object lock = new Object();


  /**
   * Counts and delays are taken as absolute values, so (-3, -500) means 3 runs 500 ms apart.
   * setRepeatCount stores its argument as given.
   */
  public ManagedThread(String iNom,int iNbExecution, long iDelais) {
    super();
    setName(iNom);

    Thread currentThread = Thread.currentThread();
    if (currentThread instanceof ManagedThread)
      parentThread = (ManagedThread) currentThread;

    repeatCount = Math.abs(iNbExecution);
    delayMillis = Math.abs(iDelais);
  }

  public final boolean isServiceStarted() {
    return serviceStarted;
  }

  @Override
public synchronized void startExecution() {
    start();
  }

  public void setRepeatCount(int iNbExecution) {
    repeatCount = iNbExecution;
  }

  @Override
public void setDatabase(HFDatabase iDatabase) {
    database = iDatabase;
  }

  /**
   * Refused when a registry is set or the project has no local service. The flag is set before
   * starting, so finishThread stops the service later.
   */
  public final void startService(ServiceNotification iContexteProgression) throws WDException2 {
    if (registry!=null)
      throw new WDException2(MessageResources.getMessage(errorKeys[0]),MessageResources.getMessage(errorKeys[2]));
    
    LocalService service = WDProjet.getInstance().getServiceLocal(false);
    if (service==null) 
      throw new WDException2(MessageResources.getMessage(errorKeys[0]),MessageResources.getMessage(errorKeys[1]));
    
    serviceStarted = true;
    
    service.start(iContexteProgression);
  }

  public void setRegistry(ThreadRegistry iRegistry) {
    registry = iRegistry;
  }
  
  public final void setOnFinish(OnFinishListener i) {
    onFinish = i;
  }

  /**
   * Once the thread's WDContexte accepts it, the thread leaves ThreadRegistry2's tracking.
   */
  @Override
  public boolean attachToContext(int iIdContexte) {
    // Valide le contexte de ce thread
    if (getContextStore().get(WDContexte.class).attachThread(iIdContexte, this)) {
      ThreadRegistry2.unregisterThread(this);
      return true;
    }
    return false;
  }
  
  public boolean hasGate(PermitGate iPermitGate) {
    return gates!=null && gates.contains(iPermitGate);
  }

  @Override
public final ThreadRegistry getRegistry() {
    return registry;
  }
  

  /*
   * 0=basse, 1=normale, 2=haute
   */
  public void setPriorityLevel(int iPriority) {
    // Levels 0, 1 and 2 map to Java priorities 1, 5 and 10. Other values are taken as Java
    // priorities clamped to 1..10, so 7 stays 7 and 15 becomes 10.
    int javaPriority = 1;
    switch (iPriority) {
      case 0:
        break;
      case 1:
        javaPriority = 5;
        break;
      case 2:
        javaPriority = 10;
        break;
      default:
        javaPriority = Math.max(Math.min(10, iPriority), 1);
        break;
    }
    setPriority(javaPriority);
  }

  public void addGate(PermitGate iPermitGate) {
    if (gates==null)
      gates = new LinkedList();
    gates.add(iPermitGate);
  }
  
  @Override
public final ThreadContext getParent() {
    return parentThread;
  }


  public void removeGate(PermitGate iPermitGate) {
    if (gates!=null)
      gates.remove(iPermitGate);
  }
  
  @Override
@SuppressWarnings("unchecked")
  public <T extends HFDatabase> T getDatabase() {
    return (T)database;
  }

  
  @Override
public final ContextStore getContextStore() {
    // Built on first use. reset releases it, and the next call builds a new one.
    if (contextStore==null) {
      contextStore = new ContextStore();
    }
    return contextStore;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ManagedThread) {
      ManagedThread mt = (ManagedThread) o;
      // Equality is by name alone, so two threads with the same name count as one entry in
      // collections.
      return mt.getName().equals(getName()); 
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    return getName().hashCode();
  }

  final public Object getLock() {
    return lock;
  }

  /*
   * Reveille le thread s'il attend sur son moniteur (ThreadRegistry2.waitCurrentThread), pour la cause donnee
   */
  public void wakeUp(int iCause) {
    synchronized (lock) {
      // Wakes every thread waiting on this thread's lock.
      lock.notifyAll();
    }
  }

  /*
   * suspend = 1 ou resume = 0;
   */
  
  public synchronized void suspendThread() {
    // The flag keeps repeated calls from suspending twice, and resumeThread only resumes when it
    // is set.
    if (isAlive() && !suspended) {
      suspend();
      suspended = true;
    }
  }
  
public synchronized void reset() {
    registry = null;
    parentThread = null;
    if (contextStore!=null) {
      contextStore.release();
      contextStore = null;
    }
    database = null;
    if (gates!=null) {
      gates.clear();
      gates = null;
    }
    onFinish = null;
  }

  public String getThreadName() {
    return getName();
  }
  
public synchronized int getSuspendState() {
    return suspended ? 1 : 0;
  }

  protected void finishThread() {
    // Each held gate gets one permit back, newest first, so ending the thread frees the permits it
    // still holds.
    if (gates!=null)
      while (gates.size()>0) ((PermitGate)gates.removeLast()).release(1);
    
    if (onFinish!=null) onFinish.onFinish();
    
    if (serviceStarted) {
      serviceStarted = false;
      // The service stops, and application end is checked, only when ThreadRegistry2 has no
      // pending thread.
      if (!ThreadRegistry2.hasPendingThread()) {
        // Arrete le service (pour android)
        final WDProjet projet = WDProjet.getInstance();
        LocalService service = projet.getServiceLocal(false);
        if (service!=null) {
          service.stop();
        }
        // Verifie si l'application peut se terminer
        projet.checkFinApplication(null);
      }
    }
  }
  
  public synchronized void resumeThread() {
    if (suspended) {
      suspended = false;
      resume();
    }
  }
  
  public abstract WDEventHandler getCallback();
  
  protected abstract void execute() throws InvocationTargetException;
  
  /*
   * Niveau de priorite WinDev du thread : 0=basse, 1=normale, 2=haute
   */
  public int getPriorityLevel() {
    // Only Java priorities 1, 5 and 10 map back to levels. setPriorityLevel(7) reads back 7, and
    // setPriorityLevel(5), taken as Java priority 5, reads back 1.
    int priority = getPriority();
    switch (priority) {
      case 1:
        priority = 0;
        break;
      case 5:
        priority = 1;
        break;
      case 10:
        priority = 2;
        break;
      default:
        break;
    }
    return priority;
  }
  
  @Override
  public void run() {
    try {
      execute();
    }
    catch (InvocationTargetException e) { 
      Throwable targetException = e.getTargetException();
      // ThreadDeath is ignored; other errors from the executed code are reported, not rethrown.
      if (!(targetException instanceof ThreadDeath)) {
        WDErreurManager.reportError(targetException.getMessage());
      }
    }
    finally {
      // Nested finally blocks make unregistering and reset run even if finishThread or the finish
      // listener throws.
      try {
        // Libere les verrous.
        finishThread();
      }
      finally {
        ThreadRegistry2.unregisterThread(this);
        parentThread = null;
        reset();
      }
    }
  }
  
private static String decodeString (final char iValue[]) {
    for(int i=0,size=iValue.length;size>i;++i){
            char value=iValue[i];
            final int key=i%5;
            int xor;
            switch(key){
            case 0:
                    xor=14;
                    break;
            case 1:
                    xor=69;
                    break;
            case 2:
                    xor=99;
                    break;
            case 3:
                    xor=112;
                    break;
            default:xor=15;
            }
            value=(char) (value ^ xor);
            iValue[i]=value;
    }
    return new String(iValue).intern();
}

private static char[] encodeChars (final String iValue) {
    final char[] chars=iValue.toCharArray();
    if(chars.length<2){
            char c=chars[0];
            c=(char) (c ^ 15);
            chars[0]=c;
    }
    return chars;
}

}
