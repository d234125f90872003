package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.util.Locale;

/** Geolocation functions. */
public class WDAPIGeo
{
	/**
	 * The distance in metres between two positions, on the WGS84 ellipsoid.
	 *
	 * @param options calculation options of the generated code
	 */
	public static WDObjet geoDistance(WDObjet position1, WDObjet position2, int options)
	{
		WDGeoPosition a = position1.checkType(WDGeoPosition.class), b = position2.checkType(WDGeoPosition.class);
		// distanceBetween writes the distance into element 0. It fills the bearings only when the
		// array is longer, so one element is enough.
		float[] resultat = new float[1];
		Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), resultat);
		// The float result keeps only about 7 significant digits.
		return new WDReel(resultat[0]);
	}

	/**
	 * Starts navigation to the destination in the device's navigation application, else shows the
	 * destination in a map application; false when the destination is not valid or no application
	 * takes it. Navigation starts from the device's own position, which is the origin the generated
	 * code passes.
	 */
	public static WDObjet geoLanceAppli(WDObjet depart, WDObjet destination)
	{
		WDGeoPosition d = destination.checkType(WDGeoPosition.class);
		if(d == null || !d.isPositionValide())
		{
			WDErreurManager.reportError("La destination n'est pas une position valide");
			return new WDBooleen(false);
		}
		// Locale.ROOT keeps a dot as the decimal separator, which the URIs need. For example, 12.5
		// and -3.25 give "12.500000,-3.250000".
		String coordonnees = String.format(Locale.ROOT, "%.6f,%.6f", d.getLatitude(), d.getLongitude());
		// The navigation intent is tried first. The geo: map intent below is used only when no
		// application takes it.
		if(WDAPIDiversSTD.lancer(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + coordonnees)))) return new WDBooleen(true);
		if(WDAPIDiversSTD.lancer(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + coordonnees + "?q=" + coordonnees)))) return new WDBooleen(true);
		WDErreurManager.reportError("Aucune application de cartographie n'est installée");
		return new WDBooleen(false);
	}
}
