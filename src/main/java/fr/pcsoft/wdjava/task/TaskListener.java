package fr.pcsoft.wdjava.task;

public interface TaskListener
{
   /**
    * Classe d'écoute des notifications de changement de l'état d'un wdproc (ie : Starté, Terminé ...)
    *
    */

  public void onTaskStarted(int idProc);
  public void onTaskPaused(int idProc);
  public void onTaskFinished(int idProc);
}
