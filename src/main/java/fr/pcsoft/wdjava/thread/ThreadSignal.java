package fr.pcsoft.wdjava.thread;

/**
 *
 * <p>
 * Signal de synchronisation
 * </p>
 * <p>
 * En mode auto-réinitialisé, libère uniquement un thread en attente quand celui ci reçoit
 * un "Signal".<br>
 * En mode manuel réinitialisé, libére tous les threads en attente
 * </p>
 *
 */
public class ThreadSignal
{
  /**
   * Etat du signal
   */
  private boolean signaled = false;

  /**
   * Type du signal ( auto-réinitialisé/manuel)
   */
  private boolean autoReset = true;

  /**
   * Nombre de threads en attente sur le signal
   */
  private int waiters = 0;

  public ThreadSignal(boolean p_bAutoReset, boolean p_bInitialState)
  {
    signaled = p_bInitialState;
    autoReset = p_bAutoReset;
  }

  /**
   * <p>
   * Libérer tous les threads en attente
   * </p>
   *
   */
  public synchronized void releaseAll()
  {
    notifyAll();
    waiters = 0;
  }

  /**
   * <p>
   * 1 : remet le signal au rouge, 2 : libère les threads en attente puis remet le signal
   * au rouge, autre : met le signal au vert
   * </p>
   *
   * @param p_iOption
   */
  public synchronized void modify(int p_iOption)
  {
    switch (p_iOption)
    {
      case 1:
        signaled = false;
      break;
      case 2:
        if (autoReset)
        {
          if (waiters > 0)
          {
            notify();
            waiters--;
          }
        }
        else
        {
          notifyAll();
          waiters = 0;
        }
        signaled = false;
      break;
      default:
        if (autoReset)
        {
          if (waiters > 0)
          {
            notify();
            waiters--;
            signaled = false;
          }
          else
            signaled = true;
        }
        else
        {
          signaled = true;
          notifyAll();
          waiters = 0;
        }
      break;
    }
  }

  /**
   * <p>
   * Attend le signal du thread
   * </p>
   *
   * @param p_iTargetTimeMs
   *          si &gt;=0 on crée un timeOut à nos frais
   * @return renvoit <code>true</code> si un signal a été reçu ou le signal était déjà au
   *         vert sinon renvoit <code>false</code>
   * @throws InterruptedException
   */
  public synchronized boolean waitSignal(int p_iTargetTimeMs) throws InterruptedException
  {
    if (p_iTargetTimeMs != 0)
    {
      try
      {
        if (signaled == false)
        {
          waiters++;
          if (ThreadRegistry2.waitOn(this, p_iTargetTimeMs))
            return true;
          waiters--;
          return false;
        }
        // Si auto-reinitialisé alors on reinitialise le signal il aura deja reçu le
        // signal
        if (autoReset == true)
          signaled = false;
        return true;
      }
      catch (InterruptedException e)
      {
        waiters--;
        throw e;
      }
    }
    else
    {
      return signaled;
    }
  }
}
