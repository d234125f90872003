package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * GPS functions on the device's location service, with its GPS and network providers. The
 * application needs the location permission; without it these functions raise an error.
 */
public class WDAPIGPS
{
	/**
	 * The order settles ties in gpsRecuperePosition: the comparison there is strict, so with equal
	 * times the GPS fix, read first, is kept.
	 */
	private static final String[] FOURNISSEURS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

	/** Receives the fixes asked by {@link #gpsInitParametre}; a fix is kept by the service as its last known location. */
	private static final LocationListener ecoute = new LocationListener()
	{
		// Nothing is read here. gpsRecuperePosition reads the fix back through
		// getLastKnownLocation.
		@Override public void onLocationChanged(Location l) { }
		@Override public void onStatusChanged(String fournisseur, int etat, Bundle extras) { }
		@Override public void onProviderEnabled(String fournisseur) { }
		@Override public void onProviderDisabled(String fournisseur) { }
	};

	private static LocationManager service()
	{
		return (LocationManager) WDAppManager.getContext().getSystemService(Context.LOCATION_SERVICE);
	}

	private static WDException refus(SecurityException e)
	{
		return new WDException("L'application n'a pas la permission de localisation", e);
	}

	/**
	 * Asks each enabled provider for one fresh fix, so that {@link #gpsRecuperePosition} soon reads
	 * a recent position.
	 *
	 * @param fournisseur provider choice of the generated code; the GPS and network providers both serve
	 * @param criteres selection criteria of the generated code; the best available fix is taken
	 */
	@SuppressWarnings("deprecation")
	public static void gpsInitParametre(int fournisseur, int criteres)
	{
		LocationManager service = service();
		try
		{
			for(String f : FOURNISSEURS)
			{
				// Disabled providers are skipped. Replies come on the main looper, so the calling
				// thread needs no looper. Each request is a single update, so nothing keeps
				// running after the fix.
				if(service.isProviderEnabled(f)) service.requestSingleUpdate(f, ecoute, Looper.getMainLooper());
			}
		}
		catch(SecurityException e)
		{
			// The permission error becomes the runtime's error and keeps the cause.
			throw refus(e);
		}
	}

	/** 1 when location is on (the GPS or the network provider is enabled), 2 when it is off. */
	public static WDObjet gpsEtat()
	{
		LocationManager service = service();
		// One enabled provider is enough to count location as on.
		for(String f : FOURNISSEURS) if(service.isProviderEnabled(f)) return new WDEntier(1);
		return new WDEntier(2);
	}

	/** The most recent known position of the GPS and network providers; a position that is not valid when there is none. */
	public static WDObjet gpsRecuperePosition()
	{
		LocationManager service = service();
		Location recente = null;
		try
		{
			for(String f : FOURNISSEURS)
			{
				Location l = service.getLastKnownLocation(f);
				// Providers with no fix (null) are skipped. The newest fix is kept, judged by its
				// time.
				if(l != null && (recente == null || l.getTime() > recente.getTime())) recente = l;
			}
		}
		catch(SecurityException e)
		{
			throw refus(e);
		}
		return recente == null ? new WDGeoPosition() : new WDGeoPosition(recente);
	}

	/** Cancels the fixes still asked by {@link #gpsInitParametre}. */
	public static void gpsTermine()
	{
		// Cancels only this listener's pending requests. A call with none pending does nothing.
		service().removeUpdates(ecoute);
	}
}
