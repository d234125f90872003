package fr.pcsoft.wdjava.standby;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContainer;

import java.util.Iterator;

/**
 * Controleur de l'état de veille de l'application
 * <br><br>Permet de notifier les fenêtres de ces changements et de les restreindre à certains modes d'alimentation du terminal
 * (branché, sur batterie ...)
 *
 * @see android.content.BroadcastReceiver
 */
public class StandbyController
{

  static boolean batteryEnabled=true;
  static boolean pluggedEnabled=true;
  static boolean isOnBattery(Context context)
  {
   boolean onBatteryReturn=true;
   Intent i=context.registerReceiver(null,new IntentFilter(lookupKeys[3]));
   int plugState=i.getIntExtra(lookupKeys[2],-1);
   if (plugState==2) {int batteryState=i.getIntExtra(lookupKeys[2],1); onBatteryReturn=(batteryState==3||batteryState==4)?onBatteryReturn=false:true; } else { onBatteryReturn=(plugState==1)?false:true;  }
    return(onBatteryReturn);
  } 
  static void setStandbyActive(boolean onStandBy)
  {
    // On notifie uniquement en cas de changement
   if(onStandBy!=WDAppManager.isVeilleActive()) 
      {
      	WDFenetre fen;    
      	Iterator<WindowContainer> iter = WDProjet.getInstance().getLstFenetreOuvertes();
	        while (iter.hasNext())
	        {
	        	fen = (WDFenetre)iter.next();
	            fen.setVeilleActive(onStandBy);
	        }
      	WDAppManager.setVeilleActive(onStandBy);
    }
  }
  private static BroadcastReceiver receiver=null;
  private static final int FLAG_PLUGGED=1;
  private static final int FLAG_BATTERY=2;
  
  /**
   * Permet d'activer ou de désactiver la prise en compte des changements de l'état de veille du terminal
   * <br><br>Les modes concernés par cette activation sont définis par le paramètre <i>modeApp</i>.
   *
   * @param etat
   *          Boolean indiquant si la prise en compte des etat de mise en veille doit être activé.
   * @param modeApp
   *          Indique pour quels modes d'alimentation l'option doit être appliquée (combinaison de FLAG_BATTERY et FLAG_PLUGGED)
   *
   * @see android.content.BroadcastReceiver
   */
  public static final void setEnabled(boolean etat,int modeApp)
  {
    if((modeApp&FLAG_BATTERY)>0)
    {
      batteryEnabled=etat;
    }
    if((modeApp&FLAG_PLUGGED)>0)
    {
      pluggedEnabled=etat;
    }
    Context context=ActivityUtils.getCurrentActivity().getApplicationContext();
    
    setStandbyActive(isOnBattery(context)?batteryEnabled:pluggedEnabled);
    if(batteryEnabled!=pluggedEnabled)
    {
      registerReceiver(context);
    }
    else
    {
      unregisterReceiver(context);
    }
  }
  /**
   * Permet de détruire le receiver de détection des changements de l'état de veille  
   *
   * @param context
   *          la contexte où le receiver est enregistré.
   * 
   * @see android.content.BroadcastReceiver
   */
  private static final void unregisterReceiver(Context context)
  {
    if(receiver!=null)
    {
      context.unregisterReceiver(receiver);
      receiver=null;
    }
  }
  private static final void registerReceiver(Context context)
  {
    if(receiver==null)
    {
      receiver=new ScreenStateReceiver();
      context.registerReceiver(receiver,new IntentFilter(lookupKeys[1]));
      context.registerReceiver(receiver,new IntentFilter(lookupKeys[0]));
    }
  }
  // Actions des filtres d'intent et clé d'extra utilisées ci-dessus
  private static final String[] lookupKeys={ decode(prepare("")),decode(prepare("")),decode(prepare("")),decode(prepare("")) };
private static String decode(char[]cA){int i=0,l=cA.length;char c;for(;i<l;i++){c=cA[i];switch(i%5){case 0:{c^=11;break;}case 1:{c^=76;break;}case 2:{c^=127;break;}case 3:{c^=44;break;}default:{c^=51;}}cA[i]=c;}return new String(cA).intern();}
  private static char[] prepare(String s){char[]cA=s.toCharArray();if(cA.length<2){cA[0]^=51;}return cA;}

}
