/*
 * Shows the stored routes (Parcours rows), newest first, in a repeated zone and lets the user open
 * a route's form, show its GPS markers on a map, or delete it. init and every child-window close
 * call fWD_rAD_Affiche, which re-runs the query and refills the zone. Selecting a row, or
 * long-pressing one of its fields, either closes the window returning the route ID (selection
 * mode, taken from the first window parameter) or stores the ID in vWD_nIDParcours and shows the
 * GP_DETAIL button group. The group's buttons act on that stored ID: Carte fills the shared
 * GWDPSyroRel.vWD_tTabMarqueurs array and opens the map window, and BtnStylo2 opens the route
 * form. Swiping a row deletes the route and its markers after a confirmation dialog.
 */
package com.syrorel.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class. Its controls are inner classes that call back into the window's procedures, so
 * every route action ends up in one of the four fWD_ methods below.
 */
public class GWDFListe_parcours extends WDFenetre
{
	public GWDAnnuler1 mWD_Annuler1;
	public GWDBtnAjout mWD_BtnAjout;
	public GWDBtnStylo2 mWD_BtnStylo2;
	public GWDCarte mWD_Carte;
	public WDGroupe mWD_GP_DETAIL;
	public GWDZR_Parcours mWD_ZR_Parcours;
	/**
	 * Selection-mode flag. It holds the unallocated placeholder until declarerGlobale replaces it
	 * with the first window parameter, or with false when that parameter is absent.
	 */
	public WDObjet vWD_bModeSelection;
	/**
	 * ID of the route picked in normal mode. Row selection and long press write it, and the Carte
	 * and BtnStylo2 handlers read it. declarerGlobale resets it to 0.
	 */
	public WDObjet vWD_nIDParcours;
	
	/**
	 * Both window variables start as the shared unallocated reference, so nothing should read them
	 * before declarerGlobale has run.
	 */
	public GWDFListe_parcours()
	{
		vWD_bModeSelection=WDVarNonAllouee.ref;
		vWD_nIDParcours=WDVarNonAllouee.ref;
	}
	/**
	 * Rebuilds the repeated zone from scratch. It empties the zone, queries every Parcours row by
	 * descending Date, and appends one zone row per result. It is called on init, after any child
	 * window closes, and after a successful delete, so the zone always mirrors the table at those
	 * moments.
	 */
	public void fWD_rAD_Affiche()
	{
		// initExecProcLocale and the finExecProcLocale in the outer finally form a pair, so the
		// procedure context is closed even if the query or the loop throws.
		initExecProcLocale("RAD_Affiche");
		try
		{
			WDObjet vWD_sdParcours=new WDSourceDonnees();
			WDObjet vWD_nIndex=new WDEntier();
			WDObjet vWD_dDateHeure=new WDDateHeure();
			WDObjet vWD_sSql=new WDChaineU();
			((WDSourceDonnees)vWD_sdParcours).setNomSource( "sdParcours");
			vWD_nIndex.setValeur(0);
			vWD_sSql.setValeur("Select \r\nIDParcours,\r\nLibelle,\r\nDate\r\nFrom\r\nParcours\r\nOrder By\r\nDate Desc");
			// The zone is cleared before the query. With no Parcours rows, the zone is left empty.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Parcours);
			// The result set is named sdParcours through the data source set just above. The loop
			// below walks that source.
			WDAPIHF.hExecuteRequeteSQL(vWD_sdParcours,  new WDEntier(0),  vWD_sSql.getString());
			IWDParcours parcours = null;
			try
			{
				// pourTout iterates the query result. finParcours in the inner finally ends the
				// iteration even when filling a row fails part-way.
				parcours = WDParcoursFichier.pourTout(vWD_sdParcours,null,true);
				while (parcours.testParcours())
				{
					// The Date column is copied into a date-time variable so that its date part
					// and its time part can go into two separate zone fields.
					vWD_dDateHeure.setValeur(vWD_sdParcours.get("Date"));
					// zoneRepeteeAjouteLigne returns the index of the new row, and each following
					// assignment addresses that row by this index.
					vWD_nIndex.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Parcours));
					mWD_ZR_Parcours.get(vWD_nIndex).get("IDParcours").setValeur(vWD_sdParcours.get("IDParcours"));
					mWD_ZR_Parcours.get(vWD_nIndex).get("Libelle").setValeur(vWD_sdParcours.get("Libelle"));
					// The next line overwrites the Date field with the date part of the record's
					// date-time, so the Date field ends up holding that date part.
					mWD_ZR_Parcours.get(vWD_nIndex).get("Date").setValeur(vWD_sdParcours.get("Libelle"));
					mWD_ZR_Parcours.get(vWD_nIndex).get("Date").setValeur(vWD_dDateHeure.getPartieDate());
					// The time part goes into the Heur field, which stores HHMMSS and shows HH:MM
					// according to its own settings.
					mWD_ZR_Parcours.get(vWD_nIndex).get("Heur").setValeur(vWD_dDateHeure.getPartieHeure());
				}
			}
			finally
			{
				if ( parcours != null )
				{
					parcours.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Deletes the route on the zone's current row after a confirmation dialog. It is triggered by
	 * a swipe on the zone.
	 */
	public void fWD_supprime_Parcours()
	{
		initExecProcLocale("Supprime_Parcours");
		try
		{
			WDObjet vWD_nIDParcoursLocal=new WDEntier();
			vWD_nIDParcoursLocal.setValeur(0);
			// Indexing the zone by itself reads the IDParcours field of the row at the zone's
			// current position.
			vWD_nIDParcoursLocal.setValeur(mWD_ZR_Parcours.get(mWD_ZR_Parcours).get("IDParcours"));
			// The absolute value of the ID is passed as the text parameter of the confirmation
			// message.
			WDObjet reponse = WDAPIDialogue.dialogue(27, new String[] { 
			WDAPIMath.abs(vWD_nIDParcoursLocal).getString() });
			// Only answer 1 deletes. Answer 2, and any other answer, leave the data untouched.
			if (reponse.opEgal(1))
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parcours"),  WDAPIHF.getRubriqueSansCasseNiAccent("idparcours"),  vWD_nIDParcoursLocal);
				// When no parcours record has that ID, nothing is deleted and the list is not
				// refreshed.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parcours")).getBoolean())
				{
					// The markers are deleted and the list reloaded only after hSupprime reports
					// success. If the route delete fails, its MarqueursGPS rows stay.
					if (WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("parcours")).getBoolean())
					{
						// The marker delete is built by appending the numeric ID to the SQL text.
						// For ID 12 the query is "Delete from MarqueursGPS WHERE IDParcours=12".
						// The query is named "eff".
						WDAPIHF.hExecuteRequeteSQL(new WDChaineU("eff"),  new WDEntier(0),  new WDChaineU("Delete from MarqueursGPS WHERE IDParcours=").opPlus(vWD_nIDParcoursLocal).getString());
						fWD_rAD_Affiche();
					}
				}
			}
			else if (reponse.opEgal(2))
			{
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Loads the GPS markers of the route stored in vWD_nIDParcours into the project-wide marker
	 * array, then opens the map child window with the zoom from the parametre file. It is called
	 * by the Carte button after that button hides the detail group.
	 */
	public void fWD_affiche_Carte()
	{
		initExecProcLocale("Affiche_Carte");
		try
		{
			WDObjet vWD_nIndex=new WDEntier();
			WDObjet vWD_nZoom=new WDEntier();
			WDObjet vWD_sdMarqueursGPS=new WDSourceDonnees();
			WDObjet vWD_sCoordonneesGPS=new WDChaineU();
			WDObjet vWD_sNum=new WDChaineU();
			WDObjet vWD_sSql=new WDChaineU();
			WDObjet vWD_MaPosition=new WDInstance(new WDGeoPosition());
			vWD_nIndex.setValeur("");
			// The zoom comes from the zoomparcours item of whatever parametre record is currently
			// in the file buffer. This procedure does not read a record first.
			vWD_nZoom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("zoomparcours"));
			((WDSourceDonnees)vWD_sdMarqueursGPS).setNomSource( "sdMarqueursGPS");
			vWD_sCoordonneesGPS.setValeur("");
			vWD_sNum.setValeur("");
			// The shared marker array is emptied first, so the map window only sees the markers of
			// this route, even when the route has none.
			WDAPITableau.tableauSupprimeTout(GWDPSyroRel.vWD_tTabMarqueurs);
			vWD_sSql.setValeur("Select \r\nIDMarqueursGPS,\r\nCoordonneesGPS,\r\nNumMarqueur,\r\nDateMarqueur,\r\nLibelle,\r\nCategorie\r\nFROM\r\nMarqueursGPS\r\nWHERE \r\nIDParcours=%1\r\nORDER BY\r\nNumMarqueur DESC");
			// chaineConstruit replaces %1 with vWD_nIDParcours. For ID 7 the WHERE clause becomes
			// IDParcours=7. The markers come in descending NumMarqueur order.
			vWD_sSql.setValeur(WDAPIChaine.chaineConstruit(vWD_sSql,vWD_nIDParcours));
			WDAPIHF.hExecuteRequeteSQL(vWD_sdMarqueursGPS,  new WDEntier(0),  vWD_sSql.getString());
			// The toast appears only for more than 99 markers: 100 rows shows it, 99 rows does
			// not.
			if (WDAPIHF.hNbEnr(vWD_sdMarqueursGPS).opSup(99))
			{
				WDAPIToast.toastAffiche("Chargement des données en cours, patience ...", 1);
			}
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFichier.pourTout(vWD_sdMarqueursGPS,null,true);
				while (parcours.testParcours())
				{
					// CoordonneesGPS holds latitude and longitude separated by "/". For
					// "45.1/5.7", part 1 gives latitude 45.1 and part 2 gives longitude 5.7.
					vWD_sCoordonneesGPS.setValeur(vWD_sdMarqueursGPS.get("CoordonneesGPS"));
					vWD_sNum.setValeur(vWD_sdMarqueursGPS.get("NumMarqueur"));
					// The same position object is refilled on every row and assigned into each new
					// marker's mWD_MaPosition below.
					vWD_MaPosition.setProp(EWDPropriete.PROP_LATITUDE,WDAPIChaine.extraitChaine(vWD_sCoordonneesGPS,1,new WDChaineU("/")));
					vWD_MaPosition.setProp(EWDPropriete.PROP_LONGITUDE,WDAPIChaine.extraitChaine(vWD_sCoordonneesGPS,2,new WDChaineU("/")));
					// tableauAjoute appends a default element and returns its index. The four
					// assignments that follow fill that element's position, number, label and
					// category.
					vWD_nIndex.setValeur(WDAPITableau.tableauAjoute(GWDPSyroRel.vWD_tTabMarqueurs));
					((GWDCstMarqueur)GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex).getValeur()).mWD_MaPosition.setValeur(vWD_MaPosition);
					((GWDCstMarqueur)GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex).getValeur()).mWD_nNumMarqueur.setValeur(vWD_sNum);
					((GWDCstMarqueur)GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex).getValeur()).mWD_sLibelle.setValeur(vWD_sdMarqueursGPS.get("Libelle"));
					((GWDCstMarqueur)GWDPSyroRel.vWD_tTabMarqueurs.get(vWD_nIndex).getValeur()).mWD_nCategorie.setValeur(vWD_sdMarqueursGPS.get("Categorie"));
				}
			}
			finally
			{
				if ( parcours != null )
				{
					parcours.finParcours();
				}
			}
			// When the marker array reports 0 here, the user gets an info message and the map
			// window is not opened.
			if (WDAPITableau.tableauInfo(GWDPSyroRel.vWD_tTabMarqueurs, 7).opEgal(0))
			{
				WDAPIDialogue.info("Aucun marqueur sélectionné");
			}
			else
			{
				// The zoom is passed as the map window's only parameter.
				WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Frm_Carte,new WDObjet[]{vWD_nZoom});
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Reacts to a long press on any field of a zone row. It reads the ID of the zone's current
	 * row, then either closes the window returning that ID (selection mode) or stores the ID for
	 * the detail buttons and shows GP_DETAIL. selectionLigne on the zone repeats the same logic
	 * inline.
	 */
	public void fWD_affiche_Fiche()
	{
		initExecProcLocale("Affiche_Fiche");
		try
		{
			WDObjet vWD_nId=new WDEntier();
			vWD_nId.setValeur(mWD_ZR_Parcours.get(mWD_ZR_Parcours).get("IDParcours"));
			if (vWD_bModeSelection.opEgal(true))
			{
				// The ID becomes the window's return value, replacing the 0 set in
				// declarerGlobale.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre(),vWD_nId);
			}
			else
			{
				vWD_nIDParcours.setValeur(vWD_nId);
				mWD_GP_DETAIL.setVisible(true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Declares the window's global variables from the opening parameters and adjusts the layout
	 * for selection mode. It runs with the parameters passed when the window is opened.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen=0;
		// A null parameter array counts as zero parameters, so the window still opens, in normal
		// mode.
		if (WD_tabParam!=null)
		{
			WD_ntabParamLen=WD_tabParam.length;
		}
		if (WD_ntabParamLen>0)
		{
			vWD_bModeSelection=WD_tabParam[0];
		}
		else
		{
			vWD_bModeSelection=new WDBooleen(false);
		}
		 super.ajouterVariableGlobale("bModeSelection",vWD_bModeSelection);
		vWD_bModeSelection=WDParametre.traiterParametre(vWD_bModeSelection,1,false,1);
		WDContexte.getMaFenetre().setPlan(1);
		// Default return value 0, so a caller that opened this window in selection mode gets 0 if
		// it closes without picking a row.
		WDContexte.getMaFenetre().setValeurRenvoyee(new WDEntier(0));
		// In selection mode the add button is hidden and the zone takes its place. The zone moves
		// up to the button's row and grows by the button's height. With the initial sizes, the
		// zone goes from y 39 and height 467 to y 2 and height 502.
		if (vWD_bModeSelection.getBoolean())
		{
			mWD_BtnAjout.setVisible(false);
			mWD_ZR_Parcours.setLigne(mWD_BtnAjout.getLigne().getInt());
			mWD_ZR_Parcours.setHauteur(mWD_ZR_Parcours.getHauteur().opPlus(mWD_BtnAjout.getHauteur()).getInt());
		}
		// The detail group starts hidden and appears only once a route has been picked.
		mWD_GP_DETAIL.setVisible(false);
		// nIDParcours is replaced with a fresh integer 0 and registered as the second window
		// global.
		vWD_nIDParcours=new WDEntier();
		vWD_nIDParcours.setValeur(0);
		 super.ajouterVariableGlobale("nIDParcours",vWD_nIDParcours);
	}
	/**
	 * The zone is filled only after super.init, once the controls exist.
	 */
	public void init()
	{
		super.init();
		fWD_rAD_Affiche();
	}
	/**
	 * Each child window (route form, map) is followed by a reload, so additions, edits and
	 * deletions made there show up in the list.
	 */
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		fWD_rAD_Affiche();
	}
	public void activerEcoute()
	{
	}
	/**
	 * The group is created together with the buttons, so it exists when the Carte, BtnStylo2 and
	 * Annuler1 initialisers pass it to setGroupe.
	 */
	protected void creerChamps()
	{
		mWD_GP_DETAIL=new WDGroupe();
		mWD_BtnAjout=new GWDBtnAjout();
		mWD_ZR_Parcours=new GWDZR_Parcours();
		mWD_Carte=new GWDCarte();
		mWD_BtnStylo2=new GWDBtnStylo2();
		mWD_Annuler1=new GWDAnnuler1();
	}
	public void initialiserObjet()
	{
		// Window-level properties: identity, size, title, background and template-related colours.
		super.setQuid(2492262547397885701L);
		super.setChecksum("865212275");
		super.setNom("Liste_parcours");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0x0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,509);
		super.setTitre("Liste parcours");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("D:\\forum\\VersionClientMobile\\ActivPhone 5_Bg.gif",4,0,1);
		super.setCouleurTexteAutomatique(0xf4000000);
		activerEcoute();
		// GP_DETAIL is initialised and added before the buttons that belong to it. The remaining
		// controls are initialised, then registered under the names used to look them up.
		mWD_GP_DETAIL.init("GP_DETAIL");
		this.ajouter("GP_DETAIL",mWD_GP_DETAIL);
		mWD_BtnAjout.initialiserObjet();
		super.ajouter("BtnAjout",mWD_BtnAjout);
		mWD_ZR_Parcours.initialiserObjet();
		super.ajouter("ZR_Parcours",mWD_ZR_Parcours);
		mWD_Carte.initialiserObjet();
		super.ajouter("Carte",mWD_Carte);
		mWD_BtnStylo2.initialiserObjet();
		super.ajouter("BtnStylo2",mWD_BtnStylo2);
		mWD_Annuler1.initialiserObjet();
		super.ajouter("Annuler1",mWD_Annuler1);
		// terminerInitialisation comes last, after every child control has been added.
		super.terminerInitialisation();
	}
	/**
	 * Fixed answers to the window's display options: maximised, no title bar, no automatic
	 * scrollbar, light theme, and the "170 Elegant" template name.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	public boolean isThemeDark()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public String getNomGabarit()
	{
		return "170 Elegant";
	}
	/**
	 * Activity wrapper that resolves to the project's single Liste_parcours window instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPSyroRel.ms_Project.mWD_Liste_parcours;
		}
	}
	/**
	 * Repeated zone that lists the routes. Its four field names must match the names used by
	 * fWD_rAD_Affiche and the ID lookups (IDParcours, Libelle, Date, Heur).
	 */
	class GWDZR_Parcours extends WDZoneRepetee
	{
		public GWDIDParcours mWD_IDParcours;
		public GWDLibelle mWD_Libelle;
		public GWDDate mWD_Date;
		public GWDHeur mWD_Heur;
		
		public GWDZR_Parcours()
		{
			mWD_IDParcours=new GWDIDParcours();
			mWD_Libelle=new GWDLibelle();
			mWD_Date=new GWDDate();
			mWD_Heur=new GWDHeur();
		}
		/**
		 * Each field is initialised before being added under its column name. creerAttributAuto
		 * runs once all four are registered.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_IDParcours.initialiserObjet();
			super.ajouterChamp("IDParcours",mWD_IDParcours);
			mWD_Libelle.initialiserObjet();
			super.ajouterChamp("Libelle",mWD_Libelle);
			mWD_Date.initialiserObjet();
			super.ajouterChamp("Date",mWD_Date);
			mWD_Heur.initialiserObjet();
			super.ajouterChamp("Heur",mWD_Heur);
			creerAttributAuto();
		}
		/**
		 * Layout and style of the zone. Swipe is enabled here, and row selection is wired through
		 * activerEcoute below.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_parcours.this.getWDFenetreThis());
			super.setRectCompPrincipal(1,1,315,64);
			super.setQuid(2492263874557769454L);
			super.setChecksum("874805544");
			super.setNom("ZR_Parcours");
			super.setType(30);
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(2,39);
			super.setTailleInitiale(316,467);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setNumTab(2);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,1,311,64);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(1,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Verdana",-11,0),0xffffffff);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xffffffff,4,4,1,1));
			super.setStyleSeparateurVerticaux(true,0x958c89);
			super.setStyleSeparateurHorizontaux(3,0x958c89);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\WinDevMobile 18\\Personnel\\Gabarits\\170 Elegant\\Elegant_Select.gif?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},0xff9933,1,5));
			super.setCouleurCellule(0x6b6b6b,0xffffff,0x0,0xff9933);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},0xffffffff,0,5));
			super.setImagePlusMoins("");
			activerEcoute();
			// The sub-fields are initialised only after the zone's own properties are set, just
			// before terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Row-selection handler. It reads the ID of the zone's current row and applies the same
		 * selection-mode or detail-group choice as fWD_affiche_Fiche.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet vWD_nId=new WDEntier();
			vWD_nId.setValeur(get(this).get("IDParcours"));
			if (vWD_bModeSelection.opEgal(true))
			{
				WDAPIFenetre.ferme(WDContexte.getMaFenetre(),vWD_nId);
			}
			else
			{
				vWD_nIDParcours.setValeur(vWD_nId);
				mWD_GP_DETAIL.setVisible(true);
			}
		}
		/**
		 * A swipe on a row starts the confirmed delete of the route on the zone's current row.
		 */
		public WDObjet swipe()
		{
			super.swipe();
			fWD_supprime_Parcours();
			return new WDVoid("swipe");
		}
		/**
		 * Only the selection listener is registered, which is what makes selectionLigne fire.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		/**
		 * Time column. It stores HHMMSS and shows HH:MM. A long press opens the route actions like
		 * the other three fields.
		 */
		class GWDHeur extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_parcours.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,2,71,26);
				super.setQuid(2492266644834209525L);
				super.setChecksum("897466955");
				super.setNom("Heur");
				super.setType(0x4e23);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(238,2);
				super.setTailleInitiale(71,30);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(3);
				super.setFormatMemorise("HHMMSS");
				super.setMasqueSaisie(new WDChaineU("HH:MM"));
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(4);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0,"");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x30303,creerPolice_GEN("Arial",-8,0),4);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xcccccc,0x4c4c4c,0xffffffff,4,4,1,1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},0xffffffff,1,5));
				super.setStyleSaisie(0x30303,creerPolice_GEN("Arial",-8,0));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void appuiLong()
			{
				super.appuiLong();
				fWD_affiche_Fiche();
			}
			/**
			 * Registering the long-press listener is what makes appuiLong reach fWD_affiche_Fiche.
			 * The other three fields do the same.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurLongPress();
			}
		}
		/**
		 * Date column. It stores a full date-time pattern, uses a JJ/MM/AAAA mask, and is not
		 * navigable.
		 */
		class GWDDate extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_parcours.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,2,90,26);
				super.setQuid(2492264510218647696L);
				super.setChecksum("880604280");
				super.setNom("Date");
				super.setType(0x4e22);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(146,2);
				super.setTailleInitiale(90,30);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0,"");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x30303,creerPolice_GEN("Arial",-8,0),4);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xcccccc,0x4c4c4c,0xffffffff,4,4,1,1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},0xffffffff,1,5));
				super.setStyleSaisie(0x30303,creerPolice_GEN("Arial",-8,0));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void appuiLong()
			{
				super.appuiLong();
				fWD_affiche_Fiche();
			}
			public void activerEcoute()
			{
				super.activerEcouteurLongPress();
			}
		}
		/**
		 * Route label column, sized to 50 characters and laid out across the row's second line.
		 */
		class GWDLibelle extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_parcours.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,2,307,26);
				super.setQuid(2492264510218385552L);
				super.setChecksum("880249214");
				super.setNom("Libelle");
				super.setType(0x4e21);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setTaille(50);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(2,34);
				super.setTailleInitiale(307,30);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(2);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0,"");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x30303,creerPolice_GEN("Arial",-8,0),4);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xcccccc,0x4c4c4c,0xffffffff,4,4,1,1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},0xffffffff,1,5));
				super.setStyleSaisie(0x30303,creerPolice_GEN("Arial",-8,0));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void appuiLong()
			{
				super.appuiLong();
				fWD_affiche_Fiche();
			}
			public void activerEcoute()
			{
				super.activerEcouteurLongPress();
			}
		}
		/**
		 * ID column with the caption "N°" and a "9 999 999" mask. It is not navigable. Its value
		 * is the key that the delete, select and form actions read.
		 */
		class GWDIDParcours extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFListe_parcours.this.getWDFenetreThis());
				super.setRectLibelle(0,2,36,26);
				super.setRectCompPrincipal(36,2,106,26);
				super.setQuid(2492264510218188928L);
				super.setChecksum("880099051");
				super.setNom("IDParcours");
				super.setType(0x4e24);
				super.setLibelle("N°");
				super.setMenuContextuelSysteme();
				super.setNote("");
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(142,30);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("9 999 999"));
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0,"");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x30303,creerPolice_GEN("Arial",-8,0),4);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xcccccc,0x4c4c4c,0xffffffff,4,4,1,1));
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\forum\\VersionClientMobile\\i7_Edt_ReadOnly.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,4,2,1,4,1},new int[]{8,8,8,8},0xffffffff,1,5));
				super.setStyleSaisie(0x30303,creerPolice_GEN("Arial",-8,0));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void appuiLong()
			{
				super.appuiLong();
				fWD_affiche_Fiche();
			}
			public void activerEcoute()
			{
				super.activerEcouteurLongPress();
			}
		}
	}
	/**
	 * Add button. It is hidden in selection mode by declarerGlobale.
	 */
	class GWDBtnAjout extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_parcours.this.getWDFenetreThis());
			super.setQuid(2492263462239043423L);
			super.setChecksum("872927977");
			super.setNom("BtnAjout");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(136,2);
			super.setTailleInitiale(49,35);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\plus.gif?E5",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11,0));
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11,0));
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Resets the parcours record buffer, then opens the route form as a child window. Closing
		 * that form triggers fermetureFenetreFille, which reloads the list.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parcours"));
			WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fiche_Parcours);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Map button of the detail group.
	 */
	class GWDCarte extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_parcours.this.getWDFenetreThis());
			super.setGroupe(GWDFListe_parcours.this.mWD_GP_DETAIL);
			super.setQuid(2738978594053141678L);
			super.setChecksum("670206547");
			super.setNom("Carte");
			super.setType(4);
			super.setLibelle("Carte");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(60,106);
			super.setTailleInitiale(197,40);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,500,500);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("d:\\forum\\VersionClientMobile\\parcours.gif?E5",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11,1));
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11,1));
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The detail group is hidden before the map is loaded, so it is already gone when the
			// map window opens or the no-marker message appears.
			mWD_GP_DETAIL.setVisible(false);
			fWD_affiche_Carte();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * "Fiche complète" button of the detail group.
	 */
	class GWDBtnStylo2 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_parcours.this.getWDFenetreThis());
			super.setGroupe(GWDFListe_parcours.this.mWD_GP_DETAIL);
			super.setQuid(2738978594053272781L);
			super.setChecksum("670337650");
			super.setNom("BtnStylo2");
			super.setType(4);
			super.setLibelle("Fiche complète");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(60,146);
			super.setTailleInitiale(197,40);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5,0,1000,500,500);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\stylo1.gif?E5",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11,1));
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11,1));
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			mWD_GP_DETAIL.setVisible(false);
			// Searching parcours by the stored ID loads the matching record into the file buffer
			// before the form opens.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parcours"),  WDAPIHF.getRubriqueSansCasseNiAccent("idparcours"),  vWD_nIDParcours);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parcours")).getBoolean())
			{
				WDAPIFenetre.ouvreFille(GWDPSyroRel.ms_Project.mWD_Fiche_Parcours);
			}
			else
			{
				// The not-found message shows the ID of the zone's current row, not the stored
				// vWD_nIDParcours.
				WDAPIDialogue.info(new WDChaineU("Parcours N° ").opPlus(mWD_ZR_Parcours.get(mWD_ZR_Parcours).get("IDParcours")).opPlus(" introuvable !").getString());
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Cancel button of the detail group. It only hides the group and leaves vWD_nIDParcours as it
	 * was.
	 */
	class GWDAnnuler1 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFListe_parcours.this.getWDFenetreThis());
			super.setGroupe(GWDFListe_parcours.this.mWD_GP_DETAIL);
			super.setQuid(2738982730115213162L);
			super.setChecksum("678772946");
			super.setNom("Annuler1");
			super.setType(4);
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(60,186);
			super.setTailleInitiale(197,40);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5,0,1000,500,500);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\forum\\VersionClientMobile\\interdit.gif?E5",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Verdana",-11,1));
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Verdana",-11,1));
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Verdana",-11,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0x958c89,0x150c09,0xdbdbdb,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("D:\\forum\\VersionClientMobile\\Neo_Light_Btn_Std.gif?E5_A6_3NP_8_8_10_10",1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			mWD_GP_DETAIL.setVisible(false);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
