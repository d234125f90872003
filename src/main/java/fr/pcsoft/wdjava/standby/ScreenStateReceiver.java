package fr.pcsoft.wdjava.standby;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** 
 * BroadcastReceiver de mise à jour de l'état de veille de l'application 
 *
 * @see android.content.BroadcastReceiver
 */
final class ScreenStateReceiver extends BroadcastReceiver
{
  // Liste des actions écoutées
  private static final String[] actions = { decode(prepare("")), decode(prepare("")) };
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    if(intent.getAction() == actions[1] || intent.getAction() == actions[0])
    {
      // Notification de la mise en veille (ou non) de l'application
      StandbyController.setStandbyActive(StandbyController.isOnBattery(context)?StandbyController.batteryEnabled:StandbyController.pluggedEnabled);
    }
  }
  private static String decode(char[]cA){int i=0,l=cA.length;char c;for(;i<l;i++){c=cA[i];switch(i%5){case 0:{c^=29;break;}case 1:{c^=107;break;}case 2:{c^=57;break;}case 3:{c^=105;break;}default:{c^=86;}}cA[i]=c;}return new String(cA).intern();}
  private static char[] prepare(String s){char[]cA=s.toCharArray();if(cA.length<2){cA[0]^=86;}return cA;}

}
