/*
 * Static registry of repeating tasks keyed by integer id, with adding, removing and id generation
 * guarded by the class lock. addTask replaces any task with the same id at its list position,
 * binds the new task to the current window and optionally starts it. removeTask stops, unlinks and
 * releases a task. idCounter is raised to any explicit id, so ids from nextTaskId stay above every
 * id added so far.
 */
package fr.pcsoft.wdjava.task;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.ui.champs.fenetre.OpenableWindow;

import java.util.ArrayList;

public class TaskQueue
{
  private static final String errorKey=decode(prepare(""));
  /**
   * Created lazily by addTask; removeTask tolerates it being null.
   */
  static ArrayList tasks;
  static long idCounter=0;
  /**
   * Id of the task whose handler is running, or -1; set and cleared by ScheduledTask.execute.
   */
  static long currentTaskId=-1;
  public static final synchronized long nextTaskId()
  {
    return ++idCounter;
  }
  public static final synchronized RepeatingTask removeTask(int procId)
  {
    RepeatingTask tagret=null;
    if(tasks!=null)
    {
      int i=0;
      // The break right after remove keeps the for-each from advancing over a modified list.
      for(RepeatingTask eh : (ArrayList<RepeatingTask>)tasks)
      {
        if(eh.getId()==procId)
        {
          tagret=eh;
          tagret.stop();
          tasks.remove(i);
          tagret.release();
          break;
        }
        i++;
      }
    }
    return tagret;
  }
  public static final synchronized RepeatingTask addTask(WDEventHandler et,int delay,long id,boolean run,int limit,WDObjet...params)
  {
    if(tasks==null)
    {
      tasks=new ArrayList();
    }
    // Arrêt d'une éventuelle tâche de même identifiant, la nouvelle est insérée à sa position
    int pos=0;
    // With no match, pos ends at the list size so the new task is appended; replacing id 5 found
    // at index 2 puts the new task back at index 2.
    for(RepeatingTask eh : (ArrayList<RepeatingTask>)tasks)
    {
      if(eh.getId()==id)
      {
        eh.stop();
        tasks.remove(pos);
        eh.release();
        break;
      }
      pos++;
    }
   
    OpenableWindow f=(OpenableWindow)((WDAppelContexte.getContexte()).getFenetreCourante());
    RepeatingTask task=new RepeatingTask((int)id,delay,et,f,limit);
    task.setParams(params);
    tasks.add(pos,task);
    // Example: idCounter 4 and id 10 give 10, so nextTaskId then returns 11.
    idCounter=Math.max(idCounter,id);
    
    if(run)
    {
      task.start();
    }
    return task;
  }
  /**
   * Not synchronized itself; an unknown name signals an error and returns null, otherwise the task
   * is added without parameters.
   */
  public static final RepeatingTask addTaskByName(String procName,int delay,long id,boolean run,int limit)
  {
    WDEventHandler et=WDEventHandler.find(procName,0);
    if(et==null)
    {
      WDErreurManager.signalerErreur(MessageResources.formatMessage(errorKey,procName));
      return null;
    }
    return addTask(et,delay,id,run,limit);
  }  
  /**
   * Narrowed to int to match task ids.
   */
  public static final int getCurrentTaskId()
  {
    return (int)currentTaskId;
  }
  private static final String decode(char[]cA){int i=0,l=cA.length;char c;for(;i<l;i++){c=cA[i];switch(i%5){case 0:{c^=124;break;}case 1:{c^=127;break;}case 2:{c^=107;break;}case 3:{c^=72;break;}default:{c^=127;}}cA[i]=c;}return new String(cA).intern();}
  private static char[] prepare(String s){char[]cA=s.toCharArray();if(cA.length<2){cA[0]^=127;}return cA;}
  
}
