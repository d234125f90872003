/*
 * Wraps GPS start-up and shutdown as two global procedures. GpsInit sets GPS parameters through
 * gpsInitParametre and GpsFin calls gpsTermine, each inside the usual procedure-context bracket.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

class GWDCPGPS extends WDCollProcAndroid
{
	///////////////////////////////////////////////////////////////////////////////////
	/// Procédure GpsInit	
	public final static void fWD_gpsInit()
	{
		initExecProcGlobale("GpsInit");
		try
		{
		// Instructions procédure
		WDAPIGPS.gpsInitParametre(1, 142);
		}

		finally
		{
		// Runs in finally so the procedure context closes even if the GPS call throws.
		finExecProcGlobale();
		}
	}

	///////////////////////////////////////////////////////////////////////////////////
	/// Procédure GpsFin
	public final static void fWD_gpsFin()
	{
		initExecProcGlobale("GpsFin");
		try
		{
		// Instructions procédure
		WDAPIGPS.gpsTermine();
		}

		finally
		{
		finExecProcGlobale();
		}
	}
}
