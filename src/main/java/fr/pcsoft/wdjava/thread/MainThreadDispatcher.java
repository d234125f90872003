/*
 * Moves work onto the Android main thread, either running it at once when already there or handing
 * it to a single, lazily created MainHandler. Blocking calls post a BlockingTask and wait on it
 * for its result, while other calls post a Runnable or message and return. Control updates go
 * through a static pending list that drops a new update equal to one still waiting for the same
 * control, and each UiUpdateTask removes itself from that list when it runs.
 */
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import fr.pcsoft.wdjava.core.ExecutableElement;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.BlockingTask;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.UIObject;

import java.util.LinkedList;

public class MainThreadDispatcher {

  // Messages d'erreur communs
  private static final String[] errorKeys=new String[]{
	  decodeString(encodeChars("")),
	  decodeString(encodeChars(""))
  };
  private static MainHandler handler = null;
  /**
   * Shared with UiUpdateTask and only touched under the MainThreadDispatcher class monitor.
   */
  static LinkedList<UiUpdateTask> pendingTasks = null;
 
  
  /**
   * Off the main thread, the procedure is found by name and argument count and then run on the
   * main thread while this thread blocks.
   */
  public static WDObjet invokeFunction(String iNom,WDObjet... iParam) {
    WDObjet retour;
    if (isMainThread()) {
      // Lance un appel de CT dans le thread UI      
      retour = WDEventHandler.call(iNom, iParam);
    }
    else {
      // Appel depuis un autre thread que le thread UI
      WDEventHandler ct = WDEventHandler.find(iNom, iParam.length);
      if (ct==null) {
        WDErreurManager.raiseError(MessageResources.formatMessage(errorKeys[1],iNom));
      }
      retour = runBlocking(new CallbackTask(ct,iParam));
      // A null result, from an interrupted wait or a task that has none, becomes a WDVoid named
      // after the procedure.
      if (retour==null) retour = new WDVoid(iNom);
    }
    return retour;
  }
  
  /**
   * Picks the target control: none if the current context has a caller; for a ThreadContext
   * thread, its registry if that is a control; otherwise the nearest ExecutableElement around the
   * current UI object, if that is a control.
   */
  private final static ChampBase findContext() {
    ChampBase ctrl = null;
    WDContexte currentContext = WDAppelContexte.getContexte();
    if (currentContext.getCaller()!=null) 
      return null;

    Thread currentThread = Thread.currentThread();
    if (currentThread instanceof ThreadContext) {
      ThreadContext pc = (ThreadContext) currentThread;
      ThreadRegistry pcreg = pc.getRegistry();
      if (pcreg instanceof ChampBase) 
        ctrl = (ChampBase)pcreg;
      if (ctrl!=null) {
        return ctrl;
      }
    }
    else {
      UIObject<?> p = currentContext.getCurrentUIObject();
      if (p!=null) {
        ExecutableElement o = p.getObjOrParentOfType(ExecutableElement.class);
        if (o!=null && o instanceof ChampBase)
          return (ChampBase) o;
      }
    }
    return null;
  }
  
  /**
   * Off the main thread, the task is posted 50 ms later and the caller waits on the task's
   * monitor. It holds that monitor while posting, so a notify under it can't come before the wait
   * starts. An interrupt returns null.
   */
  public static <T> T runBlocking(BlockingTask<T> iMessageWrapper) {
    T res = null;
    
    try {
      if (isMainThread()) {
        iMessageWrapper.run();
      }
      else {
        synchronized (iMessageWrapper) {
          getHandler().postDelayed(iMessageWrapper, 50);
          iMessageWrapper.wait();
        }
      }
      try {
        res = iMessageWrapper.getResult();
      }
      catch (Exception e) {
        WDErreurManager.reportError(e.getMessage());
      }
    }
    catch (InterruptedException e) {}
    
    return res;
  }
  
  /**
   * Two argument lists match only if each pair of arguments is non-null, evaluable and opEgal. For
   * example, with (1, "a") pending for a control, another (1, "a") is dropped, while (1, "b") or
   * any null argument is queued.
   */
  public static final synchronized void enqueueUpdate(final ChampBase iControl,final WDObjet... iParams) {
    boolean enqueue = true;
    ChampBase ctrl = iControl!=null ? iControl : findContext();
    if (ctrl!=null && !ctrl.isReleased()) {
      if (pendingTasks==null) {
        pendingTasks = new LinkedList<UiUpdateTask>();
      }
      else if (pendingTasks.isEmpty()==false) {
        // Ignore une mise a jour identique deja en attente
        for (UiUpdateTask t:pendingTasks) {
          if (t.control==ctrl && t.params.length==iParams.length) {
            int j=0;
            int count=iParams.length;
            for (;j<count;j++) {
              final WDObjet p0 = iParams[j];
              final WDObjet p1 = t.params[j];
              if (p0==null || p1==null || p0.isEvaluable()==false || p1.isEvaluable()==false) break;
              if (p0.opEgal(p1)==false) {
                break;
              }
            }
            if (j>=count) {
              enqueue = false;
              break;
            }
          }
        }        
      }
    }
    else {
      // Without a usable control nothing is queued, so the add below never runs before the list
      // exists.
      enqueue = false;
    }
    
    if (enqueue) {
      UiUpdateTask t = new UiUpdateTask(ctrl, iParams);
      pendingTasks.add(t);
      getHandler().post(t);
    }
  }

  /*
   * Envoie un traitement qui sera ajoute a la fin de la queue du MainThreadDispatcher
   */
  public static void post2(final Runnable iMessageWrapper) {
    postMessage(iMessageWrapper, false);
  }
  
  public static void postDelayed2(final Runnable iMessageWrapper,long iDelai) {
    // A zero or negative delay, when called on the main thread, runs the task inside this call.
    if (iDelai<=0) {
      runOnMainThread(iMessageWrapper);
    }
    else getHandler().postDelayed(iMessageWrapper, iDelai);
  }

  /*
   * Ajoute un traitement a la queue, en tete si iFirst
   */
public static void postMessage(final Runnable iMessageWrapper,boolean iFirst) {
    Handler handler = getHandler();
    Message m = Message.obtain(handler,iMessageWrapper);
    m.what = 1108;
    if (iFirst) {
      handler.sendMessageAtFrontOfQueue(m);
    }
    else {
      // A zero delay appends the message behind everything already queued, unlike the
      // front-of-queue case.
      handler.sendMessageDelayed(m, 0);
    }
  }
  
  /**
   * Runs the update synchronously, so it is for the main thread only; other threads get an error
   * through raiseError first.
   */
  public static final void updateUI(final ChampBase iControl,final WDObjet... iParams) {
    if (isMainThread()==false) {
      WDErreurManager.raiseError(new String[]{MessageResources.getMessage(errorKeys[0])});
    }
    
    final ChampBase ctrl = iControl!=null ? iControl : findContext();
    if (ctrl!=null && !ctrl.isReleased()) {
        ctrl.updateUI_WL(iParams);
    }
  }

  public static void runOnMainThread(Runnable iMessageWrapper) {
    if (isMainThread()) {
      iMessageWrapper.run();
    }
    else {
      getHandler().post(iMessageWrapper);
    }
  }

  public final static boolean isMainThread() {
    boolean res = Looper.getMainLooper().getThread()==Thread.currentThread();
    
    return res;
  }
  
  public final static MainHandler getHandler() {
    if (handler==null) {
      handler = new MainHandler();
    }
    return handler;
  }
  
private static String decodeString (final char iValue[]) {
    for(int i=0,size=iValue.length;size>i;++i){
            char value=iValue[i];
            final int key=i%5;
            int xor;
            switch(key){
            case 0:
                    xor=50;
                    break;
            case 1:
                    xor=9;
                    break;
            case 2:
                    xor=28;
                    break;
            case 3:
                    xor=67;
                    break;
            default:xor=30;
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
            c=(char) (c ^ 30);
            chars[0]=c;
    }
    return chars;
}
  
}
