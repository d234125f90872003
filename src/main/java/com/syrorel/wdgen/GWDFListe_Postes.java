/*
 * Shows a list of stations read by SQL from the Postes table into a repeated zone, optionally
 * filtered by the place picked in ComboLieux, and lets the user open, add, delete, select, map and
 * route to them. fWD_rAD_Affiche rebuilds every row and is called from init, from
 * fermetureFenetreFille and from the place combo's selection handler. The handler only rebuilds
 * once vWD_bEncoursChargement has been set to false, and fWD_rAD_Affiche does that at the end of
 * each rebuild. Row selection is held in att_sel, which is bound to each row's IntSel switch, and
 * CmB_TousAucun writes att_sel on every row. fWD_affiche_Carte turns the ticked rows that have
 * valid Latitude/Longitude text into markers in the shared array GWDPSyroRel.vWD_tTabMarqueurs,
 * then opens the map child window. creerChamps must build the group and control fields before
 * initialiserObjet runs, because initialiserObjet calls a method on every one of them.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFListe_Postes extends WDFenetre
{
	/**
	 * Activity wrapper for this window; getFenetre hands back the instance stored in
	 * GWDPSyroRel.ms_Project, so the activity and the rest of the project work on the same window
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_Postes;
		}
	}
	/**
	 * Loading flag read by ComboLieux.selectionLigne. It starts unallocated, declarerGlobale
	 * replaces it with a boolean set to true, and fWD_rAD_Affiche sets it to false after its loop,
	 * so place selections made before the first rebuild do not trigger another rebuild.
	 */
	public WDObjet vWD_bEncoursChargement = WDVarNonAllouee.ref;

	/**
	 * Rebuilds the list in four steps: it builds the SQL text, runs it into a local data source,
	 * deletes every existing row, then adds one row per record in Lieux, Code order.
	 */
	public void fWD_rAD_Affiche()
	{
		initExecProcLocale("RAD_Affiche");
		try
		{
			WDObjet vWD_sSql = new WDChaineU();
			WDObjet vWD_sdPostes = new WDSourceDonnees();
			WDObjet vWD_nIndex = new WDEntier();
			vWD_sSql.setValeur("");
			((WDSourceDonnees) vWD_sdPostes).setNomSource("sdPostes");
			vWD_nIndex.setValeur(0);
			// The selected columns are exactly those copied into each row below. The WHERE part is
			// appended before ORDER BY so the sort clause always ends the statement.
			vWD_sSql.setValeur("Select \r\nCode,\r\nLieux,\r\nCoordonneesGPS,\r\nNonActif,\r\nImage\r\nFROM\r\nPostes");
			// An empty stored value means no place filter, so every station is listed. With a
			// place such as L'Est, the appended text becomes WHERE Lieux='L''Est'.
			if (mWD_ComboLieux.getValeurMemorisee().opDiff(""))
			{
				// Les apostrophes du lieu sont doublées pour rester dans la chaîne SQL
				vWD_sSql.setValeur(vWD_sSql.opPlus(" WHERE Lieux='")
						.opPlus(mWD_ComboLieux.getValeurMemorisee().getString().replace("'", "''"))
						.opPlus("' "));
			}
			vWD_sSql.setValeur(vWD_sSql.opPlus(" Order By Lieux, Code"));
			// Runs the finished text into sdPostes; the loop below reads its records.
			WDAPIHF.hExecuteRequeteSQL(vWD_sdPostes, new WDEntier(0), vWD_sSql.getString());
			// Clearing the rows before the loop stops each refresh from appending a second copy of
			// the same stations.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Postes);
			IWDParcours parcoursPostes = null;
			try
			{
				// The loop visits each record of sdPostes. finParcours sits in the finally block
				// so the iteration is closed even when a row assignment throws.
				parcoursPostes = WDParcoursFichier.pourTout(vWD_sdPostes, null, true);
				while (parcoursPostes.testParcours())
				{
					// zoneRepeteeAjouteLigne returns the index of the new row, and every write
					// below targets that index.
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Postes));
					mWD_ZR_Postes.get(vWD_nIndex).get("Code").setValeur(vWD_sdPostes.get("Code"));
					mWD_ZR_Postes.get(vWD_nIndex).get("Coor_GPS").setValeur(vWD_sdPostes.get("CoordonneesGPS"));
					mWD_ZR_Postes.get(vWD_nIndex).get("Int_Inactif").setValeur(vWD_sdPostes.get("NonActif"));
					mWD_ZR_Postes.get(vWD_nIndex).get("Image1").setValeur(vWD_sdPostes.get("Image"));
					// Att_Itineraire drives the visibility of Img_Itineraire, so the route image
					// only shows on rows whose CoordonneesGPS is non-empty.
					mWD_ZR_Postes.get(vWD_nIndex).get("Att_Itineraire").setValeur(vWD_sdPostes.get("CoordonneesGPS").opDiff(""));
					// 2 = "Tous" : la nouvelle ligne est sélectionnée
					if (mWD_CmB_TousAucun.opEgal(2))
					{
						// att_sel is bound to the value of the row's IntSel switch, so this ticks
						// the new row's switch.
						mWD_ZR_Postes.get(vWD_nIndex).get("att_sel").setValeur(1);
					}
				}
			}
			finally
			{
				if (parcoursPostes != null)
				{
					parcoursPostes.finParcours();
				}
			}
			// Reached only after the whole loop has run, which marks the first full load as done
			// for ComboLieux's handler.
			vWD_bEncoursChargement.setValeur(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Builds map markers from the ticked rows and opens the map child window, or explains the
	 * expected coordinate format when no ticked row has a valid position.
	 */
	public void fWD_affiche_Carte()
	{
		initExecProcLocale("Affiche_Carte");
		try
		{
			WDObjet vWD_nIndex = new WDEntier();
			WDObjet vWD_sCode = new WDChaineU();
			WDObjet vWD_sCoordonneeGPS = new WDChaineU();
			WDObjet vWD_nNum = new WDEntier();
			WDObjet vWD_nZoom = new WDEntier();
			vWD_nIndex.setValeur(0);
			vWD_sCode.setValeur("");
			vWD_sCoordonneeGPS.setValeur("");
			// One position object is filled in turn for each row that has a '/'; its validity
			// property decides whether a marker is added.
			WDObjet vWD_MaPosition = new WDInstance(new WDGeoPosition());
			vWD_nNum.setValeur(0);
			// The zoom passed to the map window is the value of zoomfiches in the current record
			// of the parametre file.
			vWD_nZoom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("zoomfiches"));
			// The marker array lives in GWDPSyroRel and outlives this call; emptying it first
			// leaves only the markers built by this call.
			WDAPITableau.tableauSupprimeTout(GWDPSyroRel.vWD_tTabMarqueurs);
			// The toast only appears when the zone holds more than 99 rows, for example 100 or
			// more.
			if (mWD_ZR_Postes.getOccurrence().opSup(99))
			{
				WDAPIToast.toastAffiche("Chargement des donn\u00e9es en cours, patience ...", 1);
			}
			IWDParcours parcoursLignes = null;
			try
			{
				// Walks the zone's rows, with 2 passed to pourTout. Inside the loop, cells are
				// read through get(mWD_ZR_Postes), and finParcours in the finally block closes the
				// walk on every exit path.
				parcoursLignes = WDParcoursChamp.pourTout(mWD_ZR_Postes, 2);
				while (parcoursLignes.testParcours())
				{
					// Only rows whose IntSel switch is on contribute markers.
					if (mWD_ZR_Postes.get(mWD_ZR_Postes).get("IntSel").getBoolean())
					{
						vWD_sCoordonneeGPS.setValeur(mWD_ZR_Postes.get(mWD_ZR_Postes).get("Coor_GPS"));
						vWD_sCode.setValeur(mWD_ZR_Postes.get(mWD_ZR_Postes).get("Code"));
						// Coordonnées au format Latitude/Longitude
						if (WDAPIChaine.position(vWD_sCoordonneeGPS, new WDChaineU("/")).opSup(0))
						{
							// The counter rises for every ticked row that has a '/', even when its
							// position later proves invalid. If rows 1 and 3 are valid and row 2
							// is not, the markers are numbered 1 and 3.
							vWD_nNum.opInc();
							vWD_MaPosition.setProp(EWDPropriete.PROP_LATITUDE, WDAPIChaine.extraitChaine(vWD_sCoordonneeGPS, 1, new WDChaineU("/")));
							vWD_MaPosition.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIChaine.extraitChaine(vWD_sCoordonneeGPS, 2, new WDChaineU("/")));
							if (vWD_MaPosition.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean())
							{
								// tableauAjoute returns the index of the appended marker, and the
								// four casts below fill that element's position, number, label and
								// category.
								vWD_nIndex.setValeur(WDAPITableau.tableauAjoute(GWDPSyroRel.vWD_tTabMarqueurs));
								((GWDCstMarqueur) GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex).getValeur()).mWD_MaPosition.setValeur(vWD_MaPosition);
								((GWDCstMarqueur) GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex).getValeur()).mWD_nNumMarqueur.setValeur(vWD_nNum);
								((GWDCstMarqueur) GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex).getValeur()).mWD_sLibelle.setValeur(new WDChaineU("poste ").opPlus(vWD_sCode));
								((GWDCstMarqueur) GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex).getValeur()).mWD_nCategorie.setValeur(1);
							}
						}
					}
				}
			}
			finally
			{
				if (parcoursLignes != null)
				{
					parcoursLignes.finParcours();
				}
			}
			// tableauInfo with 7 is compared with 0 to choose between opening the map and showing
			// the format dialog.
			if (WDAPITableau.tableauInfo(GWDPSyroRel.vWD_tTabMarqueurs, 7).opSup(0))
			{
				// The child window receives the zoom followed by three fixed booleans, false,
				// false and true.
				WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_Carte,
						new WDObjet[]{vWD_nZoom, new WDBooleen(false), new WDBooleen(false), new WDBooleen(true)});
			}
			else
			{
				WDAPIDialogue.info("Aucun poste de la selection n'a de coordonn\u00e9es GPS valides",
						new String[]{"Format : Latitude/Longitude en degr\u00e9 d\u00e9cimal"});
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * hRaz resets the postes record buffer before the form opens, so the form does not start from
	 * the last record read. The list is refreshed later by fermetureFenetreFille.
	 */
	public void fWD_rAD_Ajoute()
	{
		initExecProcLocale("RAD_Ajoute");
		try
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("postes"));
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fiche_Poste);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Deletes the current row's station after confirmation, then rebuilds the list so the removed
	 * row disappears.
	 */
	public void fWD_rAD_Supprime()
	{
		initExecProcLocale("RAD_Supprime");
		try
		{
			WDObjet vWD_sCode = new WDChaineU();
			vWD_sCode.setValeur("");
			// The code is taken before the dialog is shown, from the row that was current when the
			// delete was requested.
			vWD_sCode.setValeur(mWD_ZR_Postes.get(mWD_ZR_Postes).get("Code"));
			// Only a reply of 1 leads to the lookup and deletion; any other reply leaves the file
			// and the list untouched.
			WDObjet vWD_nReponse = WDAPIDialogue.dialogue(26);
			if (vWD_nReponse.opEgal(1))
			{
				// Looks up the first postes record whose code equals the row's code. When hTrouve
				// reports no match, nothing is deleted and the list is not rebuilt.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("postes"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), vWD_sCode);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("postes")).getBoolean())
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("postes"));
					fWD_rAD_Affiche();
				}
			}
			else
			{
				vWD_nReponse.opEgal(2);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Starts route guidance from the device's position to the current row's station. It stops
	 * early on empty coordinates, on a reply of 2, on an inactive geolocation state or on an
	 * invalid device fix.
	 */
	public void fWD_lance_Itineraire()
	{
		initExecProcLocale("Lance_Itineraire");
		try
		{
			WDObjet vWD_sCoordonneesGPS = new WDChaineU();
			WDObjet vWD_MaPosition = new WDInstance(new WDGeoPosition());
			WDObjet vWD_PostePosition = new WDInstance(new WDGeoPosition());
			vWD_sCoordonneesGPS.setValeur(mWD_ZR_Postes.get(mWD_ZR_Postes).get("Coor_GPS"));
			// An empty coordinate cell ends the method before any dialog or GPS call.
			if (vWD_sCoordonneesGPS.opEgal(""))
			{
				return;
			}
			// The confirmation dialog receives the row's code as its only text parameter.
			WDObjet vWD_nReponse = WDAPIDialogue.dialogue(11, new String[]{mWD_ZR_Postes.get(mWD_ZR_Postes).get("Code").getString()});
			// The condition is true only for a reply of 2, so a reply of 2 stops here and every
			// other reply continues.
			if (!vWD_nReponse.opEgal(1) && vWD_nReponse.opEgal(2))
			{
				return;
			}
			// GPS is initialised before gpsEtat is read so that the state reflects the set-up.
			GWDCPGPS.fWD_gpsInit();
			// A state of 2 is reported to the user as geolocation not being active.
			if (WDAPIGPS.gpsEtat().opEgal(2))
			{
				WDAPIDialogue.info("La g\u00e9olocalisation n'est pas active.");
				return;
			}
			vWD_MaPosition.setValeur(WDAPIGPS.gpsRecuperePosition());
			// An invalid device fix stops the method before the station position is built, so
			// geoLanceAppli always receives a valid start point.
			if (vWD_MaPosition.getProp(EWDPropriete.PROP_POSITIONVALIDE).opEgal(false))
			{
				WDAPIDialogue.erreur("Pas de signal GPS valide trouv\u00e9");
				return;
			}
			// The station text is split at '/' into latitude then longitude, the same format that
			// fWD_affiche_Carte expects.
			vWD_PostePosition.setProp(EWDPropriete.PROP_LATITUDE, WDAPIChaine.extraitChaine(vWD_sCoordonneesGPS, 1, new WDChaineU("/")));
			vWD_PostePosition.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIChaine.extraitChaine(vWD_sCoordonneesGPS, 2, new WDChaineU("/")));
			WDAPIGeo.geoLanceAppli(vWD_MaPosition, vWD_PostePosition);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Opens the station form for the current row, and only when the code is still found in postes.
	 * It is called by a long press on the Code and Coor_GPS cells.
	 */
	public void fWD_rAD_Modifie()
	{
		initExecProcLocale("RAD_Modifie");
		try
		{
			WDObjet vWD_sCode = new WDChaineU();
			vWD_sCode.setValeur(mWD_ZR_Postes.get(mWD_ZR_Postes).get("Code"));
			// Positions postes on the first record whose code matches; hTrouve then decides
			// whether the child window opens.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("postes"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), vWD_sCode);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("postes")).getBoolean())
			{
				WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fiche_Poste);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Creates the loading flag as true and registers it as the window global bEncoursChargement.
	 * It then fills ComboLieux from the code item of the lieux file and selects its first element.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		vWD_bEncoursChargement = new WDBooleen();
		vWD_bEncoursChargement.setValeur(true);
		super.ajouterVariableGlobale("bEncoursChargement", vWD_bEncoursChargement);
		// The code item's name is passed for three of the fill parameters, followed by true, two
		// empty strings and true.
		GWDCPEcran.fWD_remplie_Combo(mWD_ComboLieux, WDAPIHF.getFichierSansCasseNiAccent("lieux").getNom(),
				WDAPIHF.getFichierSansCasseNiAccent("lieux").getRubriqueSansCasseNiAccent("code").getNom(),
				WDAPIHF.getFichierSansCasseNiAccent("lieux").getRubriqueSansCasseNiAccent("code").getNom(),
				WDAPIHF.getFichierSansCasseNiAccent("lieux").getRubriqueSansCasseNiAccent("code").getNom(),
				new WDBooleen(true), new WDChaineU(""), new WDChaineU(""), new WDBooleen(true));
		// If selecting element 1 fires ComboLieux.selectionLigne, the flag is still true, so the
		// handler skips the rebuild and init performs the first fill instead.
		WDAPIListe.listeSelectPlus(mWD_ComboLieux, new int[]{1});
	}

	/**
	 * Runs the base initialisation first, then performs the first fill of the list.
	 */
	@Override
	public void init() {
		super.init();
		fWD_rAD_Affiche();
	}

	/**
	 * Rebuilding after any child window closes makes changes made in the station form, such as a
	 * new, edited or deleted station, appear in the list.
	 */
	@Override
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		fWD_rAD_Affiche();
	}
	/**
	 * The window itself registers no event listeners; all handlers belong to its controls.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Instantiates the four groups and five controls. initialiserObjet calls a method on each of
	 * these fields, so it needs them created first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GP_DETAIL = new WDGroupe();
		mWD_GP_Champ = new WDGroupe();
		mWD_GP_IMAGE = new WDGroupe();
		mWD_GP_TRACE = new WDGroupe();
		mWD_ZR_Postes = new GWDZR_Postes();
		mWD_BtnAjout = new GWDBtnAjout();
		mWD_BtnParcours = new GWDBtnParcours();
		mWD_ComboLieux = new GWDComboLieux();
		mWD_CmB_TousAucun = new GWDCmB_TousAucun();
	}

	public WDGroupe mWD_GP_DETAIL;
	public WDGroupe mWD_GP_Champ;
	public WDGroupe mWD_GP_IMAGE;
	public WDGroupe mWD_GP_TRACE;
	public GWDZR_Postes mWD_ZR_Postes;
	public GWDBtnAjout mWD_BtnAjout;
	public GWDBtnParcours mWD_BtnParcours;
	public GWDComboLieux mWD_ComboLieux;
	public GWDCmB_TousAucun mWD_CmB_TousAucun;
	/**
	 * Repeated zone holding one station per row. Attribute att_sel is bound to IntSel's value and
	 * Att_Itineraire to Img_Itineraire's visibility, and the zone reacts to row selection, long
	 * press and swipe.
	 */
	class GWDZR_Postes extends WDZoneRepetee
	{
		public GWDatt_sel mWD_att_sel = new GWDatt_sel();
		public GWDAtt_Itineraire mWD_Att_Itineraire = new GWDAtt_Itineraire();
		public GWDCode mWD_Code = new GWDCode();
		public GWDCoor_GPS mWD_Coor_GPS = new GWDCoor_GPS();
		public GWDInt_Inactif mWD_Int_Inactif = new GWDInt_Inactif();
		public GWDImage1 mWD_Image1 = new GWDImage1();
		public GWDIntSel mWD_IntSel = new GWDIntSel();
		public GWDImg_Itineraire mWD_Img_Itineraire = new GWDImg_Itineraire();
		/**
		 * Adds both attributes first, then the columns under the names used by get("...")
		 * elsewhere. Img_Itineraire is registered as "Img_Itinéraire", with the accent.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_att_sel.initialiserObjet();
			super.ajouterAttributZR(mWD_att_sel);
			mWD_Att_Itineraire.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Itineraire);
			mWD_Code.initialiserObjet();
			super.ajouterChamp("Code", mWD_Code);
			mWD_Coor_GPS.initialiserObjet();
			super.ajouterChamp("Coor_GPS", mWD_Coor_GPS);
			mWD_Int_Inactif.initialiserObjet();
			super.ajouterChamp("Int_Inactif", mWD_Int_Inactif);
			mWD_Image1.initialiserObjet();
			super.ajouterChamp("Image1", mWD_Image1);
			mWD_IntSel.initialiserObjet();
			super.ajouterChamp("IntSel", mWD_IntSel);
			mWD_Img_Itineraire.initialiserObjet();
			super.ajouterChamp("Img_Itinéraire", mWD_Img_Itineraire);
			creerAttributAuto();
		}
		/**
		 * Applies the zone's layout and style settings, then registers listeners and adds the
		 * sub-objects before terminerInitialisation closes the set-up.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 315, 141);
			super.setQuid(2493590692910240243l);
			super.setChecksum("750635753");
			super.setNom("ZR_Postes");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 48);
			super.setTailleInitiale(316, 438);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 311, 141);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			// Swipe is configured on the zone, and the swipe override below deletes the current
			// station.
			super.setSwipe(1, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, -1, 4, 4, 1, 1));
			super.setStyleSeparateurVerticaux(true, 9800841);
			super.setStyleSeparateurHorizontaux(3, 9800841);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\WinDevMobile 18\\Personnel\\Gabarits\\170 Elegant\\Elegant_Select.gif?E5_3NP_4_4_4_4", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{4,4,4,4}, 16750899, 1, 5));
			super.setCouleurCellule(0x6b6b6b, 0xffffff, 0, 16750899);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{4,4,4,4}, -1, 0, 5));
			super.setImagePlusMoins("");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Row attribute whose value is the value of that row's IntSel switch, so writing 1 or 0 to
		 * att_sel ticks or unticks the switch.
		 */
		class GWDatt_sel extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("att_sel");
				super.setChampAssocie(mWD_IntSel);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute rather than one of its own, so no separate
				// listener is set up for the attribute.
				GWDZR_Postes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Row attribute bound to the visible property of Img_Itineraire; fWD_rAD_Affiche writes
		 * true only when the row has coordinates.
		 */
		class GWDAtt_Itineraire extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Itineraire");
				super.setChampAssocie(mWD_Img_Itineraire);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_Postes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Cell showing the station code. A long press on it opens the station form for the current
		 * row through fWD_rAD_Modifie.
		 */
		class GWDCode extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
				super.setGroupe(mWD_GP_DETAIL);
				super.setRectLibelle(0, 2, 93, 26);
				super.setRectCompPrincipal(93, 2, 214, 26);
				super.setQuid(2493590911959062481l);
				super.setChecksum("756113178");
				super.setNom("Code");
				super.setType(20001);
				super.setLibelle("Code");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setTaille(100);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(2, 2);
				super.setTailleInitiale(307, 30);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), 4);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8", new int[]{1,4,1,2,4,2,1,4,1}, new int[]{8,8,8,8}, -1, 1, 5));
				super.setStyleSaisie(197379, creerPolice_GEN("Arial", -8.0, 0));
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void appuiLong()
			{
				super.appuiLong();
				fWD_rAD_Modifie();
			}
			@Override
			public void activerEcoute()
			{
				// Only a long-press listener is registered, which is what makes appuiLong fire.
				super.activerEcouteurLongPress();
			}
		}

		/**
		 * Cell showing the raw coordinate text, for example "45.76/4.83". It reacts to a long
		 * press exactly as the Code cell does.
		 */
		class GWDCoor_GPS extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
				super.setGroupe(mWD_GP_DETAIL);
				super.setRectLibelle(0, 2, 93, 26);
				super.setRectCompPrincipal(93, 2, 214, 26);
				super.setQuid(2493591453129787151l);
				super.setChecksum("760958678");
				super.setNom("Coor_GPS");
				super.setType(20001);
				super.setLibelle("Coor. GPS");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setTaille(100);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(2, 32);
				super.setTailleInitiale(307, 30);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(2);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), 4);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8", new int[]{1,4,1,2,4,2,1,4,1}, new int[]{8,8,8,8}, -1, 1, 5));
				super.setStyleSaisie(197379, creerPolice_GEN("Arial", -8.0, 0));
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void appuiLong()
			{
				super.appuiLong();
				fWD_rAD_Modifie();
			}
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurLongPress();
			}
		}

		/**
		 * Switch with a single option labelled "Inactif", filled from NonActif for each row. It
		 * registers no listeners, so toggling it runs no code of this window.
		 */
		class GWDInt_Inactif extends WDInterrupteur
		{
			public GWDInt_Inactif_Option_0 mWD_Int_Inactif_Option_0 = new GWDInt_Inactif_Option_0();
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_Int_Inactif_Option_0);
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 101, 32);
				super.setQuid(2494830354012574072l);
				super.setChecksum("1147635037");
				super.setNom("Int_Inactif");
				super.setType(5);
				super.setLibelle("Interrupteur");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(2, 64);
				super.setTailleInitiale(101, 32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(4);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 1, true, true, false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("Verdana", -8.0, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
				super.setParamAnimationChamp(18, 19, 300);
				super.setParamAnimationChamp(19, 20, 300);
				super.setImageCoche("D:\\forum\\VersionClientMobile\\Elegant_CBox.gif?E12_A6_Radio", 6);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			class GWDInt_Inactif_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("Inactif");
					super.setHauteurOption(0);
					super.setStyleLibelleOption(0, GWDInt_Inactif.this.creerPolice_GEN("Verdana", -8.0, 0));
					super.terminerInitialisation();
				}
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Per-row selection switch read by fWD_affiche_Carte. Its value is also reachable through
		 * att_sel.
		 */
		class GWDIntSel extends WDInterrupteur
		{
			public GWDIntSel_Option_0 mWD_IntSel_Option_0 = new GWDIntSel_Option_0();
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_IntSel_Option_0);
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 37, 34);
				super.setQuid(2507083349826102538l);
				super.setChecksum("729374968");
				super.setNom("IntSel");
				super.setType(5);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(272, 64);
				super.setTailleInitiale(37, 34);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setNumTab(5);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 1, true, true, false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("Verdana", -8.0, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 1, 1));
				super.setParamAnimationChamp(18, 19, 300);
				super.setParamAnimationChamp(19, 20, 300);
				super.setImageCoche("D:\\forum\\VersionClientMobile\\Elegant_CBox.gif?E12_A6_Radio", 6);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			/**
			 * Runs when the user changes the switch, after the base handling.
			 */
			@Override
			public void modification()
			{
				super.modification();
				// Sélection manuelle : la combo repasse sur "Sél."
				mWD_CmB_TousAucun.setValeur(1);
			}
			@Override
			public void activerEcoute()
			{
				// Registers the modification listener that makes modification fire.
				super.activerEcouteurModification();
			}
			class GWDIntSel_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					super.setStyleLibelleOption(0, GWDIntSel.this.creerPolice_GEN("Verdana", -8.0, 0));
					super.terminerInitialisation();
				}
			}

		}

		/**
		 * Image cell filled from the Image column. selectionLigne uses its column and width as the
		 * boundary between opening the form and toggling the selection.
		 */
		class GWDImage1 extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
				super.setGroupe(mWD_GP_IMAGE);
				super.setQuid(2496002351351874736l);
				super.setChecksum("696379354");
				super.setNom("Image1");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(105, 64);
				super.setTailleInitiale(112, 75);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(8, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, -1, 4, 4, 1, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Route image cell. Its visibility follows Att_Itineraire, and a click starts route
		 * guidance for the current row.
		 */
		class GWDImg_Itineraire extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
				super.setQuid(2620883022221035293l);
				super.setChecksum("632657046");
				super.setNom("Img_Itin\u00e9raire");
				super.setType(30001);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(219, 91);
				super.setTailleInitiale(89, 48);
				super.setValeurInitiale("D:\\forum\\VersionClientMobile\\voiture48.gif");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("Verdana", -11.0, 0), -1);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 9800841, 1379337, -1, 4, 4, 0, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				fWD_lance_Itineraire();
			}
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * The zone listens to row selection and long press.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurLongPress();
		}
		/**
		 * Handles a tap on a row by reading the row's code and the pointer's X position, then
		 * either opening the form or toggling the row's selection.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			
			WDObjet vWD_sCode = new WDChaineU();
			WDObjet vWD_nPosX = new WDEntier();
			
			vWD_sCode.setValeur(mWD_ZR_Postes.get(mWD_ZR_Postes).get("Code"));
			vWD_nPosX.setValeur(WDAPIDivers.sourisPosX());
			
			// Clic sur l'image ou à sa gauche : ouverture de la fiche, sinon bascule de la sélection
			if (vWD_nPosX.opInf(mWD_Image1.getColonne().opPlus(mWD_Image1.getLargeur()))) 
			{
				// The form is opened only when the code is found in postes.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("postes"),WDAPIHF.getRubriqueSansCasseNiAccent("code"), vWD_sCode);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("postes")).getBoolean()) 
				{
					WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fiche_Poste);
				}
			}
			else 
			{
				// Negates the current att_sel value, which flips the row's IntSel switch, then
				// puts the combo on 1.
				mWD_ZR_Postes.get(mWD_ZR_Postes).get("att_sel").setValeur(!mWD_ZR_Postes.get(mWD_ZR_Postes).get("att_sel").getBoolean());
				mWD_CmB_TousAucun.setValeur(1);
			}
		}
		/**
		 * A swipe on a row hands off to fWD_rAD_Supprime, which asks for confirmation and rebuilds
		 * the list when the deletion is done. The handler then returns an empty WDVoid.
		 */
		@Override
		public WDObjet swipe()
		{
			super.swipe();
			fWD_rAD_Supprime();
			return new WDVoid("swipe");
		}
		@Override
		public void appuiLong()
		{
			super.appuiLong();
			// The route is launched only for rows with coordinates, so a long press on a row
			// without them does nothing.
			if (mWD_ZR_Postes.get(mWD_ZR_Postes).get("Coor_GPS").opDiff(""))
			{
				fWD_lance_Itineraire();
			}
		}
	}

	/**
	 * Add button: a click clears the postes buffer and opens the empty station form.
	 */
	class GWDBtnAjout extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
			super.setQuid(2493591388704869456l);
			super.setChecksum("760551320");
			super.setNom("BtnAjout");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(270, 2);
			super.setTailleInitiale(49, 44);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\plus.gif?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			fWD_rAD_Ajoute();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Map button: a click runs fWD_affiche_Carte on the ticked rows.
	 */
	class GWDBtnParcours extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
			super.setQuid(2493597350148585895l);
			super.setChecksum("789662299");
			super.setNom("BtnParcours");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(49, 44);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("d:\\forum\\VersionClientMobile\\parcours.gif?E5", 0, 2);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Verdana", -11.0, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 9800841, 1379337, 14408667, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_affiche_Carte();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Place filter combo, filled in declarerGlobale. fWD_rAD_Affiche reads its stored value to
	 * build the WHERE clause.
	 */
	class GWDComboLieux extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_Champ);
			super.setRectCompPrincipal(0, 2, 215, 43);
			super.setNom("ComboLieux");
			super.setType(10002);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(53, 1);
			super.setTailleInitiale(215, 47);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(true);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -218103808, -251658240, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt.png?E5_3NP_6_6_13_14", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{14,13,6,6}, -1, 1, 5));
			super.setStyleElement(197379, -1, creerPolice_GEN("Arial", -8.0, 0), 48);
			super.setStyleSelection(0xffffff, 0xc0c0c0, creerPolice_GEN("Arial", -8.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1), -1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// The list is rebuilt only once the first load has finished, which lets
			// declarerGlobale's initial selection pass without a rebuild.
			if(vWD_bEncoursChargement.getBoolean() == false) {
				fWD_rAD_Affiche();
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Select-all combo with three entries, Sél., Tous and Aucun, in that order.
	 */
	class GWDCmB_TousAucun extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_Postes.this.getWDFenetreThis());
			super.setGroupe(mWD_GP_TRACE);
			super.setRectCompPrincipal(0, 2, 140, 31);
			super.setNom("CmB_TousAucun");
			super.setType(10002);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 488);
			super.setTailleInitiale(140, 35);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("Sél.\r\nTous\r\nAucun");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -218103808, -251658240, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt.png?E5_3NP_6_6_13_14", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{14,13,6,6}, -1, 1, 5));
			super.setStyleElement(197379, -1, creerPolice_GEN("Arial", -8.0, 0), 48);
			super.setStyleSelection(0xffffff, 0xc0c0c0, creerPolice_GEN("Arial", -8.0, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 4, 4, 1, 1), -1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void init()
		{
			super.init();
			// Sets the combo's own value to 2, and fWD_rAD_Affiche ticks every row it adds while
			// the combo holds that value.
			WDContexte.getMoiMeme().setValeur(2);
		}
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// 2 = Tous, 3 = Aucun
			WDObjet vWD_nNbRepetition = new WDEntier(mWD_ZR_Postes.getOccurrence());
			WDObjet vWD_nCompteur = new WDEntier(1);
			// With 3 rows and the value 2, rows 1 to 3 get att_sel 1, and with 3 they get 0. The
			// value 1 leaves every row unchanged.
			while (vWD_nCompteur.opInfEgal(vWD_nNbRepetition)) {
				if (opEgal(2)) 
				{
					mWD_ZR_Postes.get(vWD_nCompteur).get("att_sel").setValeur(1);
				}
				else if (opEgal(3)) 
				{
					mWD_ZR_Postes.get(vWD_nCompteur).get("att_sel").setValeur(0);
				}
				vWD_nCompteur.opInc();
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Template name and window presentation settings, each returned as a constant.
	 */
	@Override
	public java.lang.String getNomGabarit() {
		return "170 Elegant";
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public int getModeActionBar() {
		return 0;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	/**
	 * Sets the window's own properties, then initialises and registers each group and control by
	 * name. Every child is initialised before it is added, and terminerInitialisation comes last.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(2493590413736579712l);
		super.setChecksum("755365726");
		super.setNom("Liste_Postes");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 521);
		super.setTitre("Postes");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		activerEcoute();
		mWD_GP_DETAIL.init("GP_DETAIL");
		ajouter("GP_DETAIL", mWD_GP_DETAIL);
		mWD_GP_Champ.init("GP_Champ");
		ajouter("GP_Champ", mWD_GP_Champ);
		mWD_GP_IMAGE.init("GP_IMAGE");
		ajouter("GP_IMAGE", mWD_GP_IMAGE);
		mWD_GP_TRACE.init("GP_TRACE");
		ajouter("GP_TRACE", mWD_GP_TRACE);
		mWD_ZR_Postes.initialiserObjet();
		super.ajouter("ZR_Postes", mWD_ZR_Postes);
		mWD_BtnAjout.initialiserObjet();
		super.ajouter("BtnAjout", mWD_BtnAjout);
		mWD_BtnParcours.initialiserObjet();
		super.ajouter("BtnParcours", mWD_BtnParcours);
		mWD_ComboLieux.initialiserObjet();
		super.ajouter("ComboLieux", mWD_ComboLieux);
		mWD_CmB_TousAucun.initialiserObjet();
		super.ajouter("CmB_TousAucun", mWD_CmB_TousAucun);
		super.terminerInitialisation();
	}
}
