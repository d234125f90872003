/*
 * Returns the distance between two geographic positions through geoDistance, passing 1 as its
 * third argument. Both arguments are first converted to WDGeoPosition, and the call runs inside
 * the usual procedure-context bracket.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

class GWDCPMaths extends WDCollProcAndroid
{
	///////////////////////////////////////////////////////////////////////////////////
	/// Procédure DistanceGeo	
	public final static WDObjet fWD_distanceGeo(WDObjet vWD_geoPos1, WDObjet vWD_geoPos2)
	{
		initExecProcGlobale("DistanceGeo");
		try
		{
			// Déclaration des paramètres
		vWD_geoPos1 = WDParametre.traiterParametreClasse(vWD_geoPos1,1,false,WDGeoPosition.class,111);
		// Converts each argument to a WDGeoPosition before it reaches geoDistance.
		vWD_geoPos2 = WDParametre.traiterParametreClasse(vWD_geoPos2,2,false,WDGeoPosition.class,111);

		// Corps de la procédure
		return WDAPIGeo.geoDistance(vWD_geoPos1, vWD_geoPos2, 1);
		}
		finally
		{
		finExecProcGlobale();
		}
	}
}
