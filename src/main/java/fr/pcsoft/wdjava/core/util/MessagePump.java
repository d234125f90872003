/*
 * Runs a nested message loop on the calling thread's looper until a message with a chosen id
 * reaches this thread's handler, dispatching every other message in the meantime. Each thread gets
 * one handler, created lazily and kept in a ThreadLocal. dispatch registers its id in
 * pendingCounts, reads messages through a private MessageQueue method found by reflection, and
 * sends messages meant for other waiting ids back to the handler. post sends its own id first and
 * then waits for it, so it handles the messages already queued and returns. On exit, messages held
 * back are re-sent and the window's touch blocking is restored.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.SparseArray;

import fr.pcsoft.wdjava.core.annotation.AndroidApiLevel;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.WDException3;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.thread.MainThreadDispatcher;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContainer;

import java.lang.reflect.Method;
import java.util.LinkedList;

public class MessagePump {
   public static final int FLAG_BLOCK_TOUCH=0x1;
   public static final int FLAG_DEFER_MESSAGES=0x2;
   public static final int MESSAGE_TOKEN=3183;
   public static final int MESSAGE_WAKE=5182;
   public static final int MESSAGE_DEFERRED=1108;

   public static final int ID_START=5500;

   private static final String[] STRINGS = {decode(toChars("")),
         decode(toChars("")),
         decode(toChars("")),
         decode(toChars("")),
         decode(toChars(""))};

   /**
    * Ids count up from ID_START and wrap back to it after Integer.MAX_VALUE.
    */
   public static int lastMessageId=ID_START;

   public static final ThreadLocal handlerHolder=new ThreadLocal();

   /**
    * Maps a message id to the number of dispatch calls now waiting on it; an id being present is
    * what lets a message with that what end a wait.
    */
   private static final SparseArray<Counter> pendingCounts=new SparseArray<>();

   private static Method methodRecycle;

   static {
      methodRecycle = null;
      // The method is looked up only from Lollipop on; otherwise methodRecycle stays null and
      // recycleMessage falls back to the public recycle().
      if( DeviceUtils.isSdkAtLeast(AndroidApiLevel.LOLLIPOP) ) {
         try {
            methodRecycle = Message.class.getDeclaredMethod(decode(toChars("")), (Class[]) null);
            methodRecycle.setAccessible(true);
         } catch( NoSuchMethodException e ) {
            WDErreurManager.reportError( MessageResources.getMessage(STRINGS[3]));
         }
      }
   }

   /**
    * Flags 3 combine FLAG_BLOCK_TOUCH and FLAG_DEFER_MESSAGES, and timeout 0 posts no delayed
    * sender. The marker message is queued behind those already pending, so the loop drains them
    * and stops when it reaches the marker.
    */
   public static final void post() {
      int messageId = nextMessageId();

      Message.obtain(getHandler(),messageId).sendToTarget();

      dispatch(0,messageId,3,null);
   }

   public static void dispatch(long timeout, int messageId, int flags, WindowContainer windowSource) {

      boolean bloqueToucheTraite = false;
      boolean bloqueTouche = false;

      // Touch is blocked only when called on the main thread; on other threads the window is left
      // alone.
      if ((flags & FLAG_BLOCK_TOUCH) > 0) {
          bloqueTouche = MainThreadDispatcher.isMainThread();
      }

      // Le toucher de la fenêtre est bloqué pendant l'attente
      if( bloqueTouche ) {
         if( windowSource == null ) {
            windowSource = WDAppelContexte.getContexte().getCurrentWindow();
         }
         if( windowSource != null ) {
            // The previous state is saved so that the finally block restores it instead of forcing
            // false, which keeps nested waits correct.
            bloqueToucheTraite = windowSource.isBloqueTouchEvent();
            windowSource.setBloqueTouchEvent(true);
         }
      }

      Handler activeHandler = getHandler();

      // Messages MESSAGE_DEFERRED mis de côté, renvoyés au handler à la sortie
      LinkedList<Message> hyperBitches = null;

      try {
         Counter aCounter = pendingCounts.get(messageId);

         // A counter rather than a flag lets nested dispatch calls wait on the same id.
         if( aCounter != null ) {
               aCounter.increment();
         } else {
            pendingCounts.put(messageId, new Counter(1));
         }

         MessageQueue mq = Looper.myQueue();

         Method nextMessage=null;

         try {
            nextMessage = MessageQueue.class.getDeclaredMethod(STRINGS[1],(Class[]) null);
            nextMessage.setAccessible(true);
         } catch( NoSuchMethodException fatalE ) {
            WDErreurManager.reportError( MessageResources.getMessage(STRINGS[3]));
         }

         if( timeout != 0 ) {
            // Math.abs makes a negative timeout act as the same delay, e.g. -200 waits 200 ms.
            activeHandler.postDelayed(new MessageSender(activeHandler,messageId),Math.abs(timeout));
         }

         while( true ) {
            Message m;

            try {
               // lecture du message suivant par une méthode privée de MessageQueue
               m = (Message) nextMessage.invoke(mq);
            } catch (Exception e) {
               WDErreurManager.reportError(e.getMessage());
               break;
            }

            if( m == null ) {
               continue;
            }

            int msgGROM = -1;

            // Message sans cible ou message d'attente de ce handler : fin de l'attente
            if( m.getTarget() == null || ( m.getTarget()  == activeHandler && (msgGROM=pendingCounts.indexOfKey(m.what))>=0 )) {

               if (msgGROM >= 0) {
                  // Example: an outer call waits on 5501 and an inner call on 5502. If 5501
                  // arrives first, the inner loop re-sends it and keeps waiting, and the outer
                  // loop receives it after the inner call returns.
                  if( m.what != messageId ) {
                     // attente d'un autre appel : le message est remis dans la file
                     activeHandler.sendMessage(Message.obtain(m));
                     recycleMessage(m);
                     continue;
                  }

                  Counter c = pendingCounts.get(m.what);

                  if (c != null) {
                     // With two waiters the count drops from 2 to 1 and the id stays registered;
                     // the last waiter removes it.
                     if (c.getCount() > 1) {
                        c.decrement();
                     } else {
                        pendingCounts.remove(m.what);
                     }
                  } else {
                     pendingCounts.remove(m.what);
                  }
               }

               // Returning still runs the finally block, so deferred messages are re-sent.
               return;
            }

            if( m.what == MESSAGE_DEFERRED && (flags & FLAG_DEFER_MESSAGES)>0 ) {
               if( hyperBitches == null ) {
                  hyperBitches = new LinkedList<>();
               }
               // A copy is stored because the original is recycled on the next line.
               hyperBitches.add( Message.obtain(m));
               recycleMessage(m);
               continue;
            }

            try {
               // Only StackOverflowError and WDException3 are logged before the loop goes on; any
               // other throwable leaves dispatch through the finally block.
               m.getTarget().dispatchMessage(m);
            } catch (StackOverflowError erFatalN) {
               DebugLog.logError(STRINGS[0],null);
            } catch (WDException3 jmConnais) {
               DebugLog.logError(STRINGS[2],null);
            }

            recycleMessage(m);
         }
      } finally {
         if( hyperBitches != null && !hyperBitches.isEmpty()) {
            while( hyperBitches.size() >0 ) {
               // poll takes from the head, so held messages are re-sent in the order they arrived.
               activeHandler.sendMessage(hyperBitches.poll());
            }
         }

         if( bloqueTouche ) {
            if( windowSource != null ) {
               windowSource.setBloqueTouchEvent(bloqueToucheTraite);
            }
         }
      }
   }

   /**
    * Uses the reflected recycle method when it was found, logging any failure, and otherwise
    * Message.recycle().
    */
   private static final void recycleMessage(Message m) {
      if( methodRecycle != null ) {
         try {
            methodRecycle.invoke(m);
         } catch (Exception nse) {
            DebugLog.logError(STRINGS[4],nse);
         }
      } else {
         m.recycle();
      }
   }

   public static final void prepareLooper() {
      // Looper.prepare throws if the thread already has a looper, so it runs only when none
      // exists. The main thread is skipped because it already has one.
      if( !MainThreadDispatcher.isMainThread() ) {
         Looper lopopo = Looper.myLooper();
         if( lopopo == null ) {
            Looper.prepare();
         }
      }
   }

   /**
    * Although synchronized, the handler is kept per thread through the ThreadLocal.
    */
   public static final synchronized Handler getHandler() {
      Handler looper = (Handler) handlerHolder.get();
      if( looper == null ) {
         prepareLooper();
         looper = new Handler();
         handlerHolder.set(looper);

      }
      return looper;
   }

   public static final int nextMessageId() {
      if( lastMessageId == Integer.MAX_VALUE ) {
         lastMessageId=ID_START;
      } else {
         lastMessageId++;
      }
      return lastMessageId;
   }

   /**
    * Replaces each char in place by XOR with a value picked by its index modulo 5, then returns
    * the interned string.
    */
   private static String decode(char[] str) {
      int length = str.length;
      for( int i=0;length>i;i++) {
         char c = str[i];
         int sh;
         switch( i % 5 ) {
            case 0:
               sh=68;
               break;
            case 1:
               sh=115;
               break;
            case 2:
               sh=68;
               break;
            case 3:
               sh=7;
               break;
            default:
               sh=37;
               break;
         }
         str[i] = (char) (sh ^ c);
      }
      return new String(str).intern();
   }

   private static char[] toChars(String sl) {
      char[] c =  sl.toCharArray();
      if( c.length < 2 ) {
         c[0]^=0x25;
      }
      return c;
   }

}
