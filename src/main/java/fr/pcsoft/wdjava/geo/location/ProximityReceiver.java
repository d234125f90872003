package fr.pcsoft.wdjava.geo.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDEventHandler;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Classe de receveur des alertes de proximitées
 *
 */
class ProximityReceiver extends BroadcastReceiver {
	/**
	 * clef de l'extra lu dans l'intent reçu
	 */
	private static final String extraKey	= decodeString(toDecodeChars(""));
	/**
	 * Préfixe du nom de l'action de l'intent
	 */
	private static final String actionPrefix = decodeString(toDecodeChars(""));

	/**
	 * Objet manager responsable
	 */
	final GeoLocationManager owner;
	/**
	 * Intent en attente transmis à l'alerte de proximité
	 */
	PendingIntent pendingIntent = null;
	/**
	 * callback associé
	 */
	private WDEventHandler callback = null;
	/**
	 * Id de l'alerte
	 */
	private int receiverId= 0;

	/**
	 * Constructeur d'un ProximityReceiver
	 *
	 * @param pLocMgr Manager de localisation associé au receveur
	 * @param pCxt Contexte Android
	 * @param pCallback Callback de l'évènement
	 */
	public ProximityReceiver(GeoLocationManager pLocMgr,Context pCxt, WDEventHandler pCallback){
		// On a besoin de la LocationManager...
		owner = pLocMgr;
		// On incrémente le compteur...
		receiverId = GeoLocationManager.requestCounter++;
			
		// On créé l'intent executé par android
		Intent Hint = new Intent(getActionName());
		// On créé le pending
		pendingIntent = PendingIntent.getBroadcast(pCxt, 0, Hint,
				PendingIntent.FLAG_UPDATE_CURRENT);
		// On enregistre le callback associé
		callback = pCallback;			
	}	
	
	/**
	 * Crée un intentFilter pour l'instance courante
	 *
	 * @return filtre sur l'action de ce receiver
	 */
	IntentFilter createIntentFilter(){
		return new IntentFilter(getActionName());
	}
	
	/**
	 * Renvoie le nom de l'action associée à ce receiver
	 *
	 * @return nom de l'action
	 */
	private final String getActionName(){
		return actionPrefix+receiverId;		
	}
	
	/**
	 * Décode la chaîne par un XOR cyclique sur ses caractères.
	 *
	 * @param pSt Chaîne à décoder sous la forme d'un tableau de caractères
	 * @return chaîne décodée	
	 */
	private static String decodeString(final char[] pSt) {
		for (int u = 0, size = pSt.length; size>u; u++){
			int iMask;
			switch (u % 5){
				case 0 : iMask=60;break;
				case 1 : iMask=26;break;
				case 2 : iMask=42;break;
				case 3 : iMask=5;break;
				default : iMask=32;break;
			}						
			pSt[u]=(char) (pSt[u] ^ iMask);
		}
		return new String(pSt).intern();
	}
	/**
	 * Converti pSt en un tableau de caractères à décoder.
	 *
	 * @param pSt Une chaîne encodée
	 * @return Un tableau de caractères "à décoder"
	 */
	private static char[] toDecodeChars(final String pSt){
		
		char[] Ac=pSt.toCharArray();
		if (Ac.length<2){
			// Pour une chaîne de moins de 2 caractères, le premier caractère est pré-masqué
			Ac[0]=(char) (Ac[0] ^ 32);
		}
		return Ac;
	}
	
	/**
	 * Supprime cette intance de ProximityReceiver
	 *
	 * @param pCxt Contexte androïd
	 * @param pLocMgr Manager de localisation Android
	 */
	void unregister(Context pCxt,LocationManager pLocMgr){
		if (pendingIntent != null && pLocMgr != null)
			pLocMgr.removeProximityAlert(pendingIntent);
		pCxt.unregisterReceiver(this);
		if (owner.proximityReceivers != null)
			owner.proximityReceivers.remove(this);		
	}
	
	/**
	 * Renvoie l'id du receveur courant
	 *
	 * @return id de l'alerte
	 */
	public int getReceiverId(){
		return receiverId;		
	}
	
	/**
	 * Réception d'une alerte de proximité
	 * 
	 * @param pCntx contexte Android
	 * @param pIntent intent reçu
	 */
	@Override
	public void onReceive(Context pCntx, Intent pIntent) {
		// Si un callback est associé
		if (callback != null){
			// On récupère l'état de l'alerte...
			boolean state = pIntent.getExtras().getBoolean(extraKey);
			
			// On initialise le tableau des paramétres...
			WDObjet[] params = new WDObjet[callback.getParameterCount()];
			
			// On renseigne les paramètres attendus...
			if (params.length>=1)
				params[0] = WDEventHandler.valueOf(state ? 1 : 0);
			if (params.length>=2)
				params[1] = WDEventHandler.valueOf(receiverId);

			try {
				// On appelle l'alerte pour l'executer
				WDObjet Hret = callback.call(params,0); 
				// On supprime si le retour est false...
				if (Hret != null && !Hret.getBoolean())
					// On le supprime...
					unregister(pCntx, owner.locationManager); 
					
			} catch (Exception e) {
				// Si ça plante on le signale :)
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

}
