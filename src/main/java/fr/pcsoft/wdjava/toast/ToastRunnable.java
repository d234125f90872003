/*
 * Builds and shows one Toast from values captured at construction and is meant to run on the main
 * thread. Duration 1 gives a long toast and any other value a short one. Each occurrence of a
 * fixed fragment in the message becomes a line break. The two alignment codes are combined into a
 * gravity with offsets.
 */
package fr.pcsoft.wdjava.toast;

import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.util.StringUtils;

final class ToastRunnable implements Runnable
{
  // Message à afficher
  final String message;
  // Durée d'affichage du toast (1 : long, sinon court)
  final int duration;
  // Position verticale du Toast
  final int verticalAlignment;
  // Position horizontale du Toast
  final int horizontalAlignment;
  
  ToastRunnable(String message,int duration,int verticalAlignment,int horizontalAlignment)
  {
    this.message=message;
    this.duration=duration;
    this.verticalAlignment=verticalAlignment;
    this.horizontalAlignment=horizontalAlignment;
   }
  
  
  @Override
  public void run()
  {
    int dureeAffichage=duration==1?Toast.LENGTH_LONG:Toast.LENGTH_SHORT;
    
    String messageToast=StringUtils.replace(message,fragments,"\n");
    
    // Création du toast avec le message demande
    Toast vToast=Toast.makeText(WDAppManager.getContext(),messageToast,dureeAffichage);
    // The new toast's default offsets are read so that edge-aligned positions keep them.
    int offsetX=vToast.getXOffset();
    int offsetY=vToast.getYOffset();
    int gravity=Gravity.CENTER_VERTICAL;
    int xOffset=0;
    int yOffset=offsetY;
    // Top (0) and bottom (2) keep the default vertical offset; any other value centers vertically
    // with offset 0.
    switch(verticalAlignment)
    {
      case 0:
      {
        gravity=Gravity.TOP;
        yOffset=offsetY;
        break;
      }
      case 2:
      {
        gravity=Gravity.BOTTOM;
        yOffset=offsetY;
        break;
      }
      default:
      {
        gravity=Gravity.CENTER_VERTICAL;
        yOffset=0;
        break;
      }
    }

    // Example: vertical 0 and horizontal 2 give TOP|RIGHT with the default x and y offsets; a
    // centered horizontal keeps xOffset 0.
    switch(horizontalAlignment)
    {
      case 0:
      {
          gravity|=Gravity.LEFT;
          xOffset=offsetX;
          break;
    }
      case 2:
      {
            gravity|=Gravity.RIGHT;
            xOffset=offsetX;
        break;
      }
      default:
      {
        gravity|=Gravity.CENTER_HORIZONTAL;
        break;
      }
    }
    vToast.setGravity(gravity,xOffset,yOffset);
    vToast.show();
  }
  /**
   * Fragment that run replaces with a line break.
   */
  private static final String fragments=decode(prepare(""));
private static String decode(char[]cA){int i=0,l=cA.length;char c;for(;i<l;i++){c=cA[i];switch(i%5){case 0:{c^=18;break;}case 1:{c^=51;break;}case 2:{c^=124;break;}case 3:{c^=32;break;}default:{c^=65;}}cA[i]=c;}return new String(cA).intern();}
  private static char[] prepare(String s){char[]cA=s.toCharArray();if(cA.length<2){cA[0]^=65;}return cA;}

}
