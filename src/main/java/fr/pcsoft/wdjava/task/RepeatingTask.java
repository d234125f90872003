/*
 * Runs a handler repeatedly on the main thread by reposting itself after each execution until stop
 * clears the started flag, telling the listener of each start and pause.
 */
package fr.pcsoft.wdjava.task;

import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.thread.MainThreadDispatcher;
import fr.pcsoft.wdjava.ui.champs.fenetre.OpenableWindow;

public class RepeatingTask extends ScheduledTask implements Runnable
{
  
  
  public RepeatingTask(int procId,int interval,WDEventHandler target,OpenableWindow window,int limit)
  {
    super(procId,interval,target,window,limit);
    
    this.delay=this.interval=interval;
  }


  

  private boolean started=false;
  private int interval=0;
  private int delay=0;


  @Override
  public void setDelay(int delay)
  {
    this.delay=delay;
  }

  @Override
  public void stop()
  {
    this.started=false;
    if(listener!=null)
    {
      listener.onTaskPaused(taskId);
    }
  }

  @Override
  public void release()
  {
    super.release();
  }
  @Override
  public void start()
  {
    started=true;
    // Dropping pending posts first keeps a restarted task from running on two schedules.
    MainThreadDispatcher.getHandler().removeCallbacks(this);
    if(listener!=null)
    {
      listener.onTaskStarted(taskId);
    }
    // A positive delay waits one interval before the first run; zero or less runs at once,
    // synchronously.
    if(delay>0)
    {
      MainThreadDispatcher.getHandler().postDelayed(this,interval);
    }
    else
    {
      run();
    }
  }
  @Override
  public void run()
  {
    if(started)
    {
      execute(target);
    }
    // started is checked again because the handler may have stopped the task; a stopped task drops
    // its window instead of rescheduling.
    if(started)
    {
      MainThreadDispatcher.getHandler().postDelayed(this,interval);
    }
    else
    {
      this.window=null;
    }
    
  }

}
