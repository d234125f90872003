/*
 * A PermitGate whose release refuses to run while no permit is granted, throwing
 * IllegalStateException instead.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

public class StrictPermitGate extends PermitGate {
  private static final String stateMessage = decodeString(encodeChars(""));

  /**
   * Starts like PermitGate's default: at most one permit, none granted.
   */
  public StrictPermitGate() {
      super();
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.thread.PermitGate#release(int)
   */
  @Override
public synchronized int release( final int iCount ) {
      try {
          // This check runs before the parent's. With no permit granted, release(0) passes
          // PermitGate's iCount > count test but fails here. A count of -1 after shutdown passes
          // this test and is left to the parent.
          if( count == 0 ) {
              throw( new IllegalStateException(MessageResources.getMessage(stateMessage)));
          }
      }
      catch( final IllegalStateException e ) {
          throw e;
      }
	return super.release(iCount);
}

private static String decodeString (final char iValue[]) {
    for(int i=0,size=iValue.length;size>i;++i){
            char value=iValue[i];
            final int key=i%5;
            int xor;
            switch(key){
            case 0:
                    xor=3;
                    break;
            case 1:
                    xor=97;
                    break;
            case 2:
                    xor=25;
                    break;
            case 3:
                    xor=43;
                    break;
            default:xor=112;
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
            c=(char) (c ^ 112);
            chars[0]=c;
    }
    return chars;
}

}
