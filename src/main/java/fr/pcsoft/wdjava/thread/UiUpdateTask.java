/*
 * A control update queued by MainThreadDispatcher.enqueueUpdate and run on the main thread.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

final class UiUpdateTask implements Runnable {
  ChampBase    control = null;
  WDObjet[]    params  = null;

  UiUpdateTask(ChampBase pControl, WDObjet... pParams) {
    this.control = pControl;
    WDParametre.traiterParametreTraitementNonBloquant(pParams);
    this.params = pParams;
  }

  public void release() {
    this.control = null;
    this.params = null;
  }

  @Override
  public void run() {
    try {
      if (!this.control.isReleased()) {
        this.control.updateUI_WL(this.params);
      }
    }
    finally {
      // Removal uses the dispatcher's class monitor, the same lock enqueueUpdate holds, and lets a
      // later equal update be queued again.
      synchronized (MainThreadDispatcher.class) {
        MainThreadDispatcher.pendingTasks.remove(this);
      }
      this.release();
    }
  }
}
