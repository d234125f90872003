package fr.pcsoft.wdjava.geo.location;

import android.location.LocationManager;

import fr.pcsoft.wdjava.core.util.AsyncOperation;

/**
 * Classe de gestion d'une requete de position unique
 * 
 */
class SingleUpdateRequest extends AsyncOperation {
	/**
	 * Gestionnaire de localisation
	 */
	final GeoLocationManager  owner;
	/**
	 * Objet manager de LocationManager
	 */
	final LocationManager manager;
	
	/**
	 * Constructeur d'une SingleUpdateRequest
	 *
	 * @param pLocMgr Manager de localisation
	 * @param pLocMan Manager du OS
	 */
	SingleUpdateRequest(GeoLocationManager pLocMgr,LocationManager pLocMan){
		owner = pLocMgr;
		manager = pLocMan;		
	}

	/**
	 * Transmet le résultat reçu par l'écouteur de position à la requête
	 *
	 * @param pRequest requête concernée
	 * @param pResult résultat reçu
	 */
	static void deliverResult(SingleUpdateRequest pRequest, Object pResult) {
		pRequest.setResult(pResult);
	}
	
	/**
	 * Demande la nouvelle localisation
	 */
	@Override
	protected void doInBackground() {
		// On associe l'ecouteur de position
		owner.singleUpdateListener = new SingleUpdateListener(this);
		// On demande la localisation
		manager.requestLocationUpdates(owner.getProviderName(), 0, 0, owner.singleUpdateListener);
	}

}
