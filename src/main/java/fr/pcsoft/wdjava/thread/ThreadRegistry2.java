package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContainer;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Registre des threads, verrous, signaux et états nommés.
 * </p>
 */
public class ThreadRegistry2
{
  private static HashMap<String,ThreadSignal> signals;

  private static HashMap<String,PermitGate> locks;

  private static HashMap<String,ManagedThread> threads;

  private static HashMap<String,StrictPermitGate> states;

  public final static String EMPTY_NAME = "";

  public final static int FLAG_REGISTER_HOOK = 1;

  public final static int FLAG_NO_REGISTER = 2;

  public final static int FLAG_NO_START = 4;

  public final static String sharedString = decode(splitChars(""));

  private final static String reservedPrefix = decode(splitChars(""));
  private final static String reservedName = decode(splitChars(""));

  private final static String[] stringTable =
  {
      decode(splitChars(""))
      , decode(splitChars(""))
      , decode(splitChars(""))
      , decode(splitChars(""))
      , decode(splitChars(""))
      , decode(splitChars(""))
      , decode(splitChars(""))
      , decode(splitChars(""))
      , decode(splitChars(""))
      , decode(splitChars(""))
  };

  public final static Object monitor = new Object();

  static
  {
    WDProjet.getInstance().ajouterEcouteurProjet(new ProjectCloseListener());
  }

  /**
   * <p>
   * Créer un verrou
   * </p>
   *
   * @param p_sName
   *          le nom du verrou à créer
   * @return le verrou cree
   *
   * @throws IllegalArgumentException
   */
  public static PermitGate createLock(String p_sName, int p_iWaitingNumber, int p_iPermitNumber)
                                                                                                throws IllegalArgumentException
  {
    String lcl_sLowerName = normalizeKey(p_sName);
    Map<String,PermitGate> lcl_hLocks = getLockMap();
    synchronized (lcl_hLocks)
    {
      if (lcl_hLocks.containsKey(lcl_sLowerName))
        throw new IllegalArgumentException(MessageResources.formatMessage(stringTable[8], p_sName));

      PermitGate lcl_Lock = new PermitGate(p_iWaitingNumber, p_iPermitNumber);
      lcl_hLocks.put(lcl_sLowerName, lcl_Lock);
      return lcl_Lock;
    }
  }

  public static StrictPermitGate getState(String p_sStateName, boolean p_bCreate)
  {
    Map<String,StrictPermitGate> lcl_Map = getStateMap();
    synchronized (lcl_Map)
    {
      StrictPermitGate lcl_GS = lcl_Map.get(normalizeKey(p_sStateName));
      if (lcl_GS == null && p_bCreate == true)
        lcl_GS = getOrCreateState(p_sStateName);
      return lcl_GS;
    }
  }

  /**
   * <p>
   * Démarre un nouveau thread de type WLSecondaire ou Callback
   * </p>
   *
   * @param p_sName
   *          le nom du Thread
   * @param p_hEvenement
   *          le handler associé au WLSecondaire
   * @param p_pParametres
   *          les paramètres passés au handler
   * @param p_iFlag
   *          les options éventuelles concernant le Thread
   * @param p_iNombreExecution
   *          le nombre d'exécution du Thread
   * @param p_lIntervalMs
   *          la valeur d'intervalle entre les exécutions en millisecondes
   * @return retourne la référence du thread démarré
   */
  @SuppressWarnings("unchecked")
  public static synchronized ManagedThread startThread(String p_sName, WDEventHandler p_hEvenement, WDObjet[] p_pParametres,
                                                       int p_iFlag, int p_iNombreExecution, long p_lIntervalMs)
                                                                                                               throws IllegalArgumentException
  {
    // Dans le cas des démarrage des threads on stocke sous le nom en minuscule
    String lcl_sKey = normalizeKey(p_sName);

    if (!isValidName(lcl_sKey))
      throw new IllegalArgumentException(MessageResources.formatMessage(stringTable[5], p_sName));

    if (threads == null)
      threads = new HashMap<String,ManagedThread>();
    else if (threads.containsKey(lcl_sKey))
      throw new IllegalArgumentException(MessageResources.formatMessage(stringTable[3], p_sName));
    DebugLog.check(p_iNombreExecution >= 1, stringTable[1]);

    WDParametre.traiterParametreTraitementNonBloquant(p_pParametres);

    ManagedThread lcl_Thread = new CallbackThread(p_sName, p_iNombreExecution, p_lIntervalMs, p_hEvenement, p_pParametres);
    lcl_Thread.setPriorityLevel(1);

    if ((p_iFlag & 01) > 0)
    {
      // Transmission du thread à une méthode statique d'une classe chargée par réflexion
      Class<?> lcl_ClasseContexte = null;
      try
      {
        lcl_ClasseContexte = Class.forName(stringTable[0]);
      }
      catch (ClassNotFoundException e)
      {
        DebugLog.log(stringTable[2]);
        lcl_ClasseContexte = null;
      }
      if (lcl_ClasseContexte != null)
      {
        Method m;
        try
        {
          m = lcl_ClasseContexte.getMethod(stringTable[4], ThreadContext.class);
          m.invoke(null, lcl_Thread);
        }
        catch (Exception e)
        {
          WDErreurManager.reportError(stringTable[6]);
        }
      }
    }
    threads.put(lcl_sKey, lcl_Thread);

    WDProjet.getInstance().notifCreationThreadWLSecondaire();

    Object context = p_hEvenement.getOwner();

    if (((p_iFlag & FLAG_NO_REGISTER) <= 0) && (context != null) && (context instanceof WindowContainer) == true)
    {
      ((ThreadRegistry) context).enregistrerThread(lcl_Thread);
      lcl_Thread.setRegistry((ThreadRegistry) context);

      if ((p_iFlag & FLAG_NO_START) == 0)
        lcl_Thread.startExecution();
    }
    else
    {
      LocalService lcl_Adapt = WDProjet.getInstance().getServiceLocal(true);
      if (lcl_Adapt != null)
        lcl_Adapt.runThread(lcl_Thread);
      else
        lcl_Thread.startExecution();
    }
    return lcl_Thread;
  }

  public static ManagedThread startNamedThread(String p_sName, String p_sEvent, WDObjet[] p_aParam, int p_iFlag,
      int p_iRepeatCount, long p_fInterval) throws IllegalArgumentException
  {
    int lcl_iParamNumber = p_aParam != null ? p_aParam.length : 0;
    WDEventHandler p_hEvenement = WDEventHandler.find(p_sEvent, lcl_iParamNumber);
    if (p_hEvenement == null)
      WDErreurManager.raiseError(new String[] { MessageResources.formatMessage(stringTable[9], p_sEvent) });

    return startThread(p_sName, p_hEvenement, p_aParam, p_iFlag, p_iRepeatCount, p_fInterval);
  }

  public static ThreadSignal getSignal(String p_sNomSignal, boolean p_bCreate, boolean p_bAutoReinit)
  {
    Map<String,ThreadSignal> lcl_Map = getSignalMap();
    synchronized (lcl_Map)
    {
      ThreadSignal lcl_Signal = lcl_Map.get(normalizeKey(p_sNomSignal));
      if (lcl_Signal == null && p_bCreate == true)
        lcl_Signal = createSignal(p_sNomSignal, p_bAutoReinit, false);
      return lcl_Signal;
    }
  }

  public static String normalizeKey(String p_sKeyName)
  {
    return StringUtils.normalize(p_sKeyName.toLowerCase());
  }

  /**
   * <p>
   * Suppression d'un thread du registre
   * </p>
   *
   * @param p_Thread
   *          le thread à supprimer
   */
  @SuppressWarnings("unchecked")
  public static synchronized void unregisterThread(ManagedThread p_Thread)
  {
    if (p_Thread.getRegistry() != null)
    {
      ThreadRegistry lcl_ThRegistry = p_Thread.getRegistry();
      lcl_ThRegistry.supprimerThread(p_Thread);
    }
    String lcl_sName = normalizeKey(p_Thread.getThreadName());
    if (threads != null)
    {
      threads.remove(lcl_sName);
    }
  }

  public static synchronized boolean hasPendingThread()
  {
    if (threads == null)
      return false;
    for (ManagedThread lcl_Thread : threads.values())
    {
      if (lcl_Thread.isAlive() == true)
        return true;
    }
    return false;
  }

  /**
   * <p>
   * mettre thread courant en attente
   * </p>
   *
   * @param p_iTargetTime
   * @return
   * @throws InterruptedException
   */
  public static boolean waitCurrentThread(int p_iTargetTime) throws InterruptedException
  {
    Object lcl_LockContext = null;
    Thread lcl_CurrentThread = Thread.currentThread();
    if (lcl_CurrentThread instanceof ManagedThread)
      lcl_LockContext = ((ManagedThread) lcl_CurrentThread).getLock();
    else
      lcl_LockContext = monitor;
    return waitOn(lcl_LockContext, p_iTargetTime);
  }

  public static boolean joinThread(ManagedThread p_Thread, int p_iTargetTimeMs)
      throws InterruptedException
  {
    if (p_iTargetTimeMs >= 0)
    {
      long lcl_lCurrentTime = System.currentTimeMillis();
      try
      {
        p_Thread.join(p_iTargetTimeMs);
      }
      catch (InterruptedException e)
      {
        throw e;
      }
      if (p_iTargetTimeMs <= 0)
        return true;
      else
        return (System.currentTimeMillis() - lcl_lCurrentTime) < p_iTargetTimeMs;
    }
    else
    {
      try
      {
        p_Thread.join();
        return true;
      }
      catch (InterruptedException e)
      {
        throw e;
      }
    }
  }

  /**
   * Attend sur l'objet donné : indéfiniment si le délai est négatif, pas du tout s'il est
   * nul. Renvoie <code>true</code> si l'attente s'est terminée avant le délai.
   */
  public static boolean waitOn(Object p_LockContext, int p_iTargetTimeMs) throws InterruptedException
  {
    boolean lcl_bContinue = false;
    synchronized (p_LockContext)
    {
      if (p_iTargetTimeMs < 0)
      {
        p_LockContext.wait();

        lcl_bContinue = true;
      }
      else if (p_iTargetTimeMs > 0)
      {
        long lcl_lCurrentTime = System.currentTimeMillis();
        try
        {
          p_LockContext.wait(p_iTargetTimeMs);
          if (p_iTargetTimeMs <= 0)
            return true;
          else
            return (System.currentTimeMillis() - lcl_lCurrentTime) < p_iTargetTimeMs;
        }
        catch (InterruptedException e)
        {
          throw e;
        }
      }
    }
    return lcl_bContinue;
  }

  /**
   * <p>
   * Récupère des gestionnaire de taches de synchronisation 'LoCK'
   * </p>
   *
   * @param p_sName
   *          le nom du verrou
   * @param p_bCreate
   *          si le verrou n'existe pas et que ce paramètre est passé à true alors crée un
   *          nouveau verou ayant pour nom p_sName
   * @return
   */
  public static PermitGate getLock(String p_sName, boolean p_bCreate)
  {
    Map<String,PermitGate> lcl_Map = getLockMap();
    synchronized (lcl_Map)
    {
      PermitGate lcl_Lock = lcl_Map.get(normalizeKey(p_sName));
      if (lcl_Lock == null && p_bCreate == true)
        lcl_Lock = createLock(p_sName, 1, 0);
      return lcl_Lock;
    }
  }

  /**
   * <p>
   * Crée un signal de synchronisation
   * </p>
   * <p>
   * Un signal est un type de verrou très léger similaire à objet wait/notify de Java
   * </p>
   *
   * @param p_sName
   *          le nom du signal
   * @param p_bAutoReset
   *          Signal auto-réinitialisé si true ou Signal réinitialisé manuellement à
   *          <code>false</code>
   * @param p_bInitialState
   *          El état initial du signal. Si true alors le signal est au vert si false il
   *          est au rouge
   * @return le signal crée
   * @throws IllegalArgumentException
   */
  public static ThreadSignal createSignal(String p_sName, boolean p_bAutoReset, boolean p_bInitialState)
      throws IllegalArgumentException
  {
    String lcl_sLowerName = normalizeKey(p_sName);
    Map<String,ThreadSignal> lcl_hSignals = getSignalMap();
    synchronized (lcl_hSignals)
    {
      if (lcl_hSignals.containsKey(lcl_sLowerName))
        throw new IllegalArgumentException(MessageResources.formatMessage(stringTable[7], p_sName));

      ThreadSignal lcl_JSignal = new ThreadSignal(p_bAutoReset, p_bInitialState);

      lcl_hSignals.put(lcl_sLowerName, lcl_JSignal);
      return lcl_JSignal;
    }
  }

  /**
   * Transmet la cause à tous les threads enregistrés
   */
  @SuppressWarnings("unchecked")
  public static synchronized void signalAllThreads(int p_iCause)
  {
    if (threads != null)
    {
      Object[] lcl_Threads = threads.values().toArray();
      ManagedThread t;
      for (int i = 0; i < lcl_Threads.length; i++)
      {
        t = (ManagedThread) lcl_Threads[i];
        if (t != null)
          t.wakeUp(p_iCause);
      }
    }
  }

  /**
   * <p>
   * Libérer le verrou
   * </p>
   *
   * @param p_sName
   *          nom du verrou à libérer
   */
  public static void releaseLock(String p_sName)
  {
    PermitGate lcl_Lock = null;
    Map<String,PermitGate> lcl_Map;
    lcl_Map = getLockMap();
    synchronized (lcl_Map)
    {
      lcl_Lock = lcl_Map.remove(normalizeKey(p_sName));
    }
    if (lcl_Lock != null)
      lcl_Lock.shutdown();
  }

  private static final synchronized Map<String,StrictPermitGate> getStateMap()
  {
    if (states == null)
      states = new HashMap<String,StrictPermitGate>();
    return states;
  }

  /**
   * Renvoie <code>true</code> si le nom est vide ou correspond au nom du thread courant
   */
  public static boolean matchesCurrentThread(String p_sTarget)
  {
    if (!p_sTarget.equals(""))
    {
      if (StringUtils.compare(p_sTarget, Thread.currentThread().getName(), 20) != 0)
        return false;
    }
    return true;
  }

  public static StrictPermitGate getOrCreateState(String p_sStateName)
  {
    String lcl_sKey = normalizeKey(p_sStateName);
    Map<String,StrictPermitGate> lcl_Map = getStateMap();
    synchronized (lcl_Map)
    {
      StrictPermitGate lcl_GS = null;

      if (lcl_Map.containsKey(lcl_sKey))
      {
        lcl_GS = lcl_Map.get(lcl_sKey);
      }
      else
      {
        lcl_GS = new StrictPermitGate();
        lcl_Map.put(lcl_sKey, lcl_GS);
      }
      return lcl_GS;
    }
  }

  /**
   * <p>
   * renvoit le nom du thread courant
   * </p>
   *
   * @return
   */
  public final static String currentThreadName()
  {
    final Thread lcl_Current = Thread.currentThread();

    return lcl_Current instanceof ManagedThread ? lcl_Current.getName() : EMPTY_NAME;
  }

  private static final synchronized Map<String,PermitGate> getLockMap()
  {
    if (locks == null)
      locks = new HashMap<String,PermitGate>();
    return locks;
  }

  private static boolean isValidName(String p_sName)
  {
    return !(p_sName.equals(reservedName) || p_sName.startsWith(reservedPrefix));
  }

  /**
   * <p>
   * Libérer le signal
   * </p>
   *
   * @param p_sNomSignal
   *          nom du signal à libérer
   */
  public static void releaseSignal(String p_sNomSignal)
  {
    ThreadSignal lcl_Signal = null;
    Map<String,ThreadSignal> lcl_Map = getSignalMap();
    synchronized (lcl_Map)
    {
      lcl_Signal = lcl_Map.remove(normalizeKey(p_sNomSignal));
    }
    if (lcl_Signal != null)
      lcl_Signal.releaseAll();
  }

  private static final synchronized Map<String,ThreadSignal> getSignalMap()
  {
    if (signals == null)
      signals = new HashMap<String,ThreadSignal>();
    return signals;
  }

  public static ManagedThread findThread(String p_sName)
  {
    ManagedThread lcl_Thread = null;
    if (StringUtils.isEmpty(p_sName) == true)
    {
      Thread t = Thread.currentThread();
      if (t != null && t instanceof ManagedThread)
      {
        lcl_Thread = (ManagedThread) t;
        if (lcl_Thread != null)
          return lcl_Thread;
      }
    }

    if (threads != null)
    {
      synchronized (ThreadRegistry2.class)
      {
        lcl_Thread = threads.get(normalizeKey(p_sName));
      }
    }
    return lcl_Thread;
  }

  /**
   *
   * <p>
   * Décodage runtime d'une chaine à partir du tableau d'entiers
   * </p>
   *
   * @param tab
   * @return la chaine qu'elle a été avant d'être encodée
   */
  private final static String decode(char tab[])
  {
    int i = 0;
    int z = tab.length;
    int code = 0;
    char car;
    for (i = 0; z > i; i++)
    {
      car = tab[i];
      switch (i % 5)
      {
        case 0:
          code = 0x49;
          break;
        case 1:
          code = 0x4d;
          break;
        case 2:
          code = 0x1e;
          break;
        case 3:
          code = 0x3f;
          break;
        default:
          code = 0x74;
          break;
      }
      car = (char) (car ^ code);
      tab[i] = car;
    }
    return new String(tab).intern();
  }

  /**
   * Découpe et traite une séquence de caractères.
   *
   * @param p_strDepart
   * @return
   */
  private final static char[] splitChars(String p_strDepart)
  {
    char[] res = p_strDepart.toCharArray();
    if (res.length < 2)
      res[0] ^= 0x74;
    return res;
  }

}
