/*
 * Runs an event-handler callback on its own thread a set number of times, pausing between runs,
 * using ManagedThread's repeat count, delay and end-of-run cleanup. The same callback and
 * parameters serve every run, and reset releases the callback.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.WDEventHandler;

import java.lang.reflect.InvocationTargetException;

final class CallbackThread extends ManagedThread {
  private static final String errorKey=decodeString(encodeChars(""));
  
  final WDEventHandler callback;
  final WDObjet[] params;

  CallbackThread(String iNom, int iNbExecution, long iDelais,WDEventHandler iCallback,WDObjet[] iParam) {
    super(iNom, iNbExecution, iDelais);
    
    // Callback a lancer
    callback = iCallback;
    // Parametres a la callback
    params = iParam;
  }
  
  @Override
public synchronized void reset() {
    super.reset();
    // ManagedThread.run calls reset when the thread ends, so the callback is released along with
    // the thread.
    if (callback!=null) callback.release();
  }

  @Override
public WDEventHandler getCallback() {
    return callback;
  }

  @Override
protected void execute() throws InvocationTargetException {
    for (int i=1;i<=repeatCount;i++) {
      try {
        // The first run starts at once and only later runs wait, so 3 runs 200 ms apart wait 400
        // ms in all.
        if (i>1 && delayMillis>0) {
          Thread.sleep(delayMillis);
        }
        
        callback.call(params,2);
        
        // With INFINITE_REPEAT, reaching that value resets i to 1, the loop increment makes it 2,
        // and runs go on forever, still delayed.
        if (i==INFINITE_REPEAT) {
          i = 1;
        }
        
      }
      catch (InterruptedException e) {
        // An interrupt ends all remaining runs.
        return;
      }
      catch (Exception e) {
        // Other failures are reported, and the next run still happens.
        WDErreurManager.reportError(MessageResources.formatMessage(errorKey,e.getMessage()));
      }
    }
  }
  
private static String decodeString (final char iValue[]) {
    for(int i=0,size=iValue.length;size>i;++i){
            char value=iValue[i];
            final int key=i%5;
            int xor;
            switch(key){
            case 0:
                    xor=4;
                    break;
            case 1:
                    xor=89;
                    break;
            case 2:
                    xor=9;
                    break;
            case 3:
                    xor=124;
                    break;
            default:xor=70;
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
            c=(char) (c ^ 70);
            chars[0]=c;
    }
    return chars;
}
    
    
}
