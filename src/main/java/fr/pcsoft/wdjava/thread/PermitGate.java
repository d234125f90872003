package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

/**
 * <p>
 * <p><code>PermitGate</code> is a thread synchronization 
 * gate that grants up to a maximum number of permits; 
 * while all permits are taken, other threads wait for a release.</p>
 * <p>
 */
public class PermitGate {
    // Messages d'exception communs
  private static final String[] messageKeys = {
  decodeString(encodeChars("")),
  decodeString(encodeChars(""))
  };

  // Nombre de permit actuelle accorde par l'objet
  protected int count;

  // Nombre maximal de permits accorde
  private int maxCount;

  /**
   * Creates a <code>PermitGate</code> instance with a unique permit available.
   * <p>
   * 
   */
  public PermitGate() {
    maxCount = 1;
    count = 0;
  }

  /**
   * Creates a <code>PermitGate</code> with a number of <b>count</b> permits already granted.
   * <p>
   * 
   * 
   * @param iMaxCount (int) The maximum number of permits that can be granted. 
   * @param iCount (int) The number of permits already granted.
   * @throws IllegalArgumentException if maxCount isn't strictly above zero or if count 
   * is negative or superior to maxCount.
   */
  public PermitGate(final int iMaxCount,final int iCount) throws IllegalArgumentException {
    try {
        if( iMaxCount < 1 || iCount < 0 || iCount > iMaxCount ) {
            throw(new IllegalArgumentException(MessageResources.getMessage(messageKeys[1])));
        }
    }
    catch( final IllegalArgumentException e ) {
        throw e;
    }
    
    this.maxCount = iMaxCount;
    this.count = iCount;
  }

  /**
   * Shutdown the gate in order to release any locked thread and release all subsequent requests.
   * So the gate can't be anymore be used.
   */
  public synchronized void shutdown() {
    this.notifyAll();
    this.count = -1;
  }

  /**
   * Tries to acquire an object permit. 
   * <p> 
   * If a permit is available, it will be granted.
   * Otherwise, it will suspend the current thread for an interval of time or until a permit is released.</p>
   * <p>
   * 
   * 
   * @param iMaxWaitTime  (int) The time to wait a permit in milliseconds
   * @return (boolean) <code>true</code> if a permit was acquired, <code>false</code> otherwise
   */
  public synchronized boolean acquire(int iMaxWaitTime) throws InterruptedException {
    final long currentTime = System.currentTimeMillis();
    final int maxWaitTime = iMaxWaitTime;
    final Thread currentThread = Thread.currentThread();
    try {
        // Tant que aucun permit n'est libere, on attend
        while (count>0 && count==maxCount) {            
            final boolean next = ThreadRegistry2.waitOn(this,iMaxWaitTime);
            if (!next) {
                return false;
            }
            iMaxWaitTime = maxWaitTime<0 ? maxWaitTime : (int) Math.max(0,maxWaitTime-(System.currentTimeMillis()-currentTime));
        }
        if( count>=0 ) {
            ++count;
            // Si le permit a ete attrape alors on informe le thread
            if (currentThread instanceof ManagedThread) {
                ((ManagedThread)currentThread).addGate(this);
            }
            return true;
        }
        else return true;
    }
    catch( final InterruptedException e ) {
        try {
            throw e;
        }
        catch( final InterruptedException e1 ) {
            throw e;
        }
    }
  }

  /**
   * Releases n number of permits and notifies waiting threads if the gate was full.
   * <p>
   * 
   * 
   * @param iCount (int) The number of permits to release.
   * @return (int) The number of permits still granted
   * @throws IllegalArgumentException if iCount is upper to permits granted.
   */
  public synchronized int release(final int iCount) {
    try {
        if( iCount > this.count ) {
            throw( new IllegalArgumentException(MessageResources.getMessage(messageKeys[0])));
        }
    }
    catch( final IllegalArgumentException e ) {
        throw e;
    }
    
    // Si le gate etait ferme alors on notifie qu'il peut etre ouvert
    if (this.count == this.maxCount) {
        int cpt = 0;
        while( cpt <= iCount ) {
            try {
                this.notify();
                cpt++;
            }
            catch( final IllegalArgumentException e ) {
                throw e;
            }
        }
    }
    
    // On supprime le permit a ce thread 
    count-=iCount;
    final Thread currentThread = Thread.currentThread();
    
    try {
        if (currentThread instanceof ManagedThread) {
            ((ManagedThread)currentThread).removeGate(this);
        }
    }
    catch( final IllegalArgumentException e ) {
        throw e;
    }
    
    return count;
  }
  
private static String decodeString(final char[] iValue) {
    final int size = iValue.length;
    for (int i = 0; size > i; ++i) {
        char value = iValue[i];
        final int key = i % 5;
        int xor;
        switch (key) {
        case 0:
            xor = '\u0010';
            break;
        case 1:
            xor = '7';
            break;
        case 2:
            xor = 'O';
            break;
        case 3:
            xor = 'q';
            break;
        default:
            xor = '\u0019';
            break;
        }
        value = (char)(value^xor);
        iValue[i] = value;
    }
    return new String(iValue).intern();
}
    
private static char[] encodeChars(final String iValue) {
    final char[] chars = iValue.toCharArray();
    if (chars.length<2) {
        char c = chars[0];
        c = (char)(c^0x19);
        chars[0] = c;
    }
    return chars;
}
    
}
