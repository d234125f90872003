/*
 * Base for tasks that call a handler with stored parameters while their window stays open and an
 * optional execution cap is not reached. Subclasses supply the scheduling through start, stop and
 * setDelay. execute is the shared body: it runs one call, counts it, and asks TaskQueue to remove
 * the task once the window is closed or the cap is reached. release notifies the listener, then
 * drops the handler, window, parameters and listener.
 */
package fr.pcsoft.wdjava.task;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.WDErrorException;
import fr.pcsoft.wdjava.core.exception.WDInterruptException;
import fr.pcsoft.wdjava.ui.champs.fenetre.OpenableWindow;

public abstract class ScheduledTask
{
  /**
   * Sentinel for unlimited runs; execute skips the count check for it.
   */
  public static final int NO_LIMIT=Integer.MAX_VALUE;
  protected int taskId=0;
  protected OpenableWindow window;
  protected  TaskListener listener=null;
  protected WDEventHandler target=null;
  
  private WDObjet[] params=null;
  protected int maxExecutions=NO_LIMIT;
  protected int executionCount=0;
  
  
  public ScheduledTask(int taskId,int delay,WDEventHandler target,OpenableWindow window,int limit)
  {
    this.taskId=taskId;
    this.window=window;
    this.maxExecutions=limit;
    this.target=target;
  }

  /**
   * Parameters go through non-blocking processing as soon as they are set; null stays null.
   */
  public final void setParams(WDObjet...params)
  {
    this.params=params;
    if(this.params!=null)
    {
      WDParametre.traiterParametreTraitementNonBloquant(this.params);
    }
  }
  
  public abstract void start();

  public abstract void stop();
  public void release()
  {
    if(listener!=null)
    {
      listener.onTaskFinished(taskId);
    }
    if(target!=null)
    {
      target.release();;
    }
    window=null;
    params=null;
    listener=null;
  }
  
  
  public final void setListener(TaskListener listenner)
  {
    this.listener=listenner;
  }
  protected void execute(WDEventHandler autoProc)
  {
    if(window==null||window.estOuverte())
    {
      // Example: with maxExecutions 3, the fourth call finds executionCount 3 and removes the task
      // instead of running it.
      if(maxExecutions!=NO_LIMIT&&executionCount>=maxExecutions)
      {
        TaskQueue.removeTask(taskId);
      }
      else
      {
        // Published so the running handler can read its id through TaskQueue; finally resets it to
        // -1 even on failure.
        TaskQueue.currentTaskId=taskId;
        try
        {
          // With no parameters an empty array is passed with 1 as second argument, otherwise the
          // stored params with 0.
          if(params==null||params.length==0)
          {
            autoProc.call(new WDObjet[0],1);
          }
          else
          {
            autoProc.call(params,0);
          }
          // Only calls that return normally are counted toward the cap.
          executionCount++;
        }
        catch(WDInterruptException vException)
        {
        }
        catch(WDErrorException en)
        {
          en.process();
        }
        catch(Exception e)
        {
          WDErreurManager.signalerErreur(e.getMessage());
        }
        finally
        {
          TaskQueue.currentTaskId=-1;
        }
      }
    }
    else
    {
      TaskQueue.removeTask(taskId);
    }
  }
  
  public int getId()
  {
    return taskId;
  }

  public abstract void setDelay(int delay);

  public WDEventHandler getTarget()
  {
      return target;
  }

}
