package fr.pcsoft.wdjava.core.util;

import android.os.Handler;

/**
 * Implémentation java d'une tache périodique pouvant être ARRETEE, RELANCEE et MISE A JOUR
 */
public abstract class PeriodicTask extends Handler implements Runnable {

   private int delai = 0;
   private boolean coursExecution = false;

   public PeriodicTask(int phase) {
      delai = phase;
   }

   public abstract void onTick();

   protected void onStop() {
   }

   public final void start(int delaiInitial) {
      removeCallbacks(this);
      coursExecution = true;
      if (delaiInitial == 0) {
         run();// On exécute direct
      } else {
         postDelayed(this, delaiInitial);
      }
   }

   public final void startNow() {
      start(0);
   }

   public final void setDelay(int delai) {
      this.delai = delai;
   }

   public final boolean isRunning() {
      return coursExecution;
   }

   public final int getDelay() {
      return delai;
   }

   public void stop() {
      coursExecution = false;
      onStop();
   }

   @Override
   public void run() {
      // On a arreté la tache ?
      if (coursExecution)
         onTick();
      // On a arreté la tache ?
      if (coursExecution)
         postDelayed(this, delai);
   }
}
