package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window Frm_Carte: the markers that its caller put in GWDPSyroRel.vWD_tTabMarqueurs, one row
 * each (number, label, latitude/longitude), at the zoom given, and the device's position when
 * asked. Opened with the zoom then optional booleans: Menu_CarteSuitDeplacement (zoom, true,
 * bCreeParcours), Liste_Postes (zoom, false, false, true), Liste_parcours and Fen_Visu_Image (zoom
 * only). The map control of the first commit (ui/champs/carte/WDChampCarte) can't load, so no map
 * is drawn: the route style that Fen_Param_Carte sets is kept for it in parametre.
 */
public class GWDFFrm_Carte extends WDFenetre
{
	public GWDLib_Zoom mWD_Lib_Zoom;
	public GWDLib_Position mWD_Lib_Position;
	public GWDZR_Marqueurs mWD_ZR_Marqueurs;
	public GWDBtn_Param mWD_Btn_Param;
	public GWDbtn_Ferme mWD_btn_Ferme;
	public WDObjet vWD_nZoom = WDVarNonAllouee.ref;
	/** True from the home windows: the position of the device shows. */
	public WDObjet vWD_bSuivrePosition = WDVarNonAllouee.ref;
	/** Whether the route followed is to be recorded; no route is drawn, so it is only kept. */
	public WDObjet vWD_bCreeParcours = WDVarNonAllouee.ref;
	/** True from Liste_Postes, whose markers are separate posts rather than the points of a route; only kept. */
	public WDObjet vWD_bMarqueursSeuls = WDVarNonAllouee.ref;

	/** One row per marker of tTabMarqueurs, in the array's order. */
	public void fWD_affiche_Marqueurs()
	{
		initExecProcLocale("Affiche_Marqueurs");
		try
		{
			WDObjet vWD_nIndex = new WDEntier();
			GWDCstMarqueur vWD_stMarqueur;
			// Existing rows are cleared first, so calling this again rebuilds the list instead of
			// appending duplicates.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Marqueurs);
			// The array is read from index 1 up to this bound inclusive, so a bound below 1 gives
			// no row.
			WDObjet borneMax = WDAPITableau.tableauInfo(GWDPSyroRel.vWD_tTabMarqueurs, 7);
			for(WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(borneMax); vWD_i.opInc())
			{
				// Every element must be a GWDCstMarqueur; any other content fails on this cast.
				vWD_stMarqueur = (GWDCstMarqueur) GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_i).getValeur();
				// The new row's index is kept because the three labels below are filled through
				// it.
				vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Marqueurs));
				mWD_ZR_Marqueurs.get(vWD_nIndex).get("LIB_NUM").setValeur(vWD_stMarqueur.mWD_nNumMarqueur);
				mWD_ZR_Marqueurs.get(vWD_nIndex).get("LIB_MARQUEUR").setValeur(vWD_stMarqueur.mWD_sLibelle);
				mWD_ZR_Marqueurs.get(vWD_nIndex).get("LIB_COORD").setValeur(fWD_texte_Position(vWD_stMarqueur.mWD_MaPosition));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/** A position as the app stores it: "latitude/longitude" in decimal degrees. */
	public WDObjet fWD_texte_Position(WDObjet vWD_Position)
	{
		initExecProcLocale("Texte_Position");
		try
		{
			// Starting from "" makes opPlus join the values as text rather than add them. For
			// example, latitude 45.5 and longitude 4.8 give "45.5/4.8".
			return new WDChaineU("").opPlus(vWD_Position.getProp(EWDPropriete.PROP_LATITUDE)).opPlus("/").opPlus(vWD_Position.getProp(EWDPropriete.PROP_LONGITUDE));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Shows the device's position, or why there is none: location off, no fix yet, or the
	 * location refused to the app (an error that ends here, so the markers still show).
	 */
	public void fWD_affiche_Position()
	{
		initExecProcLocale("Affiche_Position");
		try
		{
			WDObjet vWD_MaPosition = new WDInstance(new WDGeoPosition());
			try
			{
				// Location is started before its state is read. fermetureFenetre stops it under
				// the same bSuivrePosition condition.
				GWDCPGPS.fWD_gpsInit();
				if(WDAPIGPS.gpsEtat().opEgal(2))
				{
					mWD_Lib_Position.setValeur("La géolocalisation n'est pas active.");
					// Returning here still runs both finally blocks, so the error state is reset
					// and the local procedure is closed.
					return;
				}
				vWD_MaPosition.setValeur(WDAPIGPS.gpsRecuperePosition());
				// A fix that is not yet valid is reported instead of showing meaningless
				// coordinates.
				if(vWD_MaPosition.getProp(EWDPropriete.PROP_POSITIONVALIDE).opEgal(false))
				{
					mWD_Lib_Position.setValeur("Pas de signal GPS valide trouvé");
					return;
				}
				mWD_Lib_Position.setValeur(new WDChaineU("Position : ").opPlus(fWD_texte_Position(vWD_MaPosition)));
			}
			catch(WDException e)
			{
				mWD_Lib_Position.setValeur("Position indisponible");
			}
			finally
			{
				// This runs on every path, including the early returns, so a location error never
				// reaches the caller and the markers stay shown.
				WDException.reset();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/** Receives the zoom (required) and the three optional booleans, false when not given. */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if(WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		if(WD_ntabParamLen > 0)
		{
			vWD_nZoom = WD_tabParam[0];
		}
		else
		{
			// A missing zoom is reported as a parameter error, with 1 as the minimum count.
			vWD_nZoom = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("nZoom", vWD_nZoom);
		if(1 < WD_ntabParamLen)
		{
			vWD_bSuivrePosition = WD_tabParam[1];
		}
		else
		{
			// Optional booleans that are not passed default to false. Liste_parcours and
			// Fen_Visu_Image therefore get no position.
			vWD_bSuivrePosition = new WDBooleen(false);
		}
		super.ajouterVariableGlobale("bSuivrePosition", vWD_bSuivrePosition);
		if(2 < WD_ntabParamLen)
		{
			vWD_bCreeParcours = WD_tabParam[2];
		}
		else
		{
			vWD_bCreeParcours = new WDBooleen(false);
		}
		super.ajouterVariableGlobale("bCreeParcours", vWD_bCreeParcours);
		if(3 < WD_ntabParamLen)
		{
			vWD_bMarqueursSeuls = WD_tabParam[3];
		}
		else
		{
			vWD_bMarqueursSeuls = new WDBooleen(false);
		}
		super.ajouterVariableGlobale("bMarqueursSeuls", vWD_bMarqueursSeuls);
		vWD_nZoom = WDParametre.traiterParametre(vWD_nZoom, 1, false, 8);
		vWD_bSuivrePosition = WDParametre.traiterParametre(vWD_bSuivrePosition, 2, false, 1);
		vWD_bCreeParcours = WDParametre.traiterParametre(vWD_bCreeParcours, 3, false, 1);
		vWD_bMarqueursSeuls = WDParametre.traiterParametre(vWD_bMarqueursSeuls, 4, false, 1);
		// The labels are set here, before init, from the converted parameters.
		mWD_Lib_Zoom.setValeur(new WDChaineU("Zoom : ").opPlus(vWD_nZoom));
		// The position label exists only when the position is followed. Otherwise it stays hidden
		// and empty.
		mWD_Lib_Position.setVisible(vWD_bSuivrePosition.getBoolean());
	}

	@Override
	public void init()
	{
		super.init();
		// Markers are shown first; the position is looked up only when bSuivrePosition is true,
		// and its failures are handled inside fWD_affiche_Position.
		fWD_affiche_Marqueurs();
		if(vWD_bSuivrePosition.getBoolean())
		{
			fWD_affiche_Position();
		}
	}

	/** The position was asked of the location service: it stops being asked. */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		if(vWD_bSuivrePosition.getBoolean())
		{
			// This pairs with fWD_gpsInit, which is called only when bSuivrePosition is true.
			GWDCPGPS.fWD_gpsFin();
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_Lib_Zoom = new GWDLib_Zoom();
		mWD_Lib_Position = new GWDLib_Position();
		mWD_ZR_Marqueurs = new GWDZR_Marqueurs();
		mWD_Btn_Param = new GWDBtn_Param();
		mWD_btn_Ferme = new GWDbtn_Ferme();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("Frm_Carte");
		super.setTitre("Carte");
		super.setTailleInitiale(320, 480);
		mWD_Lib_Zoom.initialiserObjet();
		super.ajouter("Lib_Zoom", mWD_Lib_Zoom);
		mWD_Lib_Position.initialiserObjet();
		super.ajouter("Lib_Position", mWD_Lib_Position);
		mWD_ZR_Marqueurs.initialiserObjet();
		super.ajouter("ZR_Marqueurs", mWD_ZR_Marqueurs);
		mWD_Btn_Param.initialiserObjet();
		super.ajouter("Btn_Param", mWD_Btn_Param);
		mWD_btn_Ferme.initialiserObjet();
		super.ajouter("btn_Ferme", mWD_btn_Ferme);
		super.terminerInitialisation();
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	class GWDLib_Zoom extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Carte.this.getWDFenetreThis());
			super.setNom("Lib_Zoom");
			super.setPositionInitiale(4, 4);
			super.setTailleInitiale(100, 30);
			super.terminerInitialisation();
		}
	}

	class GWDLib_Position extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Carte.this.getWDFenetreThis());
			super.setNom("Lib_Position");
			super.setPositionInitiale(108, 4);
			super.setTailleInitiale(208, 30);
			super.terminerInitialisation();
		}
	}

	/** The markers, one row each. */
	public class GWDZR_Marqueurs extends WDZoneRepetee
	{
		public GWDLIB_NUM mWD_LIB_NUM = new GWDLIB_NUM();
		public GWDLIB_MARQUEUR mWD_LIB_MARQUEUR = new GWDLIB_MARQUEUR();
		public GWDLIB_COORD mWD_LIB_COORD = new GWDLIB_COORD();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_NUM.initialiserObjet();
			super.ajouterChamp("LIB_NUM", mWD_LIB_NUM);
			mWD_LIB_MARQUEUR.initialiserObjet();
			super.ajouterChamp("LIB_MARQUEUR", mWD_LIB_MARQUEUR);
			mWD_LIB_COORD.initialiserObjet();
			super.ajouterChamp("LIB_COORD", mWD_LIB_COORD);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Carte.this.getWDFenetreThis());
			super.setNom("ZR_Marqueurs");
			super.setPositionInitiale(0, 38);
			super.setTailleInitiale(320, 350);
			super.setModeSelection(99);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDLIB_NUM extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFrm_Carte.this.getWDFenetreThis());
				super.setNom("LIB_NUM");
				super.setTailleInitiale(30, 30);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_MARQUEUR extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFrm_Carte.this.getWDFenetreThis());
				super.setNom("LIB_MARQUEUR");
				super.setTailleInitiale(150, 30);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_COORD extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFrm_Carte.this.getWDFenetreThis());
				super.setNom("LIB_COORD");
				super.setTailleInitiale(140, 30);
				super.terminerInitialisation();
			}
		}
	}

	/** Opens Fen_Param_Carte on the parameter record, where it reads and saves the route style. */
	class GWDBtn_Param extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Carte.this.getWDFenetreThis());
			super.setNom("Btn_Param");
			super.setLibelle("Style du tracé");
			super.setPositionInitiale(0, 392);
			super.setTailleInitiale(320, 40);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Loads the first parametre record into the buffer, which Fen_Param_Carte reads and
			// saves. Without this read, the buffer may hold no record.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fen_Param_Carte);
		}
	}

	class GWDbtn_Ferme extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFrm_Carte.this.getWDFenetreThis());
			super.setNom("btn_Ferme");
			super.setLibelle("Fermer");
			super.setPositionInitiale(0, 436);
			super.setTailleInitiale(320, 40);
			super.activerEcouteurClic();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Every activity of this window works on the project's single Frm_Carte instance.
			return GWDPSyroRel.ms_Project.mWD_Frm_Carte;
		}
	}
}
