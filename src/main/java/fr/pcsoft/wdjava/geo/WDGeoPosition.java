package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;

/** A geographic position: latitude and longitude in degrees. */
public class WDGeoPosition extends WDObjet
{
	private double latitude;
	private double longitude;
	/** Whether each coordinate was given as a number. */
	private boolean latitudeDonnee, longitudeDonnee;

	/**
	 * Both coordinates start at 0 and are not given, so a new position is not valid.
	 */
	public WDGeoPosition()
	{
	}

	/** The position of a location fix. */
	public WDGeoPosition(Location l)
	{
		latitude = l.getLatitude();
		longitude = l.getLongitude();
		// A fix always has numeric coordinates, so both count as given.
		latitudeDonnee = longitudeDonnee = true;
	}

	public double getLatitude()
	{
		return latitude;
	}

	public double getLongitude()
	{
		return longitude;
	}

	/** PositionValide: both coordinates given as numbers, the latitude within ±90°, the longitude within ±180°. */
	public boolean isPositionValide()
	{
		return latitudeDonnee && longitudeDonnee && Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180;
	}

	private static boolean estNombre(WDObjet valeur)
	{
		// Any value that is not text counts as a number, and text counts only if
		// Conversion.isNumerique accepts it.
		return !valeur.isChaine() || Conversion.isNumerique(valeur.getString());
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch(p)
		{
			case PROP_LATITUDE: return new WDReel(latitude);
			case PROP_LONGITUDE: return new WDReel(longitude);
			case PROP_POSITIONVALIDE: return new WDBooleen(isPositionValide());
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
			// The value is stored even when it is not numeric; only PositionValide then tells it
			// apart.
			case PROP_LATITUDE: latitude = valeur.getDouble(); latitudeDonnee = estNombre(valeur); break;
			case PROP_LONGITUDE: longitude = valeur.getDouble(); longitudeDonnee = estNombre(valeur); break;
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
		// The flags are copied too, so the copy is valid exactly when the source is.
		latitudeDonnee = p.latitudeDonnee;
		longitudeDonnee = p.longitudeDonnee;
	}

	@Override
	public boolean isNull()
	{
		// A position always has a value, even before its coordinates are set.
		return false;
	}

	/** A position made by the runtime for a call (a location fix), not a variable of the program. */
	private boolean temporaire;

	public void setTemporary(boolean temporaire)
	{
		this.temporaire = temporaire;
	}
}
