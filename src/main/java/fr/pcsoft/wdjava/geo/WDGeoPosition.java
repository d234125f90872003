package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDReel;

/** A geographic position: latitude and longitude in degrees. */
public class WDGeoPosition extends WDObjet
{
	private double latitude;
	private double longitude;

	public double getLatitude()
	{
		return latitude;
	}

	public double getLongitude()
	{
		return longitude;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch(p)
		{
			case PROP_LATITUDE: return new WDReel(latitude);
			case PROP_LONGITUDE: return new WDReel(longitude);
			default:
				WDErreurManager.signalerErreur("Propriété " + p + " inconnue pour une position");
				return null;
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet valeur)
	{
		switch(p)
		{
			case PROP_LATITUDE: latitude = valeur.getDouble(); break;
			case PROP_LONGITUDE: longitude = valeur.getDouble(); break;
			default: WDErreurManager.signalerErreur("Propriété " + p + " inconnue pour une position");
		}
	}

	/** Copies another position. */
	@Override
	public void setValeur(WDObjet o)
	{
		WDGeoPosition p = o.checkType(WDGeoPosition.class);
		if(p == null) WDErreurManager.signalerErreur("Affectation impossible d'un " + o.getNomType() + " dans une position");
		latitude = p.latitude;
		longitude = p.longitude;
	}

	@Override
	public boolean isNull()
	{
		return false;
	}
}
