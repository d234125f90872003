package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Ecouteur de la requête de position unique : la première position reçue est le résultat de la requête
 */
class SingleUpdateListener implements LocationListener {
	final SingleUpdateRequest request;

	SingleUpdateListener(SingleUpdateRequest pRequest) {
		request = pRequest;
	}

	/**
	 * Chaque position reçue est transmise ; l'écouteur ne filtre pas et ne se désabonne pas
	 * lui-même.
	 */
	@Override
	public void onLocationChanged(Location pLoc) {
		// Le résultat est transmis et l'attente de la requête se termine
		request.deliverResult(pLoc);
	}

	/**
	 * Les changements d'état et de fournisseur sont ignorés : seules les positions sont
	 * transmises.
	 */
	@Override
	public void onStatusChanged(String pProvider, int pStatus, Bundle pExtras) {
	}

	@Override
	public void onProviderEnabled(String pProvider) {
	}

	@Override
	public void onProviderDisabled(String pProvider) {
	}
}
